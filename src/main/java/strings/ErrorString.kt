/*
 * A text to show that is worked out against the resources when it is drawn: either a fixed text or
 * a string resource with its format arguments.
 */
package strings

import android.content.Context
import androidx.annotation.StringRes

sealed interface ErrorString {
    fun resolve(context: Context): String
}

data class StaticString(val value: String) : ErrorString {
    override fun resolve(context: Context): String = value
}

data class ResourceString(@StringRes val id: Int, val args: List<Any?> = emptyList()) : ErrorString {
    override fun resolve(context: Context): String = context.getString(id, *args.toTypedArray())
}
