/*
 * Stand-in for a minified androidx.collection container, which names itself "(this)" when it
 * holds itself.
 */
package X

class r_2
