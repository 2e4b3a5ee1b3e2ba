/*
 * Stand-in for a minified lifecycle holder whose slot m the code clears.
 */
package androidx.lifecycle

class i_2(var m: Any?)
