/*
 * Stand-in for the minified runnable that removes an observer from a lifecycle (kind 0) when the
 * dispatcher runs it.
 */
package androidx.lifecycle

class A0_2(val lifecycle: H_2, val observer: LifecycleObserver, val kind: Int) : Runnable {
    override fun run() {
        lifecycle.f(observer)
    }
}
