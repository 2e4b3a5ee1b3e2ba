/*
 * Stand-in for minified lifecycle saved-state support: i gives the view model that keeps the
 * saved state handles of an owner, handing on to lifecycle's own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

object n0_2 {
    fun i(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
