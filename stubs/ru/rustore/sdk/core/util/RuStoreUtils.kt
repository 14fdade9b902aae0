// Stand-in for the RuStore SDK core utils (not served): RuStore install check, service lookup and safe unbind.
package ru.rustore.sdk.core.util

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

object RuStoreUtils {
    /** Package name of the RuStore app. */
    const val RUSTORE_PACKAGE = "ru.vk.store"

    fun isRuStoreInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(RUSTORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/** The first resolved service that belongs to the RuStore app, or null. */
fun List<ResolveInfo>.findRuStoreServiceComponentName(): ComponentName? =
    firstNotNullOfOrNull { resolved ->
        resolved.serviceInfo
            ?.takeIf { it.packageName == RuStoreUtils.RUSTORE_PACKAGE }
            ?.let { ComponentName(it.packageName, it.name) }
    }

/** Unbinds, ignoring a null connection and the error of one that is not bound (any more). */
fun Context.unbindServiceSafely(connection: ServiceConnection?) {
    if (connection != null) runCatching { unbindService(connection) }
}
