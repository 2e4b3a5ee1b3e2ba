/*
 * Resolves an ErrorString against the resources of the composition's context.
 */
package app.selmenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import strings.ErrorString

@Composable
fun ErrorString.resolve(): String = resolve(LocalContext.current)
