// Stand-in for the merged slide-offset lambdas of androidx.compose.animation.EnterExitTransitionKt under
// the minified name X.c_2: case 3 slideInHorizontally's and case 5 slideOutHorizontally's
// { IntOffset(offsetX(it.width), 0) }, case 6 slideOutVertically's { IntOffset(0, offsetY(it.height)) }.
package X

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class c_2(private val case: Int, private val offset: Function1<*, *>) : (IntSize) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize): IntOffset {
        val f = offset as (Int) -> Int
        return when (case) {
            3, 5 -> IntOffset(f(size.width), 0)
            else -> IntOffset(0, f(size.height))
        }
    }
}
