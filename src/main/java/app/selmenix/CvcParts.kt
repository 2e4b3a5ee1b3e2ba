/*
 * The parts of the CVC recollection column: a header with the back button, the title, the CVC row
 * for the card, and the confirm button.
 */
package app.selmenix

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.alronix.R
import card.cvc.CvcFieldContent
import card.cvc.CvcState

@Composable
fun CvcHeaderBar(enabled: Boolean, onBackClick: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        IconButton(onClick = onBackClick, enabled = enabled) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cvc_back))
        }
    }
}

@Composable
fun CvcTitle() {
    Text(
        stringResource(R.string.cvc_recollection_title),
        Modifier.padding(vertical = 8.dp),
        style = MaterialTheme.typography.h6
    )
}

// cardText is the card's last digits, shown beside its brand icon.
@Composable
fun CvcField(cardText: String, state: CvcState, onCvcChange: (String) -> Unit) {
    val focusRequester = remember { FocusRequester() }
    CvcFieldContent(MaterialTheme.colors.background, onCvcChange, focusRequester, state, cardText)()
}

@Composable
fun CvcConfirmButton(enabled: Boolean, onConfirmClick: () -> Unit) {
    SaveButton(
        stringResource(R.string.cvc_confirm),
        enabled,
        onConfirmClick,
        isProcessing = false,
        modifier = Modifier.padding(vertical = 20.dp)
    )
}
