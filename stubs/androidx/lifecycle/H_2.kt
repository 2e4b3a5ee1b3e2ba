/*
 * Stand-in for the minified name of androidx.lifecycle's Lifecycle, handing on to the real one:
 * f removes an observer.
 */
package androidx.lifecycle

class H_2(val lifecycle: Lifecycle) {
    fun f(observer: LifecycleObserver) = lifecycle.removeObserver(observer)
}
