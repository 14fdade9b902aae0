package actions

import androidx.compose.runtime.MutableState

/** A no-argument callback writing a fixed value into [state]; kind 25 («Предложить в чат») opens the chat picker. */
class StateCallbackLambda(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
