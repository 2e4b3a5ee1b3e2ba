/*
 * Saved payment methods and keys: the saved-method row (title, tap, remove), brand and tooltip
 * icons with their fallbacks, the brand-disabled message, and key records for each key kind.
 */
package app.selmenix

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.ui.KeyParameters
import asn1.OctetString
import br.com.alronix.R
import callbacks.RemoveAction
import callbacks.Supplier
import combinedoid.CombinedKeyOids
import ec.EcPublicKey
import encodedkeys.EncodableKey
import encodedkeys.VersionedKey
import hybrid.HybridPublicKey
import hybrid.KemParams
import hybrid.KeyPart
import java.io.IOException
import keyinfo.AlgorithmId
import keyinfo.Oid
import keyparams.EcPublicKeyParams
import keyparams.HybridPublicParams
import keyparams.HybridPublicValues
import keyparams.OidTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentmodel.BankDetails
import paymentmodel.CardBrand
import paymentmodel.CardDetails
import paymentmodel.LastError
import paymentmodel.LastErrorHolder
import savedmethods.DisplayableSavedPaymentMethod
import strings.ResourceString
import strings.StaticString

@RunWith(RobolectricTestRunner::class)
class PaymentMappingTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * A card state with display brand "Visa", brand code "visa" and no CardBrand enum; its
     * brand-disabled message reads "Visa is not accepted".
     */
    private val visa = LastError("pm_1", LastErrorHolder.CardState, card = CardDetails("Visa", "visa", null))

    @Test
    fun savedRowShowsErrorTitleAndAnswersTapAndRemove() {
        var taps = 0
        var removes = 0
        rule.setContent {
            // The row shows the method's error text in place of its label, and the tap and remove
            // callbacks just count calls.
            SavedPaymentRow(
                DisplayableSavedPaymentMethod(visa, StaticString("Visa •••• 4242")),
                enabled = true, showIcon = true, onClick = Supplier { taps++ }, onRemove = RemoveAction { removes++ }
            )
        }
        // The error text belongs to the clickable row, so tapping it counts as a row tap.
        rule.onNodeWithText("Visa is not accepted").performClick()
        rule.onNodeWithContentDescription("Remove").performClick()
        // Each action fires its own callback exactly once.
        assertEquals(1 to 1, taps to removes)
    }

    @Test
    fun iconsAndMessagesPerHolder() {
        // The two flag values give different drawables; the true case is compared against a
        // literal id.
        assertEquals(R.drawable.stripe_ic_paymentsheet_card_visa, visa.getIconRes(false))
        assertEquals(2131231306, visa.getIconRes(true))
        // With no display brand and the unknown code "nope", the icon falls back to the CardBrand
        // enum value.
        val byBrand = LastError("pm_2", LastErrorHolder.CardState, card = CardDetails(null, "nope", CardBrand.Jcb))
        assertEquals(R.drawable.stripe_ic_paymentsheet_card_jcb, byBrand.getIconRes(false))
        // With no display brand there is no brand-disabled message.
        assertNull(byBrand.getErrorMessage())
        // A bank state uses the unknown-card icon and puts the bank name into the brand-disabled
        // message.
        val bank = LastError("pm_3", LastErrorHolder.BankState, bank = BankDetails("Banco", "zz"))
        assertEquals(R.drawable.stripe_ic_paymentsheet_card_unknown, bank.getIconRes(false))
        assertEquals(ResourceString(R.string.stripe_error_brand_disabled, listOf("Banco")), bank.getErrorMessage())
        val failed = LastError("pm_4", LastErrorHolder.PaymentMethodState)
        assertEquals(R.drawable.stripe_ic_paymentsheet_warning, failed.getIconRes(false))
        // A null holder gives no message.
        assertNull(LastError("pm_5", null).getErrorMessage())
    }

    @Test
    fun keyRecordsPerKeyKind() {
        // The curve named "P-256" is written as the OID parameter checked below, and the public
        // point bytes are kept as they are.
        val ec = createKeyInfo(EcPublicKey("P-256", byteArrayOf(4, 1)))
        assertEquals(AlgorithmId(OidTable.ecPublicOid, EcPublicKeyParams(Oid("1.2.840.10045.3.1.7"))), ec.algorithmIdentifier)
        assertEquals(OctetString(byteArrayOf(4, 1)), ec.publicKey)

        // The version is written as four big-endian bytes ahead of the key: 1, 2, 3, 4 and then 9.
        val versioned = createKeyInfo(VersionedKey(0x01020304, EncodableKey(byteArrayOf(9))))
        assertEquals(OctetString(byteArrayOf(1, 2, 3, 4, 9)), versioned.publicKey)
        // A bare key gets a version prefix of 1, giving 0, 0, 0, 1, 9.
        assertEquals(OctetString(byteArrayOf(0, 0, 0, 1, 9)), createKeyInfo(EncodableKey(byteArrayOf(9))).publicKey)

        val kem = KeyPart(byteArrayOf(1, 2))
        val ecPart = KeyPart(byteArrayOf(3))
        // With 1, 2, 3, 0 as the third array, the record uses the combined OID with no parameters.
        val whole = createKeyInfo(HybridPublicKey(kem, ecPart, byteArrayOf(1, 2, 3, 0), KemParams(7), "SHA-256"))
        assertEquals(AlgorithmId(CombinedKeyOids.publicKeyOid), whole.algorithmIdentifier)
        // With 1, 2, 3, which is the KEM part followed by the EC part, the record uses the hybrid
        // OID with kemId 7 and keeps the two parts separate.
        val split = createKeyInfo(HybridPublicKey(kem, ecPart, byteArrayOf(1, 2, 3), KemParams(7), "SHA-256"))
        assertEquals(OidTable.hybridPublicOid, split.algorithmIdentifier.algorithm)
        assertEquals(7, (split.algorithmIdentifier.parameters as HybridPublicParams).kemId)
        assertEquals(HybridPublicValues(byteArrayOf(1, 2), byteArrayOf(3)), split.publicKey)

        // A key type that none of the branches handles fails with IOException.
        assertThrows(IOException::class.java) { createKeyInfo(object : KeyParameters {}) }
    }
}
