/*
 * Stand-in for the Stripe SDK's API result callback (minified lc.a_2): h(error) on failure,
 * p(model) on success.
 */
package lc

import api.error.g_2
import yc.h_2

interface a_2 {
  fun h(result: g_2)

  fun p(result: h_2)
}
