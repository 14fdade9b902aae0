// Stand-ins for androidx.compose.foundation.lazy under the minified name i_2:
// LazyListScope (item and items). i_2 is an interface over the real scope, since the
// app's code calls item statically on its type: i_2.of(scope) wraps the scope a LazyColumn hands
// its content.
package t

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface i_2 : LazyListScope {
    /** items(count, key, contentType, itemContent); itemContent is a composable lambda (V.a_2) */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        items(
            count,
            key as ((Int) -> Any)?,
            contentType as (Int) -> Any?,
            unchecked<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
        )

    companion object {
        /** The scope as i_2: the real LazyListScope wrapped, or the wrapper itself. */
        @JvmStatic
        fun of(scope: Any?): i_2 = scope as? i_2 ?: Scope(scope as LazyListScope)

        /** item(key, content) with the defaults of the masked ones (bit 0 key, bit 1 contentType) */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun item(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
            scope.item(if (mask and 1 != 0) null else key, null, unchecked<@Composable LazyItemScope.() -> Unit>(content))

        private class Scope(real: LazyListScope) : i_2, LazyListScope by real
    }
}

/**
 * [value] as T without Kotlin's function-arity check: a `V.a_2` serves several arities, and `as` on a
 * function type takes the first FunctionN it implements as its arity.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> unchecked(value: Any): T = value as T
