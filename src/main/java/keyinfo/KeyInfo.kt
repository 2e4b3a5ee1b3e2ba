/*
 * A SubjectPublicKeyInfo-style record: an object identifier, the algorithm it names with its
 * optional parameters, and the key value.
 */
package keyinfo

data class Oid(val value: String)

data class AlgorithmId(val algorithm: Oid, val parameters: Any? = null)

data class KeyInfo(val algorithmIdentifier: AlgorithmId, val publicKey: Any)
