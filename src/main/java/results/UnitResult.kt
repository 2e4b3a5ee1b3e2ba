/*
 * The value a callback returns when it has nothing to give back: Kotlin's Unit under the name the
 * result handlers use.
 */
package results

object UnitResult {
    @JvmField
    val INSTANCE = Unit
}
