/*
 * Converts several kinds of key parameter objects into KeyInfo records, and maps card brands and
 * saved-payment error state to icons and messages. createKeyInfo branches on the runtime type of
 * its argument. RSA, EC and Ed keys pair an algorithm identifier with their encoded key bytes.
 * Encodable and versioned keys share one OID and get a four-byte big-endian prefix ahead of the
 * key encoding. Hybrid keys become either one whole octet string or separate parts, and any other
 * type throws IOException. The display helpers share no state: getIconRes reuses getBrandIcon, and
 * both icon paths fall back to the unknown-card drawable.
 */
package app.selmenix

import androidx.annotation.DrawableRes
import app.account.ui.KeyParameters
import asn1.OctetString
import banks.BankIcons
import br.com.alronix.R
import combinedoid.CombinedKeyOids
import curve.CurveKey
import ec.EcPublicKey
import ed.EdPublicKey
import encodedkeys.EncodableKey
import encodedkeys.VersionedKey
import encodedoid.EncodedKeyOids
import hybrid.HybridPrivateKey
import hybrid.HybridPublicKey
import keyfactory.KeyFactories
import keyinfo.AlgorithmId
import keyinfo.KeyInfo
import keyparams.CurveParams
import keyparams.EcPublicKeyParams
import keyparams.HybridPrivateParams
import keyparams.HybridPrivateValues
import keyparams.HybridPublicParams
import keyparams.HybridPublicValues
import keyparams.OidTable
import paymentmodel.CardBrand
import paymentmodel.LastError
import paymentmodel.LastErrorHolder
import rsa.RsaPublicKey
import strings.ErrorString
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * A `when` with `is` checks takes the first branch that matches, so an object implementing more
 * than one of these types is handled by the earliest one listed; reordering the branches changes
 * the result for such objects.
 */
