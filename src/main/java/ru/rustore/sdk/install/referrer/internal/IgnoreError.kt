/*
 * Swallows errors from the background phone-number request, whose outcome is not awaited.
 */
package ru.rustore.sdk.install.referrer.internal

internal object IgnoreError: (Throwable) -> Unit {
    override fun invoke(error: Throwable) { }
}
