/*
 * Ignores its Unit input, returning the event given at construction.
 */
package ru.rustore.sdk.install.referrer.internal

internal class ReturnFsaEventLambda(
    private val fsaEvent: FsaEvent
) : (Unit) -> FsaEvent {
    override fun invoke(unit: Unit): FsaEvent {
        return fsaEvent
    }
}
