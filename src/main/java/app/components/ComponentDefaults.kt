/*
 * The component defaults of the sheet, one shared instance bound by the graphs.
 */
package app.components

object ComponentDefaults
