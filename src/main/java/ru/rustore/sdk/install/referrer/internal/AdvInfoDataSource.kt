package ru.rustore.sdk.install.referrer.internal

/**
 * Where AdvInfo (the GAID) comes from: the context that binds RuStore's service, with its
 * serializer. AdvInfoHolder keeps it; PhoneNumberRequest binds through it.
 */
internal typealias AdvInfoDataSource = ReferrerServiceContext
