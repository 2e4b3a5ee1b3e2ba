/*
 * Stand-in for minified collection helpers (eg.l_2): H gives a list's first element or null, A
 * copies an iterable into a new list.
 */
package eg

object l_2 {
  @JvmStatic
  fun H(list: List<*>): Any? = list.firstOrNull()

  @JvmStatic
  fun A(items: Iterable<*>): List<*> = items.toList()
}
