/*
 * Modifiers for bottom sheets: padding for window insets, and the full-size container a sheet
 * layout fills.
 */
package app.ui.modifier

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

fun Modifier.applyInsets(insets: WindowInsets): Modifier = windowInsetsPadding(insets)

fun Modifier.sheetContainer(): Modifier = fillMaxSize()
