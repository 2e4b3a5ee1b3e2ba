/*
 * Joins the compiled composable code, which passes the short-named composer (r0.n_2) by hand, and
 * the screen pieces written as ordinary composables: emit runs a composable on such a composer
 * (or on the runtime's own composer that compiled code hands on), and block runs a compiled block
 * (a function of a composer and its changed bits) from a composable.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import r0.n_2

fun n_2.emit(content: @Composable () -> Unit) = composer.emit(content)

fun Composer.emit(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(this, 1)
}

@Composable
fun block(block: Any) {
    val composer = n_2(currentComposer)
    @Suppress("UNCHECKED_CAST")
    if (block is z0.a_2) block.g(composer, 0) else (block as (Any?, Any?) -> Any?)(composer, 0)
}

@Composable
fun block(scope: Any?, block: Any) {
    val composer = n_2(currentComposer)
    @Suppress("UNCHECKED_CAST")
    if (block is z0.a_2) block.a(scope, composer, 0) else (block as (Any?, Any?, Any?) -> Any?)(scope, composer, 0)
}
