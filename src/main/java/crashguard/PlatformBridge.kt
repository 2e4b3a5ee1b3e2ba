/*
 * The crash shield as handlers see it: hands on to platform.PlatformBridge.
 */
package crashguard

object PlatformBridge {
    @JvmStatic
    fun isCrashing(o: Any): Boolean = platform.PlatformBridge.isDisabled(o)

    @JvmStatic
    fun handleThrowable(o: Any, throwable: Throwable) {
        platform.PlatformBridge.handleThrowable(o, throwable)
    }
}
