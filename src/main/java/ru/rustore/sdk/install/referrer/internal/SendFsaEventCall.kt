package ru.rustore.sdk.install.referrer.internal

/**
 * Posts one request to the FSA endpoint and returns the response, whatever its status;
 * ResponseStatusCheck judges it. Network errors are thrown.
 */
internal class SendFsaEventCall(
    private val remoteDataSource: FsaRemoteDataSource,
    private val request: FsaEventRequest,
    private val authToken: String,
) : () -> NetworkRequestResult {

    override fun invoke(): NetworkRequestResult =
        FsaEventSendAction(remoteDataSource, remoteDataSource.dtoMapper(request), authToken).invoke()
}
