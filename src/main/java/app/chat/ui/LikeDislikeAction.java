/*
 * Records a one-time like or dislike in a shared MutableState holding a String and starts
 * follow-up work. The constructor used sets kind: kind 0 performs haptic feedback, stores "like",
 * calls the Function0 callback and launches a LikeDelayAction built from extra. Kind 1 stores
 * "dislike", sets the target state to true and launches a DislikeTask with the Function2 callback
 * and the person. Both branches act only while the decision is still null, so a second tap after
 * either choice does nothing.
 */
package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LikeDislikeAction implements Function0 {
    /**
     * Typed as kotlin.Function because it is a Function0 for kind 0 and a Function2 for kind 1.
     */
    public final kotlin.Function callback;
    public final MutableState decision;

    public final Object target;

    public final Object extra;

    public final int kind;

    public final kotlinx.coroutines.CoroutineScope scope;

    public LikeDislikeAction(n0.a_2 target, Function0 callback, kotlinx.coroutines.CoroutineScope scope, MutableState decision, Function1 extra) {
        kind = 0;
        this.target = target;
        this.callback = callback;
        this.scope = scope;
        this.decision = decision;
        this.extra = extra;
    }

    public LikeDislikeAction(MutableState decision, kotlinx.coroutines.CoroutineScope scope, MutableState target,
                             Function2 callback, PersonDto extra) {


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
                MutableState decision = this.decision;
                if ((String) decision.getValue() == null) {
                    ((n0.PlatformHapticFeedback) target).performHapticFeedback(0);
                    // The decision is written before the callback runs and before the launch, so a
                    // reentrant call already sees a non-null value and returns.
                    decision.setValue("like");
                    ((Function0) this.callback).invoke();
                    LikeDelayAction action = new LikeDelayAction((Function1) this.extra, null);
                    X2.BuildersKt.launch(this.scope, null, null, action, 3);
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableState decision = this.decision;
                if ((String) decision.getValue() == null) {
                    decision.setValue("dislike");
                    MutableState shown = (MutableState) this.target;
                    shown.setValue(Boolean.TRUE);
                    DislikeTask task = new DislikeTask((Function2) this.callback, (PersonDto) this.extra, null);
                    X2.BuildersKt.launch(this.scope, null, null, task, 3);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
