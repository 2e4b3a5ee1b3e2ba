/*
 * The header row of a list screen: its title.
 */
package app.list

import androidx.compose.material.Text
import app.data.ListState
import app.ui.common.emit
import r0.n_2

class ListHeaderLambda(val listState: ListState, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as n_2).emit { Text(listState.content.title) }
        return Unit
    }
}
