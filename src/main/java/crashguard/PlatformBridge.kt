/*
 * The crash shield as handlers see it: hands on to platform.PlatformBridge.
 */
package crashguard

object PlatformBridge {
    @JvmStatic
    fun isCrashing(owner: Any): Boolean = platform.PlatformBridge.isDisabled(owner)

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {
        platform.PlatformBridge.handleThrowable(owner, throwable)
    }
}
