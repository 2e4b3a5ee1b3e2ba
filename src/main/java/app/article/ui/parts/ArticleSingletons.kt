/*
 * Content shared by every prepane: the label of the cancel button.
 */
package app.article.ui.parts

import androidx.compose.material.Text
import app.ui.common.emit

object ArticleSingletons {
    @JvmField
    val cancelLabel = z0.a_2(-1250520398, false, { _: Any?, composer: Any?, _: Any? ->
        (composer as r0.n_2).emit { Text("Cancel") }
    })
}