@Throws(IOException::class)
fun createKeyInfo(keyParameters: KeyParameters): KeyInfo =
    when (keyParameters) {
        is RsaPublicKey ->
            KeyInfo(
                algorithmIdentifier = KeyFactories.rsaAlgorithm(keyParameters.params),
                publicKey = KeyCodec.encode(keyParameters.keyBytes),
            )
        is EcPublicKey ->
            KeyInfo(
                algorithmIdentifier =
                    AlgorithmId(
                        algorithm = OidTable.ecPublicOid,
                        parameters = EcPublicKeyParams(KeyFactories.ecAlgorithm(keyParameters.params)),
                    ),
                publicKey = KeyCodec.encode(keyParameters.keyBytes),
            )
        is EdPublicKey ->
            KeyInfo(
                algorithmIdentifier = AlgorithmId(OidTable.edPublicOid),
                publicKey = KeyCodec.encode(keyParameters.keyBytes),
            )
        is EncodableKey -> {
            // ByteArrayOutputStream.write(Int) keeps only the low eight bits, so each call adds
            // one byte; a 32-byte encoding comes out as 36 bytes with the four-byte prefix first.
            val encoded = ByteArrayOutputStream().apply {
                // Big-endian int 1 ahead of the encoded key
                write(0)
                write(0)
                write(0)
                write(1)

                // Reading keyParameters.encoded happens inside the try, so a failure there is also
                // rethrown, as an unchecked RuntimeException rather than the IOException this
                // function declares.
                try {
                    write(keyParameters.encoded)
                } catch (e: Exception) {
                    throw RuntimeException(e.message, e)
                }
            }

            KeyInfo(
                algorithmIdentifier = AlgorithmId(EncodedKeyOids.keyOid),
                publicKey = OctetString(encoded.toByteArray()),
            )
        }
        is VersionedKey -> {
            val encoded = ByteArrayOutputStream().apply {
                // The version is written most significant byte first: 0x01020304 gives bytes 01 02
                // 03 04, and version 1 gives 00 00 00 01, the same prefix the EncodableKey branch
                // writes. `ushr` shifts zeros in, and the mask keeps each byte in 0..255 even for
                // negative versions.
                val version = keyParameters.version
                write((version ushr 24) and 0xff)
                write((version ushr 16) and 0xff)
                write((version ushr 8) and 0xff)
                write(version and 0xff)

                try {
                    write(keyParameters.key.encoded)
                } catch (e: Exception) {
                    throw RuntimeException(e.message, e)
                }
            }

            KeyInfo(
                algorithmIdentifier = AlgorithmId(EncodedKeyOids.keyOid),
                publicKey = OctetString(encoded.toByteArray()),
            )
        }
        is HybridPublicKey -> {
            // Both parts are turned into bytes only so their total length can be compared with the
            // combined encoding below.
            val kemPublic = keyParameters.kemPublic.toBytes()
            val ecPublic = keyParameters.ecPublic.toBytes()
            val combinedKey = keyParameters.encoded

            // An encoding longer than both parts together is kept whole
            if (combinedKey.size > kemPublic.size + ecPublic.size) {
                KeyInfo(
                    algorithmIdentifier = AlgorithmId(CombinedKeyOids.publicKeyOid),
                    publicKey = OctetString(combinedKey),
                )
            } else {
                // Hybrid keys whose combined encoding is no longer than the two parts are sent
                // split. For example, with an 800-byte KEM part and a 65-byte EC part, an 865-byte
                // encoding takes this branch and a 900-byte one is kept whole. The parameters
                // carry the KEM id and the digest's algorithm.
                KeyInfo(
                    algorithmIdentifier = AlgorithmId(
                        algorithm = OidTable.hybridPublicOid,
                        parameters = HybridPublicParams(
                            keyParameters.params.kemId,
                            KeyFactories.hybridAlgorithm(keyParameters.digest),
                        ),
                    ),
                    publicKey = HybridPublicValues(
                        kemPublic = kemPublic,
                        ecPublic = ecPublic,
                    ),
                )
            }
        }
        is HybridPrivateKey -> {
            val kemPrivate = keyParameters.kemPrivate.toBytes()
            val ecPrivate = keyParameters.ecPrivate.toBytes()
            // The private key uses encodeBytes() rather than encoded, but the same length
            // comparison decides whether the encoding is kept whole.
            val combinedKey = keyParameters.encodeBytes()

            // An encoding longer than both parts together is kept whole
            if (combinedKey.size > kemPrivate.size + ecPrivate.size) {
                KeyInfo(
                    algorithmIdentifier = AlgorithmId(CombinedKeyOids.privateKeyOid),
                    publicKey = OctetString(combinedKey),
                )
            } else {
                // The split private form carries height, layers and the digest's algorithm as
                // parameters, and both private parts as values.
                KeyInfo(
                    algorithmIdentifier = AlgorithmId(
                        algorithm = OidTable.hybridPrivateOid,
                        parameters = HybridPrivateParams(
                            keyParameters.params.height,
                            keyParameters.params.layers,
                            KeyFactories.hybridAlgorithm(keyParameters.digest),
                        ),
                    ),
                    publicKey = HybridPrivateValues(
                        kemPrivate = keyParameters.kemPrivate.toBytes(),
                        ecPrivate = keyParameters.ecPrivate.toBytes(),
                    ),
                )
            }
        }
        is CurveKey -> CurveParams(
            keyParameters.size,
            keyParameters.extra,
            keyParameters.curve,
            KeyFactories.kemAlgorithm(keyParameters.params),
        ).let { params ->
            KeyInfo(
                algorithmIdentifier = AlgorithmId(OidTable.kemOid),
                publicKey = params,
            )
        }
        else -> throw IOException("key parameters not recognized")
    }

/**
 * The `when` is exhaustive with no else, so adding a CardBrand constant will not compile until it
 * is mapped here.
 */
