/*
 * Camera capture options being built, as a mutable options bundle.
 */
package options

import androidx.camera.core.impl.MutableOptionsBundle

class OptionsBuilder {
    val mutableOptions: MutableOptionsBundle = MutableOptionsBundle.create()
}
