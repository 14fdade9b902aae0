/*
 * Follows an auth event from sendAuthEvent to the server. The phone is hashed and stored in shared
 * preferences, and FsaEventSenderJobService is scheduled. Running that job posts the event to a
 * local HttpServer, whose address the chat35.server property supplies. A second test makes the
 * server answer 500 and checks that the job asks to be rescheduled and logs the status. It then
 * checks that a job stopped while it waits on FsaSemaphore's permit releases no permit.
 */
package ru.rustore.sdk.install.referrer

import android.app.job.JobScheduler
import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.rustore.sdk.install.referrer.internal.FsaSemaphore
import ru.rustore.sdk.install.referrer.internal.presentation.FsaEventSenderJobService
import ru.rustore.sdk.install.referrer.model.AuthEvent
import ru.rustore.sdk.install.referrer.model.PhoneNumber

// sendAuthEvent stores the hashed phone and schedules the job, which posts it to the FSA endpoint.
@RunWith(RobolectricTestRunner::class)
class SendAuthEventTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled on the server's handler thread and read on the test thread, hence a thread-safe
     * queue.
     */
    private val posts = LinkedBlockingQueue<List<String?>>()
    /**
     * The status every request is answered with; a test changes it before the job runs.
     */
    private var status = 200
    /**
     * Port 0 lets the system pick a free port; setUp hands the real one on through the system
     * property.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            posts += listOf(
                exchange.requestMethod + " " + exchange.requestURI.path,
                exchange.requestHeaders.getFirst("Authorization"),
                exchange.requestBody.readBytes().decodeToString(),
            )
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
    }

    @Before
    fun setUp() {
        resetSdk()
        server.start()
        System.setProperty("chat35.server", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        System.clearProperty("chat35.server")
        server.stop(0)
    }

    @Test
    fun authEventIsStoredHashedAndTheJobPostsIt() {
        InstallReferrerClient(app).sendAuthEvent(AuthEvent(PhoneNumber("8 (912) 345-67-89"), "token-1"))
            .await().getOrThrow()

        // PhoneNumber("8 (912) 345-67-89") normalises to "+79123456789", and the stored value is
        // the lowercase hex SHA-256 of that string.
        val phoneHash = sha256("+79123456789")
        val prefs = app.getSharedPreferences("install_referrer_fsa_sp", Context.MODE_PRIVATE)
        val stored = JSONObject(prefs.getString("fsa_event_key", null)!!)
        assertEquals(phoneHash, stored.getString("phoneNumberSha256"))
        assertEquals("token-1", stored.getString("authToken"))
        // single() also asserts that exactly one job was scheduled.
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(FsaEventSenderJobService::class.java.name, job.service.className)

        val jobService = Robolectric.setupService(FsaEventSenderJobService::class.java)
        // The job only hands its parameters back to jobFinished, so the zero-filled reflective
        // instance is enough.
        jobService.onStartJob(jobParameters())
        idleUntil { shadowOf(jobService).isJobFinished }

        assertFalse(shadowOf(jobService).isRescheduleNeeded)
        // single() asserts one request; the triple is request line, Authorization header and body.
        val (request, authorization, body) = posts.single()
        assertEquals("POST /fsa/", request)
        assertEquals("Token token-1", authorization)
        assertEquals(phoneHash, JSONObject(body!!).getString("phone_sha256"))
        assertEquals(app.packageName, JSONObject(body).getString("partner"))
        // After a 200 answer the stored event is removed, so it is not posted again.
        assertNull(prefs.getString("fsa_event_key", null))
    }

    @Test
    fun aRefusalWithoutBodyReschedulesWithItsStatusAndAStopFreesNoPermitItLacks() {
        // Every request is now answered with 500 and no body.
        status = 500
        InstallReferrerClient(app).sendAuthEvent(AuthEvent(PhoneNumber("8 (912) 345-67-89"), "token-1"))
            .await().getOrThrow()
        val jobService = Robolectric.setupService(FsaEventSenderJobService::class.java)
        jobService.onStartJob(jobParameters())
        idleUntil { shadowOf(jobService).isJobFinished }
        assertTrue(shadowOf(jobService).isRescheduleNeeded)
        idleUntil { ShadowLog.getLogsForTag("RuStoreMetrics").any { "SDKInstallReferrerSendError" in it.msg } }
        val error = ShadowLog.getLogsForTag("RuStoreMetrics").first { "SDKInstallReferrerSendError" in it.msg }.msg
        // With no body in the answer, the metric's error_code carries the status, as "error code:
        // 500".
        assertTrue(error, "error_code=error code: 500" in error)

        // Stopped while it waits for the permit held here, the job gives back none: it still waits.
        val semaphore = FsaSemaphore.semaphore
        // The test holds the permit, and the final check expects one free permit, so the new job's
        // worker must wait here.
        semaphore.acquire()
        val waiting = Robolectric.setupService(FsaEventSenderJobService::class.java)
        waiting.onStartJob(jobParameters())
        // hasQueuedThreads turns true once the job's worker blocks on acquire.
        idleUntil { semaphore.hasQueuedThreads() }
        waiting.onStopJob(jobParameters())
        // Gives a wrongly released permit time to show before the check.
        Thread.sleep(300)
        assertTrue(semaphore.hasQueuedThreads())
        semaphore.release()
        // On release the waiting job takes the permit and gives it back when done, leaving one
        // free permit and no waiter.
        idleUntil { !semaphore.hasQueuedThreads() && semaphore.availablePermits() == 1 }
    }
}
