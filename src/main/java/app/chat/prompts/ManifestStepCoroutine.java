/*
 * Suspend lambda that calls QuizCatalog.syncQuiz once with its captured scope, state and text.
 * invoke makes a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend on it directly. Whatever that copy returns is dropped, and Unit is returned.
 */
package app.chat.prompts;

import app.quiz.QuizCatalog;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class ManifestStepCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final c3.ContextScope scope;
    public final MutableState state;
    public final String text;

    public ManifestStepCoroutine(c3.ContextScope scope, MutableState state, String text, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2's two arguments: the coroutine scope and the continuation.
        super(2, continuation);
        this.scope = scope;
        this.state = state;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each copy carries the same scope, state and text as this one.
        return new ManifestStepCoroutine(this.scope, this.state, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw. The scope argument is not kept, because create builds the copy from this object's
        // fields.
        ManifestStepCoroutine coroutine = (ManifestStepCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend's return value is ignored, so invoke returns Unit even if that call
        // reports suspension.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so syncQuiz runs only on success.
        kotlin.ResultKt.throwOnFailure(result);
        QuizCatalog.syncQuiz(this.scope, this.state, this.text);
        return kotlin.Unit.INSTANCE;
    }
}
