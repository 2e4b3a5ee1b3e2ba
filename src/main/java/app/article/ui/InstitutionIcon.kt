/*
 * Shows a bank's icon from its URL, as a small square page image.
 */
package app.article.ui

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import r0.n_2

object InstitutionIcon {
    /** modifier null is an icon of 56 by 56; the flag (large) is left at its default. */
    @JvmStatic
    fun show(url: String, modifier: Modifier?, large: Boolean, composer: n_2, changed: Int, defaults: Int) {
        renderHtmlImage(0, (modifier ?: Modifier.size(56.dp)).testTag("institution_icon"), url, composer)
    }
}
