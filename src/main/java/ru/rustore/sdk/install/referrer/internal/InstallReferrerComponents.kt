/*
 * Builds and caches the SDK's internal objects for one application context. Each property is lazy,
 * so it is created on first access and reused after that. Several properties pull from sibling
 * properties, so a single fsaLocalRepository backs both enqueueAuthEventUseCase and
 * fsaRepositories, and a single analyticsSender is handed to dependencies. InstanceProvider keeps
 * one process-wide instance.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.Context
import ru.rustore.sdk.metrics.MetricsClient
import serializer.AdvInfoSerializer
import serializer.InstallReferrerSerializer

internal class InstallReferrerComponents(
    private val applicationContext: Context
) {

    internal val dependencies: InstallReferrerDependencies by lazy {
        InstallReferrerDependencies(
            applicationContext = applicationContext,
            installReferrerMapper = InstallReferrerMapper(),
            installReferrerSerializer = InstallReferrerSerializer(),
            formatPhoneNumberUseCase = FormatPhoneNumberUseCase(),
            enqueueAuthEventUseCase = enqueueAuthEventUseCase,
            fsaEventSenderScheduler = FsaEventJobScheduler(applicationContext),
            analyticsSender = analyticsSender,
            advInfoRepository = AdvInfoHolder(ReferrerServiceContext(applicationContext, AdvInfoSerializer()))
        )
    }

    internal val analyticsSender: MetricsReporter by lazy {
        MetricsReporter(applicationContext, MetricsClient.getInstance(applicationContext))
    }

    internal val fsaRepositories: FsaRepositories by lazy {
        FsaRepositories(
            fsaLocalRepository = fsaLocalRepository,
            fsaRemoteRepository = fsaRemoteRepository
        )
    }

    internal val enqueueAuthEventUseCase: FsaUseCase by lazy {
        FsaUseCase(fsaLocalRepository)
    }

    internal val fsaLocalRepository: FsaLocalRepository by lazy {
        FsaLocalRepository(applicationContext, FsaEventMapper())
    }

    internal val fsaRemoteRepository: FsaEventRepository by lazy {
        FsaEventRepository(fsaRemoteSender, ApplicationContextHolder(applicationContext))
    }

    internal val fsaRemoteSender: FsaRemoteDataSource by lazy {
        FsaRemoteDataSource(FsaApi(), FsaHttpClient, FsaEventDtoMapper())
    }

    internal object InstanceProvider {
        /**
         * Locking on the InstanceProvider class means concurrent first calls create only one
         * instance. Once an instance exists, the context passed on later calls is ignored.
         */
        fun getInstance(applicationContext: Context): InstallReferrerComponents =
            synchronized(InstanceProvider::class.java) {
                val currentInstance = instance

                if (currentInstance == null) {
                    val newInstance = InstallReferrerComponents(applicationContext)
                    instance = newInstance
                    // The metric is sent only on the call that creates the instance, and it is
                    // sent while the lock is still held.
                    val analyticsSender = newInstance.analyticsSender
                    analyticsSender
                        .sendMetric(
                            "SDKInfoNewImplementationTemporary",
                            buildMap<String, String> {
                                // addCommonParams writes the shared parameters into the map being
                                // built.
                                analyticsSender.addCommonParams(this)
                            }
                        )
                    newInstance
                } else {
                    currentInstance
                }
            }
    }

    private companion object {
        /**
         * Volatile makes the stored instance visible to every thread that takes the lock.
         */
        @Volatile private var instance: InstallReferrerComponents? = null
    }
}
