/*
 * Stand-in for Compose UI's painterResource under its minified name: a loads the drawable of the
 * id given as a painter.
 */
package u8;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import r0.n_2;

public final class G3_2 {

    private G3_2() {
    }

    public static Painter a(int id, n_2 composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }
}
