/*
 * Hosts the app's Compose screen and does process-wide setup on creation: it starts the network
 * client and analytics, records what the launching intent asks for (a re-entry flag, a chat to
 * open, an auth link), registers the notification channel, installs a shared Coil image loader and
 * styles edge-to-edge bars. The UI is mounted by setupContent, which contentSet makes one-shot, so
 * it can be reached straight from onCreate or later, once the notification-permission request has
 * been answered. onNewIntent repeats the intent handling for a running activity, and authHandled
 * lets only the first sid start a sign-in. onPause and onResume start and stop the presence
 * service.
 */
package store.myappsonline.chat35

import activity.BarSetup
import activity.BarSetupApi30
import activity.BarStyle
import androidx.activity.ComponentActivity
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.dashboard.DashboardViewModel
import app.notify.AppConfig
import app.startup.ActivityCallback
import app.startup.CacheProvider
import app.startup.MainContent
import app.startup.SidSignIn
import app.startup.StartupParamsListener
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import compose.ContentDefaults
import X2.BuildersKt
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import V.a_2 as ContentLambda
import okhttp3.OkHttpClient
import androidx.compose.ui.platform.ComposeView
import platform.setContent
import ru.rustore.sdk.install.referrer.InstallReferrerClient
import androidx.compose.runtime.mutableIntStateOf
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.notify.PresenceService
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.MutableIntState

class MainActivity : ComponentActivity() {

    var pendingCode: Int? = null
    /**
     * Set by setupContent before it mounts anything; once true, further calls return at once.
     */
    var contentSet = false
    /**
     * Once a sid link has started a sign-in, later sid links are still stripped from their intent
     * but ignored.
     */
    var authHandled = false

    val resultLauncher: ActivityResultLauncher<String>

    // Регистрация лаунчера запроса разрешения; допустима только до STARTED.
    init {
        val contract = ActivityResultContracts.RequestPermission()
        val callback = ActivityCallback(this)
        // This block runs during construction, before onCreate, so the launcher is registered in
        // time.
        resultLauncher = registerForActivityResult(contract, callback)
    }

    // Bumped by SidSignIn when a deep-link sid became a session; MainContent then loads it.
    val signInCount = mutableIntStateOf(0)
    /**
     * Raised together with authHandled when a sid sign-in is launched.
     */
    var isSwapping = false
    var boundUserId: Int? = null
    // The chat that a new-message alert asked to open (its chat_partner_id extra); the feed opens it and clears this.
    val chatPartnerRequest = androidx.compose.runtime.mutableStateOf<Int?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ServiceClient.init(applicationContext)
        AppMetrica.activate(
            applicationContext,
            AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        )
        AppMetrica.enableActivityAutoTracking(application)
        AppMetrica.requestStartupParams(this, StartupParamsListener(this), listOf("appmetrica_device_id_hash"))
        // runCatching swallows any exception thrown while creating or querying the
        // install-referrer client, so startup goes on when it fails.
        runCatching {
            InstallReferrerClient(this).getInstallReferrer().addOnSuccessListener(ActivityCallback(this))
        }

        // ---- ReENTRY (pull-уведомления) ----
        if (intent?.getStringExtra("action") == "reentry") {
            // Written with apply, an asynchronous write, so the re-entry request outlives this
            // intent.
            getSharedPreferences("c35_entry", MODE_PRIVATE).edit().putBoolean("pending_reentry", true).apply()
        }
        // getIntExtra defaults to 0, so 0 means no request; an extra of 42 sets chatPartnerRequest
        // to 42, while a missing extra leaves the current value alone.
        intent?.getIntExtra("chat_partner_id", 0)?.takeIf { it != 0 }?.let { chatPartnerRequest.value = it }
        handleDeepLink(intent)

        // ---- Notification channel ----
        val appContext = applicationContext.applicationContext
        AppConfig.init(appContext)
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not reset settings the user changed, so
        // calling this on every onCreate is allowed.
        notificationManager.createNotificationChannel(
            NotificationChannel("default", "Сообщения", NotificationManager.IMPORTANCE_HIGH)
        )

        // ---- Глобальный Coil ImageLoader: анимированные изображения, свой OkHttp-клиент и кэши ----
        val sdkInt = Build.VERSION.SDK_INT
        val registry = ComponentRegistry.Builder()
        registry.add(ImageDecoderDecoder.Factory())
        val loaderBuilder = ImageLoader.Builder(applicationContext).components(registry.build())
        val unit = TimeUnit.SECONDS
        // Image requests get their own client: 15 s to connect, 30 s to read or write, retries on
        // connection failure, and ServerOverride as an interceptor on each call.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(15L, unit)
            .readTimeout(30L, unit)
            .writeTimeout(30L, unit)
            .retryOnConnectionFailure(true)
            .addInterceptor(store.myappsonline.chat35.net.ServerOverride)
            .build()
        // CacheProvider gets 0 for the memory cache and 1 for the disk cache; with
        // respectCacheHeaders(false) images are cached whatever the server's cache headers say,
        // and each image crossfades in over 160 ms.
        Coil.setImageLoader(
            loaderBuilder
                .okHttpClient(httpClient)
                .memoryCache(CacheProvider(this, 0) as () -> coil.memory.MemoryCache?)
                .diskCache(CacheProvider(this, 1) as () -> coil.disk.DiskCache?)
                .crossfade(160)
                .respectCacheHeaders(false)
                .build()
        )

