/*
 * Runs as a fire-and-forget step from AuthEventPhoneFlow's doOnSuccess. It binds through
 * BindReferrerServiceLambda on the io dispatcher and passes the result, together with the phone
 * number, to PhoneNumberEventSender. Because its subscription is separate, the auth-event chain
 * continues without waiting for it.
 */
package ru.rustore.sdk.install.referrer.internal

import java.util.concurrent.TimeUnit
import ru.rustore.sdk.install.referrer.model.PhoneNumber
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.onErrorReturn
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn
import ru.rustore.sdk.reactive.single.timeout

internal class PhoneNumberRequest(
    private val receiver: InstallReferrerDependencies
): (PhoneNumber) -> Unit {

    override fun invoke(formattedPhoneNumber: PhoneNumber) {
        Single.create(
            BindReferrerServiceLambda(receiver.advInfoRepository.advInfoDataSource)
        )
            .timeout(15, TimeUnit.SECONDS)
            .onErrorReturn(
                TimeoutIgnoringErrorHandler
            )
            .subscribeOn(Dispatchers.io)
            .subscribe(
                IgnoreError,
                PhoneNumberEventSender(receiver, formattedPhoneNumber)
            )
    }
}
