/*
 * Stand-in for a minified Guava name: c formats a message leniently, handing on to
 * Strings.lenientFormat.
 */
package app.selmenix

import com.google.common.base.Strings

object t0_2 {
    fun c(template: String, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