internal fun CardBrand.getBrandIcon(): Int {
    return when (this) {
        CardBrand.Visa -> R.drawable.stripe_ic_paymentsheet_card_visa
        CardBrand.Mastercard -> R.drawable.stripe_ic_paymentsheet_card_mastercard
        CardBrand.Unionpay -> R.drawable.stripe_ic_paymentsheet_card_unionpay
        CardBrand.Jcb -> R.drawable.stripe_ic_paymentsheet_card_jcb
        CardBrand.DinersClub -> R.drawable.stripe_ic_paymentsheet_card_diners
        CardBrand.AmericanExpress -> R.drawable.stripe_ic_paymentsheet_card_amex
        CardBrand.CartesBancaires -> R.drawable.stripe_ic_paymentsheet_card_cartesbancaires
        CardBrand.Discover -> R.drawable.stripe_ic_paymentsheet_card_discover
        CardBrand.Unknown -> R.drawable.stripe_ic_paymentsheet_card_unknown
    }
}

/**
 * Returns null for holders other than these three, and for CardState when either card or rawBrand
 * is null. The other two branches always return a string, even if the message or bank name passed
 * in is null.
 */
internal fun LastError.getErrorMessage(): ErrorString? {
    return when (holder) {
        LastErrorHolder.CardState -> {
            card?.rawBrand?.let {
                formatString(
                    R.string.stripe_error_brand_disabled,
                    arrayOf<Any?>(it),
                    emptyList(),
                )
            }
        }
        LastErrorHolder.PaymentMethodState -> {
            formatString(
                R.string.stripe_error_brand_disabled,
                arrayOf<Any?>(error?.message),
                emptyList(),
            )
        }
        LastErrorHolder.BankState -> {
            formatString(
                R.string.stripe_error_brand_disabled,
                arrayOf<Any?>(bank?.bankName),
                emptyList(),
            )
        }
        else -> null
    }
}

@DrawableRes
internal fun LastError.getIconRes(isTooltipIcon: Boolean): Int {
    // The elvis operator after the `when` turns every null result into the unknown-card drawable,
    // so this function never returns null.
    return when (holder) {
        LastErrorHolder.CardState -> {
            // The brand comes from brandCode first. If that code resolves to Unknown, card.brand
            // is used instead, which is null when card is null.
            val brand = CardBrand
                .fromCode(card?.brandCode)
                .takeIf { it != CardBrand.Unknown }
                ?: card?.brand

            // Tooltip icons return a fixed integer for each brand, except Unknown, which uses the
            // regular unknown-card drawable.
            if (isTooltipIcon) {
                // Tooltip icons differ from the regular brand icons
                brand?.let {
                    when (it) {
                        CardBrand.Visa -> R.drawable.card_tooltip_visa
                        CardBrand.Mastercard -> R.drawable.card_tooltip_mastercard
                        CardBrand.Unionpay -> R.drawable.card_tooltip_unionpay
                        CardBrand.Jcb -> R.drawable.card_tooltip_jcb
                        CardBrand.DinersClub -> R.drawable.card_tooltip_diners
                        CardBrand.AmericanExpress -> R.drawable.card_tooltip_amex
                        CardBrand.CartesBancaires -> R.drawable.card_tooltip_cartesbancaires
                        CardBrand.Discover -> R.drawable.card_tooltip_discover
                        CardBrand.Unknown -> R.drawable.stripe_ic_paymentsheet_card_unknown
                    }
                }
            } else {
                brand?.getBrandIcon()
            }
        }
        LastErrorHolder.PaymentMethodState -> R.drawable.stripe_ic_paymentsheet_warning
        // A null bank or bankCode gives null, which falls back to the unknown-card drawable.
        LastErrorHolder.BankState -> bank?.bankCode?.let(BankIcons::iconRes)
        else -> null
    } ?: R.drawable.stripe_ic_paymentsheet_card_unknown
}
