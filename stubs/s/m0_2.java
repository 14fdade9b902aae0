// Stand-in for androidx.compose.foundation.layout.RowKt: rowMeasurePolicy.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m0_2 {
    private m0_2() {}

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, N.m_2 composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.getComposer(), changed);
    }
}
