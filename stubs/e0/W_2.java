/*
 * Stand-in for Compose foundation's row measure policy under its minified name.
 */
package e0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import r0.n_2;

public final class W_2 {

    private W_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, n_2 composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.composer, 0);
    }
}
