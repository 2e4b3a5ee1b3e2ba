/*
 * Stand-in for a piece of pane text under its minified name: app.ui.shared's TextContent.
 */
package Ad

typealias H_2 = app.ui.shared.TextContent
