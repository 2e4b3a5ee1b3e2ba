/*
 * Holds the payment sheet's state across its screens.
 */
package app.state

class SheetStateHolder
