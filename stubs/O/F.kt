// Stand-in for library functions merged under the minified name O.F: BorderKt (border), RangesKt
// (coerceIn, coerceAtLeast for Float) and LazyGridDslKt (LazyVerticalGrid).
package O

import N.color
import N.m_2
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object F {
    /** border(width, color, shape) */
    @JvmStatic
    fun border(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier =
        modifier.border(width.toFloat().dp, color(color), shape)

    /** value.coerceIn(min, max) */
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** value.coerceAtLeast(min) */
    @JvmStatic
    fun coerceAtLeast(value: Float, min: Float): Float = value.coerceAtLeast(min)

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content); a set bit of `default` takes
     * that parameter's own default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LazyVerticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: m_2,
        changed: Int, default: Int,
    ) {
        // Unlike the library's compiled call, a null modifier, state, contentPadding, arrangement
        // or flingBehavior here takes its default even when its bit is clear; changed is never
        // read.
        fun given(index: Int) = default and (1 shl index) == 0
        val body = content as LazyGridScope.() -> Unit
        composer.show {
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns,
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2) && state != null) state else rememberLazyGridState(),
                if (given(3) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                if (given(4)) reverseLayout else false,
                if (given(5) && verticalArrangement != null) verticalArrangement
                else if (reverseLayout && given(4)) Arrangement.Bottom else Arrangement.Top,
                if (given(6) && horizontalArrangement != null) horizontalArrangement else Arrangement.Start,
                if (given(7) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                if (given(8)) userScrollEnabled else true,
                body,
            )
        }
    }
}
