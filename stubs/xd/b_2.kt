/*
 * Stand-in for the Stripe SDK's Async.Loading under its minified name.
 */
package xd

class b_2 : e_2()
