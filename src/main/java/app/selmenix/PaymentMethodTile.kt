/*
 * One selectable payment-method tile: the method's icon (loaded from its URL when it has one, else
 * its drawable) over its title, outlined in the primary color while selected. A tap on an enabled
 * tile calls onItemSelected.
 */
package app.selmenix

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.IconLoader

/**
 * Draws one payment-method tile as a column whose border width, border color, title color and
 * optional icon tint all follow isSelected. Its selectable modifier hands taps to onItemSelected
 * only while isEnabled. The icon is loaded from iconUrl through imageLoader outside the
 * composition. The iconRes drawable is shown while that load has yielded no bitmap, and the title
 * sits below the icon.
 */
@Composable
fun PaymentMethodTile(
    minViewWidth: Float,
    iconRes: Int,
    iconUrl: String?,
    imageLoader: IconLoader,
    title: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    tintOnSelected: Boolean,
    modifier: Modifier,
    onItemSelected: () -> Unit
) {
    // One color feeds the border, the title and the tint, so a change of selection recolors all
    // three together.
    val color = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
    Column(
        modifier = modifier
            .widthIn(min = minViewWidth.dp)
            .border(if (isSelected) 2.dp else 1.dp, color, RoundedCornerShape(6.dp))
            .selectable(selected = isSelected, enabled = isEnabled, onClick = onItemSelected)
            .padding(12.dp)
    ) {
        // produceState starts at null and restarts its load whenever iconUrl or imageLoader
        // changes; a null iconUrl leaves the value null, so the drawable fallback applies.
        val bitmap by produceState<Bitmap?>(null, iconUrl, imageLoader) {
            value = iconUrl?.let { imageLoader.load(it) }
        }
        // The tint applies only when the tile is selected and tintOnSelected is set; otherwise the
        // icon keeps its own colors.
        val tint = if (isSelected && tintOnSelected) ColorFilter.tint(color) else null
        val loaded = bitmap
        if (loaded != null) {
            Image(loaded.asImageBitmap(), null, colorFilter = tint)
        } else if (iconRes != 0) {
            Image(painterResource(iconRes), null, colorFilter = tint)
        }
        Text(title, color = color)
    }
}
