package app.startup

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.rustore.sdk.core.tasks.OnSuccessListener
import ru.rustore.sdk.install.referrer.model.InstallReferrer
import store.myappsonline.chat35.MainActivity

/**
 * MainActivity's callback for two answers: the notification permission (the UI is set up once it
 * is answered, granted or not) and the install referrer (reported to the backend).
 */
class ActivityCallback(private val activity: MainActivity) :
    ActivityResultCallback<Boolean>, OnSuccessListener<InstallReferrer?> {

    override fun onActivityResult(result: Boolean) {
        activity.setupContent()
    }

    override fun onSuccess(result: InstallReferrer?) {
        activity.lifecycleScope.launch { AttributionReferrerJob(result?.referrerId).execute() }
    }
}
