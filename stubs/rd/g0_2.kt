/*
 * Stand-in for a minified Financial Connections list row: c0_2 an account row, f0_2 a section
 * header whose text is k_2.
 */
package rd

sealed class g0_2

class c0_2(@JvmField val name: String, @JvmField val last4: String?) : g0_2()

class f0_2(@JvmField val k_2: String) : g0_2()
