/*
 * Stand-in for a minified library's wrapper (ka.c_2) around a value it is built with.
 */
package ka

class c_2(@JvmField val value: Any?)
