/*
 * Stand-in for a minified navigation pop-up-to behaviour: a() says whether the pop-up-to
 * destination is popped too.
 */
package td

class L_2(private val inclusive: Boolean) {
    fun a(): Boolean = inclusive
}
