/*
 * The graphs' name for the check that a provided value is not null; it is Preconditions'.
 */
package app.article.ui

object Validation {
    @JvmStatic
    fun <T> requireProvided(value: T?): T = Preconditions.checkNotNull(value)
}
