/*
 * The app's own text styles and colors on top of Material: title, body and caption styles, and the
 * color for secondary text.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

data class AppTypography(val title: TextStyle, val body: TextStyle, val caption: TextStyle)

data class AppColors(val textSecondary: Color)

object AppTheme {
    val typography = AppTypography(
        title = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
        body = TextStyle(fontSize = 16.sp),
        caption = TextStyle(fontSize = 12.sp)
    )
    val colors = AppColors(textSecondary = Color(0xFF6B7280))
}
