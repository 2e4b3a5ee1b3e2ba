/*
 * Small Compose helpers shared by the payment screens: a border from a color and a width, a
 * dimension or painter read from a resource id, and whether the current Material theme is dark.
 */
package app.uicore

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

fun borderStroke(color: Color, width: Dp): BorderStroke = BorderStroke(width, color)

@Composable
fun dimen(@DimenRes id: Int): Dp = dimensionResource(id)

@Composable
fun painter(@DrawableRes id: Int): Painter = painterResource(id)

@Composable
fun isDarkTheme(): Boolean = !MaterialTheme.colors.isLight
