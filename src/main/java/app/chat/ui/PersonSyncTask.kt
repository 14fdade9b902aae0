package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.auth.ui.ValidateFormAction as SwipeEndHandler
import app.chat.ui.SliderDragHandler as StateUpdater
import kotlinx.coroutines.CoroutineScope
import store.myappsonline.chat35.net.PersonDto

/**
 * Обработка жестов карточки: передаёт детектору обработчик окончания
 * перетаскивания и обработчик самого перетаскивания.
 */
internal class PersonSyncTask(
    private val action: n0.a_2,
    private val onDone: N2.a_2,
    private val dragOffset: N.c0_2,
    private val previews: N.f0_2<String?>,
    private val scope: CoroutineScope,
    private val onResult: N2.e_2,
    private val person: PersonDto,
    private val status: N.f0_2<Boolean>,
) {
    suspend fun run(pointerScope: PointerInputScope) {
        // The end-of-drag handler and the drag updater both get the same previews and dragOffset,
        // so they act on one shared drag state.
        p.detectHorizontalDragGestures(
            pointerScope,
            SwipeEndHandler(action, onDone, dragOffset, previews, scope, onResult, person, status),
            StateUpdater(previews, dragOffset, 1),
        )
    }
}
