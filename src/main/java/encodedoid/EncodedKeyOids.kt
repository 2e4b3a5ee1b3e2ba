/*
 * The object identifier of keys sent as one length-prefixed encoding (UUID-derived, arc 2.25).
 */
package encodedoid

import keyinfo.Oid

object EncodedKeyOids {
    val keyOid = Oid("2.25.4")
}
