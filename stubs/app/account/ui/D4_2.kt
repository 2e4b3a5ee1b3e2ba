/*
 * Stand-in for the Stripe SDK's address sheet primary button under its minified name: d shows the
 * button with the label of the string id given; it is disabled while the form is incomplete or
 * being sent, and a press runs onClick.
 */
package app.account.ui

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import app.ui.common.emit
import r0.n_2

object D4_2 {
    @JvmStatic
    fun d(disabled: Boolean, label: Int, onClick: Ae.D_2?, onSecondary: dd.e_2?, composer: n_2, changed: Int) {
        composer.emit { Button({ onClick?.invoke() }, enabled = !disabled) { Text(stringResource(label)) } }
    }
}
