/*
 * Stand-in for the Stripe SDK's CVC recollection view state under its minified name: a is the CVC
 * typed so far, b whether the sheet runs in test mode, c the card the CVC is asked for.
 */
package De

class C_2(@JvmField val a: String, @JvmField val b: Boolean, @JvmField val c: Any?)
