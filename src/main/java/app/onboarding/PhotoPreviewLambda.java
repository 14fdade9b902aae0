/*
 * Lets Compose run photoPreviewCard again on its own. The constructor captures one call's
 * arguments and its changed bits, and invoke, given a Composer, repeats that call with the
 * captured values. The flags argument to invoke is unboxed but not passed on. Only the captured
 * bits go on, with the low bit set before updateChangedFlags.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

/**
 * Restart lambda for photoPreviewCard, holding every argument so the card can be recomposed alone.
 */
public final class PhotoPreviewLambda implements Function2 {
    public final String caption;
    public final boolean isReady;
    public final boolean canSkip;
    public final Bitmap bitmap;
    public final Function0 onPick;
    public final boolean hasPhoto;
    public final int changed;

    /**
     * The parameters come in photoPreviewCard's argument order, not in the order the fields are
     * declared.
     */
    public PhotoPreviewLambda(Bitmap bitmap, boolean hasPhoto, boolean isReady, String caption, boolean canSkip, Function0 onPick, int changed) {
        this.bitmap = bitmap;
        this.hasPhoto = hasPhoto;
        this.isReady = isReady;
        this.caption = caption;
        this.canSkip = canSkip;
        this.onPick = onPick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurveyScreensKt.photoPreviewCard(this.bitmap, this.hasPhoto, this.isReady, this.caption, this.canSkip, this.onPick, c, changedFlags);
        return Unit.INSTANCE;
    }
}
