/*
 * Gives subclasses their simple class name as string form and hash.
 */
package app.selmenix

abstract class SimpleNamedBase {
    override fun hashCode() = toString().hashCode()

    override fun toString() = this::class.simpleName!!
}
