/*
 * The route graph registers its screens and dialogs: a NavHost built from dordevikRoutes starts on
 * a screen and navigates to another screen and to a dialog by route.
 */
package app.dordevik

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runs the Compose test rule and its host activity on the JVM, so NavHost composes and
 * navigates without a device.
 */
@RunWith(RobolectricTestRunner::class)
class NavHostRoutesTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun graphShowsScreensAndDialogsByRoute() {
        // This is lateinit because the controller only exists once the composition inside
        // setContent has run. Touching it earlier would throw
        // UninitializedPropertyAccessException.
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            // The start route has to be one that dordevikRoutes registers, or NavHost fails while
            // building the graph.
            NavHost(navController, startDestination = "first_screen", builder = dordevikRoutes)
        }
        compose.onNodeWithTagShown("first_screen")
        // runOnIdle issues the navigation on the UI thread after the first screen has settled.
        compose.runOnIdle { navController.navigate("sixteenth_screen") }
        compose.onNodeWithTagShown("sixteenth_screen")
        compose.runOnIdle { navController.navigate("fifth_dialog") }
        compose.onNodeWithTagShown("fifth_dialog")
    }

    /**
     * waitForIdle lets the recomposition from a navigate call finish before the lookup.
     * useUnmergedTree finds a tag even when an ancestor merges its semantics.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onNodeWithTagShown(tag: String) {
        waitForIdle()
        onNode(androidx.compose.ui.test.hasTestTag(tag), useUnmergedTree = true).assertExists()
    }
}
