/*
 * Stand-in for the Financial Connections sheet state under its minified name: l is the session
 * manifest, whose k_2 holds the appearance with the theme b0 (null when none is set).
 */
package qd

class n_2(@JvmField val l: Manifest) {
    class Manifest(@JvmField val k_2: Appearance)

    class Appearance(@JvmField val b0: Any?)
}
