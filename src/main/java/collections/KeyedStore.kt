/*
 * Values kept by string key.
 */
package collections

class KeyedStore : HashMap<String, Any?>()
