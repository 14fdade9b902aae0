package ru.rustore.sdk.install.referrer.internal

/**
 * Kept in InstallReferrerDependencies. Nothing calls into it: InstallReferrerCallback maps the DTO to
 * InstallReferrer.
 */
internal class InstallReferrerMapper
