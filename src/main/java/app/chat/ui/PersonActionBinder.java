package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;

public final class PersonActionBinder implements kotlin.jvm.functions.Function2 {
    public final PersonDto person;
    public final boolean flagA;
    public final kotlin.jvm.functions.Function2 onCallback;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;
    public final int index;
    public final boolean flagB;
    public final String label;

    public PersonActionBinder(PersonDto person, int index, String label, boolean flagA, boolean flagB, kotlin.jvm.functions.Function2 onCallback, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.person = person;
        this.index = index;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onCallback = onCallback;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set on the stored flags before they are passed on.
        int changedFlags = N.d_2.updateChangedFlags(this.changed | 1);
        // The arguments go through in constructor order, with the composer and adjusted flags
        // added last.
        ProfileComponents.bindPerson(this.person, this.index, this.label, this.flagA, this.flagB, this.onCallback, this.onClick, this.onChange, this.onDismiss, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
