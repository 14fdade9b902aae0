package ru.rustore.sdk.install.referrer.internal

/**
 * Built and held by FsaRemoteDataSource (as its mapper). Nothing calls into it: requests go out
 * through FsaHttpClient.
 */
internal class FsaApi
