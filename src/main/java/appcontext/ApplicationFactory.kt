/*
 * A Dagger factory over the Application, its kind picking what it builds: 0 the embedded
 * element's EmbeddedHandler, 1 the IdentityStore, any other kind a new instance id.
 */
package appcontext

import android.app.Application
import app.embedded.EmbeddedHandler
import app.embedded.EmbeddedHandlerFactory
import app.identity.IdentityStore
import java.util.UUID

class ApplicationFactory(private val application: Wf.e_2, val kind: Int) : Wf.d_2, EmbeddedHandlerFactory {
    override fun get(): Any = when (kind) {
        0 -> Handler(application.get() as Application)
        1 -> Identity(application.get() as Application)
        else -> UUID.randomUUID().toString()
    }

    private class Handler(val application: Application) : EmbeddedHandler

    private class Identity(val application: Application) : IdentityStore
}
