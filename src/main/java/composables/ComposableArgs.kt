/*
 * A piece of composable content that takes no arguments.
 */
package composables

import androidx.compose.runtime.Composable

typealias ComposableArgs = @Composable () -> Unit
