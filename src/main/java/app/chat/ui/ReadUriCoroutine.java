package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ReadUriCoroutine extends G2.SuspendLambda implements N2.Function2 {
    public final Context context;
    public final Uri uri;

    public Object scope;

    public ReadUriCoroutine(Context context, Uri uri, E2.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final E2.Continuation create(Object scope, E2.Continuation continuation) {
        ReadUriCoroutine coroutine = new ReadUriCoroutine(this.context, this.uri, continuation);
        // The scope passed to create is kept so that invokeSuspend can read it.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadUriCoroutine) create((X2.CoroutineScope) obj, (E2.Continuation) obj2)).invokeSuspend(A2.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object m) {
        F2.CoroutineSingletons suspended = F2.CoroutineSingletons.COROUTINE_SUSPENDED;
        B2.o_2.throwOnFailure(m);
        X2.CoroutineScope coroutineScope = (X2.CoroutineScope) this.scope;
        Object result;
        // Any Throwable, including one from openInputStream, becomes a failure value instead of
        // escaping.
        try {
            Context context = this.context;
            Uri uri = this.uri;
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            // A null stream gives null without a read.
            if (openInputStream == null) {
                result = null;
            } else {
                try {
                    InputStream inputStream = openInputStream;
                    result = B2.A_2.cream73(inputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // closeFinally gets the stream on both the error path and the success
                        // path.
                        P2.a_2.closeFinally(openInputStream, th);
                        throw th2;
                    }
                }
                P2.a_2.closeFinally(openInputStream, null);
            }
        } catch (Throwable th3) {
            result = B2.o_2.createFailure(th3);
        }
        // Callers get null both for a missing stream and for any failure, so the two cases cannot
        // be told apart.
        return !(result instanceof A2.Failure) ? result : null;
    }
}
