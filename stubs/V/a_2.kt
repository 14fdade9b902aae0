// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: the composable lambda through
// which real Compose calls the app's content (with the composer wrapped as N.q) and the app code
// calls real content (with the composer unwrapped).
package V

import N.q
import N.realComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

class a_2(val key: Int, val block: Any, tracked: Boolean) :
    FunctionBase<Any?>,
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    private val real: ComposableLambda = composableLambdaInstance(key, tracked, Bridge(block))

    /** Kotlin's casts to a function type check this arity: the block's own. */
    override val arity: Int = arityOf(block)

    override fun invoke(c: Any?, changed: Any?): Any? = real.invoke(realComposer(c), changed as Int)

    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = real.invoke(p1, realComposer(c), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, realComposer(c), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, p3, realComposer(c), changed as Int)
}

/** The app's block as real Compose calls it: the composer is handed on as N.q. */
@Suppress("UNCHECKED_CAST")
internal class Bridge(private val block: Any) :
    FunctionBase<Any?>,
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?> {
    override val arity: Int = arityOf(block)

    override fun invoke(c: Composer, changed: Int): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(q(c), changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, q(c), changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, q(c), changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, q(c), changed)
}

/** The arity of an app block: the one function type it implements. */
internal fun arityOf(block: Any): Int = when (block) {
    is FunctionBase<*> -> block.arity
    is Function5<*, *, *, *, *, *> -> 5
    is Function4<*, *, *, *, *> -> 4
    is Function3<*, *, *, *> -> 3
    is Function2<*, *, *> -> 2
    else -> 1
}
