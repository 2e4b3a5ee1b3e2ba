/*
 * The names the app uses for callback-to-future adapters: the completer a callback finishes, the
 * resolver that attaches one, and the future the completer backs.
 */
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>

typealias CompleterResolver = CallbackToFutureAdapter.Resolver<Any?>

typealias CompleterFuture = ListenableFuture<Any?>
