/*
 * Stand-in for a minified name of Kotlin's Continuation: the caller's continuation handed to a
 * compiled suspend call.
 */
package hg

import kotlin.coroutines.Continuation

interface e_2 : Continuation<Any?>
