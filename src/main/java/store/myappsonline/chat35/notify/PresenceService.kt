package store.myappsonline.chat35.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.notify.PresencePollLoop
import store.myappsonline.chat35.MainActivity
import store.myappsonline.chat35.R
import store.myappsonline.chat35.net.PollPolicy
import store.myappsonline.chat35.net.ServiceClient

/**
 * Фоновый сервис: держит foreground-уведомление и опрашивает сервер,
 * показывая уведомление о новых письмах.
 */
class PresenceService : Service() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. IO suits the network calls,
     * and onDestroy cancels the whole scope.
     */
    private val pollScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The one poll loop; a repeated start finds it running and starts no second one. */
    private var pollJob: Job? = null

    /** Последний известный план опроса. */
    @Volatile internal var pollPolicy: PollPolicy? = null
    /**
     * -1 means no successful poll yet. The first poll only records a baseline, so messages already
     * unread at startup never alert.
     */
    private var lastUnread: Int = -1
    /**
     * Holds the dialog ids seen unread on the last poll, so each dialog alerts only once until it
     * is read.
     */
    private val notifiedIds = mutableSetOf<Int>()

    override fun onCreate() {
        super.onCreate()
        ServiceClient.init(applicationContext)

        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(
            NotificationChannel(
                "heartbeat",
                "Фоновый опрос",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Постоянное уведомление о работе приложения в фоне"
            }
        )
        // Канал для уведомлений о новых письмах (тихий звук)
        nm.createNotificationChannel(
            NotificationChannel(
                "heartbeat_messages_silent",
                "Новые сообщения",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Уведомления о новых сообщениях"
                setSound(null, null) // Отключаем звук
            }
        )

        val tapIntent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val tapPi = PendingIntent.getActivity(
            this, 0, tapIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val fgNotification = NotificationCompat.Builder(this, "heartbeat")
            .setSmallIcon(R.drawable.rx_ic_notification)
            .setContentTitle("Знакомства 35+ общение")
            .setContentText("Вы на связи — о новом письме сообщим сразу")
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(tapPi)
            .build()

        // Id 1001 differs from the 1002 used for message alerts, so the two never replace each
        // other.
        startForeground(1001, fgNotification)
    }

    internal suspend fun syncPresence() = pollOnce()

    private suspend fun pollOnce() {
        // Ошибки сети/бэкенда не прерывают опрос — просто пропускаем этот цикл
        val resp = runCatching { ServiceClient.api.tick() }.getOrNull()
        if (resp != null && resp.isSuccessful) {
            // A missing body or a non-ok status skips this cycle and leaves lastUnread and
            // notifiedIds unchanged.
            val body = resp.body() ?: return
            if (body.status != "ok") return

            // Обновляем политику polling (adaptive)
            body.pollPolicy?.let { pollPolicy = it }

            val unread = body.unread
            val unreadDialogs = body.unreadDialogs.toSet()
            val newDialogs = unreadDialogs.filter { it !in notifiedIds }

            // Если unread вырос и есть новые диалоги — показываем уведомление
            if (lastUnread >= 0 && unread > lastUnread && newDialogs.isNotEmpty()) {
                val partnerId = newDialogs.first()
                
                // Формируем уведомление
                val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val intent = Intent(this@PresenceService, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("chat_partner_id", partnerId)
                }
                // Using partnerId as the request code gives each partner a separate PendingIntent,
                // so FLAG_UPDATE_CURRENT never overwrites another partner's extra.
                val pendingIntent = PendingIntent.getActivity(
                    this@PresenceService, partnerId, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                
                val notification = NotificationCompat.Builder(this@PresenceService, "heartbeat_messages_silent")
                    .setSmallIcon(R.drawable.rx_ic_notification)
                    .setContentTitle("Новое сообщение 💌")
                    .setContentText("Кто-то ждёт ответа — загляните в «Письма»")
                    .setStyle(NotificationCompat.BigTextStyle().bigText("Кто-то ждёт ответа — загляните в «Письма»"))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build()
                
                // The fixed id means each new alert replaces the previous one.
                nm.notify(1002, notification)
            }
            
            // Обновляем отслеживаемые диалоги (удаляем прочитанные)
            notifiedIds.clear()
            // Replacing the set drops dialogs that were read, so they can alert again later.
            notifiedIds.addAll(unreadDialogs)
            
            lastUnread = unread
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (pollJob?.isActive != true) pollJob = pollScope.launch {
            // Adaptive polling: the waits come from the policy's millisecond fields
            PresencePollLoop(this@PresenceService).run(this)
        }
        // After a kill the system recreates the service with a null intent, which the loop never
        // reads.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        pollScope.cancel()
        super.onDestroy()
    }
}
