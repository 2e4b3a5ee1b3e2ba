/*
 * The billing-address mode a Google Pay sheet runs with: the configured one, else none collected
 * (not required, minimal format, no phone number).
 */
package app.selmenix

import app.sheet.mode.SheetLevel
import app.sheet.mode.SheetMode

object SelmeNixMapper {
    fun sheetModeForArgs(configuration: SheetMode?): SheetMode = configuration ?: SheetMode(false, SheetLevel.Min, false)

    fun sheetModeForRequest(configuration: SheetMode?): SheetMode = sheetModeForArgs(configuration)
}
