package dto

/**
 * The RuStore service's install referrer answer, as read by InstallReferrerSerializer. A null
 * versionCode means the service did not give one.
 */
internal class ReferrerDto(
    val packageName: String,
    val referrerId: String,
    val receivedTimestamp: Long,
    val installAppTimestamp: Long,
    val versionCode: Long?,
)
