/*
 * The parts of a primary button: its shape and border width, its border color, the state it is in,
 * and its label. While ready the label shows the text (with a lock icon when locked); once
 * processing or complete it shows PaymentStatusContent, and the complete look calls onComplete.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.buttonstate.Completed
import app.buttonstate.Idle
import app.buttonstate.Processing

data class ButtonShape(val cornerRadius: Dp, val borderStrokeWidth: Dp)

data class ButtonStyleColors(val border: Color)

enum class ButtonState { Ready, Processing, Complete }

@Composable
fun ButtonLabel(
    label: String,
    state: ButtonState,
    onComplete: () -> Unit,
    locked: Boolean
) {
    val status = remember(state, onComplete) {
        when (state) {
            ButtonState.Ready -> Idle
            ButtonState.Processing -> Processing
            ButtonState.Complete -> Completed(onComplete)
        }
    }
    AnimatedContent(targetState = status, label = "ButtonLabel") { shown ->
        if (shown is Idle) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(label)
                if (locked) {
                    Icon(Icons.Filled.Lock, null)
                }
            }
        } else {
            PaymentStatusContent(shown)
        }
    }
}
