/*
 * Colors of the sheet's borderless text fields: no background and no indicator lines, with the
 * text in the error color when the field shows an error.
 */
package app.ui.form

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun textFieldColors(isError: Boolean): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
    backgroundColor = Color.Transparent,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)
