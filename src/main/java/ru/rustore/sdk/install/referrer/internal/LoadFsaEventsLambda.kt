/*
 * Returns the local repository's nullable FSA event as is, no checks.
 */
package ru.rustore.sdk.install.referrer.internal

internal class LoadFsaEventsLambda(
    private val repositories: FsaRepositories
) : () -> FsaEvent? {
    override fun invoke(): FsaEvent? {
        return repositories.fsaLocalRepository.loadEvent()
    }
}
