/*
 * Stand-in for a minified Financial Connections text holder: e is its text.
 */
package Od

class b_2(@JvmField val e: String?)
