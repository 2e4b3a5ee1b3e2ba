/*
 * The app's button in its two looks, filled (Primary) or text only (Text). While loading it shows
 * a spinner in place of its content and takes no clicks.
 */
package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

enum class ButtonType { Primary, Text }

@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: ButtonType,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    val body: @Composable RowScope.() -> Unit = {
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else content()
    }
    when (type) {
        ButtonType.Primary -> Button(onClick, modifier, enabled && !isLoading, content = body)
        ButtonType.Text -> TextButton(onClick, modifier, enabled && !isLoading, content = body)
    }
}
