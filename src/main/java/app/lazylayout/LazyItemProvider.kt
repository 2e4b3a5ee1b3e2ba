/*
 * The items of a lazy layout: how many there are.
 */
package app.lazylayout

fun interface LazyItemProvider {
    fun getItemCount(): Int
}
