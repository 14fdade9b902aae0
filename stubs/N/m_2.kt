// Stand-in for androidx.compose.runtime.Composer as the app code passes it around; the only
// implementation is N.q, which hands each call on to the real Composer that Compose passed in.
package N

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

interface m_2 {
    val composer: Composer

    /** Runs real composable content in the current composition, with the real composer. */
    @Suppress("UNCHECKED_CAST")
    fun show(content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The real composer behind a value that is either a real Composer or its stand-in. */
fun realComposer(composer: Any?): Composer = if (composer is m_2) composer.composer else composer as Composer

/**
 * Runs content in a restart group of its own whose recompose scope calls [restart], the way a
 * compiled composable registers its restart lambda.
 */
fun m_2.restartable(key: Int, restart: Function2<Any?, Any?, Any?>, content: @Composable () -> Unit) {
    val c = composer.startRestartGroup(key)
    q(c).show(content)
    c.endRestartGroup()?.updateScope { nc, changed -> restart.invoke(q(nc), changed) }
}

/** The same, for a restart lambda typed as a plain function of the composer and the flags. */
@JvmName("restartableTyped")
fun m_2.restartable(key: Int, restart: (m_2, Int) -> Unit, content: @Composable () -> Unit) {
    val c = composer.startRestartGroup(key)
    q(c).show(content)
    c.endRestartGroup()?.updateScope { nc, changed -> restart(q(nc), changed) }
}

/** The same, for a restart lambda that takes the real composer (a Java Function2 of Composer, Int). */
fun Composer.restartable(key: Int, restart: Function2<Any?, Any?, Any?>, content: @Composable () -> Unit) {
    val c = startRestartGroup(key)
    q(c).show(content)
    c.endRestartGroup()?.updateScope { nc, changed -> restart.invoke(nc, changed) }
}
