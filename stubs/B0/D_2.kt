/*
 * Stand-in for minified Compose snapshot state observation: f is its lock and h the scope map
 * reads are recorded in. A map's b is its current scope, c the reads of that scope (made on
 * first read and registered in f), d the current token; d(value, token, scope, reads) records a
 * read of value under the token.
 */
package B0

import androidx.collection.MutableObjectIntMap

class D_2(var h: ScopeMap?) {
    val f = Any()

    class Scopes {
        val readsByScope = HashMap<Any, MutableObjectIntMap<Any?>>()

        fun j(scope: Any, reads: MutableObjectIntMap<Any?>) {
            readsByScope[scope] = reads
        }
    }

    class ScopeMap(var b: Any?, var d: Int) {
        var c: MutableObjectIntMap<Any?>? = null
        val f = Scopes()
        val scopesByValue = HashMap<Any?, MutableSet<Any>>()

        fun d(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any?>) {
            reads[value] = token
            scopesByValue.getOrPut(value) { LinkedHashSet() }.add(scope)
        }
    }
}
