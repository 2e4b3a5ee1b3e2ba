/*
 * Material button defaults as the Java button styles call them: contentPadding, buttonColors of
 * four packed colors (background, content, disabled background, disabled content) and elevation
 * of five dp values (default, pressed, disabled, hovered, focused), each read in the running
 * composition.
 */
package material

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import layout.ContentPadding
import r0.n_2

object ButtonDefaults {
    @JvmField
    val contentPadding = ContentPadding(androidx.compose.material.ButtonDefaults.ContentPadding)

    @JvmStatic
    fun buttonColors(
        background: Long, content: Long, disabledBackground: Long, disabledContent: Long, composer: runtime.Composer,
        changed: Int, defaults: Int,
    ): ButtonColors {
        val read: @Composable () -> androidx.compose.material.ButtonColors = {
            androidx.compose.material.ButtonDefaults.buttonColors(
                Color(background.toULong()), Color(content.toULong()), Color(disabledBackground.toULong()),
                Color(disabledContent.toULong()),
            )
        }
        return ButtonColors(run(read, composer))
    }

    @JvmStatic
    fun elevation(
        default: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, composer: runtime.Composer,
        changed: Int,
    ): ButtonElevation {
        val read: @Composable () -> androidx.compose.material.ButtonElevation = {
            androidx.compose.material.ButtonDefaults.elevation(default.dp, pressed.dp, disabled.dp, hovered.dp, focused.dp)
        }
        return ButtonElevation(run(read, composer))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(read: @Composable () -> T, composer: runtime.Composer): T =
        (read as (androidx.compose.runtime.Composer, Int) -> T)((composer as n_2).composer, 0)
}
