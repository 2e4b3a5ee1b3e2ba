/*
 * Stand-in for Compose UI's test-tag modifier under its minified name: A tags a modifier.
 */
package Z0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object I_2 {
    @JvmStatic
    fun A(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
