/*
 * Stand-in for navigation-compose's list of dialog entries to dispose under its minified name: a
 * snapshot list of the back-stack entries whose dialogs are shown.
 */
package B0

typealias x_2 = androidx.compose.runtime.snapshots.SnapshotStateList<C2.k>
