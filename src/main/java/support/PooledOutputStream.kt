/*
 * An output stream over a buffer pool's byte buffers: it starts at the given size and grows as the
 * bytes come; toBuffer hands on what was written.
 */
package support

import java.io.ByteArrayOutputStream

class BufferPool(val bucketSizes: IntArray)

class PooledOutputStream(val pool: BufferPool, initialCapacity: Int) : ByteArrayOutputStream(initialCapacity) {
    fun toBuffer(): ByteArray = toByteArray()
}
