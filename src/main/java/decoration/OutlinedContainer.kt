/*
 * The container of an outlined text field's decoration box as a compiled composable block: the
 * material3 outlined container for the enabled and error state, interaction source, colors and
 * shape.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package decoration

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.ui.common.emit

class OutlinedContainer(
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource,
    val colors: TextFieldColors,
    val shape: Shape,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.emit {
            OutlinedTextFieldDefaults.ContainerBox(enabled, isError, interactionSource, colors, shape)
        }
    }
}
