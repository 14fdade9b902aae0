package ru.rustore.sdk.install.referrer.internal

/**
 * FsaEventSendAction sends through api, which is the FsaHttpClient instance.
 * Pairs the event DTO mapper with the FsaApi client; both are required.
 */
internal class FsaRemoteDataSource(
    val mapper: FsaApi,
    val api: FsaHttpClient,
    val dtoMapper: FsaEventDtoMapper,
)
