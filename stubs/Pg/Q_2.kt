/*
 * Stand-in for a minified kotlinx.serialization generated descriptor: e the element names and
 * j(i) the descriptor of element i.
 */
package Pg

import Ng.g_2

class Q_2(val e: Array<String>, private val elements: Array<g_2>) {
    fun j(index: Int): g_2 = elements[index]
}
