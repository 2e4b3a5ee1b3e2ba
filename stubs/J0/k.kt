/*
 * Stand-in for Compose UI's blend-mode color filter helper under its minified name: a.a makes the
 * platform filter of a packed color and a Compose blend mode (API 29 and later).
 */
package J0

import android.graphics.BlendModeColorFilter

class k private constructor() {
    fun a(color: Long, mode: Int): android.graphics.ColorFilter = BlendModeColorFilter(B_2.x(color), B_2.blendMode(mode))

    companion object {
        @JvmField
        val a = k()
    }
}
