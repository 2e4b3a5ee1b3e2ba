/*
 * Stand-in for the Compose runtime's Composer companion under its minified name: a is
 * Composer.Empty, the value of a remembered slot that holds nothing yet.
 */
package r0

import androidx.compose.runtime.Composer

object k {
    @JvmField
    val a: Any = Composer.Empty
}
