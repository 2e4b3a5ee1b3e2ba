/*
 * The buttons of the bank-connection panes: full-width buttons in a primary (filled) or secondary
 * (light) look. A loading button shows a spinner in place of its content; a disabled one does not
 * react to clicks.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

sealed class ButtonType(val background: Color, val content: Color)

object PrimaryButtonType : ButtonType(Color(0xFF0570DE), Color.White)

object SecondaryButtonType : ButtonType(Color(0xFFEBEEF1), Color(0xFF353A44))

object Buttons {
    /** leadingIcon (may be null) is shown before the content; both are blocks of the button's row. */
    @JvmStatic
    fun button(
        onClick: () -> Any?,
        modifier: Modifier,
        type: ButtonType,
        leadingIcon: Any?,
        enabled: Boolean,
        loading: Boolean,
        content: Any,
        composer: n_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.emit {
            Button(
                onClick = { onClick() },
                modifier = modifier,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(backgroundColor = type.background, contentColor = type.content),
            ) {
                if (loading) {
                    CircularProgressIndicator(Modifier.size(16.dp).testTag("button_loading"), color = type.content)
                } else {
                    if (leadingIcon != null) block(this, leadingIcon)
                    block(this, content)
                }
            }
        }
    }
}
