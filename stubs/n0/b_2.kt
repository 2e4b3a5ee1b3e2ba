/*
 * Stand-in for a minified material block that runs the composable function it wraps (tag 1: a
 * title, tag 3: a subtitle).
 */
package n0

class b_2(private val content: Function2<Any?, Any?, Unit>, private val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content(composer, 0)
        return Unit
    }
}
