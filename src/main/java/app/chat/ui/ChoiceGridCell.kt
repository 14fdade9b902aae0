package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Items of the choice grid that StateSetter kind 6 lays out (none are listed). */
val gridItems: List<String> = emptyList()

/** One cell of that grid, (scope, index, composer, changed): a tap stores the item in [state]. */
class ChoiceGridCell(
    private val items: List<*>,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        (composer as N.m_2).show {
            Text(item.toString(), Modifier.clickable { state.value = item }.padding(8.dp))
        }
        return Unit
    }
}
