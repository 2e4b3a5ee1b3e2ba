/*
 * The fixed blocks of the Link sign-up form: the launch block that tells the caller the fields are
 * shown, the labels of the body's email and phone inputs, and the header's hint for the remaining
 * fields.
 */
package app.forms.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import br.com.alronix.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun InvokeOnLaunch(onShown: () -> Unit, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { onShown() }

object BodySingletons {
    private val emailLabel: @Composable () -> Unit = { Text(stringResource(R.string.form_email_label)) }
    private val phoneLabel: @Composable () -> Unit = { Text(stringResource(R.string.form_phone_label)) }

    @Suppress("UNCHECKED_CAST")
    val textInputContent = emailLabel as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val fieldInputContent = phoneLabel as (Composer, Int) -> Unit
}

object HeaderSingletons {
    val remainingFieldsContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.form_remaining_hint))
    }
}
