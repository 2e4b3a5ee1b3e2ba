/*
 * Renders a full-width primary button styled from the passed shape and color objects, with
 * ButtonLabel as its content. The outer Box fills the width and positions the button inside it,
 * and the button itself also fills that width.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.account.ui.PrimaryButton
import app.uicore.borderStroke
import app.uicore.dimen
import br.com.alronix.R

@Composable
fun PaymentMethodContent(
    onClick: () -> Unit,
    isEnabled: Boolean,
    buttonShape: ButtonShape,
    styleColors: ButtonStyleColors,
    backgroundColor: Color,
    label: String,
    state: ButtonState,
    locked: Boolean,
    onComplete: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f),
        contentAlignment = Alignment.Center
    ) {
        // A minimum height from a dimension resource keeps the button from collapsing below a
        // fixed size when its label is short.
        val buttonModifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .defaultMinSize(minHeight = dimen(R.dimen.primary_button_min_height))
        // The same color is given as both the normal and the disabled background, so turning
        // isEnabled off leaves the fill unchanged.
        PrimaryButton(
            onClick,
            buttonModifier,
            isEnabled,
            RoundedCornerShape(buttonShape.cornerRadius),
            borderStroke(styleColors.border, buttonShape.borderStrokeWidth),
            ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = backgroundColor
            )
        ) {
            // The label receives its own callback and locked flag, separate from the arguments
            // given to the button.
            ButtonLabel(
                label,
                state,
                onComplete,
                locked
            )
        }
    }
}
