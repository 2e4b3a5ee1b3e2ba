/*
 * Stand-in for CameraX's device quirk table (minified z.a_2): a is the set of quirks loaded for
 * this device by camera-camera2's DeviceQuirks.
 */
package z

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirks

object a_2 {
  @JvmField val a: Quirks = DeviceQuirks.getAll()
}
