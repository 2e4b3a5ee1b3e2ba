/*
 * The configuration a sheet runs with, as a ParcelableResult carries it. The Google Pay sheet's
 * holds the context, the environment, the billing-address mode, the two enabled flags and a logger.
 */
package app.sheet.config

import android.content.Context
import app.logger.Logger
import app.sheet.mode.SheetMode

class SheetConfig(
    val context: Context? = null,
    val environment: SheetEnvironment? = null,
    val mode: SheetMode? = null,
    val primaryEnabled: Boolean = false,
    val secondaryEnabled: Boolean = false,
    val logger: Logger? = null,
)
