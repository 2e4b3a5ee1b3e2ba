/*
 * Stand-in for a Kotlin function type under its minified name: a function of one argument.
 */
package qg

typealias c_2 = Function1<Any?, Any?>
