/*
 * CheckoutContentLambda's bodies as the nav host and the lists run them: the entry shown inside
 * the animated content (through DispatchLambda kind 2 and the entry's owners), the list rows, and
 * the wallets state built from the sheet's inputs.
 */
package app.checkout.ui

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.compose.ComposeNavigator
import app.selmenix.z5_2
import app.ui.common.emit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutContentLambdaTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Hands out one shared ViewModelStore for every back stack entry id, which gives each created
     * entry its owners.
     */
    private val stores = object : NavViewModelStoreProvider {
        val store = ViewModelStore()
        override fun getViewModelStore(backStackEntryId: String) = store
    }

    /**
     * Builds a back stack entry whose destination content emits a Text with the label. The content
     * lambda receives the composer as its third argument.
     */
    private fun entry(label: String): C2.k {
        val content: (Any?, Any?, Any?, Any?) -> Any? = { _, _, composer, _ -> (composer as r0.n_2).emit { Text(label) } }
        val destination = D2.h_2(ComposeNavigator(), z0.a_2(0, true, content))
        val entry = NavBackStackEntry.create(null, destination, null, Lifecycle.State.RESUMED, stores)
        // The maximum lifecycle is held at RESUMED so the entry's content is allowed to show.
        entry.maxLifecycle = Lifecycle.State.RESUMED
        return C2.k(entry)
    }

    @Test
    fun navHostContentShowsTheBackStackEntryItIsGiven() {
        val cart = entry("Cart screen")
        // The entry list is state, so emptying it later recomposes the content.
        val entries = mutableStateOf(listOf(cart, entry("Summary screen")))
        compose.setContent {
            val holder = rememberSaveableStateHolder()
            AnimatedContent(targetState = 0) {
                // The content is invoked for cart only. The summary entry is in the list but must
                // not be drawn.
                CheckoutContentLambda(holder, 0, entries).invoke(this, cart, r0.n_2(currentComposer), 0)
            }
        }
        compose.onNodeWithText("Cart screen").assertExists()
        compose.onNodeWithText("Summary screen").assertDoesNotExist()
        // Once the entry has left the back stack nothing is shown for it.
        entries.value = emptyList()
        compose.onNodeWithText("Cart screen").assertDoesNotExist()
    }

    @Test
    fun listRowsShowHeadersAccountsAndPassClicks() {
        // A header row with markdown bold and an account row. The header shows without the
        // markers, and the account row shows its name followed by four dots and the last digits.
        val rows = listOf(rd.f0_2("Your **accounts**"), rd.c0_2("Checking", "6789"))
        val accounts = listOf(Cd.a_2("acct_1", "Savings"))
        val clicked = ArrayList<String>()
        val onClick: (String) -> Unit = { clicked.add(it) }
        compose.setContent {
            LazyColumn {
                // Kind 1 draws the mixed rows and kind 2 the account items. Both share the same
                // click callback.
                items(rows.size) { CheckoutContentLambda(rows, 1, onClick).invoke(this, it, r0.n_2(currentComposer), 0) }
                items(accounts.size) { CheckoutContentLambda(accounts, 2, onClick).invoke(this, it, r0.n_2(currentComposer), 0) }
            }
        }
        compose.onNodeWithText("Your accounts").assertExists()
        compose.onNodeWithText("Checking •••• 6789").assertExists()
        compose.onNodeWithText("Savings").performClick()
        // A click passes the account's id, not its display name.
        assertEquals(listOf("acct_1"), clicked)
    }

    @Test
    fun walletsStateOffersReadyWalletsAndBindsTheirActions() {
        val sheet = oe.o2_2(null, true)
        val link = oe.j0_2()
        val build = CheckoutContentLambda(sheet, 3, link)
        // The metadata lists card and link as payment types; every other argument is null or
        // empty.
        val metadata = Vd.k(true, listOf("card", "link"), Yd.d2_2(null, null, null, null, null, null, null, null, null, emptyList(), null, null, null, null, null, null, null))

        // With the first and third arguments false, the result is a Wallets state whose four flags
        // are all true. Each of its actions must reach the sheet or the link launcher exactly
        // once.
        val wallets = build(false, null, false, metadata) as z5_2.Wallets
        assertTrue(wallets.googlePay && wallets.link && wallets.enabled && wallets.isSetup)
        wallets.onGooglePay()
        wallets.onLink()
        assertEquals(1, sheet.googlePayCheckouts)
        assertEquals(1, link.launches)

        // Changing only the third argument to true leaves the wallets disabled.
        assertFalse((build(false, null, true, metadata) as z5_2.Wallets).enabled)
        // A sheet built with false, together with null metadata, yields no wallets state at all.
        assertNull(CheckoutContentLambda(oe.o2_2(null, false), 3, link)(null, null, false, null))
    }
}
