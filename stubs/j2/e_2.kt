/*
 * Stand-in for a minified library's pairing (j2.e_2): a(first, second) joins two parts into one
 * new object.
 */
package j2

class e_2(@JvmField val first: Any?, @JvmField val second: Any?) {
  companion object {
    @JvmStatic
    fun a(first: Any?, second: Any?) = e_2(first, second)
  }
}
