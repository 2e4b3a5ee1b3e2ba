/*
 * Stand-in for the Financial Connections theme lookup under its minified name: a(theme) gives the
 * theme that a session manifest names; a alone is the lookup table, touched before a lookup.
 */
package Ad

object z_2 {
    /** The manifest's theme names with the theme each stands for. */
    @JvmField
    val a: Map<String, Dd.l_2> = mapOf("LIGHT" to Dd.l_2.l)

    @JvmStatic
    fun a(theme: Any): Dd.l_2 = a[theme.toString()] ?: Dd.l_2.l
}
