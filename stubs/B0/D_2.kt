/*
 * Stand-in for minified Compose snapshot state observation: f is its lock and h the scope map
 * reads are recorded in. A map's b is its current scope, c the reads of that scope (made on
 * first read and registered in f), d the current token; d(value, token, scope, reads) records a
 * read of value under the token.
 */
package B0

class D_2(var h: ScopeMap?) {
    val f = Any()

    class Scopes {
        val readsByScope = HashMap<Any, X.p_2>()

        fun j(scope: Any, reads: X.p_2) {
            readsByScope[scope] = reads
        }
    }

    class ScopeMap(var b: Any?, var d: Int) {
        var c: X.p_2? = null
        val f = Scopes()
        val scopesByValue = HashMap<Any?, MutableSet<Any>>()

        fun d(value: Any?, token: Int, scope: Any, reads: X.p_2) {
            reads[value] = token
            scopesByValue.getOrPut(value) { LinkedHashSet() }.add(scope)
        }
    }
}
