/*
 * Coroutine body that reads the whole content of a Uri through the context's ContentResolver into
 * a byte array. It runs to completion without suspending and returns the bytes, or null when the
 * resolver gives no stream or any Throwable occurs while opening, reading or closing.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ReadUriCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public Object scope;

    public ReadUriCoroutine(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ReadUriCoroutine coroutine = new ReadUriCoroutine(this.context, this.uri, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        return ((ReadUriCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumed);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Object result;
        try {
            Context context = this.context;
            Uri uri = this.uri;
            // Opening can throw, for example FileNotFoundException for a missing entry, and the
            // outer catch turns that into a null result.
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                result = null;
            } else {
                try {
                    InputStream input = stream;
                    result = kotlin.io.ByteStreamsKt.readBytes(input);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        // On a read failure the stream is still closed, with any close exception
                        // attached to the original error, which is then rethrown to the outer
                        // catch.
                        kotlin.io.CloseableKt.closeFinally(stream, error);
                        throw rethrown;
                    }
                }
                kotlin.io.CloseableKt.closeFinally(stream, null);
            }
        } catch (Throwable failure) {
            result = kotlin.ResultKt.createFailure(failure);
        }
        // Wrapping any failure as a Result.Failure lets this single check map every error to null.
        return !(result instanceof kotlin.Result.Failure) ? result : null;
    }
}
