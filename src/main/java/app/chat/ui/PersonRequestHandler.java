package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;

public final class PersonRequestHandler implements N2.e_2 {
    public final N2.a_2 onDislike;

    public final N2.c_2 onResult;

    public final N2.a_2 onLike;

    public final int kind;

    public final int value;

    public final PersonDto person;

    /**
     * The two constructors take onDislike and onResult in swapped order. Kind records which one
     * was used and chooses renderPerson or renderPersonCard.
     */
    public PersonRequestHandler(PersonDto person, N2.a_2 onLike, N2.a_2 onDislike, N2.c_2 onResult, int value) {
        kind = 0;
        this.person = person;
        this.onLike = onLike;
        this.onDislike = onDislike;
        this.onResult = onResult;
        this.value = value;
    }

    public PersonRequestHandler(PersonDto person, N2.a_2 onLike, N2.c_2 onResult, N2.a_2 onDislike, int value) {
        kind = 1;
        this.person = person;
        this.onLike = onLike;
        this.onResult = onResult;
        this.onDislike = onDislike;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit rv = A2.s_2.amber;

        switch (this.kind) {
            case 0: {
                N.m_2 composer = (N.m_2) composerArg;

                PersonDto person = this.person;
                // Both paths pass onLike, onDislike and onResult in the same order, with the
                // value's lowest bit forced on.
                ProfileComponents.renderPerson(N.d_2.fawn95(this.value | 1), composer, this.onLike, this.onDislike, this.onResult, person);
                break;

            }

            default: {
                N.m_2 composer = (N.m_2) composerArg;

                PersonDto person = this.person;
                ProfileComponents.renderPersonCard(N.d_2.fawn95(this.value | 1), composer, this.onLike, this.onDislike, this.onResult, person);
                break;

            }

        }
        return rv;
    }
}
