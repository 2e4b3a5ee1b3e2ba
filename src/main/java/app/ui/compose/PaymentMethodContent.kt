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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.account.ui.PrimaryButton
import app.uicore.borderStroke
import app.uicore.dimen

@Composable
fun PaymentMethodContent(
    deleteButtonOffset: () -> Unit,
    isEnabled: Boolean,
    paymentMethodMetadata: ButtonShape,
    amountDisplayText: ButtonStyleColors,
    selectAnimatedContentScope: Color,
    selectedItemOffsetDp: String,
    paymentMethodRowScrollState: ButtonState,
    isSelected: Boolean,
    onSelectPaymentMethod: () -> Unit
) {
    val minWidthModifier =
        Modifier
            .fillMaxWidth(fraction = 1f)
    Box(
        modifier = minWidthModifier,
        contentAlignment = D0.a_2.n
    ) {
        // A minimum height from a dimension resource keeps the button from collapsing below a
        // fixed size when its label is short.
        val modifierr = Modifier
            .fillMaxWidth(fraction = 1f)
            .defaultMinSize(minHeight = dimen(2131166079))
        // The same color is given as both the normal and the disabled background, so turning
        // isEnabled off leaves the fill unchanged.
        PrimaryButton(
            deleteButtonOffset,
            modifierr,
            isEnabled,
            RoundedCornerShape(paymentMethodMetadata.cornerRadius),
            borderStroke(amountDisplayText.border, paymentMethodMetadata.borderStrokeWidth),
            ButtonDefaults.buttonColors(
                backgroundColor = selectAnimatedContentScope,
                disabledBackgroundColor = selectAnimatedContentScope
            )
        ) {
            // The label receives its own callback and selection flag, separate from the arguments
            // given to the button.
            ButtonLabel(
                selectedItemOffsetDp,
                paymentMethodRowScrollState,
                onSelectPaymentMethod,
                isSelected
            )
        }
    }
}
