/*
 * Sheet configuration and state: the config controller's load, refresh and handle over its store
 * and validator (their frames resume after the source suspends), the state repository's resolve,
 * the load action, the loading page state, and the eligibility states written to a Parcel.
 */
package app.sheet

import android.os.Parcel
import app.core.SuspendResult
import app.documents.DocumentState
import app.selmenix.SelmeNixActions
import app.sheet.config.ChangeListener
import app.sheet.config.ConfigController
import app.sheet.config.ConfigStore
import app.sheet.config.ConfigValidator
import app.sheet.config.ParcelableResult
import app.sheet.config.SheetConfig
import app.sheet.state.StateConfig
import app.sheet.state.StateRepository
import app.supply.Supplier
import coroutines.internal.resultOf
import eligibility.Eligible
import eligibility.NoneEligibility
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import model.CardBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a working android.os.Parcel for the eligibility round trip.
 */
@RunWith(RobolectricTestRunner::class)
class SheetStateTest {
    /**
     * Test answer from the config source: a chosen config, or none, plus a validity flag the
     * validator below reads. writeToParcel writes nothing because these answers are only compared,
     * never parcelled.
     */
    private class Result(private val sheetConfig: SheetConfig?, val valid: Boolean) : ParcelableResult() {
        override fun getConfig() = sheetConfig
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    /**
     * Hands a continuation straight to a function that takes one. If the call returns a value,
     * that value is used. If it returns the suspended marker, runBlocking waits until the
     * continuation is resumed. The stores yield before answering, so each call here goes through
     * the suspend and resume path.
     */
    private fun run(call: (Continuation<Any?>) -> Any?): Any? =
        runBlocking { suspendCoroutineUninterceptedOrReturn { cont -> call(cont) } }

    @Test
    fun refreshRereadsValidatesAndTellsTheListener() {
        val config = SheetConfig()
        // Answers are used front to back. The third has no config and fails validation.
        val answers = ArrayDeque(listOf(Result(config, true), Result(config, true), Result(null, false)))
        val reads = mutableListOf<Int>()
        val store = ConfigStore {
            yield()
            // Logs how many answers are left after each read (2, then 1, then 0), so reads shows
            // which answer each call used.
            answers.removeFirst().also { reads += answers.size }
        }
        val changes = mutableListOf<Boolean>()
        val controller = ConfigController(store, ConfigValidator(store) { (it as Result).valid }, ChangeListener { changes += it })

        // load reads the source once and keeps what it gave; later reads use the kept one.
        val loaded = run { ConfigController.load(controller, it) } as SuspendResult
        assertSame(store.current, resultOf(loaded.value).getOrThrow())
        // After load, a read returns the kept answer and takes nothing from the queue; reads stays
        // at one entry.
        assertSame(store.current, run { store.read(null, it) })
        assertEquals(listOf(2), reads)

        // refresh takes the second answer, validates it and tells the listener true.
        val refreshed = run { controller.refresh(null, it) } as SuspendResult
        assertSame(config, resultOf(refreshed.value).getOrThrow())
        assertEquals(listOf(true), changes)

        // The third answer breaks the rule: the listener hears false, and handle throws.
        val failed = runCatching { run { controller.handle(1, null, it) } }.exceptionOrNull()
        assertTrue(failed is IllegalStateException)
        assertEquals(listOf(true, false), changes)
        assertEquals(listOf(2, 1, 0), reads)
    }

    @Test
    fun resolveAndLoadResumeWithTheirValues() {
        // The source yields before it answers, so resolve has to resume with the list; the
        // repository also keeps that list as items.
        val repository = StateRepository { _, _ ->
            yield()
            listOf("card", "link")
        }
        assertEquals(listOf("card", "link"), run { repository.resolve(StateConfig(), DocumentState(), it) })
        assertEquals(listOf("card", "link"), repository.items)

        val supplier = object : Supplier {
            override suspend fun fetch(request: Any?): Any? {
                // The 10 ms delay makes the supplier suspend, so load's result comes back wrapped
                // after a resume. The request it sees is the id passed to load.
                delay(10)
                return "methods for $request"
            }
        }
        val loaded = run { SelmeNixActions.load(supplier, 1000L, "cus_1", it) } as SuspendResult
        assertEquals("methods for cus_1", resultOf(loaded.value).getOrThrow())
    }

    @Test
    fun eligibilityStatesComeBackFromAParcel() {
        val parcel = Parcel.obtain()
        // Both values go into one parcel back to back, so they must be read back in the same
        // order.
        Eligible(listOf(CardBrand.CartesBancaires, CardBrand.Visa)).writeToParcel(parcel, 0)
        NoneEligibility.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(Eligible(listOf(CardBrand.CartesBancaires, CardBrand.Visa)), Eligible.CREATOR.createFromParcel(parcel))
        // NoneEligibility's creator gives back the same singleton, not a copy.
        assertSame(NoneEligibility, NoneEligibility.CREATOR.createFromParcel(parcel))
        // Data position equal to data size shows the two reads used exactly the bytes the two
        // writes produced.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        parcel.recycle()
    }
}
