/*
 * An activity-result callback that hands each result on to a function.
 */
package app.callback

import androidx.activity.result.ActivityResultCallback

class ResultCallbackWrapper(val kind: Int, val callback: (Any?) -> Any?) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        callback(result)
    }
}
