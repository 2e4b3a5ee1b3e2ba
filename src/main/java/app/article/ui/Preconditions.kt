/*
 * Dagger's null check on a bound value (Preconditions.checkNotNull).
 */
package app.article.ui

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = dagger.internal.Preconditions.checkNotNull(value)
}
