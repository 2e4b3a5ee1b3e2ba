/*
 * Routes one two-argument invoke to one of about thirty bodies chosen by kind, casting state and
 * payload to whatever that body expects, so a caller that pairs a kind with the wrong types gets a
 * ClassCastException. Most bodies take a composer as the first argument and a changed-bits number
 * as the second, then either call M() or emit Compose UI for activities, sheets, dialogs, buttons
 * and lazy-list items. The other bodies are plain callbacks: choosing a payment method, drag
 * deltas, float accumulation, filling a context array and pushing field values. Kind 23 builds a
 * new DispatchLambda of kind 22 around its content, so those two kinds work as a pair.
 */
package app.dordevik

import Ad.d_2
import Ad.z_2
import kotlinx.coroutines.flow.StateFlow
import com.stripe.android.customersheet.CustomerSheetViewModel
import Fc.u0_2
import Fc.y0_2
import Ie.T0_2
import Ie.W0_2
import Ie.d0_2
import androidx.compose.ui.layout.MeasureResult
import W0.Y_2
import Yd.v1_2
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.ScrollState
import br.com.alronix.R
import c0.k0_2
import com.google.android.gms.internal.auth.i_2
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import g0.N_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import mf.F0_2
import androidx.compose.foundation.text.selection.TextSelectionColors
import n0.u2_2
import oe.o2_2
import androidx.compose.runtime.State
import r0.t0_2
import app.selmenix.P4_2
import app.selmenix.T5_2
import app.selmenix.e6_2
import app.selmenix.l5_2
import app.selmenix.l6_2
import app.selmenix.p7_2
import app.selmenix.r6_2
import app.selmenix.s6_2
import app.selmenix.t6_2
import app.selmenix.w0_2
import app.selmenix.x0_2
import u8.G3_2
import u8.P_2
import app.account.ui.O_2
import app.account.ui.p6_2
import app.account.ui.v6_2

/**
 * Shared body of several two-argument lambdas; [kind] selects the body, [state] and [payload]
 * hold the values it captured.
 */
