/*
 * DispatchingLambda's case groups: navigation (pop-up-to, deep link arguments, navigator entry
 * mapping, controller restore), back presses, Stripe state updates, Compose node callbacks,
 * serialization descriptors, and the handler and future callbacks.
 */
package app.dispatch

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import Eg.CasStateFlow
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Application for the navigation controllers and the activities whose
 * back presses are checked below.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchingLambdaTest {
  private val app = ApplicationProvider.getApplicationContext<Application>()

  @Test
  fun navigationOptionsDeepLinkArgumentsAndEntryMapping() {
    // Case 2 applied to a PopUpToBuilder copies the wrapped flag, true here, into inclusive.
    val builder = androidx.navigation.PopUpToBuilder()
    DispatchingLambda(2, td.L_2(true)).invoke(builder)
    assertTrue(builder.inclusive)

    // The link declares path argument "id", query parameter "q" and fragment "frag"; case 5
    // answers false for each declared name and true only for a name the link does not know, such
    // as "page".
    val link = C2.A_2(listOf("id"), lazy { mapOf("q" to C2.x_2(listOf("q"))) }, lazy { listOf("frag") })
    assertEquals(listOf(false, false, false, true), listOf("id", "q", "frag", "page").map { DispatchingLambda(5, link).invoke(it) })

    // A controller built from the app backs the navigator state used below.
    val controller = s8.r0_2.a(app)
    val kept = C2.k(NavBackStackEntry.create(null, C2.Destination()))
    val other = C2.Destination().apply { addArgument("tab", navArgument("tab") { defaultValue = "home" }.argument) }
    // The overridden c maps the kept entry's destination to itself and every other destination to
    // other, which declares a "tab" argument defaulting to "home".
    val navigator = object : C2.Q_2(C2.Q_2.State(controller)) {
      override fun c(destination: NavDestination) = (if (destination === kept.l) destination else other) as C2.Destination
    }
    // With K_2, an entry whose destination maps to itself comes back as the same object, so
    // unchanged entries are not copied.
    assertSame(kept, DispatchingLambda(navigator, C2.K_2()).invoke(kept))
    // Case 6 rebuilds an entry whose destination changes: the new entry points at other, keeps
    // "id" = 4 from its own bundle and gains "tab" = "home" from the new destination's defaults.
    val moved = DispatchingLambda(6, navigator).invoke(C2.k(NavBackStackEntry.create(null, C2.Destination(), Bundle().apply { putInt("id", 4) }))) as C2.k
    assertSame(other, moved.l)
    assertEquals("home", moved.b()!!.getString("tab"))
    assertEquals(4, moved.b()!!.getInt("id"))
  }

  @Test
  fun restoresTheNavigationControllerFromItsBundle() {
    // Two back-stack destinations, ids 3 and 7, are paired by position with back-stack ids "a" and
    // "b"; of the state names "a" and "missing", only "a" has a stored parcelable array.
    val saved = Bundle().apply {
      putIntArray("android-support-nav:controller:backStackDestIds", intArrayOf(3, 7))
      putStringArrayList("android-support-nav:controller:backStackIds", arrayListOf("a", "b"))
      putStringArrayList("android-support-nav:controller:backStackStates", arrayListOf("a", "missing"))
      putParcelableArray("android-support-nav:controller:backStackStates:a", arrayOf(C2.l_2("x"), C2.l_2("y")))
      putBoolean("android-support-nav:controller:deepLinkHandled", true)
    }
    // Case 8 restores the controller: m pairs each destination id with the id at the same index,
    // giving {3: "a", 7: "b"}.
    val controller = DispatchingLambda(8, app).invoke(saved) as s8.r0_2
    assertEquals(mapOf(3 to "a", 7 to "b"), controller.m)
    // n gets an entry only for state names whose array exists, so "missing" is skipped and "a"
    // keeps its two states in order.
    assertEquals(listOf("x", "y"), controller.n["a"]!!.map { it.id })
    assertFalse(controller.n.containsKey("missing"))
    assertTrue(controller.f)
    // A null bundle restores nothing and leaves the deep-link flag false.
    assertFalse((DispatchingLambda(8, app).invoke(null) as s8.r0_2).f)
  }

  @Test
  fun backPressesReachTheViewModels() {
    // The activities are only created, not started; each case is invoked directly and its effect
    // read back from the view model.
    val sheet = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).get()
    DispatchingLambda(1, sheet).invoke(null)
    // Case 1 records one close request on the sheet's model, case 7 queues the single action
    // Ce.r_2.a, and case 13 counts one back press.
    assertEquals(1, sheet.z().closeRequests)
    val bacs = Robolectric.buildActivity(BacsMandateConfirmationActivity::class.java).get()
    DispatchingLambda(7, bacs).invoke(null)
    assertEquals(listOf(Ce.r_2.a), bacs.M.value.actions)
    val screen = Ie.h_2(Ie.h_2.Model())
    DispatchingLambda(13, screen).invoke(null)
    assertEquals(1, screen.x().backPresses)
  }

  @Test
  fun customerSheetKeepsOpenWhileABankSessionIsPending() {
    // A pending "us_bank_account" selection carrying a session, placed after an unrelated "other"
    // entry in the state list.
    val pending = Fc.u0_2("us_bank_account", ge.t_2(ge.t_2.Holder(ge.t_2.Account(ge.t_2.Session(rd.t0_2())))))
    val states = CasStateFlow<List<Any?>>(listOf("other", pending))
    val activity = Robolectric.buildActivity(CustomerSheetActivity::class.java).get()
    activity.viewModel = CustomerSheetViewModel(CustomerSheetViewModel.Current { pending }, states)
    // Case 10 always lets the sheet expand; hiding while a bank session is pending is refused
    // (false), and the matching state entry is marked confirmDismiss while the other entry stays
    // as it was.
    assertEquals(true, DispatchingLambda(10, activity).invoke(ModalBottomSheetValue.Expanded))
    assertEquals(false, DispatchingLambda(10, activity).invoke(ModalBottomSheetValue.Hidden))
    assertEquals("other", states.value[0])
    assertTrue((states.value[1] as Fc.u0_2).confirmDismiss)

    // With a card selection and no session, hiding is allowed.
    activity.viewModel = CustomerSheetViewModel(CustomerSheetViewModel.Current { Fc.u0_2("card", null) }, states)
    assertEquals(true, DispatchingLambda(10, activity).invoke(ModalBottomSheetValue.Hidden))
  }

  @Test
  fun stripeStateUpdatesAndSelections() {
    // Case 12 turns a selection with code "card" into exactly one Ie.c_2 action carrying that
    // code.
    val handler = E3.q_2()
    DispatchingLambda(12, handler).invoke(Ud.h_2("card"))
    assertEquals("card", (handler.actions.single() as Ie.c_2).code)

    val events = ArrayList<Any?>()
    // Case 15 reports the selected item's id first and the dismissal second, in that order.
    DispatchingLambda(15, k3.k(Ke.s_2(Ke.s_2.Item("pm_1")), { events.add(it) }, { events.add("dismissed") })).invoke(null)
    assertEquals(listOf("pm_1", "dismissed"), events)

    val state = Mc.q_2(true, rd.e1_2("https://auth?id=1"), null, null)
    val result = qd.g_2()
    // Case 17 stores the result inside an Mc.r_2 view effect and sets activityRetrieved.
    val finished = DispatchingLambda(17, result).invoke(state) as Mc.q_2
    assertSame(result, (finished.viewEffect as Mc.r_2).result)
    assertTrue(finished.activityRetrieved)
    // Case 18 reopens the stored auth URL with startPolling=true followed by the return URI's
    // fragment as extra parameters (code=9 becomes "&startPolling=true&code=9"), moves the status
    // to INTERMEDIATE_DEEPLINK and clears activityRetrieved.
    val reopened = DispatchingLambda(18, Uri.parse("app://return#code=9")).invoke(state) as Mc.q_2
    assertEquals("https://auth?id=1&startPolling=true&code=9", (reopened.viewEffect as Mc.s_2).url)
    assertEquals(Mc.p_2.INTERMEDIATE_DEEPLINK, reopened.webAuthFlowStatus)
    assertFalse(reopened.activityRetrieved)

    val details = Qd.N_2("old@x", "", "")
    // The three fields supply the entered email, phone and name that the details take on later.
    val signUp = Qd.o_2(CasStateFlow(Qd.q_2(details, false, false, Rd.a_2.InputtingPrimaryField)), Qd.o_2.Field { "a@b" }, Qd.o_2.Field { "555" }, Qd.o_2.Field { "Ann" })
    // Moving only to InputtingRemainingFields keeps the very same details object; moving to
    // VerifyingEmail replaces it with the three entered values.
    DispatchingLambda(23, signUp).invoke(Rd.a_2.InputtingRemainingFields)
    assertSame(details, signUp.g.value.a)
    assertEquals(Rd.a_2.InputtingRemainingFields, signUp.g.value.signUpState)
    DispatchingLambda(23, signUp).invoke(Rd.a_2.VerifyingEmail)
    assertEquals(listOf("a@b", "555", "Ann"), signUp.g.value.a.let { listOf(it.email, it.phone, it.name) })

    val picker = Tc.B_2()
    // Case 27 records a click only when the request carries a payload; a request without one logs
    // the error text and acct_2 is never recorded.
    DispatchingLambda(27, picker).invoke(Tc.k(Tc.k.Request(Tc.h_2()), "acct_1"))
    DispatchingLambda(27, picker).invoke(Tc.k(Tc.k.Request(null), "acct_2"))
    assertEquals(listOf("acct_1"), picker.clicked)
    assertEquals(listOf("account clicked without available payload."), picker.l.errors)
  }

  @Test
  fun composeNodeCallbacks() {
    // Each read made under scope "scope" is recorded with the map's current number, 2.
    val reads = B0.D_2(B0.D_2.ScopeMap("scope", 2))
    DispatchingLambda(3, reads).invoke("state")
    DispatchingLambda(3, reads).invoke("other")
    val map = reads.h!!
    // The per-scope map c is the one stored under "scope" in readsByScope, and the reverse index
    // scopesByValue lists that scope for each value read.
    assertSame(map.c, map.f.readsByScope["scope"])
    assertEquals(2, map.c!!["state"])
    assertEquals(setOf<Any>("scope"), map.scopesByValue["other"])

    val layer = J0.D_2()
    // Case 14 copies the given properties into the layer: k_2 must equal exactly this OR of five
    // bits, and o takes the A value, 5.
    DispatchingLambda(14, J0.H_2(x = 2f, A = 5f, D = 1f, J = true, M = 1)).invoke(layer)
    assertEquals(1 or 8 or 256 or 16384 or 32768, layer.k_2)
    assertEquals(5f, layer.o)

    val seen = ArrayList<Any?>()
    val node = N0.c_2 { seen.add(it) }
    val value = N0.C_2()
    // Case 19 first stores the value on the node and then calls the node's callback once with it.
    DispatchingLambda(19, node).invoke(value)
    assertSame(value, node.value)
    assertEquals(listOf(value), seen)

    // found starts true so the test can see case 25 clear it.
    val found = Ref.BooleanRef().apply { element = true }
    // Case 25 keeps traversing past nodes flagged false; on a node flagged true it cancels
    // traversal and sets found to false.
    assertEquals(TraverseDescendantsAction.ContinueTraversal, DispatchingLambda(25, found).invoke(T0.i_2(false)))
    assertEquals(TraverseDescendantsAction.CancelTraversal, DispatchingLambda(25, found).invoke(T0.i_2(true)))
    assertFalse(found.element)

    val event = r5.m_2()
    val dropTarget = F0.d_2()
    // Case 9 hands the event to the drop target, which records it, and answers true.
    assertEquals(true, DispatchingLambda(9, event).invoke(dropTarget))
    assertEquals(listOf(event), dropTarget.events)

    // Slots "a" and "b" with index 1: case 28 keeps the "a" entry (false, not disposed) and
    // disposes the "b" value while returning true.
    val slots = W0.E_2(listOf("a", "b"), 1)
    val kept = W0.Z_2()
    val stale = W0.Z_2()
    assertEquals(false, DispatchingLambda(28, slots).invoke(mapOf("a" to kept).entries.single()))
    assertEquals(true, DispatchingLambda(28, slots).invoke(mapOf("b" to stale).entries.single()))
    assertTrue(stale.disposed && !kept.disposed)

    val container = X.r_2()
    // Case 99 prints the container itself as "(this)" and any other value by its string form, so 7
    // becomes "7".
    assertEquals("(this)", DispatchingLambda(99, container).invoke(container))
    assertEquals("7", DispatchingLambda(99, container).invoke(7))
  }

  @Test
  fun serializationDescriptors() {
    val polymorphic = Ng.a_2("kotlinx.serialization.Polymorphic")
    val annotations = listOf<Annotation>(Deprecated("x"))
    // Case 16 gives the polymorphic builder a "type" and a "value" element, names the value
    // element after the base class (Number here) and stores the annotations list itself.
    DispatchingLambda(16, Lg.d_2(Lg.d_2.BaseClass(Number::class), annotations)).invoke(polymorphic)
    assertEquals(listOf("type", "value"), polymorphic.elementNames)
    assertEquals("kotlinx.serialization.Polymorphic<Number>", polymorphic.elementDescriptors[1].a())
    assertSame(annotations, polymorphic.b)

    // Cases 20 and 22 format element 0 as "name: serial name" from parallel arrays of element
    // names and descriptors.
    val descriptor = Ng.h_2("Point", Ng.l_2.b, arrayOf("x"), arrayOf(Pg.b0_2.b), emptyList())
    assertEquals("x: kotlin.String", DispatchingLambda(20, descriptor).invoke(0))
    assertEquals("x: kotlin.String", DispatchingLambda(22, Pg.Q_2(arrayOf("x"), arrayOf(Pg.b0_2.b))).invoke(0))
    val objectBuilder = Ng.a_2("Unit")
    // Case 21 only attaches the given annotations to the object descriptor builder.
    DispatchingLambda(21, Pg.u_2(annotations)).invoke(objectBuilder)
    assertSame(annotations, objectBuilder.b)

    // The encoder's key stack holds "outer" then "inner"; case 24 stores the element under the
    // last key only, "inner".
    val encoder = Rg.q_2().apply { a.add("outer"); a.add("inner") }
    val element = Qg.m_2()
    DispatchingLambda(24, encoder).invoke(element)
    assertEquals(mapOf("inner" to element), encoder.content)
  }

  @Test
  fun handlerAndFutureCallbacks() {
    // Case 0 treats a missing handler as accepting everything; with a predicate it returns the
    // predicate's answer, false for "x".
    assertEquals(true, DispatchingLambda(0, HandlerHolder(null)).invoke("x"))
    assertEquals(false, DispatchingLambda(0, HandlerHolder { it == "y" }).invoke("x"))
    val future = CompletableFuture<String>()
    // Case 4 cancels the wrapped future whatever the argument.
    DispatchingLambda(4, future).invoke(null)
    assertTrue(future.isCancelled)
  }
}
