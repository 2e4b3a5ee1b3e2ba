/*
 * Stand-in for the minified name of a lifecycle observer: androidx.lifecycle's LifecycleObserver.
 */
package androidx.lifecycle

typealias B0_2 = LifecycleObserver
