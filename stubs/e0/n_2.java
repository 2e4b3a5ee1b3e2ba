/*
 * Stand-in for Compose foundation's Box under its minified name: a is an empty Box (a piece that
 * only draws its modifier), c the box measure policy.
 */
package e0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class n_2 {

    private n_2() {
    }

    public static void a(Modifier modifier, r0.n_2 composer, int changed) {
        BoxKt.Box(modifier, composer.composer, changed);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, r0.n_2 composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.composer, 0);
    }
}
