/*
 * Gates an SDK feature: load() takes the switch the app set (open) into the gate read after it.
 */
package sdk

class FeatureGate {
    class Gate(private val open: Boolean) {
        fun isOpen() = open
    }

    var open = false

    fun load() {
        gate = Gate(open)
    }

    companion object {
        @JvmField
        val INSTANCE = FeatureGate()

        @JvmField
        var gate = Gate(false)
    }
}
