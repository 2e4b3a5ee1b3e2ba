/*
 * Stand-in for Compose foundation's lazy-layout measure scope under its minified name: the item
 * content factory with the subcompose scope that measures the items.
 */
package g0

class A_2(@JvmField val provider: y_2?, @JvmField val scope: W0.c0_2?)
