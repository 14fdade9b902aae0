// Stand-in for androidx.activity.result.contract.ActivityResultContracts under the name contract.ResultContract:
// kind 1 is RequestPermission (input: the permission, output: whether it was granted); each member hands on
// to the real contract.
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNUSED_PARAMETER")
class ResultContract(kind: Int) : ActivityResultContract<String, Boolean>() {
    private val real = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = real.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        real.getSynchronousResult(context, input)
}
