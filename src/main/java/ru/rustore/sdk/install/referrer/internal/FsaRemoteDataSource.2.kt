package ru.rustore.sdk.install.referrer.internal

/**
 * Pairs the event DTO mapper with the FsaApi client; both are required.
 */
internal class FsaRemoteDataSource(
    private val mapper: FsaEventDtoMapper,
    private val api: FsaApi
)
