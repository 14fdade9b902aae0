package app.chat.ui;

import java.util.List;

public final class SendPictureAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String imageId;
    public final boolean premium;
    public final int chatId;

    public final androidx.compose.runtime.MutableState<Boolean> panel;
    public final androidx.compose.runtime.MutableState<List<String>> messages;
    public final androidx.compose.runtime.MutableState<String> input;
    public final androidx.compose.runtime.MutableState<String> loading;
    public final androidx.compose.runtime.MutableState<Boolean> errorMessage;
    public final int dailyLimit;
    public final androidx.compose.runtime.MutableState<String> usage;
    public final androidx.compose.runtime.MutableState<String> replyTo;

    /**
     * The first MutableState is the panel flag. It comes before imageId in the constructor, unlike
     * the field order.
     */
    public SendPictureAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState panel, String imageId, int chatId, boolean premium, androidx.compose.runtime.MutableState messages, androidx.compose.runtime.MutableState input, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState errorMessage, int dailyLimit, androidx.compose.runtime.MutableState usage, androidx.compose.runtime.MutableState replyTo) {
        this.scope = scope;
        this.panel = panel;
        this.imageId = imageId;
        this.chatId = chatId;
        this.premium = premium;
        this.messages = messages;
        this.input = input;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.dailyLimit = dailyLimit;
        this.usage = usage;
        this.replyTo = replyTo;
    }

    @Override // Function0
    public final Object invoke() {
        List itemList = ProfileComponents.itemList;
        // The panel flag is cleared before the coroutine starts and is never passed to it, so
        // only this action resets it.
        this.panel.setValue(Boolean.FALSE);
        // Everything except panel and scope goes to the coroutine in field order.
        ImageTagCoroutine coroutine = new ImageTagCoroutine(this.imageId, this.chatId, this.premium, this.messages, this.input, this.loading, this.errorMessage, this.dailyLimit, this.usage, this.replyTo, null);
        X2.BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
