/*
 * The service code's name for the null check on a bound value; it is Preconditions'.
 */
package app.article.ui

object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)
}
