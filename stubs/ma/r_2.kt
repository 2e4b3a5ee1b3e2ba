/*
 * Stand-in for a minified library's default value holder (ma.r_2): m is the shared instance.
 */
package ma

class r_2 {
  companion object {
    @JvmField val m = r_2()
  }
}
