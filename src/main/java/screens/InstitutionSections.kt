/*
 * The section listing institutions: one line each.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import r0.n_2
import app.ui.common.emit

object InstitutionSections {
    fun section(content: List<String>, composer: n_2, changed: Int) =
        composer.emit { Column { content.forEach { Text(it) } } }
}
