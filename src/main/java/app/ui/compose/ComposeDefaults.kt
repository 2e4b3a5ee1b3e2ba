/*
 * The Compose side's defaults of the sheet, one shared instance bound by the graphs.
 */
package app.ui.compose

object ComposeDefaults
