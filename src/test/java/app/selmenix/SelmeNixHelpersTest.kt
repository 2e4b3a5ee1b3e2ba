/*
 * The customer sheet's helpers: intents without WeChat Pay, reading done futures, sorted id lists,
 * navigator names, descriptor unwrapping, listenable executors, view detaching, the graph view
 * model, reflective view models, missing arguments, theme animations and name-based identity.
 */
package app.selmenix

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import app.account.ui.ValueCallback
import app.selmenix.ViewAndExecutorUtils.detachAndReset
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListeningScheduledExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import descriptors.Descriptor
import descriptors.TypedDescriptor
import graph.GraphArgument
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wrapping.WrappedDescriptor
import Yd.S0_2
import Yd.d2_2

@RunWith(RobolectricTestRunner::class)
class SelmeNixHelpersTest {

    @Test
    fun intentsLoseOnlyWechatPay() {
        // The method types are the second positional argument, field l, and every other field is
        // null.
        val payment = S0_2(
            "pi_1", listOf("card", "wechat_pay", "pix"),
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null
        )
        // Only wechat_pay is removed and the order is kept. Comparing against copy shows that no
        // other field changes.
        assertEquals(payment.copy(l = listOf("card", "pix")), IntentUtils.withoutWechatPay(payment))
        // Here the method types are the tenth argument, field t.
        val setup = d2_2(
            "seti_1", null, null, null, null, null, null, null, null,
            listOf("wechat_pay"), null, null, null, null, null, null, null
        )
        // Removing the only element leaves an empty list, not null.
        assertEquals(setup.copy(t = emptyList()), IntentUtils.withoutWechatPay(setup))
    }

    @Test
    fun doneFutureIsReadPendingOneRefused() {
        assertEquals("ok", IntentUtils.getUninterruptibly(Futures.immediateFuture("ok")))
        val pending = SettableFuture.create<String>()
        // A future that is not done raises IllegalStateException instead of blocking.
        assertThrows(IllegalStateException::class.java) { IntentUtils.getUninterruptibly(pending) }
    }

    @Test
    fun sortedIdListHelpers() {
        // A mix of Int and Long values, so the helpers must compare by numeric value.
        val ids = arrayListOf<Number>(1, 3, 5L, 7)
        // Removes values below 4: 1 and 3 go, and 5L and 7 stay in their order.
        LongRangeUtils.removeLessThan(ids, 4)
        assertEquals(listOf<Number>(5L, 7), ids)
        val sorted = arrayListOf<Number>(2, 5, 8, 12)
        // Of 5 and 8 inside 4 to 10, the last one is 8, returned as a Long.
        assertEquals(8L, LongRangeUtils.findLastInRange(sorted, 4, 10))
        // When no value falls in the range, the result is -1.
        assertEquals(-1L, LongRangeUtils.findLastInRange(sorted, 13, 20))
        // 12 counts inside 12 to 13 but not inside 9 to 12, so the lower bound is inclusive and
        // the upper bound exclusive.
        assertTrue(LongRangeUtils.containsInRange(sorted, 12, 13))
        assertFalse(LongRangeUtils.containsInRange(sorted, 9, 12))
    }

    /**
     * The annotation supplies the navigator name that is read back below.
     */
    @Navigator.Name("sheet")
    class SheetNavigator

    @Test
    fun navigatorNameFromItsAnnotation() {
        assertEquals("sheet", LongRangeUtils.getNavigatorName(SheetNavigator::class.java))
        // A class without the annotation raises IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { LongRangeUtils.getNavigatorName(String::class.java) }
    }

    @Test
    fun descriptorsUnwrapToTheirClass() {
        val typed = object : TypedDescriptor { override val type = Int::class }
        val wrapped = object : WrappedDescriptor {
            override val inner = object : WrappedDescriptor { override val inner: Descriptor = typed }
        }
        // Nested wrappers are unwrapped until a typed descriptor gives up its class.
        assertEquals(Int::class, SourceUnwrapper.unwrap(wrapped))
        // A descriptor that is neither wrapped nor typed gives null.
        assertNull(SourceUnwrapper.unwrap(object : Descriptor {}))
    }

    @Test
    fun executorsBecomeListenable() {
        val listening = MoreExecutors.newDirectExecutorService()
        // An executor that is already listening comes back as the same instance.
        assertSame(listening, ViewAndExecutorUtils.toListeningExecutor(listening))
        val scheduled = ViewAndExecutorUtils.toListeningExecutor(Executors.newSingleThreadScheduledExecutor())
        // A scheduled executor keeps its scheduling ability once wrapped.
        assertTrue(scheduled is ListeningScheduledExecutorService)
        // A plain executor is wrapped, and tasks submitted to it still run and return their value.
        assertEquals(4, ViewAndExecutorUtils.toListeningExecutor(Executors.newSingleThreadExecutor()).submit<Int> { 4 }.get())
        scheduled.shutdown()
    }

    @Test
    fun detachedViewIsResetForReuse() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // The view starts hidden and moved, so the reset is visible in the results.
        val view = View(parent.context).apply { visibility = View.GONE; translationY = 30f }
        parent.addView(view)
        view.detachAndReset()
        assertNull(view.parent)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(0f, view.translationY)
    }

    class PlainViewModel : ViewModel()
    class NeedsArgViewModel(val id: Int) : ViewModel()

    @Test
    fun viewModelsFromStoreAndReflection() {
        val store = ViewModelStore()
        /**
         * The same store returns the same view model instance.
         */
        assertSame(ViewHost.obtainViewModel(store), ViewHost.obtainViewModel(store))
        assertTrue(ViewModelFactory.createViewModel(PlainViewModel::class.java) is PlainViewModel)
        /**
         * A class with no no-arg constructor fails with a RuntimeException that wraps the
         * reflection error.
         */
        val error = assertThrows(RuntimeException::class.java) { ViewModelFactory.createViewModel(NeedsArgViewModel::class.java) }
        assertTrue(error.cause is NoSuchMethodException)
    }

    @Test
    fun missingRequiredArgumentsAndThemeAnimation() {
        val required = GraphArgument(navArgument("id") { type = NavType.StringType }.argument)
        val optional = GraphArgument(navArgument("tab") { type = NavType.StringType; nullable = true }.argument)
        // A LinkedHashMap keeps insertion order, so the returned key list has a predictable order.
        val args = linkedMapOf("id" to required, "tab" to optional, "page" to required, "none" to null)
        val acceptAllBut = object : ValueCallback { override fun invoke(p1: Any?): Any? = p1 != "page" }
        // "id" is required and accepted, so it is kept; "tab" is nullable, "page" is rejected and
        // "none" has no argument, so only "id" remains.
        assertEquals(listOf("id"), ViewUtils.filterEnabledKeys(args, acceptAllBut))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The open-enter animation attribute resolves to a resource id, while textColor gives -1.
        assertNotEquals(-1, ViewUtils.getThemeResourceId(context, android.R.attr.activityOpenEnterAnimation))
        assertEquals(-1, ViewUtils.getThemeResourceId(context, android.R.attr.textColor))
    }

    object Visa : SimpleNamedBase()

    @Test
    fun namedBaseUsesSimpleName() {
        assertEquals("Visa", Visa.toString())
        /**
         * Both toString and hashCode come from the simple class name "Visa".
         */
        assertEquals("Visa".hashCode(), Visa.hashCode())
    }
}
