package ru.rustore.sdk.install.referrer.internal

/**
 * FsaEventSendAction sends through api, which is the FsaHttpClient instance.
 */
internal class FsaRemoteDataSource(
    val mapper: FsaApi,
    val api: FsaHttpClient,
)
