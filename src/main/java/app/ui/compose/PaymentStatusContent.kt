/*
 * Shows the content for a payment's processing status inside an animated-content transition: a 48
 * dp loading indicator while processing, a 48 dp icon once completed, and nothing when the status
 * is idle or null.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buttonstate.Completed
import app.buttonstate.Idle
import app.buttonstate.Processing
import app.buttonstate.ProcessingState
import app.ui.progress.LoadingIndicator
import app.uicore.dimen
import app.uicore.painter
import br.com.alronix.R

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedContentScope.PaymentStatusContent(status: ProcessingState?) {
    val modifier = Modifier
    when (status) {
        is Processing -> {
            LoadingIndicator(
                modifier.size(48.dp),
                MaterialTheme.colors.onPrimary,
                dimen(R.dimen.primary_button_spinner_stroke),
                0L,
                0
            )
        }
        is Completed -> {
            // Keyed on status, so onComplete runs once per Completed instance when it enters
            // composition rather than on every recomposition, and a new Completed value restarts
            // the effect.
            LaunchedEffect(status) {
                status.onComplete()
            }

            Icon(painter(R.drawable.ic_payment_done), null, modifier.size(48.dp), MaterialTheme.colors.onPrimary)
        }
        null, is Idle -> {}
    }
}
