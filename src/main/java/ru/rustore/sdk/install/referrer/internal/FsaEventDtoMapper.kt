package ru.rustore.sdk.install.referrer.internal

/**
 * Turns a send request into the DTO that FsaEventSendAction posts; the sending app is the partner.
 */
internal class FsaEventDtoMapper : (FsaEventRequest) -> FsaEventDto {

    override fun invoke(request: FsaEventRequest): FsaEventDto =
        FsaEventDto(
            phoneSha256 = request.phoneSha256,
            partner = request.packageName,
            eventTimestamp = request.eventTimestamp,
        )
}
