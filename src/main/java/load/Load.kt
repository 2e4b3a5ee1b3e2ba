/*
 * Load options and the updater that adds an option's value to a cache key's digest.
 */
package load

import java.security.MessageDigest

interface CacheKeyUpdater {
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}

class LoadOptions
