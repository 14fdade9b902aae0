/*
 * Clears the locally stored FSA event, taking Unit to fit success callbacks.
 */
package ru.rustore.sdk.install.referrer.internal

internal class ClearFsaLocalLambda(
    private val repositories: FsaRepositories
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        repositories.fsaLocalRepository.clearEvent()
    }
}
