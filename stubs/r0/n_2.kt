/*
 * Stand-in for the Compose runtime's Composer under its minified name, the form in which the
 * compiled composable code calls it. It wraps the real androidx.compose.runtime.Composer of the
 * running composition and hands each short member on to it, so bodies written against it compose
 * for real: T/t open and close a restart group (t gives the scope on which a restart object is
 * stored), S/r a replaceable group, V/m/h0 a reusable node, H/e0 read and write the remembered
 * slot, f/d/g/h compare an argument with the one of the last composition, z/M skip, k reads a
 * composition local, P and n give the key hash and the locals that a new layout node takes, and O
 * tells whether the composition is inserting new nodes.
 */
package r0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

class n_2(@JvmField val composer: Composer) : runtime.Composer {

    @OptIn(InternalComposeApi::class)
    val P: Int get() = composer.compoundKeyHash

    val O: Boolean get() = composer.inserting

    fun T(key: Int) {
        composer.startRestartGroup(key)
    }

    fun t(): RestartScope? = composer.endRestartGroup()?.let { RestartScope(it) }

    fun S(key: Int) {
        composer.startReplaceableGroup(key)
    }

    fun r(isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }

    fun V() {
        composer.startReusableNode()
    }

    fun m(factory: () -> Any?) {
        composer.createNode(factory)
    }

    fun h0() {
        composer.useNode()
    }

    fun H(): Any? = composer.rememberedValue()

    fun e0(value: Any?) {
        composer.updateRememberedValue(value)
    }

    fun f(value: Any?): Boolean = composer.changed(value)

    fun d(value: Int): Boolean = composer.changed(value)

    fun g(value: Boolean): Boolean = composer.changed(value)

    fun h(value: Any?): Boolean = composer.changedInstance(value)

    fun z(): Boolean = composer.skipping

    fun M() {
        composer.skipToGroupEnd()
    }

    @OptIn(InternalComposeApi::class)
    fun k(local: CompositionLocal<*>): Any? = composer.consume(local)

    fun n(): CompositionLocalMap = composer.currentCompositionLocalMap

    /**
     * The scope of a restart group that has just ended. Setting d to a restart object (a function
     * of a composer and the changed bits) makes the runtime call it when the group recomposes.
     */
    class RestartScope(private val scope: ScopeUpdateScope) {
        var d: Any? = null
            set(value) {
                field = value
                @Suppress("UNCHECKED_CAST")
                val restart = value as (Any?, Any?) -> Any?
                scope.updateScope { composer, changed -> restart(n_2(composer), changed) }
            }
    }

    /*
     * The reusable group of ReusableContentHost: U opens it keyed on whether the content is
     * active, o deactivates the content of an inactive host, u closes the group.
     */
    fun U(active: Boolean) {
        composer.startReusableGroup(207, active)
    }

    @OptIn(InternalComposeApi::class)
    fun o(changed: Boolean) {
        composer.deactivateToEndGroup(changed)
    }

    fun u() {
        composer.endReusableGroup()
    }

    /* runtime.Composer: the same groups and locals under the names the Java button styles use. */
    override fun startGroup(key: Int) = S(key)

    override fun endGroup(isNode: Boolean) = r(isNode)

    override fun consume(local: runtime.CompositionLocal): Any? = k(local.local)
}
