/*
 * Screen pieces of the address sheets that the compiled bodies call: content shows the screen's
 * title, flagContent marks a sheet that runs in test mode (in the theme's brand color when one is
 * given) and shows a progress mark while loading.
 */
package app.addresselement.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import app.ui.common.emit
import kotlinx.coroutines.CoroutineScope
import r0.n_2

object ScreenComposables {
    @JvmStatic
    fun content(scope: CoroutineScope?, screen: k3.b_2?, events: c.t_2?, composer: n_2, changed: Int) {
        composer.emit { Text(screen?.title ?: "") }
    }

    @JvmStatic
    fun flagContent(testMode: Boolean, loading: Boolean, theme: Dd.l_2?, composer: n_2, changed: Int) {
        composer.emit {
            Column {
                if (testMode) Text("Test mode", color = if (theme != null) Color(theme.colors.e.toULong()) else Color.Unspecified)
                if (loading) CircularProgressIndicator()
            }
        }
    }
}
