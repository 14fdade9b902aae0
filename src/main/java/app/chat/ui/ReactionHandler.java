package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import X2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.chat.prompts.SaveParlorAnswer;
import java.util.List;

public final class ReactionHandler implements Function0 {
    public final int classId;
    public final MutableState $likeState;
    public final Object $answer$delegate;
    public final Object $prefs$delegate;
    public final Object $error$delegate;
    public final MutableState $dragOffset;
    public final Object $parlorId;

    public ReactionHandler(MutableState likeState, c3.e_2 answer, MutableState prefs, MutableState error,
                           MutableState dragOffset, String parlorId) {
        // This constructor gives classId 1 (submit a written answer). The other gives classId 0
        // (swipe). The fields change meaning between the two.
        this.classId = 1;
        this.$likeState = likeState;
        this.$answer$delegate = answer;
        this.$prefs$delegate = prefs;
        this.$error$delegate = error;
        this.$dragOffset = dragOffset;
        this.$parlorId = parlorId;
    }

    public ReactionHandler(n0.a_2 answer, Function0 prefs, CoroutineScope error, N.c0_2 dragOffset,
                           MutableState likeState, Function1 parlorId) {
        this.classId = 0;
        this.$answer$delegate = answer;
        this.$prefs$delegate = prefs;
        this.$error$delegate = error;
        this.$dragOffset = dragOffset;
        this.$likeState = likeState;
        this.$parlorId = parlorId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 1:
                // Does nothing while $likeState is true. It is set to true just before
                // SaveParlorAnswer starts, so repeated taps start only one save.
                if (!((Boolean) this.$likeState.getValue()).booleanValue()) {
                    String answer = StringsKt.trim((String) ((MutableState) this.$prefs$delegate).getValue()).toString();
                    // The text is trimmed first. For example, "  a " becomes "a", length 1, which
                    // only shows the error.
                    if (answer.length() < 2) {
                        ((MutableState) this.$error$delegate).setValue("Напишите пару слов");
                        break;
                    } else {
                        ((MutableState) this.$error$delegate).setValue(null);
                        // Set before the job is handed over, so a tap in between already sees
                        // true.
                        this.$likeState.setValue(Boolean.TRUE);

                        BuildersKt.clayv((c3.e_2) this.$answer$delegate, null, null, new SaveParlorAnswer(answer,
                                this.$likeState, (MutableState) this.$prefs$delegate,
                                (c3.e_2) this.$answer$delegate, this.$dragOffset,
                                (String) this.$parlorId, (MutableState) this.$error$delegate, null), 3);
                        break;
                    }
                }
                break;
            default:
                List items = ProfileComponents.ITEMS;
                N.i0_2 offset = (N.i0_2) (N.c0_2) this.$dragOffset;
                // Offsets above 85 count as a like and below -85 as a dislike. Exactly ±85, or
                // anything in between, resets the offset to 0.
                if (offset.amberq() > 85.0f) {
                    ((n0.PlatformHapticFeedback) (n0.a_2) this.$answer$delegate).performHapticFeedback(0);
                    // In this mode $likeState holds the string "like" or "dislike", not a Boolean.
                    // Only a like also runs the $prefs$delegate callback.
                    this.$likeState.setValue("like");
                    ((Function0) this.$prefs$delegate).invoke();
                    BuildersKt.clayv((CoroutineScope) this.$error$delegate, null, null, new LikeAfterDelay((Function1) this.$parlorId, null), 3);
                } else if (offset.amberq() < -85.0f) {
                    ((n0.PlatformHapticFeedback) (n0.a_2) this.$answer$delegate).performHapticFeedback(0);
                    this.$likeState.setValue("dislike");
                    BuildersKt.clayv((CoroutineScope) this.$error$delegate, null, null, new DislikeAfterDelay((Function1) this.$parlorId, null), 3);
                } else {
                    offset.amberv(0.0f);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
