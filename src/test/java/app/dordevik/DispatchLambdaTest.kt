/*
 * DispatchLambda's bodies run as their callers run them: the composable kinds on a composer of a
 * running composition (theme, CVC screen, top bar, stacked buttons, dismiss button, tinted icon,
 * reusable content), the plain callbacks with their own inputs (payment-method choice, scroll
 * delta, context array, same-as-shipping push).
 */
package app.dordevik

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.ui.common.emit
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Composable kinds are composed through the rule, while the plain kinds are called directly with
 * their own inputs.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun show(lambda: DispatchLambda) {
        // show invokes the lambda with the current composer wrapped in r0.n_2 and 3 as the second
        // argument, the same shape the top bar test uses.
        compose.setContent { lambda.invoke(r0.n_2(currentComposer), 3) }
    }

    @Test
    fun themeKindShowsTheNativeSheetContent() {
        // Kind 0 on the native sheet activity must produce the node tagged native_sheet_content.
        show(DispatchLambda(qd.n_2(qd.n_2.Manifest(qd.n_2.Appearance(null))), 0, FinancialConnectionsSheetNativeActivity()))
        compose.onNodeWithTag("native_sheet_content").assertExists()
    }

    @Test
    fun cvcKindSendsTypedCvcToTheActivitysViewModel() {
        // The activity is only built, not created, yet activity.M still records the actions.
        val activity = Robolectric.buildActivity(CvcRecollectionActivity::class.java).get()
        show(DispatchLambda(mutableStateOf(De.C_2("12", true, null)), 3, activity))
        compose.onNodeWithText("Test mode").assertExists()
        compose.onNodeWithTag("cvc_field").performTextReplacement("123")
        compose.onNodeWithText("Confirm").performClick()
        // The recorded actions are the typed 123 followed by 12, the value the state started with.
        assertEquals(listOf<Any?>("123", "12"), activity.M.value.actions)
    }

    @Test
    fun topBarKindOffersEditOnlyWhenAMethodCanBeRemoved() {
        val actions = ArrayList<Any?>()
        val page = Fc.y0_2().apply {
            d = "Manage your payment methods"
            savedPaymentMethods = listOf("pm_1")
            canRemoveLast = false
        }
        val removable = mutableStateOf(false)
        compose.setContent {
            // Reading removable inside the content makes a change to it recompose, so
            // canRemoveLast is refreshed before the lambda runs again.
            page.canRemoveLast = removable.value
            DispatchLambda(page, 7, { action: Any? -> actions.add(action) }).invoke(r0.n_2(currentComposer), 3)
        }
        compose.onNodeWithText("Manage your payment methods").assertExists()
        // With canRemoveLast false and one saved method, no Edit action shows.
        compose.onNodeWithText("Edit").assertDoesNotExist()
        removable.value = true
        compose.onNodeWithText("Edit").performClick()
        compose.onNodeWithText("Back").performClick()
        // Clicks reach the callback as the strings EditPressed then BackPressed, in click order.
        assertEquals(listOf<Any?>("EditPressed", "BackPressed"), actions)
    }

    @Test
    fun stackedButtonsKindShowsEachGivenButton() {
        val clicks = ArrayList<String>()
        // A single pair gives a single button, so no Agree button appears.
        show(DispatchLambda(null, 17, "Not now" to { clicks.add("secondary") }))
        compose.onNodeWithText("Not now").performClick()
        assertEquals(listOf("secondary"), clicks)
        compose.onNodeWithText("Agree").assertDoesNotExist()
    }

    @Test
    fun dismissKindIsFoundByItsTagAndDismisses() {
        var dismissed = 0
        // Kind 21 takes the dismiss callback first and the label third.
        show(DispatchLambda({ dismissed++ }, 21, "Close"))
        compose.onNodeWithTag("simple_dialog_dismiss_button").performClick()
        compose.onNodeWithText("Close").assertExists()
        // One click on the tagged button runs the callback exactly once.
        assertEquals(1, dismissed)
    }

    @Test
    fun iconKindLoadsItsPinnedDrawable() {
        show(DispatchLambda("Bank icon", 24, null))
        // The content description must reach a node that is actually displayed.
        compose.onNodeWithContentDescription("Bank icon").assertIsDisplayed()
    }

    @Test
    fun reusableHostKindShowsContentOnlyWhileActive() {
        val active = mutableStateOf(false)
        // content emits through whatever composer it is handed, cast back to r0.n_2 because the
        // lambda's parameters are typed Any?.
        val content: (Any?, Any?) -> Any? = { composer, _ -> (composer as r0.n_2).emit { Text("Host content") } }
        show(DispatchLambda(W0.w_2(active), 16, content))
        // Nothing shows while active is false; setting it true recomposes and brings the content
        // in.
        compose.onNodeWithText("Host content").assertDoesNotExist()
        active.value = true
        compose.onNodeWithText("Host content").assertExists()
    }

    @Test
    fun paymentMethodChoiceFallsBackToTheFirstMethod() {
        val choose = DispatchLambda(Ke.n_2("pm_2"), 13, null)
        val first = Yd.v1_2("pm_1")
        // With null as the second argument, the first method in the list is picked and not marked
        // default.
        val picked = choose(listOf(first, Yd.v1_2("pm_2")), null) as app.selmenix.p7_2.Saved
        assertSame(first, picked.method)
        assertTrue(!picked.isDefault)
        // An empty list with a method passed second yields a default Saved choice, and an empty
        // list with null yields null.
        assertTrue((choose(emptyList<Any>(), Yd.v1_2("pm_2")) as app.selmenix.p7_2.Saved).isDefault)
        assertNull(choose(emptyList<Any>(), null))
    }

    @Test
    fun scrollDeltaAndContextArrayCallbacks() {
        val position = Ref.FloatRef().apply { element = 10f }
        // The scroll scope consumes half of each distance.
        DispatchLambda(position, 20, c0.k0_2 { it / 2 }).invoke(30f, 0f)
        assertEquals(20f, position.element)

        val slots = arrayOfNulls<CoroutineContext>(2)
        val next = Ref.IntRef()
        val name = CoroutineName("a")
        DispatchLambda(slots, 28, next).invoke(EmptyCoroutineContext, name)
        // The name context lands in slot 0, slot 1 stays null, and the counter moves from 0 to 1.
        assertArrayEquals(arrayOf<CoroutineContext?>(name, null), slots)
        assertEquals(1, next.element)
    }

    @Test
    fun sameAsShippingPushesValuesOnlyWhenTheFlagChanges() {
        val element = mf.F0_2()
        // fields starts with the mf.M_2.F entry set to "true", city Recife and line1 x, while the
        // controller's own map has city Olinda.
        val fields = mutableMapOf<Any?, Any?>(mf.M_2.F to "true", "city" to "Recife", "line1" to "x")
        val controller = mf.c_2(null, true, null, fields, mapOf("city" to "Olinda"))
        val push = DispatchLambda(controller, 99, mapOf("city" to "Recife"))

        // The first push with true returns Unit and copies the passed map onto the element.
        assertEquals(Unit, push(listOf(element), true))
        assertEquals(mapOf("city" to "Recife"), element.values)
        // Repeating true returns null, so nothing is pushed while the value is unchanged.
        assertNull(push(listOf(element), true))
        push(listOf(element), false)
        // Switching to false rebuilds the values: the mf.M_2.F entry stays, city comes from the
        // controller's map, and line1 is emptied.
        assertEquals(mapOf(mf.M_2.F to "true", "city" to "Olinda", "line1" to ""), element.values)
    }
}
