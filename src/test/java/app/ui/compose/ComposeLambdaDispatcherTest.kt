/*
 * ComposeLambdaDispatcher's case groups: payment mappers, composable contents, modifier factories
 * and the sheet host screen.
 */
package app.ui.compose

import accounts.AccountsPayload
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import connections.ScreenCopy
import forms.CardNumberController
import icons.DropdownIcon
import icons.MultiIcon
import icons.StaticIcon
import kotlinx.coroutines.flow.MutableStateFlow
import model.CardBrand
import model.Selected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentsheet.SheetViewModel
import sheet.SheetController
import sheetstate.SheetContentState
import uicore.WalletsStateFactory

/**
 * Robolectric hosts a ComponentActivity, so the composable kinds can be set as content and
 * measured.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeLambdaDispatcherTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun paymentMappersBuildOptionsTrailingIconsAndWallets() {
        // Kind 0 puts the content state's entries ahead of the saved ids: "add" is 0, "pm_1" is 1,
        // "pm_2" is 2. The selected "pm_2" therefore gets index 2.
        val info = ComposeLambdaDispatcher(0, PaymentOptionsMapper())
            .invoke(SheetContentState(listOf("add")), Selected("pm_2"), listOf("pm_1", "pm_2")) as PaymentOptionsMapper.KeyInfo
        assertEquals(listOf("add", "pm_1", "pm_2"), info.items)
        assertEquals(2, info.selectedIndex)

        val choice = CardNumberController(true) { null }
        // With one eligible brand, the dropdown shows Visa even though Mastercard was passed as
        // the third argument, and it is marked single-brand.
        val dropdown = ComposeLambdaDispatcher(11, choice).invoke("4000", listOf(CardBrand.Visa), CardBrand.Mastercard) as DropdownIcon
        assertEquals(CardBrand.Visa.code, dropdown.shown.code)
        assertTrue(dropdown.singleBrand)
        val undecided = ComposeLambdaDispatcher(11, choice)
            .invoke("4000", listOf(CardBrand.Visa, CardBrand.CartesBancaires), CardBrand.Unknown) as DropdownIcon
        assertEquals(CardBrand.Unknown.code, undecided.shown.code)
        assertEquals(2, undecided.options.size)
        val ranged = CardNumberController(false) { CardNumberController.Range(CardNumberController.BrandInfo(CardBrand.Jcb)) }
        // When the controller passed false has a range with brand info, kind 11 gives that brand's
        // plain static icon.
        assertEquals(StaticIcon(CardBrand.Jcb.icon, false, null, 10), ComposeLambdaDispatcher(11, ranged).invoke("", emptyList<CardBrand>(), CardBrand.Unknown))
        // With no range and no brands, kind 11 gives a multi icon: 3 static icons and 4 animated
        // ones.
        val guessed = ComposeLambdaDispatcher(11, CardNumberController(false) { null }).invoke("", emptyList<CardBrand>(), CardBrand.Unknown) as MultiIcon
        assertEquals(3, guessed.staticIcons.size)
        assertEquals(4, guessed.animatedIcons.size)

        val viewModel = SheetViewModel(SheetViewModel.Arguments(SheetViewModel.Configuration(
            SheetViewModel.Metadata(true, listOf("card"), model.SetupIntent("seti_1", null)),
        )))
        // Kind 23 is called with false, an email and true. Because the metadata carries a
        // SetupIntent, the state reports a setup intent; it shows Link and leaves the wallet
        // buttons disabled.
        val wallets = ComposeLambdaDispatcher(23, viewModel).invoke(false, "a@b.c", true) as WalletsStateFactory.WalletsState
        assertTrue(wallets.isSetupIntent && wallets.showLink && !wallets.buttonsEnabled)
        // Pressing Link adds 1 to the view model's record of wallet presses.
        wallets.onLinkPressed()
        assertEquals(listOf(1), viewModel.walletsPressed)
    }

    @Test
    fun composableContentsShowTheirTexts() {
        rule.setContent {
            // The current composer is wrapped and passed in by hand, because the dispatcher's
            // composable kinds take it as an argument, like compiled composables do.
            val composer = r0.n_2(currentComposer)
            Column {
                ComposeLambdaDispatcher(6, ScreenCopy("Continue")).invoke(null, composer, 0)
                ComposeLambdaDispatcher(5, null).invoke(null, composer, 0)
                // Kind 5 runs twice, once with no payload and once with an empty
                // multiple-selection payload; the assertions expect "Retrieving accounts" and
                // "Select accounts" among the drawn texts.
                ComposeLambdaDispatcher(5, AccountsPayload(emptyList(), AccountsPayload.SelectionType.Multiple)).invoke(null, composer, 0)
                ComposeLambdaDispatcher(3, setOf("a", "b")).invoke(null, composer, 0)
            }
        }
        rule.onNodeWithText("Continue").assertExists()
        rule.onNodeWithText("Retrieving accounts").assertExists()
        rule.onNodeWithText("Select accounts").assertExists()
        rule.onNodeWithText("Link accounts").assertExists()
    }

    @Test
    fun defaultTextSizeModifierGivesItsNodeTheSizeOfOneLine() {
        rule.setContent {
            val composer = r0.n_2(currentComposer)
            val modifier = ComposeLambdaDispatcher(19, g1.y_2(TextStyle(fontSize = 20.sp))).invoke(null, composer, 0) as Modifier
            // A Box with no content measures zero by default, so any positive size must come from
            // the modifier, here sized from the 20 sp text style.
            Box(modifier.testTag("field"))
        }
        val size = rule.onNodeWithTag("field").fetchSemanticsNode().size
        assertTrue(size.width > 0 && size.height > 0)
    }

    @Test
    fun sheetHostShowsThePendingEntryOnce() {
        val selection = MutableStateFlow<Any?>("pm_1")
        val controller = SheetController("config", { true }, SheetController.Snapshot(selection, MutableStateFlow<Any?>(listOf("pm_1"))))
        val entry = C2.k(NavBackStackEntry.create(null, C2.Destination()))
        // Set before composition, so the host has an entry waiting the first time it runs.
        controller.pendingEntry = entry
        rule.setContent {
            val composer = r0.n_2(currentComposer)
            ComposeLambdaDispatcher(25, controller).invoke(e0.u_2.a, composer, 0)
        }
        // Waits until composition and its effects settle, so the entry has been taken before the
        // checks run.
        rule.waitForIdle()
        assertNull(controller.pendingEntry)
        // Shown exactly once; clearing the pending entry keeps later recompositions from showing
        // it again.
        assertEquals(1, controller.shownCount)
        // The host is expected to draw the entry's toString text.
        rule.onNodeWithText(entry.toString()).assertExists()
    }
}
