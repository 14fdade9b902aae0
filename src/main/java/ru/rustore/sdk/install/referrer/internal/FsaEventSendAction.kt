/*
 * Builds the JSON body for one install event and posts it with the auth token through the api of
 * the remote data source, returning the network result unchanged for later checks.
 */
package ru.rustore.sdk.install.referrer.internal

import org.json.JSONObject

internal class FsaEventSendAction(
    private val senderDeps: FsaRemoteDataSource,
    private val fsaEventDto: FsaEventDto,
    private val authToken: String,
) : () -> NetworkRequestResult {

    override fun invoke(): NetworkRequestResult {
        val fsaBody = JSONObject().apply {
            put("phone_sha256", fsaEventDto.phoneSha256)
            // Written literally here; it is the same value as FsaEventDto's PLATFORM constant.
            put("platform", "android")
            put("partner", fsaEventDto.partner)
            put(
                "event",
                JSONObject().apply {
                    put("customEventName", "install")
                    // The timestamp is sent as a JSON string, not a number, e.g. 1700000000000
                    // becomes "1700000000000".
                    put("eventTimestamp", fsaEventDto.eventTimestamp.toString())
                }
            )
        }.toString()

        return senderDeps.api.postFsaEvent(
            authToken = authToken,
            body = fsaBody,
        )
    }
}
