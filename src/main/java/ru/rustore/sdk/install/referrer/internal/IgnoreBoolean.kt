/*
 * Discards the Boolean from the enqueue step so that sendAuthEvent's chain yields Unit.
 */
package ru.rustore.sdk.install.referrer.internal

internal object IgnoreBoolean: (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
