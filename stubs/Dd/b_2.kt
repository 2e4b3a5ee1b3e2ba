/*
 * Stand-in for the Financial Connections theme's colors under their minified name: a is the
 * default text color and e the brand color that icons are tinted with (packed Compose colors).
 */
package Dd

class b_2(@JvmField val a: Long, @JvmField val e: Long)
