/*
 * Object identifiers of the key kinds: the registered ones for EC and Ed25519 public keys, and
 * UUID-derived ones (X.667, arc 2.25) for the hybrid and KEM keys, which have no registered
 * identifier here.
 */
package keyparams

import keyinfo.Oid

object OidTable {
    val ecPublicOid = Oid("1.2.840.10045.2.1")
    val edPublicOid = Oid("1.3.101.112")
    val hybridPublicOid = Oid("2.25.1")
    val hybridPrivateOid = Oid("2.25.2")
    val kemOid = Oid("2.25.3")
}
