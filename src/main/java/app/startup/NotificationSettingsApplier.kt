/*
 * Applies a notification on/off choice for the current user. A changed member id is bound to the
 * analytics profile first; then the flag is saved, AppConfig is refreshed and Firebase Messaging
 * is updated. Disabling stops auto-init, leaves each topic in AppConfig.topics and deletes the
 * token. Enabling picks a cohort from gender and plan, stores it, leaves the other cohorts and
 * joins the shared topics plus that cohort.
 */
package app.startup

import android.content.Context
import app.notify.AppConfig
import com.google.firebase.messaging.FirebaseMessaging
import io.appmetrica.analytics.AppMetrica
import store.myappsonline.chat35.MainActivity
import store.myappsonline.chat35.net.MemberDto
import store.myappsonline.chat35.net.SelfRecord

/** Stores notification prefs and pushes them into FCM: subscribe/unsubscribe topics by cohort + toggle auto-init. */
class NotificationSettingsApplier(private val activity: MainActivity) : (Boolean, SelfRecord?, MemberDto?) -> Unit {
    override fun invoke(enabled: Boolean, self: SelfRecord?, member: MemberDto?) {
            // Bind the analytics profile to the member whenever it changes
            if (member != null) {
                // boundUserId keeps the profile ID and bind event from being sent again for the
                // same member.
                if (activity.boundUserId != member.id) {
                    activity.boundUserId = member.id
                    AppMetrica.setUserProfileID(member.id.toString())
                    AppMetrica.reportEvent("bind_user_${member.id}")
                    AppMetrica.sendEventsBuffer()
                }
            }
            val appCtx = activity.applicationContext.applicationContext
            appCtx.getSharedPreferences("c35_notify_store", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply()
            AppConfig.refresh(appCtx)
            val fm = FirebaseMessaging.getInstance()
            if (!enabled) {
                fm.isAutoInitEnabled = false
                AppConfig.topics.forEach { fm.unsubscribeFromTopic(it) }
                fm.deleteToken()
            } else {
                fm.isAutoInitEnabled = true
                val gender = self?.gender?.lowercase()
                val plan = member?.plan?.lowercase().orEmpty()
                // For example, gender "Male" with plan "FREE" gives cosmic_men_free_pay, and a
                // male with a blank or null plan gives null.
                val cohort = when {
                    gender == "female" -> "cosmic_women_pay"
                    gender == "male" && plan == "free" -> "cosmic_men_free_pay"
                    gender == "male" && !plan.isBlank() -> "cosmic_men_paid_pay"
                    else -> null
                }
                appCtx.getSharedPreferences("c35_notify_store", Context.MODE_PRIVATE).edit().putString("cohort", cohort).apply()
                // When cohort is null, this leaves every cohort topic.
                AppConfig.cohorts.filter { it != cohort }.forEach { fm.unsubscribeFromTopic(it) }
                fm.subscribeToTopic("all")
                fm.subscribeToTopic("cosmic_pay")
                cohort?.let { fm.subscribeToTopic(it) }
            }
    }
}
