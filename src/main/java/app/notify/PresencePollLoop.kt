/*
 * Syncs presence through the service in a loop until the scope is cancelled, sleeping between
 * passes for a delay chosen by elapsed run time and the local hour.
 */
package app.notify

import android.os.SystemClock
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import store.myappsonline.chat35.notify.PresenceService

class PresencePollLoop(
    private val service: PresenceService,
) {
    suspend fun run(scope: CoroutineScope) {
        var lastBgMillis = SystemClock.elapsedRealtime()

        while (scope.isActive) {
            service.syncPresence()
            // lastBgMillis is never reassigned, so this measures time since run began; for
            // example, after 20 minutes the second tier applies.
            val elapsedWall = SystemClock.elapsedRealtime() - lastBgMillis
            val policy = service.pollPolicy
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // A policy value overrides each default, and the night tier is reached only after an
            // hour, from 02:00 to 06:59.
            val delayMs = when {
                elapsedWall < 15 * 60 * 1000   -> policy?.bgFreshMs ?: 30_000L // 0.5 min
                elapsedWall < 60 * 60 * 1000   -> policy?.bgHourMs ?: 120_000L  // 2 min
                hour in 2..6                   -> policy?.nightMs  ?: 1_800_000L // 30 min
                else                           -> policy?.bgDeepMs ?: 900_000L // 15 min
            }

            delay(delayMs)
        }
    }
}
