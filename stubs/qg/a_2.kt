/*
 * Stand-in for a Kotlin function type under its minified name: a function of no arguments.
 */
package qg

typealias a_2 = Function0<Any?>
