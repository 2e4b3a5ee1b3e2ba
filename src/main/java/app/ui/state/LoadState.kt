/*
 * The state of something loaded in the background (idle, loading, loaded with its data, or failed
 * with its error), collecting a state flow in Compose, and the actions an error screen offers.
 */
package app.ui.state

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import kotlinx.coroutines.flow.StateFlow

sealed interface LoadState<out T> {
    object Idle : LoadState<Nothing>
    object Loading : LoadState<Nothing>
    data class Success<T>(val data: T) : LoadState<T>
    data class Failure(val error: Throwable) : LoadState<Nothing>

    fun valueOrNull(): T? = (this as? Success<T>)?.data
}

@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsState()

class ErrorActions(private val context: Context) {
    // Closing an error tells the user what went wrong in a toast
    fun onCloseFromErrorClick(error: Throwable) {
        Toast.makeText(context, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
    }
}

@Composable
fun rememberErrorActions(): ErrorActions {
    val context = LocalContext.current
    return remember(context) { ErrorActions(context) }
}
