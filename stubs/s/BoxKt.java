// Stand-in for androidx.compose.foundation.layout.BoxKt under the package s: maybeCachedBoxMeasurePolicy,
// and Box(modifier) without content.
package s;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {}

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) */
    public static void Box(Modifier modifier, N.m_2 composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer.getComposer(), changed);
    }
}
