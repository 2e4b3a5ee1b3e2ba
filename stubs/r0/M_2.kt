/*
 * Stand-in for the Compose runtime's snapshot policies under their minified name: o is the
 * structural-equality policy.
 */
package r0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object M_2 {
    @JvmField
    val o: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
