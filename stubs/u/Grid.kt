// Stand-in for androidx.compose.foundation.lazy.grid's LazyGridScope.items(count, key, contentType,
// itemContent) with the item content given as a composable lambda (V.a_2).
package u

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** items(count, key, contentType = contentType, itemContent); itemContent is a composable lambda (V.a_2) */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        null,
        contentType as (Int) -> Any?,
        itemContent as @Composable LazyGridItemScope.(Int) -> Unit,
    )
