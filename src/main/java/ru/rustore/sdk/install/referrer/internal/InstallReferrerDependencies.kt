/*
 * Holds the objects that install-referrer operations need. It only stores references, which
 * InstallReferrerComponents builds and shares.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.Context
import serializer.InstallReferrerSerializer

internal class InstallReferrerDependencies(
    val applicationContext: Context,
    val installReferrerMapper: InstallReferrerMapper,
    val installReferrerSerializer: InstallReferrerSerializer,
    val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    val enqueueAuthEventUseCase: FsaUseCase,
    val fsaEventSenderScheduler: FsaEventJobScheduler,
    val analyticsSender: MetricsReporter,
    val advInfoRepository: AdvInfoHolder
)
