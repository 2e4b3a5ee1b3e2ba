/*
 * Builds the error object handed to a storage callback: a map whose "message" is the error's text.
 */
package app.article.ui

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

object ErrorMaps {
    @JvmStatic
    fun fromMessage(message: String?): WritableMap {
        val map = Arguments.createMap()
        map.putString("message", message)
        return map
    }
}
