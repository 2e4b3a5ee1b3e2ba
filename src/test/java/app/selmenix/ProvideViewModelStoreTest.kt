/*
 * A back-stack entry installed as the content's view-model-store owner: the content shows, and the
 * entry's HolderViewModel points back at the saveable-state holder.
 */
package app.selmenix

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import holders.HolderViewModel
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProvideViewModelStoreTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun entryOwnsTheContentsViewModels() {
        // These are set inside the composition and read only after setContent has composed once.
        lateinit var entry: NavBackStackEntry
        lateinit var ownerSeen: Any
        lateinit var holder: Any
        rule.setContent {
            // The holder is captured so its identity can be compared with what the view model
            // stores.
            val stateHolder = rememberSaveableStateHolder()
            holder = stateHolder
            NavHost(rememberNavController(), startDestination = "sheet") {
                composable("sheet") { backStackEntry ->
                    entry = backStackEntry
                    ComposeSupportUtils.ProvideViewModelStore(backStackEntry, stateHolder) {
                        // Reads the owner that ProvideViewModelStore installs for its content.
                        ownerSeen = LocalViewModelStoreOwner.current!!
                        Text("sheet body")
                    }
                }
            }
        }
        rule.onNodeWithText("sheet body").assertExists()
        // The back-stack entry itself is the owner the content sees.
        assertSame(entry, ownerSeen)
        // Asking the entry's store for HolderViewModel returns the instance that
        // ProvideViewModelStore already created.
        val viewModel = ViewModelProvider(entry)[HolderViewModel::class.java]
        // That view model's reference points back at the very saveable-state holder that was
        // passed in.
        assertSame(holder, viewModel.holderRef.get())
    }
}
