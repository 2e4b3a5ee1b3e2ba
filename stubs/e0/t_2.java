/*
 * Stand-in for Compose foundation's column measure policy under its minified name.
 */
package e0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import r0.n_2;

public final class t_2 {

    private t_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, n_2 composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, 0);
    }
}
