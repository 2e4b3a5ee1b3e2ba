/*
 * Gives the current item provider of a lazy layout.
 */
package app.providers

fun interface ItemProviderSource {
    operator fun invoke(): Any?
}
