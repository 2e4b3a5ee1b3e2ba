/*
 * What the prepane shows once loaded: the authorization session, which says whether the prepane
 * is shown and carries its text.
 */
package app.domain

import app.model.Prepane

class PanePayload(@JvmField val session: AuthSession)

class AuthSession(private val showPrepane: Boolean, @JvmField val display: Display?) {
    fun showsPrepane(): Boolean = showPrepane
}

class Display(@JvmField val text: DisplayText?)

class DisplayText(@JvmField val prepane: Prepane?)
