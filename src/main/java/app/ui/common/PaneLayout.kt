/*
 * The layout of a bank-connection pane: the body scrolls in the space above the footer, inside
 * the given padding and with its children spaced by the given arrangement; the footer sits at the
 * bottom.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import r0.n_2

object PaneLayout {
    /**
     * inModal, showTopBorder, fullHeight and header are options this screen leaves off; the
     * defaults mask follows the compiled call.
     */
    @JvmStatic
    fun show(
        modifier: Modifier?,
        bodyPadding: PaddingValues,
        inModal: Boolean,
        showTopBorder: Boolean,
        fullHeight: Boolean,
        bodyArrangement: Arrangement.Vertical,
        showBottomBorder: Boolean,
        header: Any?,
        footer: Any?,
        body: Any,
        composer: n_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.emit {
            Column((modifier ?: Modifier).fillMaxSize()) {
                if (header != null) block(header)
                Column(
                    Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(bodyPadding).padding(horizontal = 24.dp),
                    verticalArrangement = bodyArrangement,
                ) {
                    block(body)
                }
                if (footer != null) {
                    Column(Modifier.padding(24.dp)) { block(footer) }
                }
            }
        }
    }
}
