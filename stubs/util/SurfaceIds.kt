/*
 * Stand-in for React Native's surface id of a context (the React Native host is a stand-in): the
 * surface a React context's views belong to; one surface (1) in this host.
 */
package util

import com.facebook.react.bridge.ReactContext

object SurfaceIds {
    @JvmStatic
    fun surfaceIdOf(context: ReactContext) = 1
}
