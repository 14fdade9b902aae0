package ru.rustore.sdk.install.referrer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException

// R4: getInstallReferrer() through the RuStore service.
@RunWith(RobolectricTestRunner::class)
class GetInstallReferrerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetSdk()

    @After
    fun tearDown() {
        System.clearProperty("rustore.referrer")
    }

    @Test
    fun referrerArrivesThroughTheRuStoreService() {
        System.setProperty("rustore.referrer", "campaign-42")
        installRuStore(app)

        val referrer = InstallReferrerClient(app).getInstallReferrer().await().getOrThrow()!!

        assertEquals("campaign-42", referrer.referrerId)
        assertEquals(app.packageName, referrer.packageName)
    }

    @Test
    fun failsWithoutRuStore() {
        val error = InstallReferrerClient(app).getInstallReferrer().await().exceptionOrNull()

        assertTrue("$error", error is RuStoreNotInstalledException)
    }
}
