/*
 * Stand-in for a minified Stripe sheet top-bar state: the title, whether the sheet runs in live
 * mode and the edit action (null when there is none).
 */
package Ie

class W0_2(@JvmField val title: String?, @JvmField val liveMode: Boolean, @JvmField val edit: T0_2?)
