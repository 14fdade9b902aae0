/*
 * A sealed error hierarchy whose one subtype reports that a client was not created.
 */
package ru.rustore.sdk.install.referrer.model

import ru.rustore.sdk.core.exception.RuStoreException

sealed class InstallReferrerException(message: String): RuStoreException(message) {
    class ClientNotCreated internal constructor(message: String): InstallReferrerException(message)
}
