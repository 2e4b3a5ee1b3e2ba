/*
 * Small pieces: the enum switch tables, the table-driven font-scale converter, the fragment
 * strict-mode exceptions and the service registry's set of entries.
 */
package stripe.enummaps

import app.config.ServiceRegistry
import com.facebook.react.bridge.ReadableType
import com.stripe.android.model.StripeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentmodel.CardBrand
import paymentmodel.PaymentMethodType
import registry.CoreEntries
import registry.ExtraEntries
import registry.OptionalEntries
import ui.text.FontScaleConverter

/**
 * Checks three separate pieces. The enum switch tables are read by ordinal. FontScaleConverter
 * maps through a table of sp and dp points, interpolating between them and scaling beyond them, in
 * both directions. ServiceRegistry.entries merges three shared entry sets in order and keeps each
 * name once.
 */
@RunWith(RobolectricTestRunner::class)
class SmallPiecesTest {
    @Test
    fun switchTablesGiveEachConstantItsCase() {
        val brands = EnumSwitchMaps.`$SwitchMap$paymentmodel$CardBrand`
        // Each table has one slot per constant, indexed by ordinal; 0 marks a constant with no
        // case, as CartesBancaires shows.
        assertEquals(CardBrand.entries.size, brands.size)
        assertEquals(7, brands[CardBrand.Visa.ordinal])
        assertEquals(5, brands[CardBrand.Mastercard.ordinal])
        assertEquals(0, brands[CardBrand.CartesBancaires.ordinal])
        assertEquals(PaymentMethodType.entries.size, EnumSwitchMaps.`$SwitchMap$paymentmodel$PaymentMethodType`.size)
        assertEquals(1, EnumSwitchMaps.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[StripeIntent.Status.Succeeded.ordinal])
        assertEquals(6, EnumSwitchMaps.`$SwitchMap$com$facebook$react$bridge$ReadableType`[ReadableType.Array.ordinal])
    }

    @Test
    fun fontScaleConverterInterpolatesBothWays() {
        // 15sp lies halfway from 10 to 20, so it gives 15 + 0.5 × 11 = 20.5dp.
        val converter = FontScaleConverter(floatArrayOf(8f, 10f, 20f), floatArrayOf(12f, 15f, 26f))
        assertEquals(15f, converter.convertSpToDp(10f), 1e-4f)
        assertEquals(20.5f, converter.convertSpToDp(15f), 1e-4f)
        // Below the first point, sizes scale by that point's ratio of 12/8: 4sp gives 6dp. Above
        // the last point they scale by 26/20: 30sp gives 39dp.
        assertEquals(6f, converter.convertSpToDp(4f), 1e-4f)
        assertEquals(39f, converter.convertSpToDp(30f), 1e-4f)
        // A negative size converts like its magnitude and keeps its sign: -10 gives -15.
        assertEquals(-15f, converter.convertSpToDp(-10f), 1e-4f)
        assertEquals(15f, converter.convertDpToSp(20.5f), 1e-4f)
        // Arrays of different lengths are refused at construction.
        assertTrue(runCatching { FontScaleConverter(floatArrayOf(1f), floatArrayOf()) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun serviceRegistryGathersEveryEntryOnce() {
        CoreEntries.entries.addAll(listOf("analytics", "network"))
        OptionalEntries.entries.add("link")
        ExtraEntries.entries.addAll(listOf("network", "polling"))
        // ExtraEntries' second "network" is dropped. Each name appears once, at its first place in
        // core, optional, extra order.
        assertEquals(listOf("analytics", "network", "link", "polling"), ServiceRegistry.entries.toList())
    }
}
