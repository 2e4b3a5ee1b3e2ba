/*
 * Stand-in for minified Of.a_2: a receiver of the saved payment methods list, d(payments).
 */
package Of

interface a_2 {
  fun d(payments: List<Yd.b_2>)
}
