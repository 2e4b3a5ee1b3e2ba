/*
 * PaneContent is a callable that stores two untyped arguments, a boolean and an int of bits, plus
 * a kind. Each invocation replays one of fourteen composable calls with those stored values. The
 * two secondary constructors only reorder their parameters, so every instance ends up with the
 * same field layout. The incoming change bits are ignored; the value passed on is always derived
 * from the stored bits.
 */
package app.dordevik

import Fc.u0_2
import Z0.h1_2
import androidx.compose.ui.Modifier
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import mf.M_2
import mf.X0_2
import mf.r1_2
import app.selmenix.T5_2
import app.selmenix.m7_2
import app.selmenix.q6_2
import u8.D4_2
import u8.U3_2
import u8.Z3_2
import app.account.ui.C5_2
import app.account.ui.c6_2
import app.account.ui.q5_2

class PaneContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    @JvmField val bits: Int,
    @JvmField val kind: Int,
) : Function2<r0.n_2, Int, Unit> {

    /**
     * Here second is typed dg.c_2, but it is stored as Any? and recast per kind in invoke.
     */
    constructor(first: Any?, flag: Boolean, second: dg.c_2, bits: Int, kind: Int) :
        this(first, second, flag, bits, kind)

    constructor(flag: Boolean, first: Any?, second: Any?, bits: Int, kind: Int) :
        this(first, second, flag, bits, kind)

    override fun invoke(c: r0.n_2, ignored: Int) {
        // Re-runs the stored content with the stored arguments
        val changed = r0.o_2.S(bits or 1)
        // Kinds 0 through 12 are matched explicitly; any other kind falls through to the final
        // call.
        when (kind) {
            0 -> (first as FinancialConnectionsSheetNativeActivity).x(second as Pane, flag, c, changed)
            1 -> T5_2.a(first as u0_2, second as (Any?) -> Any?, flag, c, changed)
            2 -> q6_2.c(first as Le.f_2, flag, second as z0.a_2, c, changed)
            3 -> m7_2.b(first as String, second as String, flag, c, changed)
            4 -> Zc.f_2.c(first as Modifier, second as List<Nothing>, flag, c, changed)
            5 -> U3_2.g(first as Modifier, flag, second as dd.e_2, c, changed)
            6 -> U3_2.i(first as Modifier, second as Bd.D_2, flag, c, changed)
            7 -> Z3_2.a(flag, first as df.H_2, second as M_2, c, changed)
            8 -> D4_2.e(first as ed.A_2, second as h1_2, flag, c, changed)
            9 -> q5_2.c(first as Modifier, second as l0.k, flag, c, changed)
            10 -> C5_2.a(flag, first as r1.h_2, second as m0.G_2, c, changed)
            11 -> c6_2.a(first as String, second as Modifier, flag, c, changed)
            12 -> r1_2.g(first as X0_2, flag, second as (Any?) -> Any?, c, changed)
            else -> pd.f_2.d(flag, first as () -> Any?, second as Modifier, c, changed)
        }
    }
}
