/*
 * Stand-in for a minified kotlinx.serialization descriptor: its serial name and kind, f the
 * element names, g the element descriptors, and its annotations.
 */
package Ng

class h_2(
    private val serialName: String,
    val kind: l_2,
    val f: Array<String>,
    val g: Array<g_2>,
    val annotations: List<Annotation>
) : g_2 {
    override fun a(): String = serialName
}
