/*
 * Content of the prepane's continue button: the prepane's call to action.
 */
package app.article.ui.parts

import androidx.compose.material.Text
import app.model.Prepane
import app.ui.common.emit

/** kind is the slot this block took in its compiled dispatcher. */
class PrepaneButtonContent(private val prepane: Prepane, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as r0.n_2).emit { Text(prepane.cta) }
        return Unit
    }
}
