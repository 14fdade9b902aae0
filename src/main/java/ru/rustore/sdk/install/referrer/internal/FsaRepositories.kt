/*
 * Groups local and remote FSA repositories so lambdas share one pair.
 */
package ru.rustore.sdk.install.referrer.internal

internal class FsaRepositories(
    val fsaLocalRepository: FsaLocalRepository,
    val fsaRemoteRepository: FsaEventRepository
)
