/*
 * Stand-in for the Stripe SDK's address element navigator under its minified name: dismiss ends
 * the activity with the result given (none by default), kept as the activity's result.
 */
package pe

import android.app.Activity

class i_2(private val activity: Activity) {
    var result: Any? = null
        private set

    @JvmOverloads
    fun dismiss(result: Any? = null) {
        this.result = result
        activity.finish()
    }
}
