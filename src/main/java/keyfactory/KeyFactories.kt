/*
 * Looks up the algorithm identifiers of named parameter sets: RSA schemes, named EC curves and the
 * digests hybrid and KEM keys use. An unknown name throws IllegalArgumentException.
 */
package keyfactory

import keyinfo.AlgorithmId
import keyinfo.Oid

object KeyFactories {
    private val rsaSchemes = mapOf(
        "rsaEncryption" to "1.2.840.113549.1.1.1",
        "RSASSA-PSS" to "1.2.840.113549.1.1.10"
    )
    private val curves = mapOf(
        "P-256" to "1.2.840.10045.3.1.7",
        "P-384" to "1.3.132.0.34",
        "P-521" to "1.3.132.0.35"
    )
    private val digests = mapOf(
        "SHA-256" to "2.16.840.1.101.3.4.2.1",
        "SHA-512" to "2.16.840.1.101.3.4.2.3",
        "SHAKE256" to "2.16.840.1.101.3.4.2.12"
    )

    private fun lookup(table: Map<String, String>, name: String): Oid =
        Oid(requireNotNull(table[name]) { "unknown parameter set: $name" })

    fun rsaAlgorithm(params: String): AlgorithmId = AlgorithmId(lookup(rsaSchemes, params))

    fun ecAlgorithm(params: String): Oid = lookup(curves, params)

    fun hybridAlgorithm(digest: String): AlgorithmId = AlgorithmId(lookup(digests, digest))

    fun kemAlgorithm(params: String): AlgorithmId = AlgorithmId(lookup(digests, params))
}
