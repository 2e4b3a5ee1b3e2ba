/*
 * How a Google Pay sheet collects the billing address: whether it is required, in which format
 * (minimal or full), and whether a phone number is required.
 */
package app.sheet.mode

data class SheetMode(val required: Boolean, val level: SheetLevel, val phoneRequired: Boolean)

enum class SheetLevel { Min, Full }
