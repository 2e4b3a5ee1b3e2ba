/*
 * Stand-in for minified o.l1_2, a marker interface with no member called.
 */
package o

interface l1_2
