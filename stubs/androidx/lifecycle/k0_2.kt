/*
 * Stand-in for a minified name of androidx's SavedStateHandle (a view model's saved state); it
 * hands on to the real SavedStateHandle it wraps.
 */
package androidx.lifecycle

class k0_2(val handle: SavedStateHandle)
