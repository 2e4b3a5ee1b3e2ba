/*
 * Dagger's builder requirement check: a builder's value must be set before its component is built.
 */
package app.preconditions

object BuilderRequirements {
    fun check(type: Class<*>, value: Any?) {
        checkNotNull(value) { "${type.canonicalName} must be set" }
    }
}
