/*
 * The header of a message screen: its title.
 */
package screens

import androidx.compose.material.Text
import r0.n_2
import app.ui.common.emit

object MessageScreens {
    fun header(title: String, composer: n_2, changed: Int) = composer.emit { Text(title) }
}
