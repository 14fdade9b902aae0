package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;

public final class LikeDislikeAction implements N2.a_2 {
    public final A2.c_2 callback;
    public final N.f0_2 decision;

    public final Object target;

    public final Object extra;

    public final int kind;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Kind 0 is the like path. The callback must be a no-argument action, and extra is the
     * one-argument callback for the delayed like.
     */
    public LikeDislikeAction(n0.a_2 target, N2.a_2 callback, kotlinx.coroutines.CoroutineScope scope, N.f0_2 decision, N2.c_2 extra) {
        kind = 0;
        this.target = target;
        this.callback = callback;
        this.scope = scope;
        this.decision = decision;
        this.extra = extra;
    }

    /**
     * Kind 1 is the dislike path. The target is a boolean state, the callback takes two arguments,
     * and extra is the person handed to the task.
     */
    public LikeDislikeAction(N.f0_2 decision, kotlinx.coroutines.CoroutineScope scope, N.f0_2 target,
                             N2.e_2 callback, PersonDto extra) {


        kind = 1;
        this.decision = decision;
        this.scope = scope;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                N.f0_2 decision = this.decision;
                // A decision is taken only once. While decision holds a string, further taps are
                // ignored.
                if ((String) decision.getValue() == null) {
                    ((n0.PlatformHapticFeedback) (n0.a_2) target).performHapticFeedback(0);
                    decision.setValue("like");
                    ((N2.a_2) this.callback).invoke();
                    LikeDelayAction c = new LikeDelayAction((N2.c_2) this.extra, null);
                    X2.y_2.clayv(this.scope, null, null, c, 3);
                }

                return A2.s_2.amber;
            }
            default: {
                N.f0_2 decision = this.decision;
                if ((String) decision.getValue() == null) {
                    decision.setValue("dislike");
                    N.f0_2 shown = (N.f0_2) this.target;
                    shown.setValue(Boolean.TRUE);
                    DislikeTask task = new DislikeTask((N2.e_2) this.callback, (PersonDto) this.extra, null);
                    X2.y_2.clayv(this.scope, null, null, task, 3);
                }

                return A2.s_2.amber;
            }
        }
    }
}
