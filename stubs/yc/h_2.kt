/*
 * Stand-in for the Stripe SDK's model marker (minified yc.h_2, a StripeModel).
 */
package yc

interface h_2
