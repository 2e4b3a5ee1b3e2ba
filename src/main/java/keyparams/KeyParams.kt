/*
 * The parameter and value records of the encoded keys: an EC key's curve, a hybrid key's KEM id or
 * height and layers with its digest, its two parts, and a curve KEM key's sizes and curve.
 */
package keyparams

import keyinfo.AlgorithmId
import keyinfo.Oid

data class EcPublicKeyParams(val curve: Oid)

data class HybridPublicParams(val kemId: Int, val digest: AlgorithmId)

data class HybridPrivateParams(val height: Int, val layers: Int, val digest: AlgorithmId)

class HybridPublicValues(val kemPublic: ByteArray, val ecPublic: ByteArray) {
    override fun equals(other: Any?): Boolean =
        other is HybridPublicValues && kemPublic.contentEquals(other.kemPublic) && ecPublic.contentEquals(other.ecPublic)

    override fun hashCode(): Int = 31 * kemPublic.contentHashCode() + ecPublic.contentHashCode()
}

class HybridPrivateValues(val kemPrivate: ByteArray, val ecPrivate: ByteArray) {
    override fun equals(other: Any?): Boolean =
        other is HybridPrivateValues && kemPrivate.contentEquals(other.kemPrivate) && ecPrivate.contentEquals(other.ecPrivate)

    override fun hashCode(): Int = 31 * kemPrivate.contentHashCode() + ecPrivate.contentHashCode()
}

data class CurveParams(val size: Int, val extra: Int, val curve: String, val digest: AlgorithmId)
