/*
 * Renders the CVC entry row: a left pane with the card brand icon and a formatted label on the
 * given background, then a divider, then a text field bound to state.cvc on the right. Every edit,
 * whether typed or autofilled, is passed to onCvcChange. The caller owns the state, so the field
 * only shows new text once the caller supplies an updated CvcState. The focusRequester lets the
 * caller move focus into the field.
 */
package card.cvc

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.selmenix.autofill
import app.ui.form.textFieldColors
import app.ui.theme.SheetTheme
import br.com.alronix.R

/**
 * Content of the CVC field area.
 */
internal class CvcFieldContent(
    private val backgroundColor: Color,
    private val onCvcChange: (String) -> Unit,
    private val focusRequester: FocusRequester,
    private val state: CvcState,
    private val cardText: String
) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        // IntrinsicSize.Min makes the row as tall as its tallest child, so the fillMaxHeight box
        // and divider stretch to the text field's height instead of being unbounded.
        Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
            // Both halves take weight 0.5f, so the width left after the 1dp divider is split
            // evenly between them.
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxHeight()
                    .background(backgroundColor)
            ) {
                // Card brand icon followed by the formatted text
                Row(
                    modifier = Modifier.align(Alignment.CenterStart).padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(state.cardBrand.icon),
                        contentDescription = ""
                    )
                    // Shows the constructor's card text, prefixed by a space, as the format
                    // argument of a string resource. This is a separate value from the state.cvc
                    // that the field edits.
                    Text(
                        text = stringResource(R.string.card_number_ending, " " + cardText),
                        style = MaterialTheme.typography.body1
                    )
                }
            }
            Divider(
                modifier = Modifier.width(1.dp).fillMaxHeight(),
                color = SheetTheme.colors.componentDivider
            )
            val autofillTypes = listOf(AutofillType.CreditCardSecurityCode)
            // Remembered with onCvcChange as its key, so the autofill handler keeps one identity
            // across recompositions and is rebuilt only when the callback changes.
            val onFill = remember(onCvcChange) { { value: String -> onCvcChange(value) } }
            // NumberPassword gives a digit keyboard with masked input. The label and trailing icon
            // are built by CvcFieldSlot with indices 0 and 1.
            TextField(
                value = state.cvc,
                onValueChange = onCvcChange,
                modifier = Modifier
                    .autofill(autofillTypes, onFill)
                    .fillMaxWidth()
                    .weight(0.5f)
                    .focusRequester(focusRequester),
                label = { CvcFieldSlot(state, 0)() },
                trailingIcon = { CvcFieldSlot(state, 1)() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
                shape = MaterialTheme.shapes.large,
                colors = textFieldColors(false)
            )
        }
    }
}
