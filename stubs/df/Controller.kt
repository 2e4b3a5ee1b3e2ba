/*
 * Stand-ins for a minified Stripe controller (df.x0_2): o holds the projection (df.i0, whose b is
 * the selected value) and u the list of ids, replaced by j(expected, value) when the current list
 * is the expected one or no expectation is given.
 */
package df

class i0 {
  @JvmField var b: Any? = null
}

class x0_2 {
  @JvmField var o: Any? = i0()
  @JvmField val u = Ids()

  class Ids {
    var value: Any? = null
      private set

    @Synchronized
    fun j(expected: Any?, update: Any?): Boolean {
      if (expected != null && expected != value) {
        return false
      }
      value = update
      return true
    }
  }
}
