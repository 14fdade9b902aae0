/*
 * One restart lambda class serves four survey steps. The which field routes each call to
 * citySearchStep, genderPicker, birthdayCalendar or bioField, and each of these takes a string
 * label, a one-argument callback, the composer and the flags. Each branch casts the composer,
 * rebuilds the flags from the stored value and returns Unit.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackSwitch implements Function2 {
    public final int which;
    public final Function1 callback;
    /**
     * Sent unchanged as the first argument to whichever step which selects.
     */
    public final String label;
    public final int changed;

    /**
     * Arguments do not follow the order of the fields.
     */
    public ComposeCallbackSwitch(String label, int changed, int which, Function1 callback) {
        // The fields are all final, so a given instance always renders the same step with the same
        // label and callback.
        this.which = which;
        this.label = label;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // which picks the step: 0 city, 1 gender, 2 birthday, any other value bio. Every branch passes
        // the stored flags with the lowest bit set.
        switch (this.which) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyScreensKt.citySearchStep(this.label, this.callback, c, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyScreensKt.genderPicker(this.label, this.callback, c, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyScreensKt.birthdayCalendar(this.label, this.callback, c, changedFlags);
                return Unit.INSTANCE;
            }
            // Any which outside 0 to 2, negative values included, lands here and renders bioField.
            default: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyScreensKt.bioField(this.label, this.callback, c, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
