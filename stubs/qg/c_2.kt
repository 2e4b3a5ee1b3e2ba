/*
 * Stand-in for a minified name of Kotlin's one-argument function type (Function1).
 */
package qg

interface c_2 : Function1<Any?, Any?>
