/*
 * Holds the data for one install event: the phone hash, the partner and the event time, plus a
 * fixed platform value that toString and hashCode include as a constant rather than a field.
 */
package ru.rustore.sdk.install.referrer.internal

internal class FsaEventDto(
    val phoneSha256: String,
    val partner: String,
    val eventTimestamp: Long,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FsaEventDto) return false

        if (phoneSha256 != other.phoneSha256) return false
        if (partner != other.partner) return false
        if (eventTimestamp != other.eventTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneSha256.hashCode()
        // PLATFORM is the same for every instance, so mixing it in keeps the rule that equal
        // objects hash alike, even though equals does not compare it.
        result = 31 * result + PLATFORM.hashCode()
        result = 31 * result + partner.hashCode()
        result = 31 * result + java.lang.Long.hashCode(eventTimestamp)
        return result
    }

    override fun toString(): String =
        "FsaEventDto(phoneSha256=$phoneSha256, platform=$PLATFORM, partner=$partner, eventTimestamp=$eventTimestamp)"

    companion object {
        private const val PLATFORM = "android"
    }
}
