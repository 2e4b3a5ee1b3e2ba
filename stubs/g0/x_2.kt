/*
 * Stand-in for a lazy-layout item's cached content under its minified name: a is the item's key,
 * c the index it was last found at; active turns false once its content leaves the composition.
 */
package g0

class x_2(@JvmField val a: Any?, @JvmField var c: Int) {
    var active = true
}
