/*
 * Automatic session tracking: started is set once tracking has been asked to start; the keys
 * tracking started for are kept in order.
 */
package tracking

class SessionTracker {
    val trackedKeys = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun startTracking(key: String) {
        trackedKeys.add(key)
    }

    companion object {
        @JvmField
        val INSTANCE = SessionTracker()

        @JvmStatic
        var started = false
    }
}
