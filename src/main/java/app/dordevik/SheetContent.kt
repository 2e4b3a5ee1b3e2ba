/*
 * SheetContent is a callable taking a composer and an int of change bits. It stores five untyped
 * slots plus a kind selector, and every call dispatches on kind. Each branch casts the slots back
 * to the types it needs and passes them to one fixed sequence of calls. The slots are set once at
 * construction, so the branches depend only on which slot each constructor filled.
 */
package app.dordevik

import W0.Y_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.compose.foundation.ScrollState
import com.google.android.gms.internal.auth.i_2
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import n0.P0_2
import androidx.compose.runtime.State
import r0.t0_2
import app.selmenix.h0_2
import app.selmenix.p0
import app.ui.shared.TextContent
import destination.Destination
import u8.D3_2
import u8.s4_2

class SheetContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function2<r0.n_2, Int, Unit> {

    /**
     * Stores state as first, sheet as second, modifier as third, s as fourth and content as fifth,
     * with kind 3. The else branch in invoke casts them back in that same slot order.
     */
    constructor(state: ModalBottomSheetState, s: State<*>, sheet: ScrollState, modifier: Modifier, content: z0.a_2) :
        this(state, sheet, modifier, s, content, 3)

    override fun invoke(c: r0.n_2, i: Int) {
        // Nothing changed and the composer may skip this group
        if ((i and 0xb) == 2 && c.z()) {
            c.M()
            return
        }
        // Only kinds 0, 1 and 2 have their own branches; kind 3 from the secondary constructor and
        // any other value reach the else branch.
        when (kind) {
            0 -> {
                val activity = second as FinancialConnectionsSheetNativeActivity
                val navController = third as NavHostController
                D3_2.a(true, ResultEvent(activity, 0, navController), c, 6, 0)
                // The StepState lambda is wrapped under the fixed key 712780309, so it keeps its
                // identity across calls. Its arguments come from the second through fifth slots.
                i_2.b(
                    first as ModalBottomSheetState,
                    z0.f_2.b(
                        c,
                        712780309,
                        StepState(activity, fourth as State<*>, navController, fifth as Destination, 0),
                    ),
                    c,
                    56,
                )
            }

            1 -> {
                val entry = first as C2.k
                val destination = fourth as DialogNavigator
                val host = third as SnapshotStateList<C2.k>
                // entry is passed both directly and inside A0.k together with host and
                // destination.
                r0.o_2.c(entry, A0.k(host, entry, destination, 3), c)
                p0.a(
                    entry,
                    second as SaveableStateHolder,
                    z0.f_2.b(
                        c,
                        -497631156,
                        DispatchLambda(fifth as D2.m_2, 1, entry),
                    ),
                    c,
                    456,
                )
            }

            2 -> {
                // If first yields null the branch returns before c.S is called (a value that is not
                // ed.i_2 throws). No group is left open in that case.
                val payload = (first as xd.e_2).a() as ed.i_2? ?: return

                // Every c.S opened from here on is closed later: by c.r(false) at the matching
                // points, or by T3.b_2.t at the end.
                c.S(-483455358)
                val modifier = Modifier
                val policy = e0.t_2.a(Arrangement.Center, Alignment.Start, c)

                c.S(-1323940314)
                val keyHash = c.P
                val locals = c.n()
                val factory = Y0.j.b
                val content = Y_2.i(modifier)
                c.V()
                // When c.O is true the node is created from factory; otherwise the existing node
                // is reused through c.h0().
                if (c.O) {
                    c.m(factory)
                } else {
                    c.h0()
                }
                r0.o_2.Q(policy, Y0.j.e, c)
                r0.o_2.Q(locals, Y0.j.d, c)
                val setHash = Y0.j.f
                // keyHash is written again only when c.O is true or the value from c.H() no longer
                // equals it.
                if (c.O || c.H() != keyHash) {
                    T3.b_2.r(keyHash, c, keyHash, setHash)
                }
                T3.b_2.s(0, content, t0_2(c), c, 2058660585)

                c.S(-413365827)
                val markdown = payload.k_2
                // A null markdown skips both the text and the 12-unit spacer. The group opened just
                // above is still closed after this block in either case.
                if (markdown != null) {
                    val fill = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val text = TextContent(h0_2.a(markdown))
                    // Each lookup of typography and colors is wrapped in its own group, closed
                    // right after with c.r(false).
                    c.S(1649734758)
                    val typography = c.k(Dd.o_2.d) as Dd.d_2
                    c.r(false)
                    c.S(-2124194779)
                    val colors = c.k(Dd.o_2.e) as Dd.b_2
                    c.r(false)
                    s4.h_2.a(
                        text,
                        fourth as (String) -> Unit,
                        g1.y_2.b(
                            typography.l,
                            colors.a,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            r1.i_2(3),
                            0L,
                            null,
                            null,
                            16744446,
                        ),
                        fill,
                        null,
                        0,
                        0,
                        c,
                        3080,
                        112,
                    )
                    s4_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 12), c)
                }

                c.r(false)
                Bd.g_2.a(
                    third as dd.e_2,
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    null,
                    null,
                    !payload.c.isEmpty(),
                    (second as xd.e_2) is xd.b_2,
                    z0.f_2.b(
                        c,
                        -880269207,
                        Ie.H_2(14, fifth as TextContent),
                    ),
                    c,
                    1572912,
                    12,
                )
                // Closes the remaining groups opened at the start of this branch.
                T3.b_2.t(c, false, true, false, false)
            }

            else -> P0_2.a(
                first as ModalBottomSheetState,
                fourth as State<*>,
                second as ScrollState,
                third as Modifier,
                fifth as z0.a_2,
                c, 48,
            )
        }
    }
}
