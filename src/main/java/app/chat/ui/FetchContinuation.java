/*
 * Saves the locals of ProfileComponents.fetchFeed across a suspension: paging counters, query
 * text, cursor, response and the Compose states it updates. When the awaited call finishes,
 * invokeSuspend stores the outcome and calls fetchFeed again with this object as its continuation,
 * so the saved label and fields decide where it continues.
 */
package app.chat.ui;

import java.util.List;

import retrofit2.Response;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int retryCount;
    public int limit;
    public boolean refresh;
    public int offset;
    public androidx.compose.runtime.MutableState<Boolean> loadingState;
    public Object cursor;
    public androidx.compose.runtime.MutableState<String> errorState;
    public androidx.compose.runtime.MutableState<List<String>> listState;
    public String queryText;
    public androidx.compose.runtime.MutableState<String> queryState;
    public Response response;
    public androidx.compose.runtime.MutableState<Boolean> resultState;
    public Object result;
    public int pageCount;
    public int pageIndex;
    public int label;

    public FetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so fetchFeed can read the resumed value, or the failure, when it is entered again.
        this.result = result;
        // Старший бит метки: продолжение возобновлено, функция снова входит в машину состояний.
        this.label |= Integer.MIN_VALUE;
        return ProfileComponents.fetchFeed(0, false, null, null, null, null, 0, null, null, null, this);
    }
}
