/*
 * One function object stands in for many one-argument callbacks: the integer tag fixed at
 * construction chooses which body runs in invoke. The three captured values mean something
 * different in each body. The bodies cover several kinds of work: registering and disposing
 * effects and launchers, handling taps on annotated text, visiting drag-and-drop targets, building
 * lazy-list items, placing measured children, configuring graphics layers, driving scroll
 * animations and drawing a text field. No state is shared between tags; each body reads or mutates
 * only the objects it was given, so an instance always behaves the same way.
 */
package app.dispatch

import android.net.Uri
import android.view.DragEvent
import androidx.lifecycle.A0_2
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.H_2
import app.accounts.PickerViewModel
import app.alignment.CrossAlignment
import app.animation.ContentScope
import app.animation.EnterSpec
import app.animation.ExitSpec
import app.animation.VisibilityPhase
import app.backhandler.BackHandlerCallback
import app.backpress.BackPressDispatcher
import app.bankaccount.BankAccountLauncher
import app.bankflow.BankFlowCoordinator
import app.bankflow.BankFlowHost
import app.bankresult.BankDetails
import app.bankresult.BankResult
import app.broadcast.InstantDebitsBroadcast
import app.broadcast.BankAccountBroadcast
import app.input.EditProcessor
import app.bullets.BulletListContent
import app.callback.ResultCallbackWrapper
import androidx.compose.runtime.DisposableEffectScope
import app.checkout.ui.ObservableState
import app.collections.CollectionsUtil
import app.components.ActivityContract
import app.components.TextItemContent
import app.composable.ComposableContent
import app.config.SheetConfig
import app.consent.BulletSection
import app.consent.ClickEvent
import app.consent.ConsentSlots
import app.consent.ConsentViewModel
import app.consent.ScreenData
import app.context.EmptyContext
import app.dispatch3.NodeOwners
import app.dispatch3.TraversalResult
import app.dispatch3.TraversalResultSource
import app.dispatchers.TaskDispatcher
import app.draganddrop.DropTargetNode
import app.dragevent.DragEventHolder
import app.drawing.DrawStyles
import app.drawing.DrawingScope
import app.errors.UnmatchedStateException
import app.format.Messages
import app.formstate.FormScreenState
import app.forms.FormArguments
import app.geometry.InteractionEventOffset
import app.graphics.Colors
import app.graphics.DrawCanvas
import app.graphics.LayerScope
import app.graphics.Paths
import app.graphics.ShadowSpec
import app.graphics.TransformPivot
import app.images.IconLoader
import app.input.EditingValue
import app.input.InputSession
import app.input.PositionMapping
import app.jobs.CoroutineLauncher
import kotlinx.coroutines.Job
import app.launch.LaunchOwner
import app.layout.MeasurableItem
import app.layout.MeasuringScope
import app.layout.PlacedItem
import app.layout.Placer
import app.lazylayout.LazyItemProvider
import app.lazylayout.LazyListBuilder
import app.lazylayout.PositionSnapshot
import app.lazyscroll.ScrollToItemTask
import app.links.ClickableKind
import app.measure.MeasuredRun
import app.metadata.SheetMetadata
import app.modifiers.ChildLayoutData
import app.modifiers.OffsetModifierNode
import app.modifiers.OffsetNode
import app.modifiers.OffsetPxNode
import app.modifiers.PaddingValuesNode
import app.modifiers.PathRangeLambda
import androidx.navigation.NavBackStackEntry
import app.navigation.dialog.DialogEntryNavigator
import app.networking.LinkingViewModel
import app.overflow.OverflowMode
import app.panes.PaneState
import app.platform.PlatformDisposable
import app.platform.PlatformOwner
import app.platform.UrlOpener
import app.providers.ItemProviderSource
import app.ranges.ParagraphWalker
import app.ranges.RangePacker
import app.rowcolumn.RowColumnMeasurement
import app.scopes.TaskScope
import app.scroll.ScrollNode
import androidx.compose.foundation.gestures.ScrollScope
import app.sections.SectionContent
import app.sections.SlotContent
import app.selection.PaymentSelection
import app.sheet.state.FormViewState
import app.sheet.state.IndexedListLambda
import app.sheet.state.ResultCallbackAdapter
import app.snapshot.RequestSteps
import app.state.ObservableValue
import app.strings.MessageBuilders
import app.support.BuiltinPrincipals
import app.support.DropBounds
import app.support.Offsets
import app.support.Rects
import app.support.Sizes
import app.textfield.TextFieldStateHolder
import app.textfield.ValueChangeHandler
import app.textlayout.CapturedToken
import app.textlayout.InteractionEvent
import app.textlayout.ParagraphSet
import app.textlayout.SemanticsBuilder
import app.textlayout.TextRange
import app.textstyle.DecorationSpec
import app.textstyle.UnspecifiedForeground
import app.units.Direction
import app.units.PixelDensity
import app.units.PixelOffset
import app.viewmodel.LauncherDisposer
import app.viewmodel.LauncherHost
import app.viewmodel.PaymentSheetActionHandler
import app.viewmodel.PaymentSheetState
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import eligibility.Eligibility
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * One-argument lambda shared by many call sites; [callSiteTag] selects which body runs
 * and the three captured values are interpreted accordingly.
 */
