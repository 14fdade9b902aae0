/*
 * Wraps SaveAuthEventAction, which enqueues the formatted event through enqueueAuthEventUseCase,
 * in a Single. ResultNotifier then reads the Boolean result to decide whether to schedule the
 * sender job.
 */
package ru.rustore.sdk.install.referrer.internal

import ru.rustore.sdk.install.referrer.model.AuthEvent
import ru.rustore.sdk.reactive.single.Single

internal class AuthEventSender(
    private val dependencies: InstallReferrerDependencies
): (AuthEvent) -> Single<Boolean> {

    override fun invoke(formattedAuthEvent: AuthEvent): Single<Boolean> {
        return Single.from(
            SaveAuthEventAction(
                dependencies.enqueueAuthEventUseCase,
                formattedAuthEvent
            )
        )
    }
}
