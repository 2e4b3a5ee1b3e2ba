/*
 * Stand-in for Compose UI's layout helpers under their minified name: i is modifierMaterializerOf,
 * which applies a modifier to the layout node being emitted.
 */
package W0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

public final class Y_2 {

    private Y_2() {
    }

    public static Object i(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
