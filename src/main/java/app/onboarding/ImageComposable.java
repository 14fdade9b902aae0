package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

/**
 * Restart lambda for imageCard, holding every argument so the card can be recomposed alone.
 */
public final class ImageComposable implements Function2 {
    public final String contentDescription;
    public final boolean enabled;
    public final boolean highlighted;
    public final Bitmap image;
    public final Function0 onClick;
    public final boolean selected;
    public final int changed;

    public ImageComposable(Bitmap image, boolean selected, boolean enabled, String contentDescription, boolean highlighted, Function0 onClick, int changed) {
        this.image = image;
        this.selected = selected;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.imageCard(this.image, this.selected, this.enabled, this.contentDescription, this.highlighted, this.onClick, c, changedFlags);
        return Unit.INSTANCE;
    }
}
