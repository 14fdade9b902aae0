/*
 * Acts as a one-argument callback whose behaviour is fixed by which constructor built it. In mode
 * 0 it takes a picked Uri, resets the caller's shared upload states and launches a PhotoUploadTask
 * in launchScope that receives the same state objects. In mode 1 it fills a lazy list in a fixed
 * order: a header section, then either the answer form or a second section depending on whether
 * the result has a photo, then a third section, an empty placeholder when there are no questions,
 * and one item per question.
 */
package app.onboarding


import X2.BuildersKt
import android.content.Context
import android.net.Uri
import app.chat.ui.ListIndexAccessor as ItemContentType
import app.chat.ui.SectionContent
import app.chat.prompts.ItemKey
import app.chat.prompts.ListItemContent
import app.chat.prompts.AnswerForm
import app.chat.prompts.ReadyResult
import app.chat.prompts.ScreenLayout
import app.chat.prompts.ScreenSection
import androidx.compose.runtime.MutableState

/** Колбэк выбора фото (запускает загрузку, режим 0) или наполнение LazyColumn экрана (режим 1). */
internal class PhotoPickHandler private constructor(val mode: Int) : (Any?) -> Unit {
    /**
     * List constructor (mode 1). upload, context, photo and passed are left unset, and reading them
     * in this mode throws UninitializedPropertyAccessException.
     */
    constructor(
        readyResult: ReadyResult,
        layout: ScreenLayout,
        uploadingOrSending: MutableState<Any?>,
        messageOrAnswer: MutableState<Any?>,
        checkedOrRefresh: MutableState<Any?>,
        launchScope: c3.ContextScope,
        deckId: String,
        errorMessage: MutableState<Any?>,
        onSelected: (Any?) -> Any?,
    ) : this(1) {
        this.readyResult = readyResult
        this.layout = layout
        this.uploadingOrSending = uploadingOrSending
        this.messageOrAnswer = messageOrAnswer
        this.checkedOrRefresh = checkedOrRefresh
        this.launchScope = launchScope
        this.deckId = deckId
        this.errorMessage = errorMessage
        this.onSelected = onSelected
    }

    /**
     * Picker constructor (mode 0). readyResult, layout, deckId and onSelected are left unset, so
     * only the upload branch may run.
     */
    constructor(
        launchScope: c3.ContextScope,
        uploadingOrSending: MutableState<Any?>,
        messageOrAnswer: MutableState<Any?>,
        checkedOrRefresh: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        upload: (Any?, Any?) -> Any?,
        context: Context,
        photo: MutableState<Any?>,
        passed: MutableState<Any?>,
    ) : this(0) {
        this.launchScope = launchScope
        this.uploadingOrSending = uploadingOrSending
        this.messageOrAnswer = messageOrAnswer
        this.checkedOrRefresh = checkedOrRefresh
        this.errorMessage = errorMessage
        this.upload = upload
        this.context = context
        this.photo = photo
        this.passed = passed
    }

    /**
     * The branch is chosen only by mode, so a handler from the picker constructor never builds the
     * list, and a handler from the list constructor never uploads.
     */
    override operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // A null argument returns before any state is touched, so the previous message,
                // error and flags stay as they were.
                val uri = arg as Uri? ?: return
                // All four states are reset before the task is launched, so earlier results are
                // cleared first and cannot overwrite anything the task writes later.
                uploadingOrSending.value = true
                messageOrAnswer.value = null
                checkedOrRefresh.value = false
                errorMessage.value = null
                val task = PhotoUploadTask(
                    upload,
                    context,
                    uri,
                    photo,
                    uploadingOrSending,
                    errorMessage,
                    passed,
                    messageOrAnswer,
                    checkedOrRefresh,
                    null,
                )
                // The upload runs as a coroutine in launchScope; invoke returns straight away and
                // the task reports back only through the states it was given.
                BuildersKt.launch(launchScope, null, null, task, 3)
            }
            else -> {
                val scope = t.i_2.of(arg)
                // The first section is added on every call, before any branch.
                val itemFirst = ScreenSection(layout, readyResult, 0)
                t.i_2.item(scope, null, V.a_2(1342205282, itemFirst, true), 3)
                // Exactly one of the two items is added: the answer form when readyResult has no
                // photo, otherwise a second ScreenSection.
                if (readyResult.photo == null) {
                    val photoSection = AnswerForm(
                        layout,
                        uploadingOrSending,
                        messageOrAnswer,
                        checkedOrRefresh,
                        launchScope,
                        deckId,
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
                // With no questions, the placeholder is added and the items call below then adds
                // zero rows.
                if (questions.isEmpty()) {
                    val empty = SectionContent(1, layout)
                    t.i_2.item(scope, null, V.a_2(60512948, empty, true), 3)
                }
                val keyFn = ItemKey(5)
                val size = questions.size
                // The key and content-type lambdas are built over the same questions list that
                // gives size, so every index from 0 to size − 1 has a key, a type and content.
                val keyLambda = p.a1_2(11, keyFn, questions)
                val typeLambda = ItemContentType(8, questions)
                val select = onSelected
                val itemContent = ListItemContent(questions, layout, select, 0)
                scope.items(size, keyLambda, typeLambda, V.a_2(-632812321, itemContent, true))
            }
        }
    }
    /**
     * Every field has a private setter and is written only in a constructor, so a handler's mode
     * and its initialized fields never change after it is built.
     */
    lateinit var readyResult: ReadyResult
        private set
    lateinit var layout: ScreenLayout
        private set
    lateinit var uploadingOrSending: MutableState<Any?>
        private set
    lateinit var messageOrAnswer: MutableState<Any?>
        private set
    lateinit var checkedOrRefresh: MutableState<Any?>
        private set
    lateinit var launchScope: c3.ContextScope
        private set
    lateinit var deckId: String
        private set
    lateinit var errorMessage: MutableState<Any?>
        private set
    lateinit var onSelected: (Any?) -> Any?
        private set
    lateinit var upload: (Any?, Any?) -> Any?
        private set
    lateinit var context: Context
        private set
    lateinit var photo: MutableState<Any?>
        private set
    lateinit var passed: MutableState<Any?>
        private set
}
