/*
 * Answers which camcorder profiles a camera has.
 */
package camera

import android.media.CamcorderProfile

interface CamcorderSource {
    fun getProfile(cameraId: Int, quality: Int): CamcorderProfile

    fun hasProfile(cameraId: Int, quality: Int): Boolean
}
