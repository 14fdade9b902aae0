/*
 * Checks that InstallReferrerClient.getInstallReferrer() gets its referrer from a RuStore referrer
 * service registered in Robolectric, both through a bound service and through the binder's local
 * interface, and that it fails when no RuStore is installed. Each test starts from a reset SDK,
 * and the tests set the referrer the service hands out through the rustore.referrer system
 * property.
 */
package ru.rustore.sdk.install.referrer

import android.os.Binder
import android.os.IInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.vk.store.sdk.install.referrer.InstallReferrerProvider

// getInstallReferrer() through the RuStore service.
@RunWith(RobolectricTestRunner::class)
class GetInstallReferrerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The SDK keeps its components for the whole process, so without this reset a client built in
     * an earlier test would carry over.
     */
    @Before
    fun setUp() = resetSdk()

    @After
    fun tearDown() {
        // Cleared so one test's referrer does not reach later tests in the same JVM.
        System.clearProperty("rustore.referrer")
    }

    @Test
    fun referrerArrivesThroughTheRuStoreService() {
        System.setProperty("rustore.referrer", "campaign-42")
        installRuStore(app)

        // await() runs the main looper until the Task completes, getOrThrow rethrows a failure,
        // and !! fails the test on a null referrer.
        val referrer = InstallReferrerClient(app).getInstallReferrer().await().getOrThrow()!!

        assertEquals("campaign-42", referrer.referrerId)
        assertEquals(app.packageName, referrer.packageName)
    }

    @Test
    fun aServiceInThisProcessIsCalledThroughItsLocalInterface() {
        System.setProperty("rustore.referrer", "campaign-7")
        val binder = installRuStore(app) as Binder
        // With the descriptor attached, queryLocalInterface returns the binder object itself, so
        // the client calls it directly rather than through a transaction.
        binder.attachInterface(binder as IInterface, InstallReferrerProvider.DESCRIPTOR)

        assertEquals("campaign-7", InstallReferrerClient(app).getInstallReferrer().await().getOrThrow()!!.referrerId)
    }

    @Test
    fun failsWithoutRuStore() {
        // No installRuStore here, so nothing answers the bind, and the Task completes with a
        // failure that exceptionOrNull extracts.
        val error = InstallReferrerClient(app).getInstallReferrer().await().exceptionOrNull()

        assertTrue("$error", error is RuStoreNotInstalledException)
    }
}
