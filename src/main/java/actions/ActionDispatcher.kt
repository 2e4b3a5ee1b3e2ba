/*
 * The customer sheet's action callback as the payment-method form reaches it through
 * LocalActionDispatcher: the screen builds one per callback and provides it around the form.
 */
package actions

import app.account.ui.ValueCallback

class ActionDispatcher(val callback: ValueCallback)
