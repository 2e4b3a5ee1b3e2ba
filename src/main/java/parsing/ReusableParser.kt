/*
 * A parser kept in a pool between uses: the data it reads and the header it fills.
 */
package parsing

import java.nio.ByteBuffer

class ReusableParser {
    var data: ByteBuffer? = null
    var header: Any? = null
}
