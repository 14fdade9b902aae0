package app.chat.ui;

import store.myappsonline.chat35.net.PersonDto;
import androidx.compose.runtime.RecomposeScopeImplKt;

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

    public PersonActionBinder(PersonDto personDto, int i, String label, boolean z, boolean z2, kotlin.jvm.functions.Function2 onCallback, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function02, int changed) {
        this.person = personDto;
        this.index = i;
        this.label = label;
        this.flagA = z;
        this.flagB = z2;
        this.onCallback = onCallback;
        this.onClick = function0;
        this.onChange = function1;
        this.onDismiss = function02;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set on the stored flags before they are passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments go through in constructor order, with the composer and adjusted flags
        // added last.
        ProfileComponents.bindPerson(this.person, this.index, this.label, this.flagA, this.flagB, this.onCallback, this.onClick, this.onChange, this.onDismiss, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
