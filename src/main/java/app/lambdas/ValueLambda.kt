/*
 * A lambda that reads, when called, the starter args its holder keeps (kind 28).
 */
package app.lambdas

import app.holder.StarterArgsHolder

class ValueLambda(val kind: Int, private val holder: Any) : () -> Any? {
    override fun invoke(): Any? = (holder as StarterArgsHolder).args
}
