/*
 * Two-argument function that replays one of two person composables with a captured person and
 * callbacks. The constructor chosen sets kind: kind 0 targets ProfileComponents.renderPerson and
 * kind 1 targets renderPersonCard. The two constructors take onResult and onDislike in a different
 * order, but both store them in the same fields, so invoke passes them in the same order either
 * way.
 */
package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonRequestHandler implements Function2 {
    public final Function0 onDislike;

    public final Function1 onResult;

    public final Function0 onLike;

    public final int kind;

    public final int value;

    public final PersonDto person;

    public PersonRequestHandler(PersonDto person, Function0 onLike, Function0 onDislike, Function1 onResult, int value) {
        kind = 0;
        this.person = person;
        this.onLike = onLike;
        this.onDislike = onDislike;
        this.onResult = onResult;
        this.value = value;
    }

    public PersonRequestHandler(PersonDto person, Function0 onLike, Function1 onResult, Function0 onDislike, int value) {
        kind = 1;
        this.person = person;
        this.onLike = onLike;
        this.onResult = onResult;
        this.onDislike = onDislike;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                N.m_2 composer = (N.m_2) composerArg;

                PersonDto person = this.person;
                // The changed bits are value with bit 0 set, so 2 becomes 3, passed first and
                // ahead of the composer argument.
                ProfileComponents.renderPerson(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.onLike, this.onDislike, this.onResult, person);
                break;

            }

            // Any kind other than 0 ends here.
            default: {
                N.m_2 composer = (N.m_2) composerArg;

                PersonDto person = this.person;
                ProfileComponents.renderPersonCard(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.onLike, this.onDislike, this.onResult, person);
                break;

            }

        }
        return result;
    }
}
