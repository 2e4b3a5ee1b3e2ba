/*
 * Holds the sheet's view, which the sheet animations move and whose height callers query.
 */
package app.payments.bridge

import android.view.View

class SheetController(val view: View)
