/*
 * Stand-in for Compose UI's AndroidView under its minified name: b shows the view that factory
 * makes and runs update on it after each composition.
 */
package v1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;
import r0.n_2;

public final class j {

    private j() {
    }

    @SuppressWarnings("unchecked")
    public static void b(Function1 factory, Modifier modifier, Function1 update, n_2 composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer.composer, changed, 0);
    }
}
