/*
 * An activity-result contract; the kind names the screen it starts (11: collecting a bank account).
 * The input goes to the screen as the "args" extra and the screen answers with a "result" extra.
 */
package app.components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class ActivityContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent().putExtra("kind", kind).putExtra("args", input as Bundle?)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent?.extras?.get("result")
}
