/*
 * A pool that keeps up to maxPoolSize released objects for reuse; it is androidx's SimplePool.
 */
package pool

import androidx.core.util.Pools

class ObjectPool(maxPoolSize: Int) : Pools.SimplePool<Any>(maxPoolSize)
