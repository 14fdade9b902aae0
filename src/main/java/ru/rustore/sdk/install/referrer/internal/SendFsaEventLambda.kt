/*
 * Sends a stored FSA event to the remote data source and, on success, yields the same event back.
 */
package ru.rustore.sdk.install.referrer.internal

import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.doOnSuccess
import ru.rustore.sdk.reactive.single.map

internal class SendFsaEventLambda(
    private val repositories: FsaRepositories
) : (FsaEvent?) -> Single<FsaEvent> {
    override fun invoke(maybeEvent: FsaEvent?): Single<FsaEvent> {
        // A null event throws IllegalStateException here, before any request is built.
        val fsaEvent = checkNotNull(maybeEvent) { "fsaEvent in null" }
        val remoteRepository = repositories.fsaRemoteRepository
        val remoteDataSource = remoteRepository.remoteDataSource
        val token = fsaEvent.authToken
        val packageName = remoteRepository.contextHolder.context.packageName
        // The request carries the phone hash, the app's package name and the current time in
        // milliseconds.
        val request = FsaEventRequest(fsaEvent.phoneNumberSha256, packageName, System.currentTimeMillis())
        // The local event is cleared only after the ResponseStatusCheck map succeeds. The final
        // map then swaps the response for the original event.
        return Single.from(SendFsaEventCall(remoteDataSource, request, token))
            .map(ResponseStatusCheck)
            .doOnSuccess(ClearFsaLocalLambda(repositories))
            .map(ReturnFsaEventLambda(fsaEvent))
    }
}
