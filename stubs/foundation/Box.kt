// Stand-in for androidx.compose.foundation.layout.BoxKt's boxMeasurePolicy (internal in foundation) under
// the package foundation: the cached policy maybeCachedBoxMeasurePolicy gives.
package foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    s.o_2.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
