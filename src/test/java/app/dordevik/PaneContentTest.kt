/*
 * PaneContent replays the composable of its kind with the values it stored.
 */
package app.dordevik

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaneContentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun kindReplaysItsComposableWithTheStoredValues() {
        compose.setContent {
            // The object is invoked directly inside setContent, so it emits into the live
            // composition. The two strings it holds are the texts looked up below.
            PaneContent(true, "Title", "Body", 0, 3).invoke(r0.n_2(currentComposer), 0)
        }
        // Both stored strings have to appear, which shows the replay used the values given at
        // construction and not defaults.
        compose.onNodeWithText("Title").assertExists()
        compose.onNodeWithText("Body").assertExists()
    }
}
