/*
 * Stand-in for Compose UI's MeasureScope under its minified name: Q reports the size and alignment
 * lines and gives the placement block.
 */
package W0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class K_2(val scope: MeasureScope) {
    fun Q(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (Any?) -> Any?): MeasureResult =
        scope.layout(width, height, alignmentLines) { placement(this) }
}
