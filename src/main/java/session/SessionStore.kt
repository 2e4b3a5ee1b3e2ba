/*
 * The session's access tokens by token key; a removed token keeps its key with a marker value.
 */
package session

import java.util.concurrent.ConcurrentHashMap

object SessionStore {
    val accessTokens: MutableMap<String, String> = ConcurrentHashMap()
}
