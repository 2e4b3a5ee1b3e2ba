/*
 * Applies a value read from one shared state object, choosing one of three bodies by caseIndex.
 * Two bodies adjust a J0.D_2 passed as p1, and the third ignores p1 and returns a new s1.i_2.
 */
package app.addresselement.compose

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State

class GraphicsLayerLambda(@JvmField val state: State<*>, @JvmField val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val graphicsLayer = p1 as J0.D_2
                val scale = (state.value as s1.e_2).k
                // The current graphicsLayer.B.b() is multiplied by the state's k; for example, 100
                // times 0.5 gives 50, which is passed to g.
                graphicsLayer.g(graphicsLayer.B.b() * scale)
                Unit
            }
            1 -> {
                val graphicsLayer = p1 as J0.D_2
                // Both d and e receive the same state value, and any Number type is accepted
                // through toFloat.
                graphicsLayer.d((state.value as Number).toFloat())
                graphicsLayer.e((state.value as Number).toFloat())
                Unit
            }
            else -> {
                val offset = (state.value as s1.i_2).a
                s1.i_2(offset)
            }
        }
    }
}
