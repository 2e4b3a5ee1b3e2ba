/*
 * Stand-in for Compose UI's semantics modifier under its minified name: a adds the semantics
 * that properties sets, merging descendants' when asked.
 */
package e1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object k {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
