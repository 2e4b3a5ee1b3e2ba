/*
 * SwitchLambda2's case groups: effects and their disposal, annotated-text taps, drag and drop,
 * lazy-list items, placement, graphics layers, scrolling and text field drawing.
 */
package app.dispatch

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.buildAnnotatedString
import app.alignment.CrossAlignment
import app.animation.EnterSpec
import app.animation.ExitSpec
import app.animation.TransitionData
import app.animation.VisibilityPhase
import app.composable.ComposableContent
import app.components.TextItemContent
import app.consent.BulletSection
import app.consent.ScreenData
import app.draganddrop.DropTargetNode
import app.dragevent.DragEventHolder
import app.drawing.DrawingScope
import app.geometry.InteractionEventOffset
import app.graphics.DrawCanvas
import app.graphics.LayerScope
import app.graphics.TransformPivot
import app.images.IconLoader
import app.input.EditProcessor
import app.input.EditingValue
import app.input.InputSession
import app.input.PositionMapping
import app.layout.MeasurableItem
import app.layout.MeasuringScope
import app.layout.PlacedItem
import app.layout.Placer
import app.lazylayout.LazyItemProvider
import app.lazylayout.LazyListBuilder
import app.lazylayout.PositionSnapshot
import app.measure.MeasuredRun
import app.modifiers.ChildLayoutData
import app.modifiers.OffsetNode
import app.overflow.OverflowMode
import app.panes.PaneState
import app.platform.DragAndDropManager
import app.platform.PlatformOwner
import app.providers.ItemProviderSource
import app.rowcolumn.RowColumnMeasurement
import app.scroll.ScrollNode
import app.state.ObservableValue
import app.sections.SlotContent
import app.textfield.TextFieldStateHolder
import app.textfield.ValueChangeHandler
import app.textlayout.InteractionEvent
import app.textlayout.ParagraphInfo
import app.textlayout.ParagraphSet
import app.textlayout.SemanticsBuilder
import app.textstyle.LayoutInput
import app.textstyle.TextStyleSpec
import app.textstyle.UnspecifiedForeground
import app.units.Direction
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric provides real android.graphics objects and a Compose runtime for the state and
 * canvas used below.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchLambda2Test {

    @Test
    fun stateHolderEffectRegistersOnceAndSavesOnDisposal() {
        // A saved state already exists under "k"; registering that key must take it out of
        // savedStates.
        val store = StateStore()
        store.savedStates["k"] = "old"
        // Case 0 registers a holder under "k" and returns the disposal handle, kept until the end
        // of the test.
        val disposal = SwitchLambda2(store, "k", StoreEntry { "saved" }, 0).invoke(DisposableEffectScope()) as DisposableEffectResult
        assertTrue(store.holders.containsKey("k"))
        assertTrue(store.savedStates.isEmpty())
        try {
            // A second registration of "k" while the first is still live must fail with
            // IllegalArgumentException; the expected message ends with a space.
            SwitchLambda2(store, "k", StoreEntry { null }, 0).invoke(DisposableEffectScope())
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Key k was used multiple times ", e.message)
        }
        // Disposing unregisters the holder and stores what its entry returns, "saved", back under
        // the key.
        disposal.dispose()
        assertTrue(store.holders.isEmpty())
        assertEquals("saved", store.savedStates["k"])
    }

    @Test
    fun tapsOnAnnotatedTextReachTheirCallbackOrUriHandler() {
        // The annotation spans offsets 4 to 9, which covers "terms" in the text.
        val text = SemanticsBuilder(
            buildAnnotatedString {
                append("see terms now")
                addStringAnnotation("clickable", "terms", 4, 9)
            },
        )
        val linked = SemanticsBuilder(
            buildAnnotatedString {
                append("see terms now")
                addStringAnnotation("URL", "https://example.com/terms", 4, 9)
            },
        )
        // The layout reads the text position from the high 32 bits of the offset, matching how tap
        // below packs it.
        val layout = mutableStateOf<InteractionEvent?>(InteractionEvent { (it shr 32).toInt() })
        val clicked = ArrayList<Any?>()
        val tap = { offset: Int -> InteractionEventOffset(offset.toLong() shl 32) }
        // Case 2: a tap at 6 falls in [4, 9) and reaches the callback with the annotation's item
        // "terms"; a tap at 1 is outside and calls nothing.
        SwitchLambda2(text, layout, { item: Any? -> clicked.add(item) }, 2).invoke(tap(6))
        SwitchLambda2(text, layout, { item: Any? -> clicked.add(item) }, 2).invoke(tap(1))
        assertEquals(listOf("terms"), clicked)

        val opened = ArrayList<String>()
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) {
                opened.add(uri)
            }
        }
        // Case 19 opens a target only when the tapped text carries a URL annotation and the layout
        // is present, so the plain text and the null layout open nothing.
        SwitchLambda2(layout, linked, uriHandler, 19).invoke(tap(5))
        SwitchLambda2(layout, text, uriHandler, 19).invoke(tap(5))
        layout.value = null
        SwitchLambda2(layout, linked, uriHandler, 19).invoke(tap(5))
        assertEquals(listOf("https://example.com/terms"), opened)
    }

    @Test
    fun dragStartCollectsInterestedTargetsAndDropFindsTheOneUnderThePointer() {
        val owner = PlatformOwner(DragAndDropManager())
        // root spans 0 to 100 and refuses, accepting spans 10 to 20 and accepts, and the third
        // node has an empty rect and refuses.
        val root = DropTargetNode(owner, RectF(0f, 0f, 100f, 100f)) { false }
        val accepting = DropTargetNode(owner, RectF(10f, 10f, 20f, 20f)) { true }
        val event = DragEventHolder(Any())
        val accepted = Ref.BooleanRef()
        // Case 4 visits the nodes in order; the shared flag stays true once any node accepts, so
        // the results run false, true, true.
        val visits = listOf(root, accepting, DropTargetNode(owner, RectF(), { false })).map {
            SwitchLambda2(accepted, event, root, 4).invoke(it)
            accepted.element
        }
        assertEquals(listOf(false, true, true), visits)
        // Only the accepting node is registered as interested.
        assertEquals(setOf<Any?>(accepting), owner.dragAndDropManager.interestedNodes)
        try {
            // A start node without an owner makes case 4 throw IllegalStateException with this
            // message.
            SwitchLambda2(accepted, event, DropTargetNode(null, RectF()) { true }, 4).invoke(accepting)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("This node does not have an owner.", e.message)
        }
        // Case 5 continues traversal from root.
        assertSame(TraverseDescendantsAction.ContinueTraversal, SwitchLambda2(Ref.ObjectRef<Any?>(), root, event, 5).invoke(root))
    }

    @Test
    fun consentAndSlotListsAddTheirItemsInOrder() {
        val list = LazyListBuilder()
        val bullets = BulletSection(listOf("a", "b"))
        // Case 9 fills the consent pane in order: an icon item, a header, then one item per
        // bullet, each bullet item using the String class name as content type.
        SwitchLambda2(ScreenData({ PaneState(Pane.CONSENT) }, setOf("a")), bullets, object : IconLoader {}, 9).invoke(list)
        assertEquals(listOf<Any?>("icon", "header", "a", "b"), list.items.map { it.key })
        assertEquals(String::class.java.name, list.items[3].contentType)

        val slots = LazyListBuilder()
        val slot = ComposableContent(Unit, true, 1)
        // Case 11 puts the slot first, then one text item each for the subtitle and the action.
        SwitchLambda2(slot, "subtitle", "action", 11).invoke(slots)
        assertSame(slot, ((slots.items[0].content as ComposableContent).block as SlotContent).content)
        assertEquals(listOf("subtitle", "action"), slots.items.drop(1).map { ((it.content as ComposableContent).block as TextItemContent).text })
    }

    @Test
    fun placementUsesOffsetsPaddingAndTheRowsCrossSize() {
        // Density 2 and right-to-left layout.
        val scope = MeasuringScope(2f, Direction.Rtl)
        val child = PlacedItem(10, 40)
        // The child is 10 wide and 40 tall; case 20 scales the offset by density, so y = 3 × 2 =
        // 6, and mirrors x in the width 100: 100 − 10 − 5 × 2 = 80.
        SwitchLambda2(OffsetNode(5f, 3f, true), child, scope, 20).invoke(Placer(Direction.Rtl, 100))
        assertEquals(listOf(80, 6), listOf(child.x, child.y))

        val center = CrossAlignment { space, _ -> space / 2 }
        val row = RowColumnMeasurement(arrayOf(child), listOf(MeasurableItem { null }), center, 1)
        // For a row (last argument 1) the child takes main position 7 on x and is centered on y
        // across cross size 100: (100 − 40) / 2 = 30.
        SwitchLambda2(row, MeasuredRun(1, 100, intArrayOf(7)), scope, 24).invoke(Placer(Direction.Rtl, 100))
        assertEquals(listOf(7, 30), listOf(child.x, child.y))
        val start = CrossAlignment { _, direction -> if (direction == Direction.Rtl) -1 else 0 }
        // For a column (0) the child's own alignment data wins over the default center, giving −1
        // on x in right-to-left, while y takes the position 7.
        val column = RowColumnMeasurement(arrayOf(child), listOf(MeasurableItem { ChildLayoutData(start) }), center, 0)
        SwitchLambda2(column, MeasuredRun(1, 100, intArrayOf(7)), scope, 24).invoke(Placer(Direction.Rtl, 100))
        assertEquals(listOf(-1, 7), listOf(child.x, child.y))
    }

    @Test
    fun layerTakesAnimatedValuesAndScaleOriginsByPhase() {
        val layer = LayerScope()
        // Case 14 copies the animated alpha into the layer and one scale value into both axes;
        // with no origin given the pivot stays centered.
        SwitchLambda2(ObservableValue { 0.5f }, ObservableValue { 2f }, null, 14).invoke(layer)
        assertEquals(listOf(0.5f, 2f, 2f), listOf(layer.layerAlpha, layer.layerScaleX, layer.layerScaleY))
        assertEquals(TransformPivot.CENTER, layer.origin)

        val enter = EnterSpec(TransitionData(TransitionData.Scale(0.8f, 42L)))
        val exit = ExitSpec(TransitionData(null))
        // Case 15 picks the scale origin by phase: PreEnter uses the enter scale's origin 42,
        // Visible keeps the given 7, PostExit without an exit scale falls back to the enter
        // scale's 42, and with no scale on either side the result is the center.
        assertEquals(TransformPivot(42L), SwitchLambda2(TransformPivot(7L), enter, exit, 15).invoke(VisibilityPhase.PreEnter))
        assertEquals(TransformPivot(7L), SwitchLambda2(TransformPivot(7L), enter, exit, 15).invoke(VisibilityPhase.Visible))
        assertEquals(TransformPivot(42L), SwitchLambda2(null, enter, exit, 15).invoke(VisibilityPhase.PostExit))
        assertEquals(TransformPivot(TransformPivot.CENTER), SwitchLambda2(null, EnterSpec(TransitionData(null)), exit, 15).invoke(VisibilityPhase.PostExit))
    }

    @Test
    fun scrollStepsCancelWhenNotConsumedAndScrollToIndexChecksBounds() {
        val job = Job()
        val scrolled = ArrayList<Float>()
        // scrollBy reports −20 consumed for every request.
        val scrollScope = object : ScrollScope {
            override fun scrollBy(pixels: Float): Float {
                scrolled.add(pixels)
                return -20f
            }
        }
        // Case 17 with the flag false scrolls the negated delta, −30, and because only −20 of it
        // was consumed the job is cancelled.
        SwitchLambda2(ScrollNode(false), scrollScope, job, 17).invoke(30f)
        assertEquals(listOf(-30f), scrolled)
        assertTrue(job.isCancelled)

        val snapshot = PositionSnapshot()
        // The provider reports 5 items, so valid indices run from 0 to 4.
        val provider = ItemProviderSource { LazyItemProvider { 5 } }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Case 26 moves the first visible index to 3 and returns true; index 5 fails the bound
        // check, whose message shows the half-open range [0, 5).
        assertEquals(true, SwitchLambda2(provider, scope, snapshot, 26).invoke(3))
        assertEquals(3, snapshot.firstVisibleItemIndex)
        try {
            SwitchLambda2(provider, scope, snapshot, 26).invoke(5)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Can't scroll to index 5, it is out of bounds [0, 5)", e.message)
        }
    }

    @Test
    fun textFieldDrawsSelectionClipsOverflowAndAppliesEdits() {
        val text = SemanticsBuilder(buildAnnotatedString { append("hello") })
        val paths = ArrayList<Path>()
        val canvas = object : Canvas() {
            override fun drawPath(path: Path, paint: Paint) {
                paths.add(path)
            }
        }
        val field = TextFieldStateHolder(Paint())
        val draw = DrawingScope(DrawCanvas(canvas))
        // The identity mapping leaves offsets unchanged between original and transformed text.
        val identity = PositionMapping { it }
        // The selection packs start 1 in the high 32 bits and end 4 in the low bits.
        val selected = EditingValue(text, (1L shl 32) or 4L)
        // With no layout yet, case 28 draws nothing.
        SwitchLambda2(field, selected, identity, 28).invoke(draw)
        assertTrue(paths.isEmpty())

        // One paragraph covering offsets 0 to 5 of "hello".
        val paragraphs = ParagraphSet(ParagraphSet.Intrinsics(text), listOf(ParagraphInfo("hello", 0, 5, 0f, 10f, 6f)), 300f, 10f, false)
        val style = TextStyleSpec(TextStyleSpec.SpanStyle(UnspecifiedForeground.INSTANCE, null, null, null))
        // The size packs width 200 in the high bits and height 10 in the low bits.
        field.layout = TextFieldStateHolder.LayoutHolder(TextFieldStateHolder.FieldLayout(paragraphs, (200L shl 32) or 10L, LayoutInput(style, 1)))
        // With a layout, the selection is drawn as exactly one path, and a save count back at 1
        // shows each save was restored.
        SwitchLambda2(field, selected, identity, 28).invoke(draw)
        assertEquals(1, paths.size)
        assertEquals(1, canvas.saveCount)
        try {
            // Doubling the mapping sends selection 1–4 to 2–8, past the text length 5, so case 28
            // rejects it with the range message.
            SwitchLambda2(field, selected, PositionMapping { it * 2 }, 28).invoke(draw)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Start(2) or End(8) is out of range [0..5), or start > end!", e.message)
        }

        val processor = EditProcessor(selected)
        val typed = EditingValue(SemanticsBuilder(buildAnnotatedString { append("hello!") }), 6L)
        val told = ArrayList<Any?>()
        val session = Ref.ObjectRef<InputSession?>()
        session.element = InputSession { old, new -> told.add(old to new) }
        // Case 29 applies the edit commands to the processor, tells the input session the old and
        // new values (old is null here), then calls the change handler with the new value.
        SwitchLambda2(processor, ValueChangeHandler { told.add(it) }, session, 29).invoke(listOf({ _: EditingValue -> typed }))
        assertEquals(listOf<Any?>(null to typed, typed), told)
        assertSame(typed, processor.value)
        // matches is true for the equal values 3 and 3.
        assertTrue(OverflowMode.matches(3, 3))
    }
}
