/*
 * ComponentHolder: the payment sheet's first graph over its module and the application, whose
 * builderProvider hands out a new SheetComponentBuilder; or the Google Pay launcher's graph over
 * four of the sheet's factories. ReporterBinding: the 3DS2 AReq params factory over the error
 * reporter and the work context.
 */
package app.component

import android.app.Application
import app.base.AppModule
import app.di.SheetComponentBuilder
import app.inject.ComponentProvider
import app.threeds.errors.ErrorReporter
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class ComponentHolder private constructor(val inputs: List<Any>) {
    constructor(module: AppModule, application: Application) : this(listOf(module, application))

    constructor(context: Provider<*>, executor: Provider<*>, requestFactory: Provider<*>, analyticsExecutor: Provider<*>) :
        this(listOf(context, executor, requestFactory, analyticsExecutor))

    val builderProvider: Wf.h_2
        get() = object : ComponentProvider {
            override fun get(): Any = SheetComponentBuilder(inputs[1] as Application)
        }
}

class ReporterBinding(val errorReporter: ErrorReporter, val kind: Int, val workContext: CoroutineContext)
