/*
 * Stand-in for a minified name of kotlinx-coroutines' CoroutineDispatcher; the IO dispatcher
 * (scheduling.IoDispatcher) is one.
 */
package Cg

import kotlinx.coroutines.CoroutineDispatcher

abstract class e_2 : CoroutineDispatcher()
