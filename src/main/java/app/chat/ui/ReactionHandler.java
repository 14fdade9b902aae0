/*
 * Handler with two modes, fixed by which constructor builds it. In answer mode it trims the draft
 * and rejects anything shorter than two characters with an inline error. Otherwise it clears the
 * error, marks sending and launches SaveParlorAnswer on the stored scope. In swipe mode it reads
 * the drag offset. Beyond 85 in either direction it plays haptic feedback, stores like or dislike,
 * and launches LikeAfterDelay or DislikeAfterDelay with the decision callback. Any other offset
 * resets the offset to zero.
 */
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
import androidx.compose.runtime.MutableFloatState;

public final class ReactionHandler implements Function0 {
    public final int kind;
    public final MutableState sendingOrDecision;
    public final Object apiOrHaptic;
    public final Object draftOrOnLike;
    public final Object errorOrScope;
    public final MutableState refreshOrDragOffset;
    public final Object deckIdOrOnDecision;

    public ReactionHandler(MutableState sending, c3.ContextScope api, MutableState draft, MutableState error,
                           MutableState refresh, String deckId) {
        // This constructor gives kind 1 (submit a written answer). The other gives kind 0
        // (swipe). The fields change meaning between the two.
        this.kind = 1;
        this.sendingOrDecision = sending;
        this.apiOrHaptic = api;
        this.draftOrOnLike = draft;
        this.errorOrScope = error;
        this.refreshOrDragOffset = refresh;
        this.deckIdOrOnDecision = deckId;
    }

    /**
     * Swipe mode puts the haptic feedback, like callback, scope, drag offset, decision state and
     * decision callback into the shared fields. Each field is cast back to its real type only in
     * the kind 0 branch.
     */
    public ReactionHandler(n0.a_2 haptic, Function0 onLike, CoroutineScope scope, MutableFloatState dragOffset,
                           MutableState decision, Function1 onDecision) {
        this.kind = 0;
        this.apiOrHaptic = haptic;
        this.draftOrOnLike = onLike;
        this.errorOrScope = scope;
        this.refreshOrDragOffset = dragOffset;
        this.sendingOrDecision = decision;
        this.deckIdOrOnDecision = onDecision;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Does nothing while sendingOrDecision is true. It is set to true just before
                // SaveParlorAnswer starts, so repeated taps start only one save.
                if (!((Boolean) this.sendingOrDecision.getValue()).booleanValue()) {
                    // The draft is trimmed first, so surrounding whitespace does not count. For
                    // example, "  a " becomes "a", whose length of 1 is rejected below.
                    String answer = StringsKt.trim((String) ((MutableState) this.draftOrOnLike).getValue()).toString();
                    // Fewer than two characters, including an empty draft, sets the error text and
                    // starts nothing.
                    if (answer.length() < 2) {
                        ((MutableState) this.errorOrScope).setValue("Напишите пару слов");
                        break;
                    } else {
                        ((MutableState) this.errorOrScope).setValue(null);
                        this.sendingOrDecision.setValue(Boolean.TRUE);

                        // The job receives the trimmed answer, the sending, draft, refresh and
                        // error states, the scope and the deck id. The same scope is also the one
                        // it is launched on.
                        BuildersKt.launch((c3.ContextScope) this.apiOrHaptic, null, null, new SaveParlorAnswer(answer,
                                this.sendingOrDecision, (MutableState) this.draftOrOnLike,
                                (c3.ContextScope) this.apiOrHaptic, this.refreshOrDragOffset,
                                (String) this.deckIdOrOnDecision, (MutableState) this.errorOrScope, null), 3);
                        break;
                    }
                }
                break;
            default:
                List items = ProfileComponents.ITEMS;
                MutableFloatState offset = (MutableFloatState) this.refreshOrDragOffset;
                // Both thresholds are strict. An offset of exactly 85 or -85 counts as neither.
                // For example, 90 gives like, -120 gives dislike, and 40 resets.
                if (offset.getFloatValue() > 85.0f) {
                    ((n0.PlatformHapticFeedback) this.apiOrHaptic).performHapticFeedback(0);
                    // In this mode sendingOrDecision holds the string "like" or "dislike", not a Boolean.
                    // Only a like also runs the draftOrOnLike callback.
                    this.sendingOrDecision.setValue("like");
                    ((Function0) this.draftOrOnLike).invoke();
                    // The decision callback is not called here. It is handed to LikeAfterDelay,
                    // which is launched on the stored scope.
                    BuildersKt.launch((CoroutineScope) this.errorOrScope, null, null, new LikeAfterDelay((Function1) this.deckIdOrOnDecision, null), 3);
                } else if (offset.getFloatValue() < -85.0f) {
                    ((n0.PlatformHapticFeedback) this.apiOrHaptic).performHapticFeedback(0);
                    this.sendingOrDecision.setValue("dislike");
                    // Dislike skips the like callback and hands the decision callback to
                    // DislikeAfterDelay instead.
                    BuildersKt.launch((CoroutineScope) this.errorOrScope, null, null, new DislikeAfterDelay((Function1) this.deckIdOrOnDecision, null), 3);
                } else {
                    // Inside the thresholds, no decision is stored and no haptic feedback plays.
                    offset.setFloatValue(0.0f);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
