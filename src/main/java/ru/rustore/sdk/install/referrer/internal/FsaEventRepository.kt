package ru.rustore.sdk.install.referrer.internal

/**
 * Built from the remote data source and an event DTO factory.
 */
internal class FsaEventRepository(
    private val remoteDataSource: FsaRemoteDataSource,
    private val eventDtoFactory: FsaEventDtoFactory
)
