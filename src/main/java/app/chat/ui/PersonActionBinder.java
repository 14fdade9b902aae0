/*
 * Compose restart callback that calls ProfileComponents.bindPerson again with the captured person,
 * index, draft text, sending and enabled flags and four callbacks, passing the composer received
 * by invoke.
 */
package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PersonActionBinder implements kotlin.jvm.functions.Function2 {
    public final PersonDto person;
    public final boolean sending;
    public final kotlin.jvm.functions.Function2 onSend;
    public final kotlin.jvm.functions.Function0 onProfile;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onClose;
    public final int changed;
    public final int index;
    public final boolean enabled;
    public final String draft;

    /**
     * Arguments reach bindPerson in this constructor order, which differs from the field
     * declaration order. Callers must keep sending before enabled, since both are booleans.
     */
    public PersonActionBinder(PersonDto person, int index, String draft, boolean sending, boolean enabled, kotlin.jvm.functions.Function2 onSend, kotlin.jvm.functions.Function0 onProfile, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClose, int changed) {
        this.person = person;
        this.index = index;
        this.draft = draft;
        this.sending = sending;
        this.enabled = enabled;
        this.onSend = onSend;
        this.onProfile = onProfile;
        this.onChange = onChange;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the captured changed value with bit 0 set, not from the second
        // argument, so changed 0 becomes 1 and changed 5 stays 5 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileComponents.bindPerson(this.person, this.index, this.draft, this.sending, this.enabled, this.onSend, this.onProfile, this.onChange, this.onClose, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
