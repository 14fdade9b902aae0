package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for formField. Constructor arguments follow formField's order, with the modifier
 * last before the flags.
 */
public final class FormTextField implements Function2 {
    public final boolean singleLine;
    public final Function0 onClick;
    public final Function0 onSubmit;
    public final String title;
    public final int changed;
    public final Modifier modifier;
    public final boolean readOnly;
    public final int maxLength;

    public FormTextField(String title, int maxLength, boolean singleLine, boolean readOnly, Function0 onClick, Function0 onSubmit, Modifier modifier, int changed) {
        this.title = title;
        this.maxLength = maxLength;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // The incoming flags must be an Integer but are not used; the stored flags, with the
        // lowest bit set, are passed instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.formField(this.title, this.maxLength, this.singleLine, this.readOnly, this.onClick, this.onSubmit, this.modifier, c, changedFlags);
        return Unit.INSTANCE;
    }
}
