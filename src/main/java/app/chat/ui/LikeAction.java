package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;

public final class LikeAction implements N2.Function0 {
    public final boolean canLike;
    public final boolean isLove;

    public final n0.a_2 profileAction;
    public final N2.Function0 onLiked;
    public final String plan;
    public final N2.Function0 onFree;

    public final N.MutableState<String> likeState;
    public final X2.CoroutineScope scope;
    public final N2.Function2 onSubmit;
    public final PersonDto person;
    public final N.MutableState<String> labelState;

    public LikeAction(boolean z, boolean z2, n0.a_2 profileAction, N2.Function0 function0, String plan, N2.Function0 function02, N.MutableState mutableState, X2.CoroutineScope coroutineScope, N2.Function2 onSubmit, PersonDto personDto, N.MutableState mutableState2) {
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
        N.MutableState<String> mutableState = this.likeState;
        boolean canLike = this.canLike;
        boolean isLove = this.isLove;
        n0.a_2 profileAction = this.profileAction;
        N2.Function0 function0 = this.onLiked;
        X2.CoroutineScope coroutineScope = this.scope;
        N2.Function2 submit = this.onSubmit;
        PersonDto personDto = this.person;
        N.MutableState mutableState2 = this.labelState;
        // This branch is taken when liking is allowed without love, or when a reaction is already
        // recorded.
        if (canLike && !isLove || mutableState.getValue() != null) {
            // On the "free" plan, only onFree runs: no state change and no submit.
            if (V2.q.grain54(this.plan, "free")) {
                this.onFree.invoke();
            } else if (mutableState.getValue() == null) {
                ((n0.b_2) profileAction).amber(0);
                mutableState.setValue("like");
                function0.invoke();
                X2.y_2.clayv(coroutineScope, null, null, new DelayedSubmitCoroutine(submit, "like", personDto, mutableState2, null), 3);
            }
        } else {
            ((n0.b_2) profileAction).amber(0);
            // The state is set to "like" before the callback and launch, even when "love" is
            // submitted.
            mutableState.setValue("like");
            function0.invoke();
            // This path skips both the plan check and the existing-state check.
            X2.y_2.clayv(coroutineScope, null, null, new DelayedSubmitCoroutine(submit, this.isLove ? "love" : "like", personDto, mutableState2, null), 3);
        }
        return A2.Unit.INSTANCE;
    }
}
