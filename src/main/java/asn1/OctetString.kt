/*
 * An ASN.1 OCTET STRING value: a copy of the given bytes, compared by content.
 */
package asn1

class OctetString(bytes: ByteArray) {
    val octets: ByteArray = bytes.copyOf()

    override fun equals(other: Any?): Boolean = other is OctetString && octets.contentEquals(other.octets)

    override fun hashCode(): Int = octets.contentHashCode()
}
