/*
 * The object identifiers of hybrid keys kept as one combined encoding (UUID-derived, arc 2.25).
 */
package combinedoid

import keyinfo.Oid

object CombinedKeyOids {
    val publicKeyOid = Oid("2.25.5")
    val privateKeyOid = Oid("2.25.6")
}
