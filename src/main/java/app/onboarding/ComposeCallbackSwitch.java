package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackSwitch implements Function2 {
    public final int which;
    public final Function1 callback;
    public final String label;
    public final int changed;

    /**
     * Arguments do not follow the order of the fields.
     */
    public ComposeCallbackSwitch(String label, int changed, int which, Function1 callback) {
        this.which = which;
        this.label = label;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // which picks the step: 0 age, 1 choice, 2 date, any other value text. Every branch passes
        // the stored flags with the lowest bit set.
        switch (this.which) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyScreensKt.ageStep(this.label, this.callback, c, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyScreensKt.choiceStep(this.label, this.callback, c, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyScreensKt.dateStep(this.label, this.callback, c, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyScreensKt.textStep(this.label, this.callback, c, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
