/*
 * Stand-in for Compose UI's Constraints under its minified name: a is the packed value; the static
 * helpers read its bounds (j/h min and max width, i/g min and max height) and copy it (a, with its
 * defaulting mask: bits 0-3 keep min width, max width, min height, max height).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun j(value: Long) = Constraints(value).minWidth

        @JvmStatic
        fun h(value: Long) = Constraints(value).maxWidth

        @JvmStatic
        fun i(value: Long) = Constraints(value).minHeight

        @JvmStatic
        fun g(value: Long) = Constraints(value).maxHeight

        @JvmStatic
        fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
            val current = Constraints(value)
            return Constraints(
                if (defaults and 1 != 0) current.minWidth else minWidth,
                if (defaults and 2 != 0) current.maxWidth else maxWidth,
                if (defaults and 4 != 0) current.minHeight else minHeight,
                if (defaults and 8 != 0) current.maxHeight else maxHeight,
            ).value
        }
    }
}
