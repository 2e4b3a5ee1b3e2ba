/*
 * Helpers over lists of numbers read as longs, with ranges that include the start and exclude the
 * end, plus a cached lookup of a class's Navigator.Name annotation value.
 */
package app.selmenix

import androidx.navigation.Navigator
import C2.S
import eg.l_2
import java.util.ArrayList

object LongRangeUtils {
    fun removeLessThan(list: ArrayList<Number>, threshold: Long) {
        val size: Int = list.size
        var removeCount = 0
        var i = 0
        while (i < size) {
            if (list[i].toLong() < threshold) {
                removeCount++
            }
            i++
        }
        // The left shift assumes the list is sorted ascending, so the removed values form a
        // prefix: [1,3,5,7] with threshold 4 counts 2 and copies 5 and 7 to the front.
        if (removeCount > 0) {
            val retain: Int = size - removeCount
            var j = 0
            while (j < retain) {
                list[j] = list[j + removeCount]
                j++
            }
            l_2.C(removeCount, list)
        }
    }

    fun findLastInRange(list: ArrayList<Number>, start: Long, end: Long): Long {
        var acc: Long = -1L
        val iterator: Iterator<Number> = list.iterator()
        while (iterator.hasNext()) {
            val id: Long = iterator.next().toLong()
            // Ascending order lets the scan stop at the first id at or past end: [2,5,8,12] with
            // range [4,10) returns 8, and no match returns -1.
            if (start <= id && id < end) {
                acc = id
            } else if (id >= end) {
                return acc
            }
        }
        return acc
    }

    fun containsInRange(list: ArrayList<Number>, min: Long, maxExclusive: Long): Boolean {
        if (!list.isEmpty()) {
            for (i in list) {
                val id: Long = i.toLong()
                if (min <= id && id < maxExclusive) {
                    return true
                }
            }
        }
        return false
    }

    fun getNavigatorName(c: Class<*>): String {
        val cache = S.b
        var result: String? = cache[c]
        // Only non-empty annotation values are cached; a missing or empty one throws
        // IllegalArgumentException on every call.
        if (result == null) {
            result = c.getAnnotation(Navigator.Name::class.java)?.value
            if (result != null && result.length > 0) {
                cache.put(c, result)
            } else {
                throw IllegalArgumentException("No @Navigator.Name annotation found for " + c.simpleName)
            }
        }
        return result
    }
}
