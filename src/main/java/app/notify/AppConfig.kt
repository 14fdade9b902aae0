package app.notify

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import store.myappsonline.chat35.notify.PushReceiver

object AppConfig {
    val payTopics = listOf("cosmic_women_pay", "cosmic_men_free_pay", "cosmic_men_paid_pay")
    /**
     * Holds "all", "cosmic_pay", then the three payTopics in order: five entries.
     */
    val allPayTopics = arrayListOf<String>("all","cosmic_pay", *payTopics.toTypedArray())

    /** Every topic the app joins; dropped when notifications are switched off. */
    val topics get() = allPayTopics

    /** The cohort topics, of which a member joins at most one. */
    val cohorts get() = payTopics

    /** Called at start: Firebase is set up once. */
    fun init(context: Context) = initFirebase(context)

    /** Called before the topics change, so FirebaseMessaging has its app. */
    fun refresh(context: Context) = initFirebase(context)

    // Initializes Firebase only if no app has been created yet
    fun initFirebase(context: Context) {
        // initializeApp throws if a default app already exists, so any existing app skips setup.
        if (FirebaseApp.getApps(context).isNotEmpty()) return
        val options = FirebaseOptions.Builder()
            .setApplicationId("YOUR_APPLICATION_ID")
            .setProjectId("YOUR_PROJECT_ID")
            .setGcmSenderId("YOUR_GCM_SENDER_ID")
            .setApiKey("YOUR_API_KEY")
            .build()
        FirebaseApp.initializeApp(context, options)
    }

    fun isNotifyEnabled(receiver: PushReceiver): Boolean {
        val settings = receiver.getSharedPreferences("c35_notify_store", Context.MODE_PRIVATE)
        // Notifications count as off until "enabled" is stored as true.
        return settings.getBoolean("enabled", false)
    }
}
