/*
 * Stand-in for a Kotlin function type under its minified name: a function of two arguments.
 */
package qg

typealias e_2 = Function2<Any?, Any?, Any?>
