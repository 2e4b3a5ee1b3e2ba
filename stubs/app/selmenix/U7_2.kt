/*
 * Stand-in for minified kotlinx.serialization descriptor building: b builds a descriptor of the
 * given name and kind from what the builder action adds.
 */
package app.selmenix

import Ng.a_2
import Ng.g_2
import Ng.h_2
import Ng.l_2

object U7_2 {
    fun b(serialName: String, kind: l_2, typeParameters: Array<g_2>, builderAction: (a_2) -> Unit): g_2 {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = a_2(serialName)
        builderAction(builder)
        return h_2(serialName, kind, builder.elementNames.toTypedArray(), builder.elementDescriptors.toTypedArray(), builder.b)
    }
}
