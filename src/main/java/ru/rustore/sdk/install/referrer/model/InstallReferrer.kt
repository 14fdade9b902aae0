/*
 * Carries one install referrer: package, referrer id, two timestamps and an optional version code.
 * It can be constructed only inside the module, and equality and hashing cover all five fields.
 */
package ru.rustore.sdk.install.referrer.model

class InstallReferrer internal constructor(
    val packageName: String,
    val referrerId: String,
    val receivedTimestamp: Long,
    val installAppTimestamp: Long,
    val versionCode: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallReferrer) return false

        if (packageName != other.packageName) return false
        if (referrerId != other.referrerId) return false
        if (receivedTimestamp != other.receivedTimestamp) return false
        if (installAppTimestamp != other.installAppTimestamp) return false
        if (versionCode != other.versionCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + referrerId.hashCode()
        result = 31 * result + receivedTimestamp.hashCode()
        result = 31 * result + installAppTimestamp.hashCode()
        // A null versionCode adds 0, so two instances that both have null versions hash the same,
        // as equals requires.
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        return result
    }
}
