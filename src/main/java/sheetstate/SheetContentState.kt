/*
 * What the sheet shows before the saved payment methods: its fixed options (add card, wallets).
 */
package sheetstate

class SheetContentState(val fixedOptions: List<Any?>)
