/*
 * Builds one of eleven bodies behind a single two-argument function object, choosing the body by
 * caseIndex and reading its inputs from three untyped captured values. Ten bodies treat p1 as the
 * composer and p2 as an int flags value. They either take the skip path or call screen-level
 * composables with the captured values cast to each callee's types. Case 6 instead treats p1 and
 * p2 as a selected value and a list of field pairs, and it writes them into the value map of an
 * mf.c_2 controller. The captured values are fixed at construction, so one instance always runs
 * the same body with the same inputs.
 */
package app.addresselement.compose

import Ie.d0_2
import W0.Y_2
import androidx.compose.ui.platform.UriHandler
import Z0.h0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavHostController
import android.view.View
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.ScrollState
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import androidx.compose.foundation.layout.PaddingValues
import kotlin.jvm.internal.Lambda
import mf.A0_2
import mf.r1_2
import n0.O_2
import n0.P0_2
import n0.l2_2
import n0.o1_2
import androidx.compose.runtime.State
import r0.t0_2
import com.google.android.gms.internal.auth.i_2
import app.article.ui.D3_2
import app.account.ui.D4_2
import app.account.ui.a6_2
import app.dordevik.DispatchLambda
import br.com.alronix.R

/**
 * What captured1 to captured3 must hold depends entirely on caseIndex, and callers must match the
 * casts of the chosen branch. A non-null value of the wrong type makes the cast throw
 * ClassCastException. Any caseIndex outside 0 to 10 falls through to the else branch.
 */
class ComposeScreenLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns Unit, except case 6, which returns null when captured2 is null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is read once before the switch and serves as the starting modifier for cases 1, 5,
        // 7 and 10; the other branches ignore it.
        val baseModifier = Modifier
        return when (caseIndex) {
            0 -> {
                val composer = p1 as r0.n_2
                // The mask 0xb keeps bits 0, 1 and 3 of the flags. The body is skipped only when
                // those bits read exactly 2 and composer.z() returns true. For example, flags 2 or
                // 6 (6 and 0xb is 2) can skip, while flags 3 or 10 (10 and 0xb is 10) always run
                // the body. Every composer branch uses the same test.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Null captured values pass through as null because each cast is to a nullable
                    // type; 520 is passed as the trailing int unchanged.
                    ScreenComposables.content(captured1 as CoroutineScope?, captured2 as k3.b_2?, captured3 as c.t_2?, composer, 520)
                }
                Unit
            }
            1 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val colors = r1_2.c(0, composer, false)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    val bankAccount = captured1 as d0_2
                    // Masked account number ending with the last digits
                    val maskedNumber = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + bankAccount.b
                    val innerModifier = captured2 as Modifier?
                    l2_2.a(
                        maskedNumber, Ie.L_2.l, fieldModifier, false, false, null,
                        z0.f_2.b(composer, 1623512054, Ie.M_2(innerModifier, 0)), null, null,
                        z0.f_2.b(composer, 1857875321, DispatchLambda(bankAccount, 8, captured3)), false, null, null, null, false, 0, 0,
                        null, null, colors, composer, 806882736, 0, 523696
                    )
                }
                Unit
            }
            2 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    D3_2.d(captured1 as Xc.k?, captured2 as FocusRequester?, captured3 as String?, composer, 64)
                }
                Unit
            }
            3 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val element = captured1 as View?
                    val content = captured3 as z0.a_2?
                    h0_2.a(element, captured2 as UriHandler?, content, composer, 72)
                }
                Unit
            }
            4 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The first argument is true when state.d is an xd.b_2 or state.c.a() returns
                    // null, and false only when both checks fail. state.e chooses between the two
                    // fixed string resources.
                    val state = captured1 as id.f_2
                    D4_2.d(
                        state.d is xd.b_2 || state.c.a() == null, if (state.e) R.string.address_button_save else R.string.address_button_continue, captured2 as Ae.D_2?,
                        captured3 as dd.e_2?, composer, 0
                    )
                }
                Unit
            }
            5 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The value from composer.H() is kept unless it is the very Composer.Empty object;
                    // this is an identity comparison, not equals. Only then is a new
                    // StateLambda(focusState, 9) built and handed to composer.e0. Either way, that
                    // object becomes the callback given to focus.a_2.c.
                    composer.S(-1351696686)
                    var remembered = composer.H()
                    val empty = Composer.Empty
                    val focusState = captured3 as State<*>
                    if (remembered === empty) {
                        remembered = StateLambda(focusState, 9)
                        composer.e0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFocusChanged = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    val focusModifier = androidx.compose.ui.focus.a_2.c(baseModifier, onFocusChanged)
                    // focusState must hold a Boolean, or this cast throws.
                    val isFocused = focusState.value as Boolean
                    val field = captured1 as jd.q_2
                    a6_2.a(
                        field.c, focusModifier, z0.f_2.b(composer, 171475711, A0.a_2(21, field)), isFocused, null, false, false,
                        captured2 as FocusRequester?, 1, composer, 805309510
                    )
                }
                Unit
            }
            6 -> {
                // Here p1 and p2 are data, not a composer. p1 is an optional selected value, and
                // p2 is a list of key/field pairs whose field's a property is what gets stored.
                val selectedValue = p1 as String?
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<Pair<Any?, rf.a_2>>
                val controller = captured1 as mf.c_2
                @Suppress("UNCHECKED_CAST")
                val rawValues = controller.k_2 as MutableMap<Any?, Any?>
                // A null selection leaves whatever is already stored under mf.M_2.F untouched
                // rather than clearing it.
                if (selectedValue != null) {
                    rawValues[mf.M_2.F] = selectedValue
                }
                // List entries overwrite existing keys. When the list holds a key more than once,
                // the last pair wins, because associate keeps the last value per key.
                rawValues.putAll(values.associate { it.first to it.second.a })
                @Suppress("UNCHECKED_CAST")
                val initialValues = captured3 as Map<Any?, Any?>?
                // True when every current value still equals its initial value
                val unchanged = rawValues.all { entry -> (initialValues?.get(entry.key) as String? ?: "") == entry.value }
                // With initialValues null, every key is compared against "", so unchanged is true
                // only if all stored values are empty strings. A stored null never matches. An
                // empty map yields true, because all over no entries is true.
                controller.m = unchanged
                val sameAsShipping = captured2 as A0_2?
                if (sameAsShipping != null) {
                    // The flag is sent as the string "true" or "false" under sameAsShipping.b.
                    sameAsShipping.f(mapOf(sameAsShipping.b to unchanged.toString()))
                    Unit
                } else {
                    null
                }
            }
            7 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Nodes are emitted in a fixed order. First the measure policy from e0.t_2.a,
                    // the key hash from composer.P and the map from composer.n() are read. Then
                    // composer.m(nodeFactory) or composer.h0() runs, depending on composer.O.
                    // Finally r0.o_2.Q writes the policy and the map.
                    composer.S(-483455358)
                    val measurePolicy = e0.t_2.a(Arrangement.Center, Alignment.Start, composer)
                    composer.S(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = Y0.j.b
                    val skippableContent = Y_2.i(baseModifier)
                    composer.V()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    r0.o_2.Q(measurePolicy, Y0.j.e, composer)
                    r0.o_2.Q(localMap, Y0.j.d, composer)
                    val setCompositeKeyHash = Y0.j.f
                    // The key hash is written only when composer.O is true or composer.H() returns
                    // a different value, so an unchanged hash is never rewritten.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        T3.b_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    T3.b_2.s(0, skippableContent, t0_2(composer), composer, 2058660585)
                    @Suppress("UNCHECKED_CAST")
                    val title = captured1 as Function2<Any?, Any?, Unit>?
                    val titleContent = if (title != null) z0.f_2.b(composer, 620104160, n0.b_2(title, 1)) else null
                    @Suppress("UNCHECKED_CAST")
                    val subtitle = captured2 as Function2<Any?, Any?, Unit>?
                    n0.g_2.a(titleContent, if (subtitle != null) z0.f_2.b(composer, 1965858367, n0.b_2(subtitle, 3)) else null, composer, 6)
                    (captured3 as z0.a_2).g(composer, 0)
                    // The closing calls run r(false), r(true), r(false), r(false); case 9 passes
                    // the same four booleans to T3.b_2.t in one call.
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                Unit
            }
            8 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val provided = LocalContentColor provides J0.q_2.d(((captured1 as State<*>).value as J0.q_2).a)
                    val content = captured3 as z0.a_2?
                    val padding = captured2 as PaddingValues?
                    r0.o_2.a(provided, z0.f_2.b(composer, -1699085201, O_2(padding, content, 1)), composer, 48)
                }
                Unit
            }
            9 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val padding = P0_2.c
                    // captured1 is wrapped by two layout.a_2 calls, with P0_2.c as the padding
                    // float, and is then combined with captured2 by u8.Q_2.b.
                    val columnModifier = u8.Q_2.b(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.l(captured1 as Modifier?, 0.0f, padding, 1)
                        ),
                        captured2 as ScrollState?
                    )
                    // The emission order is the same as in case 7, but it starts from
                    // columnModifier instead of baseModifier.
                    composer.S(-483455358)
                    val measurePolicy = e0.t_2.a(Arrangement.Center, Alignment.Start, composer)
                    composer.S(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = Y0.j.b
                    val skippableContent = Y_2.i(columnModifier)
                    composer.V()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    r0.o_2.Q(measurePolicy, Y0.j.e, composer)
                    r0.o_2.Q(localMap, Y0.j.d, composer)
                    val setCompositeKeyHash = Y0.j.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        T3.b_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    T3.b_2.s(0, skippableContent, t0_2(composer), composer, 2058660585)
                    val columnScope = e0.u_2.a
                    (captured3 as z0.a_2).a(columnScope, composer, 6)
                    T3.b_2.t(composer, false, true, false, false)
                }
                Unit
            }
            10 -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The modifier is tagged with the string "border" before the draw modifier
                    // built from Z.k is layered on top.
                    val bordered = androidx.compose.ui.layout.a_2.c(baseModifier, "border")
                    // captured1 must hold an I0.f_2; its a value, the padding and the int 4 all feed
                    // Z.k.
                    val size = ((captured1 as State<*>).value as I0.f_2).a
                    val borderThickness = o1_2.a
                    val padding = captured2 as PaddingValues?
                    val drawModifier = androidx.compose.ui.draw.a_2.c(bordered, Z.k(size, padding, 4))
                    composer.S(733328855)
                    // The measure policy comes from e0.n_2.c with Alignment.TopStart and true, and the group
                    // opens under a different key than in cases 7 and 9.
                    val measurePolicy = e0.n_2.c(Alignment.TopStart, true, composer)
                    composer.S(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = Y0.j.b
                    val skippableContent = Y_2.i(drawModifier)
                    composer.V()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    r0.o_2.Q(measurePolicy, Y0.j.e, composer)
                    r0.o_2.Q(localMap, Y0.j.d, composer)
                    val setCompositeKeyHash = Y0.j.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        T3.b_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    T3.b_2.s(0, skippableContent, t0_2(composer), composer, 2058660585)
                    composer.S(1661575907)
                    @Suppress("UNCHECKED_CAST")
                    val content = captured3 as Function2<Any?, Any?, Unit>?
                    content?.invoke(composer, 0)
                    // This branch passes false, false, true, false, unlike case 9, and then calls
                    // composer.r(false) once more. The S(1661575907) call above is the only
                    // opening call that case 9 lacks.
                    T3.b_2.t(composer, false, false, true, false)
                    composer.r(false)
                }
                Unit
            }
            else -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // captured2 must be a non-null AddressElementActivity; the b field of
                    // AddressElementActivity.q(activity) supplies the navigator.
                    val activity = captured2 as AddressElementActivity
                    val navigator = AddressElementActivity.q(activity).b
                    // This builds a function object bound to navigator that names the dismiss
                    // method by its JVM signature, taking an AddressLauncherResult and returning
                    // void. It becomes the third argument of i_2.a.
                    val dismiss = Ae.D_2(
                        0, navigator, pe.i_2::class.java, "dismiss",
                        "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V", 0,
                        10
                    )
                    val navHost = captured3 as NavHostController?
                    val content = z0.f_2.b(composer, -665209427, pe.f_2(navHost, activity, 1))
                    // captured1 goes first, null second and the wrapped content fourth, with 3080
                    // as the int flags.
                    i_2.a(captured1 as ModalBottomSheetState?, null, dismiss, content, composer, 3080)
                }
                Unit
            }
        }
    }
}
