/*
 * Stand-in for the Stripe SDK's same-as-shipping element under its minified name: b is its field's
 * identifier; the values pushed to it are kept as by any form element.
 */
package mf

class A0_2(@JvmField val b: M_2) : F0_2()
