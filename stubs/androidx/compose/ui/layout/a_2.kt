/*
 * Stand-in for Compose UI's layout modifiers under their minified name: b is Modifier.layout, running
 * a measure block given in the short-named form (a function of the scope, the measurable and the
 * packed constraints); c is layoutId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import W0.H_2
import W0.K_2
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, measure: (Any?, Any?, Any?) -> Any?): Modifier =
        modifier.layout { measurable, constraints ->
            measure(K_2(this), H_2(measurable), s1.a_2(constraints.value)) as MeasureResult
        }

    @JvmStatic
    fun c(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)
}
