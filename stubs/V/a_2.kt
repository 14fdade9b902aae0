// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: the composable lambda through
// which real Compose calls decompiled content (with the composer wrapped as N.q) and decompiled code
// calls real content (with the composer unwrapped).
package V

import N.q
import N.realComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(val key: Int, val block: Any, tracked: Boolean) :
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    private val real: ComposableLambda = composableLambdaInstance(key, tracked, bridge(block))

    override fun invoke(c: Any?, changed: Any?): Any? = real.invoke(realComposer(c), changed as Int)

    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = real.invoke(p1, realComposer(c), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, realComposer(c), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, p3, realComposer(c), changed as Int)
}

/** The decompiled block as real Compose calls it: the composer is handed on as N.q. */
@Suppress("UNCHECKED_CAST")
internal class Bridge(private val block: Any) :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?> {
    override fun invoke(c: Composer, changed: Int): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(q(c), changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, q(c), changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, q(c), changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, q(c), changed)
}

/**
 * The Bridge with the one arity of [block]: real Compose casts the block to the FunctionN of its call,
 * and Kotlin's cast takes the first FunctionN a class implements as its only arity.
 */
internal fun bridge(block: Any): Any {
    val all = Bridge(block)
    return when (block) {
        is Function5<*, *, *, *, *, *> -> { p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int -> all.invoke(p1, p2, p3, c, changed) }
        is Function4<*, *, *, *, *> -> { p1: Any?, p2: Any?, c: Composer, changed: Int -> all.invoke(p1, p2, c, changed) }
        is Function3<*, *, *, *> -> { p1: Any?, c: Composer, changed: Int -> all.invoke(p1, c, changed) }
        else -> { c: Composer, changed: Int -> all.invoke(c, changed) }
    }
}
