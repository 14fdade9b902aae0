package app.onboarding


import X2.BuildersKt
import android.content.Context
import android.net.Uri
import app.chat.ui.ListIndexAccessor as ItemContentType
import app.chat.ui.SectionContent
import app.chat.prompts.ItemKey
import app.chat.prompts.ListItemContent
import app.chat.prompts.PhotoUploadSection
import app.chat.prompts.ReadyResult
import app.chat.prompts.ScreenLayout
import app.chat.prompts.ScreenSection
import androidx.compose.runtime.MutableState

/** Колбэк выбора фото (запускает загрузку, режим 0) или наполнение LazyColumn экрана (режим 1). */
internal class PhotoPickHandler private constructor(val mode: Int) : (Any?) -> Unit {
    /**
     * List constructor (mode 1). state, context, uriA and uriB are left unset, and reading them in
     * this mode throws UninitializedPropertyAccessException.
     */
    constructor(
        readyResult: ReadyResult,
        layout: ScreenLayout,
        photoUploading: MutableState<Any?>,
        uploadedPhotoUri: MutableState<Any?>,
        photoError: MutableState<Any?>,
        api: c3.ContextScope,
        question: String,
        errorMessage: MutableState<Any?>,
        onSelected: (Any?) -> Any?,
    ) : this(1) {
        this.readyResult = readyResult
        this.layout = layout
        this.photoUploading = photoUploading
        this.uploadedPhotoUri = uploadedPhotoUri
        this.photoError = photoError
        this.api = api
        this.question = question
        this.errorMessage = errorMessage
        this.onSelected = onSelected
    }

    /**
     * Picker constructor (mode 0). readyResult, layout, question and onSelected are left unset, so
     * only the upload branch may run.
     */
    constructor(
        result: c3.ContextScope,
        photoUploading: MutableState<Any?>,
        uploadedPhotoUri: MutableState<Any?>,
        photoError: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        state: (Any?, Any?) -> Any?,
        context: Context,
        uriA: MutableState<Any?>,
        uriB: MutableState<Any?>,
    ) : this(0) {
        this.api = result
        this.photoUploading = photoUploading
        this.uploadedPhotoUri = uploadedPhotoUri
        this.photoError = photoError
        this.errorMessage = errorMessage
        this.state = state
        this.context = context
        this.uriA = uriA
        this.uriB = uriB
    }

    override operator fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                // A null Uri returns before any state is touched, so the current photo and error
                // stay as they were.
                val uri = p0 as Uri? ?: return
                // Clears the previous result, error flag and message before the new upload starts,
                // so stale values are never shown alongside it.
                photoUploading.value = true
                uploadedPhotoUri.value = null
                photoError.value = false
                errorMessage.value = null
                val task = PhotoUploadTask(
                    state,
                    context,
                    uri,
                    uriA,
                    photoUploading,
                    errorMessage,
                    uriB,
                    uploadedPhotoUri,
                    photoError,
                    null,
                )
                BuildersKt.launch(api, null, null, task, 3)
            }
            else -> {
                // Items are added in a fixed order: first section, then the photo slot, third
                // section, the empty placeholder, and finally one entry per question.
                val scope = t.i_2.of(p0)
                val itemFirst = ScreenSection(layout, readyResult, 0)
                t.i_2.item(scope, null, V.a_2(1342205282, itemFirst, true), 3)
                // The upload section appears only when readyResult has no photo. Otherwise the
                // existing-photo section takes its place.
                if (readyResult.photo == null) {
                    val photoSection = PhotoUploadSection(
                        layout,
                        photoUploading,
                        uploadedPhotoUri,
                        photoError,
                        api,
                        question,
                        errorMessage,
                    )
                    t.i_2.item(scope, null, V.a_2(-1833206275, photoSection, true), 3)
                } else {
                    val second = ScreenSection(layout, readyResult, 1)
                    t.i_2.item(scope, null, V.a_2(720642822, second, true), 3)
                }
                val third = ScreenSection(readyResult, layout)
                t.i_2.item(scope, null, V.a_2(-2090728231, third, true), 3)
                val questions = readyResult.items
                // The placeholder is added only for an empty list. The per-item call that follows
                // then adds nothing, because size is 0.
                if (questions.isEmpty()) {
                    val empty = SectionContent(1, layout)
                    t.i_2.item(scope, null, V.a_2(60512948, empty, true), 3)
                }
                val keyFn = ItemKey(5)
                // size is read once here, so the item count matches the list captured by the key
                // and type lambdas.
                val size = questions.size
                val keyLambda = p.a1_2(11, keyFn, questions)
                val typeLambda = ItemContentType(8, questions)
                val select = onSelected
                val itemContent = ListItemContent(questions, layout, select, 0)
                scope.fawn32(size, keyLambda, typeLambda, V.a_2(-632812321, itemContent, true))
            }
        }
    }
    /**
     * Each lateinit field is assigned by only one of the two constructors. See the constructor
     * notes for which ones mode 0 and mode 1 may read.
     */
    lateinit var readyResult: ReadyResult
        private set
    lateinit var layout: ScreenLayout
        private set
    lateinit var photoUploading: MutableState<Any?>
        private set
    lateinit var uploadedPhotoUri: MutableState<Any?>
        private set
    lateinit var photoError: MutableState<Any?>
        private set
    lateinit var api: c3.ContextScope
        private set
    lateinit var question: String
        private set
    lateinit var errorMessage: MutableState<Any?>
        private set
    lateinit var onSelected: (Any?) -> Any?
        private set
    lateinit var state: (Any?, Any?) -> Any?
        private set
    lateinit var context: Context
        private set
    lateinit var uriA: MutableState<Any?>
        private set
    lateinit var uriB: MutableState<Any?>
        private set
}
