/*
 * Holds many unrelated small actions in one function object, with the integer type choosing which
 * one runs on the payload. The actions include invalidating a host, inflating view bindings,
 * clearing slots, searching for focus, completing scroll reveal requests, building text helpers
 * and checking a preferences file. The payload's expected class depends entirely on type, and a
 * mismatched payload fails with a ClassCastException at the cast. Branches that act on something
 * return Unit, check-like branches return a Boolean, and factory branches return the object they
 * build. The secondary constructor fixes type 24.
 */
package app.dispatch3

import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.i_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.ui.core.cardscan.CardScanActivity
import java.io.File
import java.util.NoSuchElementException
import app.actions.PendingAction
import app.article.ui.ViewLookup
import app.bindings.ProgressBinding
import app.builders.EntryCollection
import app.cardscan.CardScanBinding
import app.checkout.CheckoutModel
import app.collections.GrowableArray
import app.collectionutils.CollectionSizes
import app.collectionutils.CollectionsUtil
import app.collectionutils.EmptyEntries
import app.selmenix.FocusRequests
import app.selmenix.FocusTraversal
import app.details.DetailsHolder
import app.dispatch4.Node
import app.editor.FormController
import app.flow.FlowSink
import app.flow.ValueSource
import app.focus.FocusSearchOption
import app.focus.FocusTarget
import app.geometry.Bounds
import app.interaction.FocusEntryNode
import app.interaction.PressDefaults
import app.interaction.PressLocalsNode
import app.interaction.TapHandler
import app.material.ExpansionModel
import app.material.OffsetModel
import app.modifiers.ModifierElement
import app.nodes.ModifierSnapshot
import app.paths.PathNames
import app.platform.ClearableSlot
import app.platform.PlatformAction
import app.platform.ServiceLocals
import app.platform.ViewLocals
import app.scroll.RevealNode
import app.scroll.RevealRequest
import app.scroll.ScrollConfigNode
import app.scroll.ScrollGate
import app.scroll.ScrollPosition
import app.scroll.ScrollingNode
import app.screens.LoadingScreen
import app.state.StateEntry
import app.storage.StoragePaths
import app.strings.StringExtensions
import app.text.ParagraphSource
import app.textlayout.LayoutMetrics
import app.textlayout.LayoutSnapshot
import app.values.ValueWrappers
import app.viewstate.OverlayNode
import app.wordbreak.WordBreaker

/**
 * Types 0 through 28 each pick a branch. Any other value falls through to the overlay-reset
 * branch, so an out-of-range type with a payload that is not an OverlayNode throws at the cast.
 */