        // ---- Edge-to-edge ----
        val statusBarStyle = BarStyle()
        val navigationBarStyle = BarStyle()
        val decorView = window.decorView
        // BarSetupApi30 is used from Android 11 (R) upwards, BarSetup below; the cutout mode is
        // adjusted after the bars are styled.
        val barSetup = if (sdkInt >= Build.VERSION_CODES.R) BarSetupApi30() else BarSetup()
        barSetup.setUp(statusBarStyle, navigationBarStyle, window, decorView, false, false)
        barSetup.adjustCutoutMode(window)

        // ---- Show UI ----
        // Разрешение на уведомления запрашиваем один раз; UI поднимается после ответа.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Example: a first launch on Android 13 without the permission finds requested false,
            // stores true, asks and returns without calling setupContent; a later launch with the
            // permission still missing finds true and goes on to setupContent.
            val bootPrefs = getSharedPreferences("c35_perm_notice", MODE_PRIVATE)
            val alreadyRequested = bootPrefs.getBoolean("requested", false)
            if (!alreadyRequested) {
                // The flag is stored before the dialog is shown, so the request is not repeated
                // even if the activity dies while it is open.
                bootPrefs.edit().putBoolean("requested", true).apply()
                // Posting to the decor view defers the launch until its message queue runs it,
                // after onCreate has returned.
                window.decorView.post {
                    resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                return
            }
        }

        setupContent()
    }

    /**
     * Обрабатывает auth deep-link (<scheme>://auth?sid=<SID>); вход по sid запускается один раз.
     */
    fun handleDeepLink(intent: Intent?) {
        val schemes = setOf("example.app", "chat35")
        if (intent != null) {
            var data = intent.data
            if (data != null) {
                if (data.scheme !in schemes || data.host != "auth") {
                    data = null
                }
                if (data != null) {
                    val sid = data.getQueryParameter("sid")
                    if (sid != null) {
                        // The data is cleared on both the given intent and the current intent,
                        // before the authHandled check, so a later read of either cannot replay
                        // the same sid.
                        intent.data = null
                        val current = getIntent()
                        if (current != null) {
                            current.data = null
                        }
                        if (authHandled) {
                            return
                        }
                        authHandled = true
                        isSwapping = true
                        // Sign-in runs as a coroutine in the activity's lifecycle scope, so it is
                        // cancelled if the activity is destroyed.
                        BuildersKt.launch(lifecycleScope, null, null, SidSignIn(this, sid, null), 3)
                    }
                }
            }
        }
    }

    /**
     * Ставит Compose-контент один раз. Если в content view уже есть ComposeView,
     * контент ставится в него, иначе создаётся новый.
     */
    fun setupContent() {
        // The finishing and destroyed checks matter when this is reached late, after the
        // permission answer; contentSet is set first, so a second call cannot mount twice.
        if (!contentSet && !isFinishing && !isDestroyed) {
            contentSet = true

            val content = ContentLambda(-1890466026, MainContent(this, 1), true)
            val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            val existing = root?.getChildAt(0) as? ComposeView
            // A ComposeView already at the root of the content view is reused and given new
            // content instead of adding a second view.
            if (existing != null) {
                existing.setParentCompositionContext(null)
                existing.setContent(content)
            } else {
                val view = ComposeView(this)
                view.setParentCompositionContext(null)
                view.setContent(content)
                val decor = window.decorView
                // A ComposeView needs lifecycle, ViewModel-store and saved-state owners in its
                // view tree when attached; each is set on the decor view only where none is found,
                // before setContentView attaches the view.
                if (decor.findViewTreeLifecycleOwner() == null) {
                    decor.setViewTreeLifecycleOwner(this)
                }
                if (decor.findViewTreeViewModelStoreOwner() == null) {
                    decor.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this)
                }
                if (decor.findViewTreeSavedStateRegistryOwner() == null) {
                    decor.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this)
                }
                setContentView(view, ContentDefaults.layoutParams)
            }
        }
    }

    // ---- LIFECYCLE ----

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this intent, so the clearing in handleDeepLink reaches
        // the stored intent too.
        setIntent(intent)
        // The re-entry and chat-partner handling mirrors onCreate for an activity that is already
        // running.
        if (intent.getStringExtra("action") == "reentry") {
            getSharedPreferences("c35_entry", MODE_PRIVATE).edit().putBoolean("pending_reentry", true).apply()
        }
        intent.getIntExtra("chat_partner_id", 0).takeIf { it != 0 }?.let { chatPartnerRequest.value = it }
        handleDeepLink(intent)
    }

    override fun onPause() {
        super.onPause()
        // The presence service starts in the foreground only while
        // DashboardViewModel.presenceActive is true; onResume stops it, so it runs only while the
        // activity is out of the foreground.
        if (DashboardViewModel.presenceActive) {
            startForegroundService(Intent(this, PresenceService::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Stopping a service that is not running has no effect, so this is called on every resume.
        stopService(Intent(this, PresenceService::class.java))
    }
}
