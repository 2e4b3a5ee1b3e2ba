/*
 * The CVC text field's slots, picked by index: 0 is the field's label, 1 the trailing security-code
 * icon.
 */
package card.cvc

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.alronix.R

internal class CvcFieldSlot(private val state: CvcState, private val index: Int) {

    @Composable
    operator fun invoke() {
        when (index) {
            0 -> Text(stringResource(R.string.cvc_field_label))
            else -> Image(painterResource(R.drawable.ic_cvc), contentDescription = null)
        }
    }
}
