// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the minified class V.b_2:
// rememberComposableLambda(key, tracked = true, block).
package V

import N.m_2

object b_2 {
    /** The remembered lambda, renewed when the block changes so that its callers run it again. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: m_2): a_2 {
        val c = composer.composer
        val remembered = c.rememberedValue()
        if (remembered is a_2 && remembered.block == block) return remembered
        return a_2(key, block, true).also { c.updateRememberedValue(it) }
    }
}
