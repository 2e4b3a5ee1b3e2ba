/*
 * Stand-in for the minified name of androidx.lifecycle's LifecycleOwner.
 */
package androidx.lifecycle

typealias F_2 = LifecycleOwner
