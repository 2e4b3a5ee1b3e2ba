/*
 * A Dagger factory of the session's AnalyticsRequestExecutor, which sends analytics requests on
 * the IO dispatcher it is given (the third input); the session's other inputs are kept for the
 * graph that hands them in.
 */
package manager

import analytics.DefaultAnalyticsRequestExecutor
import api.request.RequestFactory
import app.di.ScopeProvider
import graph.SourceFactory
import kotlin.coroutines.CoroutineContext
import tracking.ExecutorProvider

class SessionManager(
    val application: Wf.e_2,
    val scope: ScopeProvider,
    private val dispatcher: Wf.h_2,
    val events: Wf.h_2,
    val source: SourceFactory,
    val supply: RequestFactory,
    val repository: Wf.h_2,
    val kind: Int,
) : Wf.d_2, ExecutorProvider {
    override fun get(): Any = DefaultAnalyticsRequestExecutor(dispatcher.get() as CoroutineContext)
}
