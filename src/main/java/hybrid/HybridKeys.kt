/*
 * Hybrid keys made of a KEM part and an EC part: the public key with its KEM id, the private key
 * with its tree height and layers, each with its digest and its combined encoding.
 */
package hybrid

import app.account.ui.KeyParameters

class KeyPart(private val bytes: ByteArray) {
    fun toBytes(): ByteArray = bytes.copyOf()
}

class KemParams(val kemId: Int)

class TreeParams(val height: Int, val layers: Int)

class HybridPublicKey(
    val kemPublic: KeyPart,
    val ecPublic: KeyPart,
    val encoded: ByteArray,
    val params: KemParams,
    val digest: String
) : KeyParameters

class HybridPrivateKey(
    val kemPrivate: KeyPart,
    val ecPrivate: KeyPart,
    private val combined: ByteArray,
    val params: TreeParams,
    val digest: String
) : KeyParameters {
    fun encodeBytes(): ByteArray = combined.copyOf()
}
