/*
 * Hands out a RequestHandle, given a flag.
 */
package supply

import api.request.RequestHandle

interface RequestSupplier {
    fun create(flag: Boolean): RequestHandle
}
