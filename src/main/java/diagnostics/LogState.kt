/*
 * The lock that log writes take.
 */
package diagnostics

object LogState {
    @JvmField
    val lock = Any()
}
