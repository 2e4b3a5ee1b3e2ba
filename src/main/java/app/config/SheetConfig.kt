/*
 * The sheet's configuration, as app.sheet.config names it.
 */
package app.config

typealias SheetConfig = app.sheet.config.SheetConfig
