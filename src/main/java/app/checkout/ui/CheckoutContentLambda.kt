/*
 * Dispatches one four-argument invoke to a body chosen by kind, casting each untyped argument to
 * the type that body needs. Kinds 0 to 2 take a composer as the third argument and pass it to
 * every call they make. Kinds 1 and 2 each handle one list index and read the fourth argument as
 * change flags. Any other kind reads fields of the o2_2 in state, binds two callbacks, and returns
 * what z5_2.a returns. Kinds 0 to 2 return Unit.
 */
package app.checkout.ui

import app.ui.shared.TextContent
import Yd.d2_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import oe.j0_2
import oe.o2_2
import androidx.compose.runtime.State
import rd.c0_2
import rd.f0_2
import rd.g0_2
import app.selmenix.h0_2
import app.selmenix.p0
import app.selmenix.z5_2
import app.article.ui.E3_2
import app.article.ui.y3
import app.dordevik.DispatchLambda
import u8.s4_2

/**
 * Several lambda bodies in one class, chosen by [kind]:
 * 0 renders the last listed entry that equals the given entry,
 * 1 and 2 render one list item each,
 * any other value combines its four inputs into a state object.
 */
class CheckoutContentLambda(
    val state: Any?,
    val kind: Int,
    val sheetState: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? = when (kind) {
        0 -> {
            val scope = p1 as AnimatedContentScope
            val entry = p2 as C2.k
            val composer = p3 as r0.n_2
            // sheetState must be a State holding a List of C2.k. Because lastOrNull is used, the
            // latest of several equal entries wins. When no entry equals the given one, nothing is
            // called.
            val entries = (sheetState as State<*>).value as List<*>
            // Search from the end of the list for an entry equal to the given one
            val matched = entries.lastOrNull { entry == it as C2.k } as C2.k?
            if (matched != null) {
                val content = z0.f_2.b(composer, -1425390790, DispatchLambda(matched, 2, scope))
                p0.a(matched, state as SaveableStateHolder, content, composer, 456)
            }
            Unit
        }

        1 -> {
            val itemScope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as r0.n_2
            val changed = (p4 as Number).toInt()
            var dirty = changed
            // Only when the caller's flags leave the 0xe bits empty is the first slot filled from
            // composer.f(itemScope), with 4 for true and 2 for false. The 0x70 slot is filled the
            // same way from composer.d(index), with 32 for true and 16 for false.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(itemScope)) 4 else 2) or changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((dirty and 0x2db) == 146 && composer.z()) {
                composer.M()
            } else {
                // state must be a List of g0_2, and an index outside it throws
                // IndexOutOfBoundsException.
                val item = (state as List<*>)[index] as g0_2
                // Each branch opens a group with its own key through composer.S and closes it with
                // composer.r(false), and the f0_2 branch nests a second pair around the theme
                // read. This keeps S and r balanced on every path, the empty branch included.
                if (item is c0_2) {
                    composer.S(-71232353)
                    E3_2.d(item, composer, 0)
                    composer.r(false)
                } else if (item is f0_2) {
                    composer.S(-71232292)
                    val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, 24, 0.0f, 2)
                    val header = TextContent(h0_2.a(item.k_2))
                    composer.S(1649734758)
                    val theme = composer.k(Dd.o_2.d) as Dd.d_2
                    composer.r(false)
                    val textStyle = theme.f
                    @Suppress("UNCHECKED_CAST")
                    s4.h_2.a(
                        header,
                        sheetState as (Any?) -> Unit,
                        textStyle,
                        modifier,
                        null,
                        0,
                        0,
                        composer,
                        3080,
                        112,
                    )
                    composer.r(false)
                } else {
                    composer.S(-71231957)
                    composer.r(false)
                }
            }
            Unit
        }

        2 -> {
            val itemScope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as r0.n_2
            val changed = (p4 as Number).toInt()
            var dirty = changed
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(itemScope)) 4 else 2) or changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((dirty and 0x2db) == 146 && composer.z()) {
                composer.M()
            } else {
                // In kind 2, state is a List of Cd.a_2 and sheetState is a (String) -> Unit. The s4_2.a call
                // follows every item, the last one included.
                y3.a((state as List<*>)[index] as Cd.a_2, sheetState as (String) -> Unit, composer, 8)
                s4_2.a(androidx.compose.foundation.layout.c_2.l(Modifier, 24), composer)
            }
            Unit
        }

        else -> {
            val isLoading = p1 as Boolean?
            val errorMessage = p2 as String?
            val isPaying = p3 as Boolean
            val paymentMethodMetadata = p4 as Vd.k?
            val hasPaymentMethod = paymentMethodMetadata != null && paymentMethodMetadata.w
            // A null paymentMethodMetadata makes hasPaymentMethod false and the types list empty,
            // so z5_2.a never receives a null list.
            val paymentMethodTypes = paymentMethodMetadata?.L() ?: emptyList()
            val viewModel = state as o2_2
            val config = viewModel.O
            // Names checkoutWithGooglePay on the o2_2 in state by its name and its JVM descriptor,
            // which marks a no-argument method returning void.
            val onCommit = dd.e_2(
                0,
                viewModel,
                o2_2::class.java,
                "checkoutWithGooglePay",
                "checkoutWithGooglePay()V",
                0,
                15,
            )
            val onLinkLaunch = dd.e_2(
                0,
                sheetState as j0_2,
                j0_2::class.java,
                "launchLink",
                "launchLink()V",
                0,
                16,
            )
            // True only for a non-null paymentMethodMetadata whose k_2 is a d2_2.
            val hasMatchingIntent = paymentMethodMetadata?.k_2 is d2_2
            z5_2.a(
                isLoading,
                errorMessage,
                hasPaymentMethod,
                viewModel.N,
                isPaying,
                paymentMethodTypes,
                config,
                onCommit,
                onLinkLaunch,
                hasMatchingIntent,
            )
        }
    }
}
