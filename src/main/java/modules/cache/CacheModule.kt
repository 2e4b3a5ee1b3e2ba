/*
 * The Dagger module that binds the cache map; it holds no state.
 */
package modules.cache

class CacheModule
