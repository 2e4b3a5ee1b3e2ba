/*
 * Stand-in for minified kotlinx.serialization: b is the String descriptor.
 */
package Pg

import Ng.g_2
import Ng.h_2
import Ng.l_2

object b0_2 {
    val b: g_2 = h_2("kotlin.String", l_2.string, emptyArray(), emptyArray(), emptyList())
}
