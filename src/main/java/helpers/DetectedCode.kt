/*
 * A code found in a camera frame: its corner points, raw text, rotation and format.
 */
package helpers

import android.graphics.Point

class DetectedCode(val cornerPoints: Array<Point>?, val rawText: String, val rotation: Int, val format: Int)
