package actions

/** A no-argument callback writing a fixed value into [state]; kind 25 («Предложить в чат») opens the chat picker. */
class StateCallbackLambda(private val kind: Int, private val state: N.f0_2<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as N.f0_2<Any?>).value = true
    }
}
