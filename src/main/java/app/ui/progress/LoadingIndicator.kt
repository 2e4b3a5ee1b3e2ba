/*
 * The indeterminate progress circle in the form the payment status calls it: the track colour by
 * its packed value and the stroke cap by its index (0 butt, 1 round, 2 square), handing on to
 * Material's CircularProgressIndicator.
 */
package app.ui.progress

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

@Composable
fun LoadingIndicator(modifier: Modifier, color: Color, strokeWidth: Dp, backgroundColor: Long, strokeCap: Int) =
    CircularProgressIndicator(
        modifier, color, strokeWidth, Color(backgroundColor.toULong()),
        when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    )
