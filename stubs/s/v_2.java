// Stand-in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class v_2 {
    private v_2() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, N.m_2 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.getComposer(), changed);
    }
}
