package ru.rustore.sdk.install.referrer.internal

/**
 * Built from the remote data source and the application context holder.
 */
internal class FsaEventRepository(
    val remoteDataSource: FsaRemoteDataSource,
    val contextHolder: ApplicationContextHolder
)
