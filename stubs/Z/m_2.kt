/*
 * Stand-in for Compose animation's AnimatedContentTransitionScope under its minified name, as
 * the nav host's transition lookups read it: a() is the state the content leaves (the initial
 * back-stack entry) and c() the state it goes to (the target entry).
 */
package Z

interface m_2 {
    fun a(): Any?

    fun c(): Any?
}
