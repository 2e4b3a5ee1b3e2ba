/*
 * Stand-in for a minified Stripe selection: a is the selected item, whose b is its value.
 */
package Ke

class s_2(val a: Item) {
    class Item(val b: Any?)
}
