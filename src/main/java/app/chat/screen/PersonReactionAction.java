package app.chat.screen;

import A2.s_2;

import N.f0_2;

import store.myappsonline.chat35.net.PersonDto;

import app.screens.ColorKt;

/**
 * Click callback that records one fixed reaction for the person through the shared state.
 */
public final class PersonReactionAction implements N2.a_2 {
    public final int kind;
    public final PersonDto person;
    public final f0_2 state;

    public PersonReactionAction(PersonDto person, f0_2 state, int kind) {
        this.kind = kind;
        this.person = person;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // 0 is dislike, 1 is skip, 2 is like, and any other value is love.
        switch (this.kind) {
            case 0:
                ColorKt.setReaction(this.person, this.state, "dislike");
                return s_2.amber;
            case 1:
                ColorKt.setReaction(this.person, this.state, "skip");
                return s_2.amber;
            case 2:
                ColorKt.setReaction(this.person, this.state, "like");
                return s_2.amber;
            default:
                ColorKt.setReaction(this.person, this.state, "love");
                return s_2.amber;
        }
    }
}
