/*
 * A camera configuration being built, as a mutable options bundle.
 */
package interop

import androidx.camera.core.impl.MutableOptionsBundle

class ConfigBuilder {
    val mutableConfig: MutableOptionsBundle = MutableOptionsBundle.create()
}
