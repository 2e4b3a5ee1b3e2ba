/*
 * The configuration a sheet runs with, as a ParcelableResult carries it.
 */
package app.sheet.config

class SheetConfig
