/*
 * Stand-in for Compose UI's node owner under its minified name: the Android compose view that
 * owns the composition (its Owner type is internal, so the view is named by its View type).
 */
package Z0

typealias u_2 = android.view.View
