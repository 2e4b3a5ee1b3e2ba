/*
 * Stand-in for a minified address element block chosen by tag: tag 1 is the sheet's content, the
 * host box of the address screens with their title, tagged so that it can be found.
 */
package pe

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavHostController
import app.ui.common.emit
import r0.n_2

class f_2(private val navHost: NavHostController?, private val activity: Any?, private val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as n_2).emit { Box(Modifier.testTag("address_element_content")) { Text("Shipping address") } }
        return Unit
    }
}