class ActionDispatcher(
    val type: Int,
    val payload: Any?
) : () -> Any? {

    /**
     * The file producer is only stored here. It is not called until invoke runs, so the extension
     * check happens on each invoke, not at construction.
     */
    constructor(fileProducer: () -> Any?) : this(24, fileProducer)

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // When the controller has no parent this does nothing. Otherwise only the parent
                // is invalidated, never the controller itself.
                val host = (payload as SheetController).parent ?: return Unit
                host.invalidate()
                return Unit
            }

            1 -> {
                val scope = payload as LoadingScreen
                // Inflates without attaching to a parent, so the caller decides where the root
                // goes. The root must be a FrameLayout or the cast below fails.
                val _view = scope.layoutInflater.inflate(2131493028, null, false)
                val _rid = 2131296818
                // A missing child is reported by its resource name rather than the raw id, which
                // keeps the failure readable.
                val found = ViewLookup.findChildViewById(_rid, _view) as CircularProgressIndicator?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${_view.resources.getResourceName(_rid)}"
                        )
                // The binding holds both the root and the progress indicator found above.
                return ProgressBinding(_view as FrameLayout, found)
            }

            2 -> {
                val slot = payload as ClearableSlot
                slot.value = null
                return Unit
            }

            3 -> {
                ((payload as kotlin.jvm.internal.y_2).k as () -> Any?).invoke()
                return Unit
            }

            4 -> {
                // The current value is read at invoke time, so repeated calls may wrap different
                // values.
                return ValueWrappers.wrap((payload as ValueSource).current())
            }

            5 -> {
                val scope = payload as CardScanActivity
                val _view = scope.layoutInflater.inflate(2131493009, null, false)
                val _rid = 2131296595
                // The container view is only checked for presence. Unlike branch 1, the binding
                // keeps just the root layout.
                ViewLookup.findChildViewById(_rid, _view) as FragmentContainerView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${_view.resources.getResourceName(_rid)}"
                        )
                return CardScanBinding(_view as ConstraintLayout)
            }

            6 -> {
                val entry = payload as i_2
                entry.m = null
                return Unit
            }

            7 -> return n0_2.i(payload as ViewModelStoreOwner)
            8 -> {
                val mode = androidx.compose.foundation.gestures.a_2.c
                val node = payload as PressLocalsNode
                // If the node already reports the mode as true, the result is true without
                // touching views. Otherwise the answer depends on the host view's ancestors.
                if (!(node.current(mode) as Boolean)) {
                    val delayMillis = PressDefaults.delayMillis
                    // The host view comes from the node's locals. The walk starts at that view's
                    // parent, not at the view itself.
                    var parent: ViewParent? = (PlacementUtils.readLocal(node, ViewLocals.hostView) as View).parent
                    // True only if some ancestor view group delays its children's pressed state
                    while (true) {
                        // A parent that is not a ViewGroup ends the walk with false even if views
                        // further up would delay, because only ViewGroup offers the check.
                        if (parent == null || parent !is ViewGroup) return false
                        val delayed = parent.shouldDelayChildPressedState()
                        if (delayed) break
                        parent = parent.parent
                    }
                }
                return true
            }

            9 -> {
                val slot = payload as TapHandler
                (slot.action).invoke()
                return true
            }

            10 -> {
                val owner = payload as FocusEntryNode
                val fallback = FocusSearchOption.standard
                var target: FocusTarget? = null
                // Searches this node's own delegates first, then its children, for the first
                // focus target; 0x400 is the node kind bit that marks such targets
                var current: Node? = owner.node
                // This stack is created only when a node has more than one matching delegate. With
                // exactly one match the loop just moves into it without allocating.
                var pending: GrowableArray<Node>? = null
                while (current != null) {
                    if (current is FocusTarget) {
                        target = current
                        break
                    }
                    if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    // The first matching delegate replaces current. A second match
                                    // pushes both current and itself onto the stack, so siblings
                                    // are revisited later in last-in, first-out order.
                                    current = delegate
                                } else {
                                    if (pending == null) {
                                        pending = GrowableArray(arrayOfNulls<Node>(16))
                                    }
                                    if (current != null) {
                                        pending.add(current)
                                        current = null
                                    }
                                    pending.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With a single match the loop restarts on that delegate. Otherwise
                        // current comes from popOrNull on the stack, and the loop ends once that
                        // yields null.
                        if (count == 1) continue
                    }
                    current = PlacementUtils.popOrNull(pending)
                }
                // The subtree is searched only when the node's own delegation chain has no focus
                // target.
                if (target == null) {
                    val self = owner.node
                    // Searching below a detached node is refused outright: it throws rather than
                    // returning false.
                    if (!self.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = GrowableArray(arrayOfNulls<Node>(16))
                    val firstChild = self.child
                    // With no direct child the stack is seeded through addChildrenOf. With a
                    // child, that child chain is walked first.
                    if (firstChild == null) {
                        PlacementUtils.addChildrenOf(branches, self)
                    } else {
                        branches.add(firstChild)
                    }
                    search@ while (branches.isNotEmpty()) {
                        val removed = branches.removeAt(branches.size - 1) as Node
                        // If nothing in this chain carries the focus bit, the chain itself is not
                        // scanned and only its children are queued.
                        if ((removed.aggregateChildKindSet and 0x400) == 0) {
                            PlacementUtils.addChildrenOf(branches, removed)
                            continue
                        }
                        var branch: Node? = removed
                        while (branch != null) {
                            // Within a chain, only the first node carrying the focus bit is
                            // examined, using the same delegate walk as above. The break after it
                            // stops any scan of later nodes in this chain.
                            if ((branch.kindSet and 0x400) != 0) {
                                var node: Node? = branch
                                var nested: GrowableArray<Node>? = null
                                while (node != null) {
                                    if (node is FocusTarget) {
                                        target = node
                                        // The labelled break leaves every loop at once, so the
                                        // first target found in last-pushed-first order wins.
                                        break@search
                                    }
                                    if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                        var delegate = node.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    node = delegate
                                                } else {
                                                    if (nested == null) {
                                                        nested = GrowableArray(arrayOfNulls<Node>(16))
                                                    }
                                                    if (node != null) {
                                                        nested.add(node)
                                                        node = null
                                                    }
                                                    nested.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) continue
                                    }
                                    node = PlacementUtils.popOrNull(nested)
                                }
                                break
                            }
                            branch = branch.child
                        }
                    }
                }
                // With no focus target anywhere, the result is false and focus is neither
                // requested nor moved.
                if (target == null) return false
                // A focusable target gets a direct focus request. Otherwise focus is moved
                // starting from that target, using the standard search option as the fallback.
                return if (target.focusProperties().canFocus) {
                    FocusRequests.request(target)
                } else {
                    FocusTraversal.moveFocus(target, 7, fallback)
                }
            }

            11 -> {
                val slot = payload as ScrollGate
                // The gate's stored check runs on every call, so the result tracks current state.
                // A non-Boolean result fails the cast.
                return (slot.enabledCheck as () -> Any?).invoke() as Boolean
            }

            12 -> {
                val node = payload as RevealNode
                val queue = node.requests
                // Completes queued requests, newest first, while their bounds are already visible
                while ((queue.items as GrowableArray<*>).isNotEmpty()) {
                    val pending = queue.items as GrowableArray<*>
                    if (pending.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val last = pending.size - 1
                    // Bounds are computed lazily for each request. A null result counts as
                    // visible, so that request completes without any viewport test.
                    val bounds = (pending.content[last] as RevealRequest).bounds.invoke() as Bounds?
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) break
                    (pending.removeAt(pending.size - 1) as RevealRequest).completion.complete(Unit)
                }
                // The flag stays set when there are no focused bounds or when they do not fit
                // fully in the viewport.
                if (node.revealFocused) {
                    val focused = node.focusedBounds()
                    if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                        node.revealFocused = false
                    }
                }
                // This is recomputed after both updates, so calculateOffset sees the trimmed queue
                // and the current flag.
                node.animation.target = RevealNode.calculateOffset(node)
                return Unit
            }

            13 -> {
                val logic = (payload as ScrollingNode).logic
                // Returns true while the state is busy or a fling is running. When idle, it
                // returns true only if an edge effect exists and is still active.
                if (!logic.state.isBusy() && !(logic.flingActive.value as Boolean)) {
                    val effect = logic.edgeEffect
                    if (effect == null || !effect.isActive()) return false
                }
                return true
            }

            14 -> {
                val mode = ServiceLocals.service
                PlacementUtils.readLocal(payload as ScrollConfigNode, mode)
                return Unit
            }

            15 -> {
                val source = payload as EntryCollection
                // The list is presized through sizeOrDefault, with 10 as the fallback passed in.
                // Values are then copied in iteration order.
                val bridged = ArrayList<Any?>(CollectionSizes.sizeOrDefault(source, 10))
                val iter = (source as Iterable<*>).iterator()
                while (iter.hasNext()) {
                    // Every element must be a StateEntry; any other element fails the cast partway
                    // through the copy.
                    bridged.add((iter.next() as StateEntry).value)
                }
                // The values are copied into a new list first, so later changes to the source
                // collection do not show in the result.
                return CollectionsUtil.toReadOnly(bridged)
            }

            16 -> return (payload as DetailsHolder).content
            17 -> {
                val block = (payload as PlatformAction)
                block.invoke()
                return Unit
            }

            18 -> {
                val slot = (payload as FormController)
                return slot.currentState()
            }

            19 -> {
                val slot = (payload as Array<Any?>)
                return kotlin.jvm.internal.j.a(slot)
            }

            20 -> {
                // Every snapshot built here shares the same EmptyEntries instance as its second
                // argument.
                val default = EmptyEntries.INSTANCE
                return ModifierSnapshot(
                    payload as ModifierElement,
                    default
                )
            }

            21 -> {
                val scope = payload as ParagraphSource
                // The locale comes from the paint and the text from the built layout, so the
                // breaker works on exactly the text that was laid out.
                val loc = scope.textStyle.paint.getTextLocale()
                val text = scope.textLayout.layout.getText()
                return WordBreaker(loc, text)
            }

            22 -> {
                val ctx = payload as LayoutSnapshot
                val layout: Layout = ctx.layout
                return LayoutMetrics(layout)
            }

            23 -> {
                val block = (payload as PendingAction)
                block.invoke()
                return Unit
            }

            24 -> {
                val lookup = payload as () -> Any?
                val file = (lookup).invoke() as File
                // The name's suffix must equal preferences_pb exactly, and the comparison is
                // case-sensitive. For example, settings.preferences_pb passes, while settings.json
                // throws IllegalStateException.
                if (StringExtensions.suffixAfterDot(file.getName(), "") != "preferences_pb") throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                val separator = PathNames.separator
                // The path is built from the absolute file, so it does not depend on the working
                // directory.
                val abs = file.getAbsoluteFile()
                return StoragePaths.of(abs)
            }

            25 -> return (payload as FlowSink).send(Unit)
            26 -> return (payload as ExpansionModel).currentValue()
            // Each call builds a new offset model over the given scroll position, starting at
            // 0.0f.
            27 -> return OffsetModel((payload as ScrollPosition), 0.0f)
            28 -> {
                val slot = payload as CheckoutModel
                return slot.state
            }

            else -> {
                // Clears the pending value first, then invalidates measurement, draw and semantics
                // so all three see the cleared state, and returns true.
                val viewModel = payload as OverlayNode
                viewModel.pending.value = null
                PlacementUtils.invalidateMeasurement(viewModel)
                PlacementUtils.invalidateDraw(viewModel)
                PlacementUtils.invalidateSemantics(viewModel)
                return true
            }
        }
    }
}
