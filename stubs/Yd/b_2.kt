/*
 * Stand-in for a minified Stripe list item (Yd.b_2): the value it projects (l) and the entry whose
 * id (m.l) identifies it.
 */
package Yd

class b_2(@JvmField val l: Any?, @JvmField val m: Entry) {
  class Entry(@JvmField val l: String?)
}
