/*
 * Typed form of one stored point; accuracy and battery may be absent.
 */
package share.location

data class ShareLocationNativePoint(
    val lat: Double,
    val lng: Double,
    val timestamp: Long,
    val accuracy: Float?,
    val batteryLife: Int?,
    val source: String
)
