/*
 * What a Google Pay sheet is started with, from its launcher's arguments (SheetArgs) or from a
 * request (SheetRequest): the environment, the billing-address configuration (null when none is
 * collected) and the two enabled flags.
 */
package app.sheet.config

import app.sheet.mode.SheetMode

class SheetArgs(val environment: SheetEnvironment, val configuration: SheetMode?, val primaryEnabled: Boolean, val secondaryEnabled: Boolean)

class SheetRequest(val environment: SheetEnvironment, val configuration: SheetMode?, val primaryEnabled: Boolean, val secondaryEnabled: Boolean)

enum class SheetEnvironment { Production, Test }
