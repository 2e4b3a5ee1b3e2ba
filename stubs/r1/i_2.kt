/*
 * Stand-in for Compose text's TextAlign under its minified name, made from its number (3: center).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r1

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = TextAlign(value)
