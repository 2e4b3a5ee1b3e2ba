/*
 * Stand-in for a minified Stripe composable of two texts: b shows the title above the text.
 */
package app.selmenix

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

object m7_2 {
    @JvmStatic
    fun b(title: String, text: String, flag: Boolean, composer: n_2, changed: Int) = composer.emit {
        Column {
            Text(title)
            Text(text)
        }
    }
}
