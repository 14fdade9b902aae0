/*
 * Click handler that records one reaction for a person. invoke calls setReaction with the stored
 * person and state and a string chosen by kind: 0 is dislike, 1 is skip, 2 is like, and any other
 * kind is love.
 */
package app.chat.screen;

import kotlin.Unit;



import store.myappsonline.chat35.net.PersonDto;
import app.screens.ColorKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PersonReactionAction implements Function0 {
    public final int kind;
    public final PersonDto person;
    public final MutableState state;

    /**
     * kind is fixed at construction, so each instance always sends the same reaction string for
     * the same person and state.
     */
    public PersonReactionAction(PersonDto person, MutableState state, int kind) {
        this.kind = kind;
        this.person = person;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ColorKt.setReaction(this.person, this.state, "dislike");
                return Unit.INSTANCE;
            case 1:
                ColorKt.setReaction(this.person, this.state, "skip");
                return Unit.INSTANCE;
            case 2:
                ColorKt.setReaction(this.person, this.state, "like");
                return Unit.INSTANCE;
            default:
                ColorKt.setReaction(this.person, this.state, "love");
                return Unit.INSTANCE;
        }
    }
}
