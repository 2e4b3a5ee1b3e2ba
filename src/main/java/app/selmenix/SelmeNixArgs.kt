/*
 * The customer sheet's args: its configuration and the status bar's colour, if any.
 */
package app.selmenix

class SelmeNixArgs(val configuration: Any, val statusBarColor: Int?)
