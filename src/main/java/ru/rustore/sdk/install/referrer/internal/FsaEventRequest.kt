package ru.rustore.sdk.install.referrer.internal

/**
 * One send of the stored event: the phone hash, the sending app's package and when the request was
 * built.
 */
internal class FsaEventRequest(
    val phoneSha256: String,
    val packageName: String,
    val eventTimestamp: Long,
)
