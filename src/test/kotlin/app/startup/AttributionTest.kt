package app.startup

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import ru.rustore.sdk.install.referrer.installRuStore
import ru.rustore.sdk.install.referrer.resetSdk
import store.myappsonline.chat35.AppDriver

/**
 * The start reports the store's referrer and AppMetrica's device-id hash to attribution.php, and the
 * signed-in member is bound as AppMetrica's profile.
 */
@RunWith(RobolectricTestRunner::class)
class AttributionTest {
    private val app = AppDriver()

    @After
    fun stop() {
        app.stop()
        System.clearProperty("rustore.referrer")
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            app.idle(100)
        }
    }

    @Test
    fun theReferrerAndTheDeviceIdHashReachAttributionAndTheMemberIsBound() {
        resetSdk()
        System.setProperty("rustore.referrer", "campaign-42")
        installRuStore(RuntimeEnvironment.getApplication())
        app.member("Анна", "anna@example.ru", gender = "female")
        app.start().waitFor("Войти")
        val attributions = app.server.store.attributions
        await { attributions.any { it.referrer == "campaign-42" } && attributions.any { it.appmetricaDeviceId != null } }
        val hash = attributions.first { it.appmetricaDeviceId != null }.appmetricaDeviceId
        app.type("Электронная почта", "anna@example.ru").type("Пароль", "secret1").click("Войти")
        val anna = app.server.store.members.single().id
        // The member is bound as AppMetrica's profile, and the bind event is sent.
        await { ShadowLog.getLogsForTag("AppMetrica").any { "profile=$anna" in it.msg && "bind_user_$anna" in it.msg } }
        // The next start (with the session) reports the same install's hash for the member.
        app.controller.pause().stop().destroy()
        app.start()
        await { attributions.any { it.appmetricaDeviceId == hash && it.memberId == anna && it.referrer == null } }
    }
}
