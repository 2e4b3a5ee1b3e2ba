/*
 * Provides a coroutine scope named by a new instance id: kind 0 runs its work on the IO
 * dispatcher, any other kind on the default one. A failing child does not cancel the scope.
 */
package app.di

import appcontext.ApplicationFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ScopeProvider(private val ids: ApplicationFactory, val kind: Int) : Provider<CoroutineScope> {
    override fun get(): CoroutineScope {
        val name = CoroutineName(ids.get().toString())
        return CoroutineScope(SupervisorJob() + name + if (kind == 0) Dispatchers.IO else Dispatchers.Default)
    }
}
