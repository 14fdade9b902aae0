package ru.rustore.sdk.install.referrer.internal

/**
 * Handed to FsaLocalRepository, which reads and writes the stored event's JSON itself; nothing calls
 * into it.
 */
internal class FsaEventMapper
