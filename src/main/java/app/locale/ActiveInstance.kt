/*
 * The sheet instance in use: current while one is active, else the shared fallback.
 */
package app.locale

class ActiveInstance {
    companion object {
        @JvmField
        var current: ActiveInstance? = null

        @JvmField
        val fallback = ActiveInstance()
    }
}
