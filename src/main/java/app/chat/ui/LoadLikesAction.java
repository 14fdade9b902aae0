package app.chat.ui;

import java.util.List;

public final class LoadLikesAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String tag;
    public final boolean liked;
    public final int page;

    public final androidx.compose.runtime.MutableState<Boolean> loading;
    public final androidx.compose.runtime.MutableState<List<String>> likes;
    public final androidx.compose.runtime.MutableState<String> likeLabel;
    public final androidx.compose.runtime.MutableState<String> saveLabel;
    public final androidx.compose.runtime.MutableState<Boolean> savedFlag;
    public final int total;
    public final androidx.compose.runtime.MutableState<String> error;
    public final androidx.compose.runtime.MutableState<String> message;

    /**
     * The first MutableState is the loading flag. It comes before tag in the constructor, unlike
     * the field order.
     */
    public LoadLikesAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, String tag, int page, boolean z, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, int total, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7) {
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.tag = tag;
        this.page = page;
        this.liked = z;
        this.likes = mutableState2;
        this.likeLabel = mutableState3;
        this.saveLabel = mutableState4;
        this.savedFlag = mutableState5;
        this.total = total;
        this.error = mutableState6;
        this.message = mutableState7;
    }

    @Override // Function0
    public final Object invoke() {
        List itemList = ProfileComponents.itemList;
        // The loading flag is cleared before the coroutine starts and is never passed to it, so
        // only this action resets it.
        this.loading.setValue(Boolean.FALSE);
        // Everything except loading and scope goes to the coroutine in field order.
        ImageTagCoroutine coroutine = new ImageTagCoroutine(this.tag, this.page, this.liked, this.likes, this.likeLabel, this.saveLabel, this.savedFlag, this.total, this.error, this.message, null);
        X2.BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
