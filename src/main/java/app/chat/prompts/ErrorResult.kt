/*
 * The failure ParlorState carrying a message; toString renders it as Error(message=...).
 */
package app.chat.prompts

internal data class ErrorResult(val message: String) : ParlorState {
    override fun toString(): String = "Error(message=$message)"
}
