/*
 * The coroutine context that background session work runs in.
 */
package coroutinecontext

import kotlin.coroutines.CoroutineContext

typealias BackgroundDispatcher = CoroutineContext
