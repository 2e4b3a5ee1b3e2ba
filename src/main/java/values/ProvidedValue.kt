/*
 * The value an empty provider gives: none.
 */
package values

object ProvidedValue {
    val instance: Any? = null
}
