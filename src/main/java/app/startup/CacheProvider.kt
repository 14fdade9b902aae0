/*
 * Returns a value chosen by which: 0 gives a Coil memory cache, 1 a 180 MiB disk cache, and
 * anything else a one-shot flag.
 */
package app.startup

import store.myappsonline.chat35.MainActivity

class CacheProvider(private val activity: MainActivity, private val which: Int) : () -> Any {
    override fun invoke(): Any = when (which) {
        0 -> coil.memory.MemoryCache.Builder(activity.applicationContext).maxSizePercent(0.2).build()
        1 -> coil.disk.DiskCache.Builder().directory(java.io.File(activity.cacheDir, "profile_images")).maxSizeBytes(180L * 1024L * 1024L).build()
        else -> {
            // A true flag is cleared as it is read, so later calls return false until something
            // sets it again.
            val pending = activity.getSharedPreferences("c35_entry", android.content.Context.MODE_PRIVATE).getBoolean("pending_reentry", false)
            if (pending) activity.getSharedPreferences("c35_entry", android.content.Context.MODE_PRIVATE).edit().putBoolean("pending_reentry", false).apply()
            pending
        }
    }
}
