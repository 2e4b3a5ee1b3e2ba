/*
 * Stand-in for a minified navigation pop-up-to behaviour (NavigateAction.popUpTo, extended by
 * BackStackCurrent and NamedRoute): a() says whether the pop-up-to destination is popped too.
 */
package td

open class L_2(private val inclusive: Boolean) {
    fun a(): Boolean = inclusive
}
