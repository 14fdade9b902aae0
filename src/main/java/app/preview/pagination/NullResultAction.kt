/*
 * Private singleton function object that takes no arguments and always returns null.
 */
package app.preview.pagination

private object NullResultAction : () -> Any? {
    override fun invoke(): Any? = null
}
