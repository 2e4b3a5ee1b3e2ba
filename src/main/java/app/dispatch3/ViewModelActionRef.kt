/*
 * The source of a placement chain: it names the node kind whose nodes take part in the chain.
 */
package app.dispatch3

fun interface ViewModelActionRef {
    fun entityKind(): Int
}
