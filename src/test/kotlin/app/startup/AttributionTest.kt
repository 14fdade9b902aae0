package app.startup

import io.appmetrica.analytics.StartupParamsCallback
import io.appmetrica.analytics.StartupParamsItem
import io.appmetrica.analytics.StartupParamsItemStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.rustore.sdk.install.referrer.installRuStore
import ru.rustore.sdk.install.referrer.resetSdk
import store.myappsonline.chat35.AppDriver

/** R2 and R3: the start reports the store's referrer and AppMetrica's device-id hash to attribution.php. */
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
    fun theReferrerAndTheDeviceIdHashReachAttribution() {
        resetSdk()
        System.setProperty("rustore.referrer", "campaign-42")
        installRuStore(RuntimeEnvironment.getApplication())
        app.start()
        val attributions = app.server.store.attributions
        await { attributions.any { it.referrer == "campaign-42" } }
        // AppMetrica answers requestStartupParams with this result once it is activated.
        val item = StartupParamsItem("hash-7", StartupParamsItemStatus.OK, null)
        StartupParamsListener(app.activity).onReceive(StartupParamsCallback.Result(mapOf("appmetrica_device_id_hash" to item)))
        await { attributions.any { it.appmetricaDeviceId == "hash-7" && it.referrer == null } }
    }
}
