/*
 * Builds the dialog shown for a payment method.
 */
package dialogs

import android.app.Dialog

interface DialogFactory {
    fun create(paymentMethod: Any?): Dialog
}
