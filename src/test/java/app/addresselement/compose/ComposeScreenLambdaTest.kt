/*
 * The address element's composable bodies on a running composition (ComposeScreenLambda: saved
 * bank account field, primary button, scrolling column, outlined border box, address sheet;
 * DialogContentLambda: test-mode header and close button) and the value callback that tracks
 * whether the address still equals the one the form was opened with.
 */
package app.addresselement.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.common.emit
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeScreenLambdaTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Makes a body that emits a Text with the given label and ignores its second argument.
     */
    private val text: (String) -> (Any?, Any?) -> Any? = { label -> { composer, _ -> (composer as r0.n_2).emit { Text(label) } } }

    @Test
    fun bankAccountFieldShowsTheMaskedNumber() {
        val picked = ArrayList<Any?>()
        val account = Ie.d0_2("6789")
        compose.setContent {
            // Each test passes a different last argument (1, 4, 9, 10, 11 and 6) to pick the body
            // under test, then invokes it with 3 as its second argument.
            ComposeScreenLambda(account, Modifier, { it: Any? -> picked.add(it) }, 1).invoke(r0.n_2(currentComposer), 3)
        }
        // Only the last four digits of the account appear; the rest is masked.
        compose.onNodeWithText("•••• •••• •••• 6789").assertExists()
        // Clicking the account row passes the account itself to the callback.
        compose.onNodeWithText("Bank account •••• 6789").performClick()
        assertEquals(listOf<Any?>(account), picked)
    }

    @Test
    fun primaryButtonTakesItsLabelByIdAndWaitsForACompleteForm() {
        val link = oe.j0_2()
        // press names link's launchLink method, so each press that gets through raises
        // link.launches.
        val press = Ae.D_2(0, link, oe.j0_2::class.java, "launchLink", "launchLink()V", 0, 0)
        // Held in a mutable state so setting it below recomposes the body.
        val state = mutableStateOf(id.f_2(null, id.f_2.Form(null), true))
        compose.setContent { ComposeScreenLambda(state.value, press, null, 4).invoke(r0.n_2(currentComposer), 3) }
        // In the first state the button reads Save address and its press is not passed on.
        compose.onNodeWithText("Save address").performClick()
        assertEquals(0, link.launches)
        state.value = id.f_2(null, id.f_2.Form(mapOf("city" to "Recife")), false)
        // The second state, with a city in the form, changes the label to Continue and lets the
        // press through.
        compose.onNodeWithText("Continue").performClick()
        assertEquals(1, link.launches)
    }

    @Test
    fun columnAndBorderBodiesShowTheirContent() {
        compose.setContent {
            val scroll = rememberScrollState()
            // Body 9 lays the given body out in a column with the remembered scroll state; body 10
            // shows its text lambda inside a border box.
            ComposeScreenLambda(Modifier, scroll, z0.a_2(0, true, { _: Any?, c: Any?, _: Any? -> (c as r0.n_2).emit { Text("Dialog body") } }), 9)
                .invoke(r0.n_2(currentComposer), 3)
            ComposeScreenLambda(mutableStateOf(I0.f_2(0L)), null, text("Outlined field"), 10).invoke(r0.n_2(currentComposer), 3)
        }
        compose.onNodeWithText("Dialog body").assertExists()
        compose.onNodeWithText("Outlined field").assertExists()
    }

    @Test
    fun addressSheetShowsTheAddressScreens() {
        // Built but not created; the sheet body only needs the activity object.
        val activity = Robolectric.buildActivity(AddressElementActivity::class.java).get()
        compose.setContent { ComposeScreenLambda(null, activity, null, 11).invoke(r0.n_2(currentComposer), 3) }
        compose.onNodeWithText("Shipping address").assertExists()
        // Composing the sheet does not finish the activity.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun dialogBodiesShowTestModeAndClose() {
        val link = oe.j0_2()
        compose.setContent {
            // Body 0 shows the test-mode header; body 1 shows a Close button wired to launchLink.
            DialogContentLambda(true, false, Dd.l_2.l, 0).invoke(r0.n_2(currentComposer), 3)
            DialogContentLambda(true, false, dd.e_2(0, link, oe.j0_2::class.java, "launchLink", "launchLink()V", 0, 0), 1)
                .invoke(r0.n_2(currentComposer), 3)
        }
        compose.onNodeWithText("Test mode").assertExists()
        compose.onNodeWithText("Close").performClick()
        // One click, one launch.
        assertEquals(1, link.launches)
    }

    @Test
    fun valueCallbackTellsWhetherTheAddressIsUnchanged() {
        val sameAsShipping = mf.A0_2(mf.M_2("same_as_shipping"))
        val controller = mf.c_2(null, false, null, mutableMapOf(), emptyMap())
        // The address the form was opened with: a city, and BR under the key mf.M_2.F.
        val initial = mapOf<Any?, Any?>("city" to "Recife", mf.M_2.F to "BR")
        val update = ComposeScreenLambda(controller, sameAsShipping, initial, 6)

        // Country BR and city Recife match every entry of initial, so the address counts as
        // unchanged.
        update("BR", listOf("city" to rf.a_2("Recife")))
        assertEquals(true, controller.m)
        // The unchanged address also writes "true" under the same-as-shipping element's key.
        assertEquals(mapOf(sameAsShipping.b to "true"), sameAsShipping.values)

        // A different city marks the address changed; a null first argument leaves BR under
        // mf.M_2.F in controller.k_2.
        update(null, listOf("city" to rf.a_2("Olinda")))
        assertFalse(controller.m!!)
        assertEquals("BR", controller.k_2[mf.M_2.F])
        // Without a same-as-shipping element the callback returns null and the changed mark stays.
        assertNull(ComposeScreenLambda(controller, null, initial, 6)(null, emptyList<Any>()))
        assertTrue(controller.m == false)
    }
}
