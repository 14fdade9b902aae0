/*
 * Tap handler for a person. Depending on canLike, isLove, the current likeState and plan, it runs
 * the onFree callback, does nothing, or records "like", gives haptic feedback, calls onLiked and
 * launches a DelayedSubmitCoroutine.
 */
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

    public LikeAction(boolean canLike, boolean isLove, n0.a_2 profileAction, kotlin.jvm.functions.Function0 onLiked, String plan, kotlin.jvm.functions.Function0 onFree, androidx.compose.runtime.MutableState likeState, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 onSubmit, PersonDto person, androidx.compose.runtime.MutableState labelState) {
        this.canLike = canLike;
        this.isLove = isLove;
        this.profileAction = profileAction;
        this.onLiked = onLiked;
        this.plan = plan;
        this.onFree = onFree;
        this.likeState = likeState;
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.person = person;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState<String> likeState = this.likeState;
        boolean canLike = this.canLike;
        boolean isLove = this.isLove;
        n0.a_2 profileAction = this.profileAction;
        kotlin.jvm.functions.Function0 onLiked = this.onLiked;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        kotlin.jvm.functions.Function2 submit = this.onSubmit;
        PersonDto person = this.person;
        androidx.compose.runtime.MutableState labelState = this.labelState;
        // This branch runs when canLike is true and isLove false, or when a like is already
        // recorded. Example: canLike false, isLove false and likeState null skip it and submit
        // "like" without any plan check.
        if (canLike && !isLove || likeState.getValue() != null) {
            // The plan check comes first, so when V2.q.grain54(plan, "free") is true, onFree runs
            // even if a like is recorded. Otherwise an existing like makes the tap do nothing.
            if (V2.q.grain54(this.plan, "free")) {
                this.onFree.invoke();
            } else if (likeState.getValue() == null) {
                ((n0.PlatformHapticFeedback) profileAction).performHapticFeedback(0);
                // The state is set before the launch, so a later tap finds it non-null and cannot
                // submit a second time.
                likeState.setValue("like");
                onLiked.invoke();
                X2.BuildersKt.launch(scope, null, null, new DelayedSubmitCoroutine(submit, "like", person, labelState, null), 3);
            }
        } else {
            ((n0.PlatformHapticFeedback) profileAction).performHapticFeedback(0);
            likeState.setValue("like");
            onLiked.invoke();
            // likeState always becomes "like", but the submitted type is "love" when isLove is
            // true, as with canLike false and isLove true.
            X2.BuildersKt.launch(scope, null, null, new DelayedSubmitCoroutine(submit, this.isLove ? "love" : "like", person, labelState, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
