/*
 * A scanned code as the scanner reports it: the box around it, its corners, its text, rotation and
 * format.
 */
package scanning

import android.graphics.Point
import android.graphics.Rect

interface ScannedCode {
    fun boundingRect(): Rect?
    fun corners(): Array<Point>?
    fun fileName(): String
    fun rotation(): Int
    fun getFormat(): Int
}
