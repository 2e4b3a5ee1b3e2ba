/*
 * Wraps raw key bytes as the OCTET STRING a key record carries.
 */
package app.selmenix

import asn1.OctetString

object KeyCodec {
    fun encode(keyBytes: ByteArray): OctetString = OctetString(keyBytes)
}
