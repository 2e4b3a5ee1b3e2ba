/*
 * A value read through its getter, such as the current value of an animation.
 */
package app.state

fun interface ObservableValue<T> {
    fun getValue(): T
}
