package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;

public final class LikeAction implements kotlin.jvm.functions.Function0 {
    public final boolean canLike;
    public final boolean isLove;

    public final n0.a_2 profileAction;
    public final kotlin.jvm.functions.Function0 onLiked;
    public final String plan;
    public final kotlin.jvm.functions.Function0 onFree;

    public final androidx.compose.runtime.MutableState<String> likeState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final PersonDto person;
    public final androidx.compose.runtime.MutableState<String> labelState;

    public LikeAction(boolean z, boolean z2, n0.a_2 profileAction, kotlin.jvm.functions.Function0 function0, String plan, kotlin.jvm.functions.Function0 function02, androidx.compose.runtime.MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function2 onSubmit, PersonDto personDto, androidx.compose.runtime.MutableState mutableState2) {
        this.canLike = z;
        this.isLove = z2;
        this.profileAction = profileAction;
        this.onLiked = function0;
        this.plan = plan;
        this.onFree = function02;
        this.likeState = mutableState;
        this.scope = coroutineScope;
        this.onSubmit = onSubmit;
        this.person = personDto;
        this.labelState = mutableState2;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState<String> mutableState = this.likeState;
        boolean canLike = this.canLike;
        boolean isLove = this.isLove;
        n0.a_2 profileAction = this.profileAction;
        kotlin.jvm.functions.Function0 function0 = this.onLiked;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        kotlin.jvm.functions.Function2 submit = this.onSubmit;
        PersonDto personDto = this.person;
        androidx.compose.runtime.MutableState mutableState2 = this.labelState;
        // This branch is taken when liking is allowed without love, or when a reaction is already
        // recorded.
        if (canLike && !isLove || mutableState.getValue() != null) {
            // On the "free" plan, only onFree runs: no state change and no submit.
            if (V2.q.grain54(this.plan, "free")) {
                this.onFree.invoke();
            } else if (mutableState.getValue() == null) {
                ((n0.PlatformHapticFeedback) profileAction).performHapticFeedback(0);
                mutableState.setValue("like");
                function0.invoke();
                X2.y_2.clayv(coroutineScope, null, null, new DelayedSubmitCoroutine(submit, "like", personDto, mutableState2, null), 3);
            }
        } else {
            ((n0.PlatformHapticFeedback) profileAction).performHapticFeedback(0);
            // The state is set to "like" before the callback and launch, even when "love" is
            // submitted.
            mutableState.setValue("like");
            function0.invoke();
            // This path skips both the plan check and the existing-state check.
            X2.y_2.clayv(coroutineScope, null, null, new DelayedSubmitCoroutine(submit, this.isLove ? "love" : "like", personDto, mutableState2, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
