/*
 * Stand-in for the minified name of lifecycle's ViewModelStoreOwner.
 */
package androidx.lifecycle

typealias y0_2 = ViewModelStoreOwner