class DispatchLambda(
    val state: Any?,
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The when result is the return value: Unit for the UI kinds, true for kind 18, the result of
     * W0.I_2.b for kind 23, a nullable value for kinds 13 and 26, and Unit or null for the last
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that kinds 6, 7, 10 and 21 compare by identity with composer.H(); a match, or a
        // reported change in the input, makes the body build a fresh value and store it with e0().
        val empty = Composer.Empty
        // Starting modifier for kinds 4, 12, 17, 21 and 24 (where it is passed as payload's peer);
        // it is read on every call, even for kinds that never use it.
        val baseModifier = Modifier
        return when (kind) {
            0 -> {
                val composer = p1 as r0.n_2
                // M() is called only when the masked bits equal 2 and z() is true; p2 = 6 gives 6
                // and 11 = 2 and can take that path, while p2 = 3 gives 3 and always emits the
                // content.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    z_2.a
                    // A theme in the manifest data picks colors through z_2.a; with none set, the
                    // body falls back to the fixed Dd.l_2.l colors.
                    val manifestTheme = (state as qd.n_2).l.k_2.b0
                    val colors = if (manifestTheme != null) z_2.a(manifestTheme) else Dd.l_2.l
                    // The activity may be null here and is passed on as is, inside the A0.a_2
                    // content wrapper.
                    val activity = payload as FinancialConnectionsSheetNativeActivity?
                    Dd.o_2.a(colors, z0.f_2.b(composer, 1887094632, A0.a_2(1, activity)), composer, 48)
                }
                Unit
            }
            // Kind 1 only forwards payload, as a nullable C2.k, to state.t.a with flag 8.
            1 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    (state as D2.m_2).t.a(payload as C2.k?, composer, 8)
                }
                Unit
            }
            2 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val entry = state as C2.k
                    // The entry's l field must be a D2.h_2, or the cast throws before anything is
                    // emitted.
                    val destination = entry.l as D2.h_2
                    destination.s.c(payload as AnimatedContentScope?, entry, composer, 72)
                }
                Unit
            }
            3 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The value of state is cast to De.C_2 once for each of the three fields it
                    // supplies.
                    val viewState = state as State<*>
                    val text = (viewState.value as De.C_2).a
                    val flag = (viewState.value as De.C_2).b
                    val details = (viewState.value as De.C_2).c
                    // The view model comes from the activity's M.value and may be null; it is
                    // bound into a function reference, together with its method name and JVM
                    // signature, as the view-action handler.
                    val viewModel = (payload as CvcRecollectionActivity).M.value as De.B_2?
                    w0_2.c(
                        text, flag, details,
                        Ae.m_2(
                            1, viewModel, De.B_2::class.java, "handleViewAction",
                            "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V",
                            0, 8
                        ),
                        composer, 0
                    )
                }
                Unit
            }
            4 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Kind 4 starts from baseModifier, wraps it with a value taken from the theme
                    // of jf.k.i(composer) together with RectangleShape, then applies a 20f / 0f pair.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(baseModifier, jf.k.i(composer).i.g(), RectangleShape),
                        20f, 0.0f, 2
                    )
                    // Inlined layout node: policy, local map and key hash, then the content
                    composer.S(-483455358)
                    val measurePolicy = e0.t_2.a(Arrangement.Center, Alignment.Start, composer)
                    composer.S(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = Y0.j.b
                    val content = Y_2.i(modifier)
                    composer.V()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    r0.o_2.Q(measurePolicy, Y0.j.e, composer)
                    r0.o_2.Q(localMap, Y0.j.d, composer)
                    val setKeyHash = Y0.j.f
                    // The key hash is written only when O is true or the stored value differs from
                    // it, so a repeat pass with the same hash skips the write.
                    if (composer.O || composer.H() != keyHash) {
                        T3.b_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    T3.b_2.s(0, content, t0_2(composer), composer, 2058660585)
                    w0_2.f(0, composer)
                    // Here the roles are swapped against kind 3: payload holds the state object
                    // and state holds the view model.
                    val viewState = payload as State<*>
                    val text = (viewState.value as De.C_2).a
                    val details = (viewState.value as De.C_2).c
                    // A null view model is allowed; it is only bound into the onCvcChanged
                    // reference.
                    val viewModel = state as De.F_2?
                    w0_2.a(
                        text, details,
                        Ae.m_2(1, viewModel, De.F_2::class.java, "onCvcChanged", "onCvcChanged(Ljava/lang/String;)V", 0, 9),
                        composer, 0
                    )
                    T3.b_2.t(composer, false, true, false, false)
                }
                Unit
            }
            5 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The sheet state may be null, and it is passed to T5_2.b as is.
                    val sheetState = (payload as State<*>).value as y0_2?
                    CustomerSheetActivity.O
                    val activity = state as CustomerSheetActivity
                    // y() is called twice, and each function reference is bound to the result of
                    // its own call.
                    val viewModel = activity.y()
                    val onAction = Ae.m_2(
                        1, viewModel, CustomerSheetViewModel::class.java, "handleViewAction",
                        "handleViewAction(Lcom/stripe/android/customersheet/SelmeNixViewAction;)V", 0, 10
                    )
                    val nameViewModel = activity.y()
                    T5_2.b(
                        sheetState, false, null, onAction,
                        Ae.m_2(
                            1, nameViewModel, CustomerSheetViewModel::class.java, "providePaymentMethodName",
                            "providePaymentMethodName(Ljava/lang/String;)Lcom/stripe/android/core/strings/ResolvableString;",
                            0, 11
                        ),
                        composer, 8
                    )
                }
                Unit
            }
            6 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val paymentMethodOption = state as u0_2
                    // Reads the option's n flag first; the other fields are passed straight
                    // through to l6_2.b.
                    val flag = paymentMethodOption.n
                    composer.S(-1770911914)
                    // Both cached wrappers below depend only on this callback; each is rebuilt
                    // when h(callback) reports a change or when nothing has been stored yet.
                    val callback = payload as Function1<*, *>?
                    val callbackChanged = composer.h(callback)
                    var firstRemembered = composer.H()
                    if (callbackChanged || firstRemembered === empty) {
                        // Tag 2 here and tag 3 below make two different wrappers around the same
                        // callback.
                        firstRemembered = B0.c_2(2, callback)
                        composer.e0(firstRemembered)
                    }
                    // Each cached value sits between its own S(...) and r(false) pair, so the two
                    // caches keep separate slots.
                    val firstCallback = firstRemembered as Function1<*, *>?
                    composer.r(false)
                    composer.S(-1770911613)
                    val callbackChangedAgain = composer.h(callback)
                    var secondRemembered = composer.H()
                    if (callbackChangedAgain || secondRemembered === empty) {
                        secondRemembered = B0.c_2(3, callback)
                        composer.e0(secondRemembered)
                    }
                    val secondCallback = secondRemembered as Function1<*, *>?
                    composer.r(false)
                    l6_2.b(
                        flag, paymentMethodOption.h, paymentMethodOption.g, paymentMethodOption.j, firstCallback,
                        paymentMethodOption.k_2, paymentMethodOption.l, secondCallback, null, null, composer,
                        2363456, 768
                    )
                }
                Unit
            }
            7 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    composer.S(1759560864)
                    // onUpdate drives both cached callbacks in this body, built with Ic.a_2 tags 3
                    // and 4, one for the edit icon and one for back.
                    val onUpdate = payload as Function1<*, *>?
                    val updateChanged = composer.h(onUpdate)
                    var editRemembered = composer.H()
                    if (updateChanged || editRemembered === empty) {
                        editRemembered = Ic.a_2(3, onUpdate)
                        composer.e0(editRemembered)
                    }
                    val onEditIconPressed = editRemembered as Function0<*>?
                    composer.r(false)
                    val pageState = state as y0_2
                    val screenFlag = pageState.e()
                    val editFlag = pageState.d()
                    // Whether editing is offered depends on three values of the page state
                    // together, which P4_2.a combines.
                    val editAvailable = P4_2.a(pageState.a(), pageState.c(), pageState.b())
                    val editAction = T0_2(editFlag, editAvailable, onEditIconPressed)
                    val topBarState = s6_2.a(pageState.d, screenFlag, editAction)
                    // The top bar is enabled only while f() on the page state is false.
                    val enabled = !pageState.f()
                    composer.S(1759561051)
                    val updateChangedAgain = composer.h(onUpdate)
                    var backRemembered = composer.H()
                    if (updateChangedAgain || backRemembered === empty) {
                        backRemembered = Ic.a_2(4, onUpdate)
                        composer.e0(backRemembered)
                    }
                    val onBack = backRemembered as Function0<*>?
                    composer.r(false)
                    r6_2.a(0.0f, 0, topBarState, onBack, composer, enabled)
                }
                Unit
            }
            8 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    e6_2.d(state as d0_2?, payload as Function1<*, *>?, composer, 8)
                }
                Unit
            }
            9 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The state value must be a Boolean, and it decides whether the wrapped
                    // content is shown.
                    val visible = (state as State<*>).value as Boolean
                    val content = payload as o2_2?
                    androidx.compose.animation.a_2.c(
                        visible, null, null, null, null,
                        z0.f_2.b(composer, 1471340973, Ie.H_2(1, content)), composer, 196608, 30
                    )
                }
                Unit
            }
            10 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The flow at state.l.e is turned into a state object, so that its current
                    // value can key the cache below.
                    val uiState = l5_2.b((state as Le.f_2).l.e, composer)
                    val current = uiState.value as ye.u_2?
                    composer.S(-866661989)
                    // The cache uses f(current) rather than h(...); when it reports a change, or
                    // nothing is stored, s() is called on the new value to get the top-bar flow.
                    val currentChanged = composer.f(current)
                    var remembered = composer.H()
                    if (currentChanged || remembered === empty) {
                        remembered = (uiState.value as ye.u_2).s()
                        composer.e0(remembered)
                    }
                    val topBarFlow = remembered as StateFlow<*>?
                    composer.r(false)
                    // The flow stored in the cache is turned into a state object as well, and its
                    // value is the top-bar state.
                    val topBarState = l5_2.b(topBarFlow, composer).value as W0_2?
                    val enabled = !((payload as State<*>).value as Boolean)
                    val screen = state as Le.f_2?
                    r6_2.a(
                        0.0f, 0, topBarState,
                        d_2(0, screen, Le.f_2::class.java, "handleBackPressed", "handleBackPressed()V", 0, 10),
                        composer, enabled
                    )
                }
                Unit
            }
            11 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The state is turned into a value by x0_2.b, and it is passed with the
                    // button's o field.
                    t6_2.a(x0_2.b(state as Cc.b_2?, composer), (payload as PrimaryButton).o, composer, 0)
                }
                Unit
            }
            12 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // A null color falls back to J0.q_2.l; otherwise the Int is converted with
                    // J0.B_2.b.
                    val color = state as Int?
                    val textColor = if (color != null) J0.B_2.b(color) else J0.q_2.l
                    val style = jf.k.g(jf.g_2.e, composer)
                    val padding = 4f
                    // The same 4f value is passed three times, and the trailing 5 is passed
                    // through unchanged.
                    val modifier = androidx.compose.foundation.layout.a_2.m(baseModifier, padding, padding, padding, 5)
                    val textAlign = r1.i_2(3)
                    u2_2.b(
                        payload as String?, modifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65016
                    )
                }
                Unit
            }
            13 -> {
                // Kind 13 is a plain callback: with no selection given it takes the first payment
                // method, and with an empty list and no selection it returns null without calling
                // p7_2.a.
                val paymentMethods = p1 as List<*>
                var selected = p2 as v1_2?
                val handler = state as Ke.n_2
                // For example, with selected null and a list of two methods, the first one is
                // used; a non-null selection is kept even if the list is empty.
                if (selected == null) {
                    selected = paymentMethods.firstOrNull() as v1_2?
                }
                if (selected != null) p7_2.a(selected, handler.g, payload as Vd.k?) else null
            }
            14 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val activity = payload as FinancialConnectionsSheetActivity
                    val viewModel = activity.z()
                    // onDismissed is bound to the view model from z(), while the content wrapper
                    // gets the activity itself.
                    val onDismissed = d_2(0, viewModel, Mc.D_2::class.java, "onDismissed", "onDismissed()V", 0, 14)
                    val content = z0.f_2.b(composer, -627568770, Mc.f_2(activity, 0))
                    i_2.a(state as ModalBottomSheetState?, null, onDismissed, content, composer, 3080)
                }
                Unit
            }
            15 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The third argument comes from composer.k(LocalTextSelectionColors) and may be null.
                    v6_2.a(
                        (state as Od.b_2).e, TextStyle.Default, composer.k(LocalTextSelectionColors) as TextSelectionColors?, payload as z0.a_2?,
                        composer, 48, 0
                    )
                }
                Unit
            }
            16 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val isConfirmed = (state as W0.w_2).f.value as Boolean
                    // The group is keyed on the flag, so the true and false paths keep separate
                    // slots.
                    composer.U(isConfirmed)
                    val confirmedChanged = composer.g(isConfirmed)
                    // When true, payload runs as a composable with this composer and 0 changed
                    // bits; when false, the change result from g() is passed to o() instead.
                    if (isConfirmed) {
                        (payload as (Any?, Any?) -> Any?).invoke(composer, 0)
                    } else {
                        composer.o(confirmedChanged)
                    }
                    composer.u()
                }
                Unit
            }
            17 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    Arrangement.Top
                    // 8f is the spacing between the stacked buttons.
                    val arrangement = e0.f_2(8f)
                    // Inlined layout node: policy, local map and key hash, then the content
                    composer.S(-483455358)
                    val measurePolicy = e0.t_2.a(arrangement, Alignment.Start, composer)
                    composer.S(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = Y0.j.b
                    val content = Y_2.i(baseModifier)
                    composer.V()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    r0.o_2.Q(measurePolicy, Y0.j.e, composer)
                    r0.o_2.Q(localMap, Y0.j.d, composer)
                    val setKeyHash = Y0.j.f
                    if (composer.O || composer.H() != keyHash) {
                        T3.b_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    T3.b_2.s(0, content, t0_2(composer), composer, 2058660585)
                    composer.S(-401215425)
                    // Each button is optional: a null pair skips it, but its S(...)/r(false) group
                    // is still opened and closed, so the slots stay aligned.
                    val primary = state as Pair<*, *>?
                    if (primary != null) {
                        // Each pair holds a label and a click callback; the button types differ, c
                        // of Bd.o_2 for the primary and c of Bd.n_2 for the secondary.
                        val label = primary.first as String?
                        val onClick = primary.second as Function0<*>?
                        val buttonType = Bd.o_2.c
                        Bd.g_2.a(
                            onClick, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), buttonType, null,
                            false, false, z0.f_2.b(composer, 1386379374, Ce.a_2(label, 2)), composer, 1573296, 56
                        )
                    }
                    composer.r(false)
                    composer.S(1495674426)
                    val secondary = payload as Pair<*, *>?
                    if (secondary != null) {
                        val label = secondary.first as String?
                        val onClick = secondary.second as Function0<*>?
                        val buttonType = Bd.n_2.c
                        Bd.g_2.a(
                            onClick, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), buttonType, null,
                            false, false, z0.f_2.b(composer, -1468080297, Ce.a_2(label, 3)), composer, 1573296, 56
                        )
                    }
                    T3.b_2.t(composer, false, false, true, false)
                    composer.r(false)
                }
                Unit
            }
            18 -> {
                // Kind 18 is not a composable: it passes the second argument before the first to
                // b0.y0_2, hands the block to Bg.D_2.y and always returns true.
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                val target = payload as ScrollState?
                val block = b0.y0_2(target, second, first, null)
                Bg.D_2.y(state as CoroutineScope?, null, null, block, 3)
                true
            }
            19 -> {
                val change = p1 as T0.o_2
                // The position is read before the change is recorded and a() is called on it, and
                // it is then kept in the shared LongRef.
                val position = (p2 as I0.c_2).a
                U0.d_2.a(state as VelocityTracker?, change)
                change.a()
                (payload as Ref.LongRef).element = position
                Unit
            }
            20 -> {
                val target = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val current = state as Ref.FloatRef
                val previous = current.element
                // Only the difference goes through k0_2.a, and the previous value is added back;
                // if a returned its input unchanged, a target of 25 over a previous 10 gives 15,
                // and the element ends at 25.
                current.element = (payload as k0_2).a(target - previous) + previous
                Unit
            }
            21 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The string tag set on the modifier is the one the dismiss button is found
                    // by.
                    val modifier = baseModifier.testTag("simple_dialog_dismiss_button")
                    composer.S(-1997853676)
                    val onDismiss = state as Function0<*>?
                    val dismissChanged = composer.h(onDismiss)
                    var remembered = composer.H()
                    if (dismissChanged || remembered === empty) {
                        // The click wrapper is rebuilt only when the dismiss callback changes or
                        // nothing has been stored yet.
                        remembered = Bd.q_2(onDismiss, 6)
                        composer.e0(remembered)
                    }
                    val onClick = remembered as Function0<*>?
                    composer.r(false)
                    val label = payload as String?
                    p6_2.b(
                        onClick, modifier, false, null, null, null,
                        z0.f_2.b(composer, 180812490, Ce.a_2(label, 7)), composer, 805306416, 508
                    )
                }
                Unit
            }
            22 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    (state as z0.a_2).a(payload as e0.s_2?, composer, 0)
                }
                Unit
            }
            23 -> {
                val scope = p1 as W0.c0_2
                val constraints = (p2 as s1.a_2).a
                // Kind 23 measures: the scope and constraints become the box scope that kind 22
                // hands to the content.
                val boxScope = e0.s_2(scope, constraints)
                val content = payload as z0.a_2?
                val boxContent = DispatchLambda(content, 22, boxScope)
                // a0 is keyed on Unit, and its result goes with the same constraints to state.b.
                val measurables = scope.a0(Unit, z0.a_2(boxContent, true, -1945019079))
                (state as W0.I_2).b(scope, measurables, constraints)
            }
            24 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The painter is the fixed brand icon drawable.
                    val painter = G3_2.a(R.drawable.ic_brand_icon, composer)
                    composer.S(-2124194779)
                    val colors = composer.k(Dd.o_2.e) as Dd.b_2
                    composer.r(false)
                    val tint = colors.e
                    // From API 29 the filter comes from J0.k.a; older versions build a
                    // PorterDuffColorFilter from the ARGB value of the tint and a mode converted
                    // from 5.
                    val filter: ColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        J0.k.a.a(tint, 5)
                    } else {
                        val argb = J0.B_2.x(tint)
                        val mode = J0.B_2.z(5)
                        PorterDuffColorFilter(argb, mode)
                    }
                    // Both paths end in the same J0.j wrapper, built with the tint, the same 5 and
                    // the filter.
                    val colorFilter = J0.j(tint, 5, filter)
                    P_2.a(painter, state as String?, payload as Modifier?, null, null, 0.0f, colorFilter, composer, 392, 56)
                }
                Unit
            }
            25 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val provider = state as g0.y_2
                    val itemProvider = provider.b.invoke() as f0.k
                    val item = payload as g0.x_2
                    // item.c is a cached index; it is trusted only while it is within range and
                    // the provider still has the same key there.
                    var index = item.c
                    val count = itemProvider.c()
                    val key = item.a
                    // Look the index up again when the cached one no longer holds the key
                    if (index >= count || !itemProvider.d(index).equals(key)) {
                        index = itemProvider.d.a(key)
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    val present = index != -1
                    // The group is keyed on whether the key was found; a missing key only passes
                    // the change result to o(), and nothing is emitted for it.
                    composer.U(present)
                    val presentChanged = composer.g(present)
                    if (present) {
                        O_2.a(itemProvider, provider.a, index, key, composer, 0)
                    } else {
                        composer.o(presentChanged)
                    }
                    composer.u()
                    // This runs whether or not the key was found, with the key and a g0.m_2 built
                    // from the item.
                    r0.o_2.c(key, g0.m_2(1, item), composer)
                }
                Unit
            }
            26 -> {
                // Kind 26 wraps the provider and the scope into one measure scope and calls
                // payload with it and the constraints boxed again.
                val scope = p1 as W0.c0_2?
                val constraints = (p2 as s1.a_2).a
                val provider = state as g0.y_2?
                val measureScope = g0.A_2(provider, scope)
                val boxedConstraints = s1.a_2(constraints)
                (payload as (Any?, Any?) -> Any?).invoke(measureScope, boxedConstraints) as MeasureResult?
            }
            27 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val editor = Bb.g_2.b(composer)
                    val holder = state as N_2
                    // The editor is stored in holder.b before the content runs, so the content
                    // reads the current editor.
                    holder.b.value = editor
                    (payload as z0.a_2).a(holder, composer, 8)
                }
                Unit
            }
            28 -> {
                // Kind 28 ignores p1 and writes each element into the next free slot of the array.
                val element = p2 as CoroutineContext.Element?
                val index = (payload as Ref.IntRef).element++
                (state as Array<CoroutineContext?>)[index] = element
                Unit
            }
            else -> {
                val fields = p1 as List<*>
                var flagUpdate = p2 as Boolean?
                val controller = state as mf.c_2
                // A flag equal to controller.m counts as no change and becomes null, so the branch
                // returns null and no element is updated.
                if (flagUpdate != controller.m) {
                    controller.m = flagUpdate
                } else {
                    flagUpdate = null
                }
                // controller.g goes first unless controller.e is set; the fields from p1 follow
                // it.
                val elements = listOfNotNull(if (!controller.e) controller.g else null) + fields
                if (flagUpdate != null) {
                    var values = payload
                    // A true flag pushes payload, or an empty map when payload is null.
                    if (flagUpdate) {
                        if (values == null) {
                            values = emptyMap<Any?, Any?>()
                        }
                    } else {
                        // A false flag rebuilds the map from the keys of controller.k_2: the M_2.F
                        // entry keeps its own value, and every other key takes its value from
                        // controller.b, or "" when that is null.
                        values = controller.k_2.mapValues { entry ->
                            if (entry.key == mf.M_2.F) {
                                entry.value as String?
                            } else {
                                controller.b.get(entry.key) as String? ?: ""
                            }
                        }
                    }
                    // Every element must be an F0_2, and each receives the same map.
                    for (element in elements) {
                        (element as F0_2).f(values as Map<*, *>?)
                    }
                    Unit
                } else {
                    null
                }
            }
        }
    }
}
