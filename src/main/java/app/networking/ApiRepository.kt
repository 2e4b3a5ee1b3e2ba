/*
 * The API repository: the application it runs in, the publishable key (read when asked), the work
 * context, the product-usage tokens, and the analytics request factory, executor and logger it
 * reports through. Made from a context and a key alone, it runs on Dispatchers.IO with no product
 * usage and logging off.
 */
package app.networking

import android.content.Context
import app.core.AnalyticsRequestExecutor
import app.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class ApiRepository(
    val context: Context,
    val publishableKey: () -> String,
    val workContext: CoroutineContext,
    val productUsage: Set<String>,
    val requestFactory: AnalyticsRequestFactory,
    val requestExecutor: AnalyticsRequestExecutor,
    val logger: Logger,
) {
    constructor(context: Context, publishableKey: () -> String) : this(
        context,
        publishableKey,
        Dispatchers.IO,
        emptySet(),
        AnalyticsRequestFactory(context, publishableKey, emptySet()),
        AnalyticsRequestExecutor(Logger(false), Dispatchers.IO),
        Logger(false),
    )
}
