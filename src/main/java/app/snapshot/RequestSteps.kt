/*
 * The entries shown on screen, as a snapshot-observed list: Compose's SnapshotStateList.
 */
package app.snapshot

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias RequestSteps = SnapshotStateList<Any?>
