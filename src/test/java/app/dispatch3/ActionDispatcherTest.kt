/*
 * ActionDispatcher's jobs: host invalidation, view-binding inflation, the press delay inside
 * delaying view groups, the focus search, bring-into-view requests, the scrolling check, entry
 * copying, text helpers, the preferences-file check, the overlay reset, and the small thunks.
 */
package app.dispatch3

import android.text.StaticLayout
import android.text.TextPaint
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.a_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import app.bindings.ProgressBinding
import app.builders.EntryCollection
import app.cardscan.CardScanBinding
import app.dispatch4.Node
import app.focus.FocusTarget
import app.interaction.FocusEntryNode
import app.interaction.PressLocalsNode
import app.platform.ClearableSlot
import app.platform.ViewLocals
import app.screens.LoadingScreen
import app.scroll.RevealNode
import app.scroll.RevealRequest
import app.scroll.ScrollingNode
import app.state.StateEntry
import app.text.ParagraphSource
import app.textlayout.LayoutMetrics
import app.textlayout.LayoutSnapshot
import app.viewstate.OverlayNode
import app.wordbreak.WordBreaker
import com.stripe.android.ui.core.cardscan.CardScanActivity
import java.io.File
import java.nio.file.Path
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Most tests pick an ActionDispatcher branch by the integer first argument and check its effect on
 * the second argument.
 */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {

  @Test
  fun invalidatesOnlyTheParentHost() {
    val inner = SheetController(null)
    val outer = SheetController(null, inner)
    // Branch 0 on inner sets the flag of outer, which was built with inner, and leaves inner's own
    // flag false.
    ActionDispatcher(0, inner).invoke()
    assertTrue(outer.invalidated)
    assertFalse(inner.invalidated)
    // Branch 0 on outer returns Unit instead of throwing.
    assertEquals(Unit, ActionDispatcher(0, outer).invoke())
  }

  @Test
  fun inflatesViewBindings() {
    // The activity is created so branch 1 can inflate, and the progress view must sit directly
    // under the binding's root.
    val loading = Robolectric.buildActivity(LoadingScreen::class.java).create().get()
    val progress = ActionDispatcher(1, loading).invoke() as ProgressBinding
    assertSame(progress.root, progress.progress.parent)
    val scan = Robolectric.buildActivity(CardScanActivity::class.java).create().get()
    assertEquals(1, (ActionDispatcher(5, scan).invoke() as CardScanBinding).root.childCount)
  }

  @Test
  fun delaysPressOnlyInsideScrollableOrDelayingParents() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    val delaying = object : FrameLayout(activity) {
      override fun shouldDelayChildPressedState() = true
    }
    val plain = FrameLayout(activity)
    val host = FrameLayout(activity)
    // host sits two levels below delaying, so branch 8 has to look past the first parent to find
    // the delaying one.
    delaying.addView(plain)
    plain.addView(host)
    // Branch 8 reads the host view from the node's locals under ViewLocals.hostView.
    val node = PressLocalsNode().apply { locals[ViewLocals.hostView] = host }
    assertEquals(true, ActionDispatcher(8, node).invoke())
    delaying.removeView(plain)
    // With plain no longer under delaying, host has no delaying ancestor left, so the same node
    // now yields false.
    assertEquals(false, ActionDispatcher(8, node).invoke())
    // No host view is stored here; the a_2.c entry set to true is enough on its own for branch 8
    // to return true.
    val inScrollable = PressLocalsNode(mapOf(a_2.c to true))
    assertEquals(true, ActionDispatcher(8, inScrollable).invoke())
  }

  @Test
  fun focusSearchRequestsOrEntersTheFirstTarget() {
    // A delegating node with two focus delegates: the later one is taken first.
    val second = FocusTarget(true)
    val first = FocusTarget(true, second)
    assertEquals(true, ActionDispatcher(10, FocusEntryNode(DelegatingNode(0x400, first))).invoke())
    assertTrue(second.isFocused)
    assertFalse(first.isFocused)

    // A target that cannot take focus passes it on to a target below it.
    val inner = FocusTarget(true)
    val outer = FocusTarget(false, children = listOf(Node(0, inner)))
    // The search walks the root's children to reach outer, then outer's children to reach inner.
    assertEquals(true, ActionDispatcher(10, FocusEntryNode(Node(0, children = listOf(outer)))).invoke())
    assertTrue(inner.isFocused)

    // With no FocusTarget anywhere under the root, branch 10 returns false rather than throwing.
    assertEquals(false, ActionDispatcher(10, FocusEntryNode(Node(0, children = listOf(Node(1))))).invoke())
    try {
      // A detached root must throw IllegalStateException rather than return.
      ActionDispatcher(10, FocusEntryNode(Node(0).apply { isAttached = false })).invoke()
      fail()
    } catch (expected: IllegalStateException) {
    }
  }

  @Test
  fun completesVisibleRevealRequestsNewestFirst() {
    val node = RevealNode(Size(100f, 100f))
    val hidden = RevealRequest({ Rect(0f, 150f, 10f, 170f) })
    val visible = RevealRequest({ Rect(0f, 10f, 10f, 20f) })
    val gone = RevealRequest({ null })
    // Requests are added oldest to newest: one below the 100 by 100 viewport, one inside it, and
    // one whose bounds are null.
    node.requests.items.add(hidden)
    node.requests.items.add(visible)
    node.requests.items.add(gone)
    node.revealFocused = true
    node.focusedChildBounds = Rect(0f, 0f, 10f, 10f)
    ActionDispatcher(12, node).invoke()
    // The null-bounds request and the visible one complete, while the one below the viewport stays
    // pending.
    assertTrue(gone.completion.isCompleted && visible.completion.isCompleted)
    assertFalse(hidden.completion.isCompleted)
    assertFalse(node.revealFocused)
    // 70 matches the hidden request's bottom edge, 170, less the viewport height of 100.
    assertEquals(70f, node.animation.target)
  }

  @Test
  fun scrollingWhileBusyFlingingOrShowingAnEdge() {
    val fling = mutableStateOf(false)
    fun scrolling(busy: Boolean, edge: ScrollingNode.EdgeEffect?) =
      ActionDispatcher(13, ScrollingNode(ScrollingNode.Logic({ busy }, fling, edge))).invoke()
    // Only the case with nothing busy, no edge effect and no fling is false; a running fling
    // counts as scrolling even when the edge answers false.
    assertEquals(true, scrolling(true, null))
    assertEquals(false, scrolling(false, null))
    assertEquals(true, scrolling(false) { true })
    fling.value = true
    assertEquals(true, scrolling(false) { false })
  }

  @Test
  fun copiesEntryValuesIntoAReadOnlyList() {
    // Branch 15 unwraps each StateEntry's value in list order.
    val copy = ActionDispatcher(15, EntryCollection(listOf(StateEntry("a"), StateEntry(2)))).invoke() as List<*>
    assertEquals(listOf("a", 2), copy)
    // The cast to MutableList succeeds on JVM lists, so the add call is what proves the copy is
    // read-only.
    try {
      (copy as MutableList<Any?>).add("c")
      fail()
    } catch (expected: UnsupportedOperationException) {
    }
  }

  @Test
  fun buildsTextHelpersFromTheLaidOutText() {
    // Branch 21 must report the paint's German locale together with the laid-out text.
    val paint = TextPaint().apply { textLocale = Locale.GERMANY }
    val layout = StaticLayout.Builder.obtain("Hallo Welt", 0, 10, paint, 200).build()
    val breaker = ActionDispatcher(21, ParagraphSource(ParagraphSource.Style(paint), LayoutSnapshot(layout))).invoke() as WordBreaker
    assertEquals(Locale.GERMANY, breaker.locale)
    assertEquals("Hallo Welt", breaker.text.toString())
    // Branch 22 keeps the very same StaticLayout instance inside its LayoutMetrics.
    assertSame(layout, (ActionDispatcher(22, LayoutSnapshot(layout)).invoke() as LayoutMetrics).layout)
  }

  @Test
  fun checksThePreferencesFileExtension() {
    // The lambda constructor supplies the file; a .preferences_pb name comes back as the file's
    // absolute path.
    val path = ActionDispatcher { File("settings.preferences_pb") }.invoke() as Path
    assertEquals(File("settings.preferences_pb").absolutePath, path.toString())
    try {
      // Any other extension, here .json, throws IllegalStateException.
      ActionDispatcher { File("settings.json") }.invoke()
      fail()
    } catch (expected: IllegalStateException) {
    }
  }

  @Test
  fun overlayResetClearsAndInvalidates() {
    val overlay = OverlayNode().apply { pending.value = "shown" }
    // Branch 99 returns true, nulls pending and raises the measure, draw and semantics flags.
    assertEquals(true, ActionDispatcher(99, overlay).invoke())
    assertNull(overlay.pending.value)
    assertTrue(overlay.needsMeasure && overlay.needsDraw && overlay.needsSemantics)
  }

  @Test
  fun thunksClearReadAndRun() {
    val slot = ClearableSlot("x")
    ActionDispatcher(2, slot).invoke()
    assertNull(slot.value)
    val ref = kotlin.jvm.internal.y_2()
    // ran counts calls: branches 3, 9, 17 and 23 each run their stored lambda once, so it ends at
    // 4.
    var ran = 0
    ref.k = { ran++ }
    ActionDispatcher(3, ref).invoke()
    ActionDispatcher(9, app.interaction.TapHandler { ran++ }).invoke()
    ActionDispatcher(17, app.platform.PlatformAction { ran++ }).invoke()
    ActionDispatcher(23, app.actions.PendingAction { ran++ }).invoke()
    assertEquals(4, ran)
    var enabled = false
    // The gate reads enabled on every call, so the same gate answers false and then true.
    val gate = app.scroll.ScrollGate { enabled }
    assertEquals(false, ActionDispatcher(11, gate).invoke())
    enabled = true
    assertEquals(true, ActionDispatcher(11, gate).invoke())
    val iter = ActionDispatcher(19, arrayOf<Any?>(1, 2)).invoke() as Iterator<*>
    assertEquals(listOf(1, 2), iter.asSequence().toList())
  }

  @Test
  fun keepsSavedStateHandlesPerOwner() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    // Two calls for the same activity return the same instance, and the activity's ViewModelStore
    // is left non-empty.
    assertSame(ActionDispatcher(7, activity).invoke(), ActionDispatcher(7, activity).invoke())
    assertTrue(activity.viewModelStore.keys().isNotEmpty())
  }
}
