package ru.rustore.sdk.install.referrer.internal

/**
 * Kept in InstallReferrerDependencies. Nothing calls into it: PhoneNumberNormalizer formats the
 * number.
 */
internal class FormatPhoneNumberUseCase
