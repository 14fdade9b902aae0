package ru.rustore.sdk.install.referrer

import android.app.Application
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.IBinder
import android.os.Looper
import java.security.MessageDigest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.install.referrer.internal.InstallReferrerComponents
import ru.vk.store.sdk.install.referrer.InstallReferrerProvider
import ru.vk.store.sdk.install.referrer.InstallReferrerProviderService

/** The SDK keeps its components for the process; each test starts with none. */
fun resetSdk() {
    InstallReferrerComponents::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Registers package ru.vk.store with the stand-in referrer service, as an installed RuStore; returns its binder. */
fun installRuStore(app: Application): IBinder {
    val component = ComponentName("ru.vk.store", InstallReferrerProviderService::class.java.name)
    shadowOf(app.packageManager).apply {
        installPackage(PackageInfo().apply {
            packageName = "ru.vk.store"
            applicationInfo = ApplicationInfo().apply { packageName = "ru.vk.store" }
        })
        addServiceIfNotPresent(component)
        addIntentFilterForService(component, IntentFilter(InstallReferrerProvider.DESCRIPTOR))
    }
    val binder = Robolectric.setupService(InstallReferrerProviderService::class.java).onBind(null)
    shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
    // As on a device: unbinding does not call onServiceDisconnected (Robolectric's default does).
    shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
    return binder
}

/** Runs the main looper (service connections, Task listeners) until [done], for at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

fun <T> Task<T>.await(): Result<T> {
    var result: Result<T>? = null
    addOnSuccessListener { result = Result.success(it) }
    addOnCompletionListener { cause -> if (cause != null) result = Result.failure(cause) }
    idleUntil { result != null }
    return result!!
}

/** JobParameters has no public constructor; the job service only hands them back to jobFinished. */
fun jobParameters(): JobParameters {
    val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
    val args = constructor.parameterTypes.map {
        when (it) {
            Int::class.java -> 0
            Boolean::class.java -> false
            else -> null
        }
    }
    return constructor.apply { isAccessible = true }.newInstance(*args.toTypedArray()) as JobParameters
}

fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