class SwitchLambda2(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val callSiteTag: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every body casts the argument and the captured values with `as`, so pairing a tag with the
     * wrong captures fails with ClassCastException. Return values differ by tag: Unit, a boolean,
     * a disposal handle, a copied state or a traversal decision. Any tag not listed, 29 or above
     * included, falls to the else body.
     */
    override fun invoke(p1: Any?): Any? {
        when (callSiteTag) {
            // Tag 0 registers captured3 as the live entry for key captured2 in the StateStore and
            // returns a disposal handle built from the same entry, store and key.
            0 -> {
                p1 as DisposableEffectScope
                val holder = captured1 as StateStore
                // The duplicate check runs before anything is changed, so a repeated key throws
                // and leaves both the holders map and the saved states exactly as they were.
                if (holder.holders.containsKey(captured2)) {
                    val msg = "Key " + captured2 + " was used multiple times "
                    throw IllegalArgumentException(msg)
                }
                // Any saved state under the key is dropped before the live entry is stored.
                // Afterwards the key is present in holders but absent from savedStates.
                holder.savedStates.remove(captured2)
                val entry = captured3 as StoreEntry
                holder.holders[captured2] = entry
                return EffectDisposal(entry, holder, captured2, 0)
            }
            // Tag 1 builds and stores the bank-account launcher on the view model (captured1). It
            // registers with the registry of the launch owner in captured2; the `!!` throws
            // NullPointerException when that owner is null. captured3 is the host later handed to
            // the returned LauncherDisposer.
            1 -> {
                p1 as DisposableEffectScope
                val collectBankAccountLauncherFactory = (captured2 as LaunchOwner?)!!
                val viewModel = captured1 as PaymentSheetState
                val intentConfirmationInterceptor = viewModel.ipcBroadcast
                val instantDebits = intentConfirmationInterceptor.bridgeHost
                val launcherKey = intentConfirmationInterceptor.launcherKey
                val launcher: BankAccountLauncher
                // The bridgeHost flag chooses the flow. When it is true, results are routed to
                // handleInstantDebitsResult. Otherwise they go to handleCollectBankAccountResult.
                // Each route wraps a reference to that view-model method as the result callback.
                if (instantDebits) {
                    val callback = PaymentSheetActionHandler(
                        1,
                        viewModel,
                        PaymentSheetState::class.java,
                        "handleInstantDebitsResult",
                        "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V",
                        0,
                        4,
                    )
                    // The two branches register under different registry keys, so the
                    // instant-debits launcher and the general launcher never collide in the
                    // registry.
                    val attachGuard =
                        collectBankAccountLauncherFactory.obtainRegistry().register(
                            "CollectBankAccountForInstantDebitsLauncher",
                            ActivityContract(
                                11,
                            ),
                            ResultCallbackWrapper(
                                5, callback,
                            ),
                        )
                    launcher = InstantDebitsBroadcast(
                        attachGuard,
                        24,
                        launcherKey,
                    )
                } else {
                    val callback = PaymentSheetActionHandler(
                        1,
                        viewModel,
                        PaymentSheetState::class.java,
                        "handleCollectBankAccountResult",
                        "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V",
                        0,
                        5,
                    )
                    val attachHost =
                        collectBankAccountLauncherFactory.obtainRegistry().register(
                            "CollectBankAccountLauncher",
                            ActivityContract(
                                11,
                            ),
                            ResultCallbackAdapter(
                                2, callback,
                            ),
                        )
                    launcher = BankAccountBroadcast(
                        attachHost,
                        launcherKey,
                    )
                }
                // The launcher is stored on the view model before returning, and the returned
                // LauncherDisposer is given that same view model.
                viewModel.combineExpansions = launcher
                return LauncherDisposer(captured3 as LauncherHost, 0, viewModel)
            }
            // Tag 2 handles a tap on text with clickable annotations. The packed pointer offset is
            // turned into a character offset using the current layout read from captured2. When no
            // layout exists yet, the tap is ignored.
            2 -> {
                val offset = (p1 as InteractionEventOffset).packedValue
                val event = (captured2 as ObservableState<*>).value as InteractionEvent?
                if (event != null) {
                    val annotated = captured1 as SemanticsBuilder
                    // The annotation query uses the zero-length range [key, key]. For example, a
                    // tap that maps to character 7 asks for "clickable" annotations covering
                    // offset 7, and only the first one found is used.
                    val key =
                        event.offsetForPosition(offset)
                    val clickableKind = ClickableKind.CLICKABLE
                    val clickable =
                        CollectionsUtil.firstOrNull(
                            annotated.stringAnnotations(
                                key,
                                key,
                                "clickable",
                            ),
                        ) as CapturedToken?
                    if (clickable != null) {
                        (captured3 as (Any?) -> Any?).invoke(clickable.item)
                    }
                }
                return Unit
            }
            // Tag 3 adds the back-stack entry to the captured list as soon as the effect starts.
            // It then returns a disposal handle holding the navigator, the entry and the same
            // list.
            3 -> {
                p1 as DisposableEffectScope
                val entry = captured2 as NavBackStackEntry
                val visibleEntries = captured1 as RequestSteps
                visibleEntries.add(entry)
                return EffectDisposal(captured3 as DialogEntryNavigator, entry, visibleEntries, 1)
            }
            // Tag 4 visits drop-target nodes when a drag begins. Each node that accepts the event
            // is added to the dispatcher's interestedNodes, and the BooleanRef collects whether
            // any node accepted. It always returns true, so every node is visited.
            4 -> {
                val node = p1 as DropTargetNode
                val anyAccepted = captured1 as Ref.BooleanRef
                val found = anyAccepted.element
                val contains = node.acceptsEvent(captured2 as DragEventHolder)
                if (contains) {
                    // The owner is resolved from the captured root node rather than the visited
                    // node, so all interested nodes end up in the one dispatcher that owns the
                    // root.
                    val owner = NodeOwners.requireOwner(captured3 as DropTargetNode) as PlatformOwner
                    owner.dragAndDropManager.interestedNodes.add(node)
                }
                // This is a running OR of the results. For example, visits that reject, accept and
                // then reject leave the ref at false, then true, then still true.
                anyAccepted.element = found || contains
                return true
            }
            // Tag 5 searches for the drop target under the pointer. A node qualifies only when it
            // is a DropTargetNode, it was marked interested during tag 4's pass, and its bounds
            // contain the drag event's x and y.
            5 -> {
                val source = p1 as TraversalResultSource
                if (source is DropTargetNode) {
                    val owner = NodeOwners.requireOwner(captured2 as DropTargetNode) as PlatformOwner
                    if (owner.dragAndDropManager.interestedNodes.contains(source)) {
                        val dragEvent = (captured3 as DragEventHolder).event as DragEvent
                        // The first node that qualifies is written to captured1 and the traversal
                        // stops. Nodes that do not qualify let the traversal continue.
                        if (DropBounds.contains(source, Offsets.of(dragEvent.x, dragEvent.y))) {
                            (captured1 as Ref.ObjectRef<Any?>).element = source
                            return TraversalResult.CancelTraversal
                        }
                    }
                }
                return TraversalResult.ContinueTraversal
            }
            // Tag 6 returns a copy of the form state with the captured list, selection and
            // eligibility. Three boolean fields are set to false and three fields to null, through
            // copyDefault's defaulting variant.
            6 -> {
                val model = p1 as FormViewState
                return FormViewState.copyDefault(
                    model, captured1 as List<*>, captured2 as PaymentSelection, false,
                    false, false, null, null, null, captured3 as Eligibility, 16377,
                )
            }
            // Tag 7 resolves the input string against the captured form arguments, metadata and
            // config. It wraps the result in a FormScreenState with the flag false.
            7 -> {
                val input = p1 as String
                val eligibility =
                    BuiltinPrincipals.resolve(
                        input,
                        captured1 as FormArguments,
                        captured2 as SheetMetadata,
                        captured3 as SheetConfig,
                    )
                return FormScreenState(eligibility, false)
            }
            // Tag 8 completes the bank flow using details read from the return Uri. captured2
            // becomes the first field of BankDetails, and the result carries no further data.
            8 -> {
                val stateFlow = p1 as BankFlowHost
                val uri =
                    captured3 as Uri
                // Uri.getQueryParameter returns null when a parameter is absent, so a missing
                // last4 or bank_name becomes a null field rather than an error. For example, a
                // query of last4=6789 yields "6789".
                val lastFour = uri.getQueryParameter("last4")
                val bankName = uri.getQueryParameter("bank_name")
                val paymentMethodDetails =
                    BankDetails(
                        captured2 as String,
                        lastFour,
                        bankName,
                    )
                val metadata =
                    BankResult(paymentMethodDetails, null, null)
                BankFlowCoordinator.completeDefault(
                    captured1 as BankFlowCoordinator,
                    stateFlow, metadata, false, 12,
                )
                return Unit
            }
            // Tag 9 fills the consent screen's lazy list. An icon item and a header item are
            // always added first. Then there is one row per bullet, or the empty slot content when
            // the bullet section in captured2 is null.
            9 -> {
                val screen = p1 as LazyListBuilder
                val parent = captured1 as ScreenData
                // The pane is read once, when the list is built, and is captured by the icon
                // item's content.
                val pane = parent.paneSource.current() as PaneState
                LazyListBuilder.itemDefault(
                    screen, "icon", ComposableContent(SectionContent(4, pane), true, -2135426354), 2,
                )
                val bulletItems = captured2 as BulletSection?
                LazyListBuilder.itemDefault(
                    screen, "header", ComposableContent(SectionContent(5, bulletItems), true, -174756233), 2,
                )
                if (bulletItems != null) {
                    val items = bulletItems.items
                    val count = items.size
                    // The key and content-type lambdas both index into the same items list, so row
                    // i takes its key and type from bullet i.
                    val key = IndexedListLambda(4, items)
                    val contentType = IndexedListLambda(5, items)
                    val iconLoader = captured3 as IconLoader
                    val selectedIds = parent.selectedIds
                    // The bullet rows share the parent's selectedIds and the captured IconLoader.
                    val pageInitializer = BulletListContent(items, selectedIds, iconLoader, 2)
                    screen.items(count, key, contentType, ComposableContent(pageInitializer, true, -632812321))
                } else {
                    LazyListBuilder.contentDefault(screen, ConsentSlots.emptyContent)
                }
                return Unit
            }
            // Tag 10 ignores the clicked string itself. It reports a ClickEvent built from the
            // captured event name and date with kind 0 to the ConsentViewModel. Tags 12 and 25
            // follow the same pattern with kinds 1 and 2.
            10 -> {
                p1 as String
                val date = captured3 as Date
                val eventName =
                    captured2 as String
                val payload = ClickEvent(eventName, date, 0)
                val deferredReporter: Pane = ConsentViewModel.PANE
                (captured1 as ConsentViewModel).handleClick(payload)
                return Unit
            }
            // Tag 11 adds three unkeyed items in a fixed order: the captured slot content, then
            // the subtitle text, then the action label text.
            11 -> {
                val scope = p1 as LazyListBuilder
                val channel =
                    captured1 as ComposableContent
                LazyListBuilder.itemDefault(
                    scope, null, ComposableContent(SlotContent(channel, 3), true, 1491472909), 3,
                )
                val subtitle =
                    captured2 as String
                LazyListBuilder.itemDefault(
                    scope, null, ComposableContent(TextItemContent(subtitle, 4), true, 1547456032), 3,
                )
                val actionLabel =
                    captured3 as String
                LazyListBuilder.itemDefault(
                    scope, null, ComposableContent(TextItemContent(actionLabel, 5), true, 260799369), 3,
                )
                return Unit
            }
            12 -> {
                p1 as String
                val date = captured3 as Date
                val eventName =
                    captured2 as String
                // The payload differs from tag 10's only in its kind value, 1, and in the
                // receiving PickerViewModel.
                val payload = ClickEvent(eventName, date, 1)
                (captured1 as PickerViewModel).handleClick(payload)
                return Unit
            }
            // Tag 13 does no work when the effect starts. It only returns a disposal handle built
            // from the captured list, value and content scope.
            13 -> {
                p1 as DisposableEffectScope
                return EffectDisposal(
                    captured1 as RequestSteps, captured2,
                    captured3 as ContentScope,
                )
            }
            // Tag 14 configures a graphics layer from optional animated values. When a value is
            // absent, the layer gets the identity setting: alpha 1, scale 1 and a centred
            // transform origin.
            14 -> {
                val layerScope = p1 as LayerScope
                val alpha = captured1 as ObservableValue<*>?
                layerScope.setAlpha(
                    if (alpha != null) (alpha.getValue() as Number).toFloat() else 1.0f,
                )
                val scaleX = captured2 as ObservableValue<*>?
                layerScope.setScaleX(
                    if (scaleX != null) (scaleX.getValue() as Number).toFloat() else 1.0f,
                )
                // The scaleX value is read again for the Y axis, so both axes always scale by the
                // same factor.
                layerScope.setScaleY(
                    if (scaleX != null) (scaleX.getValue() as Number).toFloat() else 1.0f,
                )
                // captured3 supplies the transform origin as a packed pivot. When it is null, the
                // origin is TransformPivot.CENTER.
                val shadowBrush = captured3 as ObservableValue<*>?
                layerScope.setTransformOrigin(
                    if (shadowBrush != null) (shadowBrush.getValue() as TransformPivot).packedValue else TransformPivot.CENTER,
                )
                return Unit
            }
            // Tag 15 maps a visibility phase to a transform origin. Phase 0 prefers the enter
            // spec's scale origin, phase 2 prefers the exit spec's, and phase 1 uses the captured
            // pivot. Any other ordinal throws UnmatchedStateException.
            15 -> {
                val ordinal = (p1 as VisibilityPhase).ordinal
                val enterSpec = captured2 as EnterSpec
                val exitSpec = captured3 as ExitSpec
                // Entering prefers the enter transition's pivot, exiting prefers the exit transition's.
                val origin: TransformPivot? = when (ordinal) {
                    0 -> {
                        val enterScale = enterSpec.data.scale
                        if (enterScale != null) {
                            TransformPivot(enterScale.origin)
                        } else {
                            exitSpec.data.scale?.let { TransformPivot(it.origin) }
                        }
                    }
                    1 -> {
                        captured1 as TransformPivot?
                    }
                    2 -> {
                        val exitScale = exitSpec.data.scale
                        if (exitScale != null) {
                            TransformPivot(exitScale.origin)
                        } else {
                            enterSpec.data.scale?.let { TransformPivot(it.origin) }
                        }
                    }
                    else -> throw UnmatchedStateException()
                }
                // When no pivot is found, the center is used. For example, phase 2 with no scale
                // in either spec gives origin null, and the result is TransformPivot(CENTER).
                return TransformPivot(origin?.packedValue ?: TransformPivot.CENTER)
            }
            // Tag 16 receives a Throwable but never reads it. It asks the captured dispatcher
            // whether dispatch is needed for the empty context.
            16 -> {
                p1 as Throwable
                val context = EmptyContext.INSTANCE
                val container = captured1 as TaskDispatcher
                val dispatchNeeded = container.isDispatchNeeded(context)
                val observer = captured3 as LifecycleObserver
                val lifecycle = captured2 as H_2
                // When dispatch is needed, the lifecycle and observer are wrapped in A0_2 and
                // posted to the dispatcher. Otherwise lifecycle.f(observer) is called immediately
                // on the calling thread.
                if (dispatchNeeded) {
                    container.dispatch(
                        context,
                        A0_2(lifecycle, observer, 0),
                    )
                } else {
                    lifecycle.f(observer)
                }
                return Unit
            }
            // Tag 17 runs one step of a scroll animation. The requested delta is turned into
            // scroll space: it is multiplied by +1 when the node scrolls forward and -1 otherwise.
            // The consumed amount is converted back the same way before comparing.
            17 -> {
                val requested =
                    (p1 as Number).toFloat()
                val direction =
                    if ((captured1 as ScrollNode).forward) 1f else -1f
                val scrollAmount =
                    direction * requested
                val result =
                    (captured2 as ScrollScope).scrollBy(scrollAmount)
                val consumed = result * direction
                // For example, with forward false and a request of 30, scrollBy(-30) is called. If
                // it returns -20, consumed is 20, which is less than 30, so the animation is
                // cancelled with the message "(20.0 < 30.0)".
                if (abs(consumed) < abs(requested)) {
                    val message =
                        "Scroll animation cancelled because scroll was not consumed (" +
                            consumed + " < " + requested + ")"
                    (captured3 as Job).cancel(
                        CoroutineLauncher.cancellationException(
                            message,
                            null,
                        ),
                    )
                }
                return Unit
            }
            // Tag 18 registers the back callback with the dispatcher under the owner in captured2.
            // It returns a PlatformDisposable built around that same callback.
            18 -> {
                p1 as DisposableEffectScope
                val callback = captured3 as BackHandlerCallback
                (captured1 as BackPressDispatcher).addCallback(
                    captured2 as LifecycleOwner,
                    callback,
                )
                return PlatformDisposable(2, callback)
            }
            // Tag 19 mirrors tag 2 but looks up URL annotations at the tapped offset. Only the
            // first annotation is considered, and it opens only when its tag is exactly "URL". The
            // annotation's item string is passed to the opener.
            19 -> {
                val offset = (p1 as InteractionEventOffset).packedValue
                val event = (captured1 as ObservableState<*>).value as InteractionEvent?
                if (event != null) {
                    val key =
                        event.offsetForPosition(offset)
                    val clickable =
                        CollectionsUtil.firstOrNull(
                            (captured2 as SemanticsBuilder).urlAnnotations(
                                key,
                                key,
                            ),
                        ) as CapturedToken?
                    if (clickable != null && clickable.tag == "URL") {
                        val url = clickable.item as String
                        (captured3 as UrlOpener).openUri(url)
                    }
                }
                return Unit
            }
            // Tag 20 places the measured child at the node's x and y offsets, each rounded to
            // pixels by the measuring scope.
            20 -> {
                val scope = p1 as Placer
                val source = captured1 as OffsetNode
                val rtlAware = source.rtlAware
                val density: PixelDensity = captured3 as MeasuringScope
                val placeable = captured2 as PlacedItem
                // When rtlAware is true, the relative placement call is used. Otherwise the child
                // is placed at absolute coordinates.
                if (rtlAware) {
                    Placer.placeRelative(
                        scope, placeable, density.roundToPx(source.x),
                        density.roundToPx(source.y),
                    )
                } else {
                    Placer.place(
                        scope, placeable, density.roundToPx(source.x),
                        density.roundToPx(source.y),
                    )
                }
                return Unit
            }
            21 -> {
                val scope = p1 as Placer
                val source = captured1 as OffsetPxNode
                // The offset lambda is evaluated on every placement pass with the measuring scope,
                // so its result can change between passes without remeasuring.
                val offset = (source.offset.invoke(captured2 as MeasuringScope) as PixelOffset).packedValue
                val rtlAware = source.rtlAware
                val component = captured3 as PlacedItem
                // High 32 bits hold x, low 32 bits hold y.
                if (rtlAware) {
                    // For example, a packed value of 0x0000000A_00000014 places the child at x 10
                    // and y 20. Because the low half is converted with toInt, a low word of
                    // 0xFFFFFFFB becomes y -5.
                    Placer.placeRelativeOffset(
                        scope, component, (offset shr 32).toInt(),
                        (offset and 4294967295L).toInt(),
                    )
                } else {
                    Placer.placeWithLayerDefault(
                        scope, component, (offset shr 32).toInt(), (4294967295L and offset).toInt(), null,
                        12,
                    )
                }
                return Unit
            }
            // Tag 22 has the same logic as tag 20, applied to an OffsetModifierNode: the offsets
            // are rounded to pixels, then placed relatively or absolutely according to rtlAware.
            22 -> {
                val scope = p1 as Placer
                val node =
                    captured1 as OffsetModifierNode
                val rtlAware = node.rtlAware
                val density: PixelDensity = captured3 as MeasuringScope
                val placeable = captured2 as PlacedItem
                if (rtlAware) {
                    Placer.placeRelative(
                        scope, placeable, density.roundToPx(node.x),
                        density.roundToPx(node.y),
                    )
                } else {
                    Placer.place(
                        scope, placeable, density.roundToPx(node.x),
                        density.roundToPx(node.y),
                    )
                }
                return Unit
            }
            // Tag 23 places the child in captured1 at the padding's left inset and top inset. The
            // left inset is resolved for the scope's current layout direction, and both insets are
            // rounded to pixels.
            23 -> {
                val scope = p1 as Placer
                val source = captured3 as PaddingValuesNode
                val padding = source.paddingValues
                val measureScope = captured2 as MeasuringScope
                val x =
                    measureScope.roundToPx(
                        padding.leftPadding(
                            measureScope.layoutDirection,
                        ),
                    )
                val component =
                    measureScope.roundToPx(
                        source.paddingValues.topPadding(),
                    )
                Placer.place(scope, captured1 as PlacedItem, x, component)
                return Unit
            }
            // Tag 24 places each measured child of a row or column along the cross axis. The loop
            // runs for the run's count, and every placeable below that index is asserted non-null.
            24 -> {
                val scope = p1 as Placer
                val layoutDirection =
                    (captured3 as MeasuringScope).layoutDirection
                val source = captured1 as RowColumnMeasurement
                val containingBox =
                    captured2 as MeasuredRun
                var i = 0
                while (i < containingBox.count) {
                    val placeable: PlacedItem = (source.placeables as Array<PlacedItem?>)[i]!!
                    val next =
                        (source.measurables as List<MeasurableItem>)[i].parentData()
                    val childData = next as? ChildLayoutData
                    // A child's own cross-axis alignment from its parent data wins. Without
                    // ChildLayoutData, the measurement's default alignment applies.
                    val alignment: CrossAlignment =
                        childData?.crossAxisAlignment ?: source.defaultAlignment as CrossAlignment
                    val totalWidth = if (source.orientation == 1) {
                        placeable.height
                    } else {
                        placeable.width
                    }
                    // The alignment receives the leftover cross-axis space. For example, a
                    // cross-axis size of 100 with a child extent of 40 passes 60. Orientation 1
                    // always aligns left-to-right, while the other orientation uses the scope's
                    // layout direction.
                    val x =
                        alignment.align(
                            containingBox.crossAxisSize - totalWidth,
                            if (source.orientation == 1) Direction.Ltr else layoutDirection,
                        )
                    val mainAxisPositions =
                        containingBox.mainAxisPositions as IntArray
                    // When orientation is 1, the precomputed main-axis position becomes the first
                    // coordinate and the aligned offset the second. The other orientation swaps
                    // them.
                    if (source.orientation == 1) {
                        Placer.place(scope, placeable, mainAxisPositions[i], x)
                    } else {
                        Placer.place(scope, placeable, x, mainAxisPositions[i])
                    }
                    ++i
                }
                return Unit
            }
            25 -> {
                p1 as String
                val date = captured3 as Date
                val eventName =
                    captured2 as String
                // This is the same shape as tags 10 and 12, with kind 2 sent to the
                // LinkingViewModel.
                val payload = ClickEvent(eventName, date, 2)
                val deferredReporter: Pane = LinkingViewModel.PANE
                (captured1 as LinkingViewModel)
                    .handleClick(payload)
                return Unit
            }
            // Tag 26 is a scroll-to-index action. It accepts only indexes in [0, itemCount). For
            // example, index 5 with 5 items throws an IllegalArgumentException whose message ends
            // with the item count 5 and a closing parenthesis.
            26 -> {
                val sourceIndex = (p1 as Number).toInt()
                val container =
                    (captured1 as ItemProviderSource).invoke() as LazyItemProvider
                if (sourceIndex < 0 || sourceIndex >= container.getItemCount()) {
                    val error = Messages.indexMessage(
                        sourceIndex,
                        "Can't scroll to index ", ", it is out of bounds [0, ",
                    ).append(
                        container.getItemCount(),
                    ).append(')').toString()
                    throw IllegalArgumentException(error)
                }
                val positionSnapshot = captured3 as PositionSnapshot
                val request =
                    ScrollToItemTask(positionSnapshot, sourceIndex, null)
                // The scroll runs as a task launched in the captured scope. The function returns
                // true right after launching, without waiting for the scroll to finish.
                CoroutineLauncher.launchDefault(
                    captured2 as TaskScope, null, null, request, 3,
                )
                return true
            }
            // Tag 27 receives a new editing value. It always stores the full value, then stores
            // the text on its own. The captured callback runs only when the text changed.
            27 -> {
                val event = p1 as EditingValue
                (captured2 as ObservableState<Any?>).value = event
                val textState = captured3 as ObservableState<Any?>
                // The comparison is made before overwriting, so a change to only the selection is
                // not reported. For example, holding "ab" and receiving "ab" with a moved cursor
                // gives existed true and no callback.
                val existed =
                    (textState.value as String?) == event.annotatedText.text
                val tagSet =
                    event.annotatedText
                textState.value = tagSet.text
                if (!existed) {
                    (captured1 as (Any?) -> Any?).invoke(tagSet.text)
                }
                return Unit
            }
            // Tag 28 draws the text field: a selection highlight first, then the text, clipped
            // when the layout overflows. Nothing is drawn until a layout result exists.
            28 -> {
                val drawScope = p1 as DrawingScope
                val fieldState = captured1 as TextFieldStateHolder
                val layoutResult = fieldState.layoutResult()
                if (layoutResult != null) {
                    val canvas =
                        drawScope.drawContext().canvas()
                    val start =
                        (captured2 as EditingValue).selection
                    // A collapsed selection, meaning a bare cursor, draws no highlight.
                    val collapsed = TextRange.isCollapsed(start)
                    val cache = layoutResult.value
                    val paragraphs = cache.paragraphs
                    if (!collapsed) {
                        val offset = TextRange.min(start)
                        val offsetMapping =
                            captured3 as PositionMapping
                        // Both ends of the selection are mapped from original offsets into the
                        // displayed text, so the highlight lines up with the transformed
                        // characters.
                        val mapFrom = offsetMapping.toTransformed(offset)
                        val mapTo =
                            offsetMapping.toTransformed(TextRange.max(start))
                        if (mapFrom != mapTo) {
                            val annotatedString =
                                (
                                    paragraphs.intrinsics.annotatedString as SemanticsBuilder
                                )
                            val textLength =
                                annotatedString.text.length
                            // The mapped range must satisfy 0 <= start <= end <= text length.
                            // Otherwise an IllegalArgumentException is thrown before any path is
                            // built.
                            if (mapFrom < 0 || mapFrom > mapTo || mapTo > textLength) {
                                val error = MessageBuilders.rangeMessage(
                                    "Start(",
                                    ") or End(",
                                    mapFrom,
                                    mapTo,
                                    ") is out of range [0..",
                                ).append(
                                    annotatedString.text.length,
                                ).append("), or start > end!").toString()
                                throw IllegalArgumentException(error)
                            }
                            val path = if (mapFrom == mapTo) {
                                Paths.create()
                            } else {
                                Paths.create().also {
                                    // The paragraphs overlapping the packed range are visited, and
                                    // PathRangeLambda adds each one's selection geometry to the
                                    // same path.
                                    ParagraphWalker.forEachInRange(
                                        paragraphs.paragraphInfoList,
                                        RangePacker.pack(mapFrom, mapTo),
                                        PathRangeLambda(it, mapFrom, mapTo, 2),
                                    )
                                }
                            }
                            canvas.drawPath(path, fieldState.selectionPaint)
                        }
                    }
                    // The size is packed with the width in the high 32 bits and the height in the
                    // low 32 bits. For example, a width of 200 against a layout width of 250 sets
                    // the clip condition.
                    val size = cache.size
                    val width = (size shr 32).toInt()
                    val layoutWidth = paragraphs.width
                    // Clip when the text overflows the layout bounds, unless overflow is visible.
                    val overflows = if (width < layoutWidth ||
                        paragraphs.didExceedMaxLines ||
                        (size and 4294967295L).toInt() <
                        paragraphs.height
                    ) {
                        true
                    } else {
                        false
                    }
                    val layoutInput =
                        cache.input
                    val clip = if (overflows &&
                        !OverflowMode.matches(
                            layoutInput.overflow,
                            3,
                        )
                    ) {
                        true
                    } else {
                        false
                    }
                    if (clip) {
                        val clipRect = Rects.fromOffsetAndSize(
                            InteractionEventOffset.ZERO,
                            Sizes.of(
                                (size shr 32).toInt(),
                                (4294967295L and size).toInt(),
                            ),
                        )
                        // The canvas is saved before clipping and restored in the finally block,
                        // so an exception while painting still leaves the canvas state balanced.
                        canvas.save()
                        DrawCanvas.clipRectDefault(canvas, clipRect)
                    }
                    val spanStyle =
                        layoutInput.style.spanStyle
                    val decoration =
                        spanStyle.textDecoration
                    val foreground =
                        spanStyle.foreground
                    // An unset decoration, shadow or draw style falls back to NONE, NONE and FILL
                    // respectively before painting.
                    val decorationSpec = decoration ?: DecorationSpec.NONE
                    val shadow = spanStyle.shadow
                    val shadowSpec = shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle
                    val drawStyleOrFill =
                        drawStyle ?: DrawStyles.FILL
                    try {
                        val brush =
                            foreground.brush()
                        // A foreground that supplies a brush is painted with that brush and its
                        // alpha. The alpha is 1 when the foreground is unspecified. Otherwise a
                        // solid colour is used, which is UNSPECIFIED for an unspecified
                        // foreground.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== UnspecifiedForeground.INSTANCE) {
                                    foreground.alpha()
                                } else {
                                    1.0f
                                },
                                shadowSpec,
                                decorationSpec,
                                drawStyleOrFill,
                            )
                        } else {
                            ParagraphSet.paintWithColor(
                                paragraphs,
                                canvas,
                                if (foreground !== UnspecifiedForeground.INSTANCE) {
                                    foreground.color()
                                } else {
                                    Colors.UNSPECIFIED
                                },
                                shadowSpec,
                                decorationSpec,
                                drawStyleOrFill,
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            else -> {
                // The fallback body applies the received list of edit commands through captured1
                // to get the new value. It pushes that value to the current input session when one
                // exists, and only then reports it to the change handler. A null session is
                // skipped.
                val list = p1 as List<*>
                val continuation =
                    (
                        captured3 as Ref.ObjectRef<*>
                    ).element as InputSession?
                val item = (captured1 as EditProcessor).applyCommands(list)
                continuation?.update(null, item)
                (captured2 as ValueChangeHandler).invoke(item)
                return Unit
            }
        }
    }
}
