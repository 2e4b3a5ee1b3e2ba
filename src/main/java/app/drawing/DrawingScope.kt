/*
 * The scope a node draws in: its draw context, which holds the canvas.
 */
package app.drawing

import app.graphics.DrawCanvas

class DrawingScope(private val target: DrawCanvas) {
    fun drawContext(): DrawingScope = this

    fun canvas(): DrawCanvas = target
}
