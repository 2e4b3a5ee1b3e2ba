/*
 * Stand-in for the Stripe SDK's Financial Connections browser manager: the view intent for a URL.
 */
package com.stripe.android.financialconnections.browser

import android.content.Intent
import android.net.Uri

class BrowserManager {
    fun resolveViewIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
