/*
 * A form field's error message: a string resource and its format arguments, read against the
 * resources when the message is shown.
 */
package messages

import android.content.res.Resources
import androidx.annotation.StringRes

data class ErrorMessage(@StringRes val messageId: Int, val formatArgs: List<Any?> = emptyList()) {
    fun getString(resources: Resources): String = resources.getString(messageId, *formatArgs.toTypedArray())
}
