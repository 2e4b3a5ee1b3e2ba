/*
 * The properties of a graphics layer that an animation sets: alpha, scale and the transform
 * origin (a packed TransformPivot).
 */
package app.graphics

class LayerScope {
    var layerAlpha = 1f
    var layerScaleX = 1f
    var layerScaleY = 1f
    var origin = TransformPivot.CENTER

    fun setAlpha(value: Float) {
        layerAlpha = value
    }

    fun setScaleX(value: Float) {
        layerScaleX = value
    }

    fun setScaleY(value: Float) {
        layerScaleY = value
    }

    fun setTransformOrigin(packed: Long) {
        origin = packed
    }
}
