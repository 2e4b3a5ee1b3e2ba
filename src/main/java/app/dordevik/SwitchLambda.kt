/*
 * Runs one of many unrelated single-argument callbacks, chosen by the branch number, using the
 * target and payload captured at construction and the argument passed to invoke. Each branch casts
 * target, payload and argument to the types it expects, so a mismatched combination fails with a
 * ClassCastException on its first call. The branches set up navigation options, run disposable
 * effects that register a listener and return a DisposeHandle for later disposal, and place a
 * Placeable. Others build sheet configurations, derive new AuthSheetState copies, handle touches
 * and activity results, update account selection and fill a lazy list. Any branch number outside 0
 * to 27 falls to the last branch, which removes a controller from a registry.
 */
package app.dordevik

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.accounts.AccountsPayload
import app.accounts.AccountsState
import app.accounts.AccountsViewModel
import app.accounts.SelectionReducer
import app.accounts.SelectionUpdateJob
import app.activity.HostActivity
import app.addresselement.compose.ComposeListener
import app.animation.AnimatedZIndexNode
import app.animation.ContentScope as ContentTransitionScope
import app.animation.SizeTransformHolder
import app.animation.SizeTransformSpec
import app.animation.core.FiniteSpec
import app.animation.core.TransitionSegment
import app.animation.core.spring
import app.auth.AuthSheetState
import app.auth.AuthStatus
import app.auth.FinishEffect
import app.auth.NativeFlowEffect
import app.auth.OpenUrlEffect
import app.checkout.ui.CheckoutContentLambda
import app.checkout.ui.CheckoutEffect
import app.checkout.ui.CheckoutStateHolder
import lambdas.ComposableLambda as ComposableBlock
import app.selmenix.b0_2
import app.selmenix.SelmeNixMapper
import app.data.AccountItem
import app.data.DeeplinkRedirect
import app.data.ListState
import app.data.ResultHolder
import app.delegate.ActivityDelegate
import app.dispatch.DispatchingLambda
import paymentmodel.LastError
import app.events.EventSink
import app.flow.FlowConfiguration
import app.graphics.BlockLayerNode
import app.graphics.LayerProperties
import app.input.TouchInteropFilter
import app.lazylayout.LazyListBuilder as LazyListContent
import app.list.ListHeaderLambda
import app.logger.Logger
import app.login.LoginHost
import app.login.codes.RequestCodeOffset
import app.modifier.ZIndexNode
import app.navigation.events.BackStackCurrent
import app.navigation.events.NamedRoute
import app.navigation.events.NavigateAction
import app.observer.LifecycleObserverAdapter
import app.observer.ObserverHolder
import app.platform.ComponentCallbacksListener
import app.platform.ListenerRegistry
import app.platform.SheetController
import app.sheet.config.SheetArgs
import app.sheet.config.SheetConfig
import app.sheet.config.SheetEnvironment
import app.sheet.config.SheetRequest
import app.sheet.mode.SheetLevel
import app.sheet.mode.SheetMode
import app.sheet.state.ItemKeyFunction
import app.sheet.state.SheetEmpty
import app.sheet.state.SheetKey
import app.sheet.state.SheetLoaded
import app.sheet.state.SheetState
import app.support.SupportActions
import app.textactions.TextActionDispatcher
import app.textcontext.TextActionContext
import app.textoptions.TextActionOptions
import app.touch.TouchDispatchState
import app.ui.compose.ItemClick
import app.ui.compose.ItemModel
import app.ui.compose.UiEvent
import app.ui.compose.UiState
import app.ui.event.UserAction
import app.unit.PackedSize
import app.viewmodel.DisposeHandle
import app.viewtree.GlobalLayoutListener
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * branch is fixed for each instance, so one instance always runs the same behaviour, and the arity
 * of 1 given to Lambda matches the single invoke parameter.
 */
class SwitchLambda(val target: Any?, val branch: Int, val payload: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (this.branch) {
            0 -> {
                // Copies the NavigateAction's singleTop flag into the options, then sets up a
                // pop-up target only when popUpTo is present.
                val navigateAction = (target as NavigateAction)
                val navOptions = (value as NavOptionsBuilder)
                navOptions.launchSingleTop = navigateAction.singleTop
                val popUpTo = navigateAction.popUpTo

                if (popUpTo != null) {
                    // BackStackCurrent resolves to the payload, which NavigateSuspendLambda fills
                    // with the route current before navigating, while NamedRoute carries its own
                    // route; a null route skips popping altogether.
                    val route = when (popUpTo) {
                        is BackStackCurrent -> payload as String?
                        is NamedRoute -> popUpTo.route
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (route != null) {
                        val action = DispatchingLambda(2, popUpTo)
                        // A blank route such as "  " throws before any pop-up field is written.
                        if (route.isBlank()) {
                            throw IllegalArgumentException("Cannot pop up to an empty route")
                        }
                        // The route becomes the only pop target; inclusive is whatever the
                        // DispatchingLambda sets on the PopUpToBuilder.
                        navOptions.popUpTo(route, action as PopUpToBuilder.() -> Unit)
                    }
                }
                return Unit
            }
            1 -> {
                // Registers a ComposeListener built around the MutableState with the controller
                // and returns a DisposeHandle, tagged 1, that holds the controller and listener
                // for disposal.
                value as DisposableEffectScope
                val observable = (payload as MutableState<*>)
                val listener = ComposeListener(observable)
                val navController = (target as NavController)
                // When the back stack already has entries, the listener fires at once with the top
                // destination, so the state is current before any later navigation. On an empty
                // back stack it waits for the first change.
                navController.addOnDestinationChangedListener(listener)
                return DisposeHandle(navController, 1, listener)
            }
            2 -> {
                // Turns off the enter and exit animations. For a NavGraph destination, it also
                // pops to the root graph's start destination.
                val navOptions = (value as NavOptionsBuilder)
                navOptions.anim { enter = 0; exit = 0 }
                val destination = (target as NavDestination)

                if (destination is NavGraph) {
                    val controller = (payload as NavController)
                    // Pop up to the start destination only when no destination of this graph's hierarchy is the current parent
                    if (b0_2.d(destination).none { it == controller.currentDestination?.parent }) {
                        // checkNotNull throws IllegalStateException when no graph has been set on
                        // the controller.
                        val graph = checkNotNull(controller.graph) { "You must call setGraph() before calling getGraph()" }

                        // inclusive false keeps the start destination on the stack, and saveState
                        // true keeps the state of the entries popped above it.
                        navOptions.popUpTo(graph.findStartDestination().id) { inclusive = false; saveState = true }
                    }
                }
                return Unit
            }
            3 -> {
                val scope = value as Placeable.PlacementScope
                // Places the content at the origin with the node's zIndex, so only the draw order
                // changes, not the position.
                val zIndex = (payload as ZIndexNode).zIndex
                val placeable = target as Placeable
                with(scope) { placeable.place(0, 0, zIndex) }
                return Unit
            }
            4 -> {
                (value as DisposableEffectScope)
                val navController = target as NavController
                val owner = payload as LifecycleOwner
                // Moves the controller's lifecycle observer from its previous owner to the new
                // one. When the owner is unchanged nothing is re-registered, which prevents a
                // duplicate observer.
                navController.setLifecycleOwner(owner)
                return CheckoutStateHolder()
            }
            5 -> {
                (value as DisposableEffectScope)
                // Nothing is registered here; the state and effect are only wrapped in a
                // DisposeHandle tagged 3.
                return DisposeHandle(target as State<*>, 3, payload as CheckoutEffect)
            }
            6 -> {
                (value as DisposableEffectScope)
                val view = target as View
                // The layout listener is tied to the MutableState, and the returned DisposeHandle,
                // tagged 4, keeps the view and listener so the listener can be detached.
                val listener = GlobalLayoutListener(
                    view,
                    payload as MutableState<*>
                )
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return DisposeHandle(view, 4, listener)
            }
            7 -> {
                (value as DisposableEffectScope)
                // The adapter is added to the owner's lifecycle, and the handle, tagged 5, keeps
                // both for removal.
                val adapter = LifecycleObserverAdapter(target as ObserverHolder)
                val owner = payload as LifecycleOwner
                owner.lifecycle.addObserver(adapter)
                return DisposeHandle(owner, 5, adapter)
            }
            8 -> {
                // The string argument is only type-checked. The result is the LastError whose id
                // equals the SheetKey's id, or null for an empty sheet or when nothing matches.
                value as String
                val state = target as SheetState
                val items = when (state) {
                    is SheetEmpty -> null
                    is SheetLoaded -> state.items
                    else -> throw NoWhenBranchMatchedException()
                }
                return items?.firstOrNull { (it as LastError).id == (payload as SheetKey).id() } as LastError?
            }
            9 -> {
                (value as SheetEnvironment)
                // The config gets the application from the delegate's activity. The
                // SheetEnvironment argument is only cast, because the environment comes from args.
                val application = (target as ActivityDelegate).requireActivity().application
                val args = payload as SheetArgs
                val environment = args.environment
                val sheetMode = SelmeNixMapper.sheetModeForArgs(args.configuration)
                val primaryEnabled = args.primaryEnabled
                val secondaryEnabled = args.secondaryEnabled
                return SheetConfig(application, environment, sheetMode, primaryEnabled, secondaryEnabled)
            }
            10 -> {
                (value as SheetEnvironment)
                val request = payload as SheetRequest
                // Same shape as the previous branch, but every field comes from the SheetRequest
                // and the captured context is used directly.
                val sheetMode = SelmeNixMapper.sheetModeForRequest(request.configuration)
                val context = target as Context
                val primaryEnabled = request.primaryEnabled
                val secondaryEnabled = request.secondaryEnabled
                val environment = request.environment
                return SheetConfig(context, environment, sheetMode, primaryEnabled, secondaryEnabled)
            }
            11 -> {
                val environment = (value as SheetEnvironment)
                // Builds a default config from the invoked environment: SheetMode(false, Min,
                // false), both enabled flags true, and the logger passed by name.
                val sheetMode = SheetMode(false, SheetLevel.Min, false)
                val logger = payload as Logger
                val context = target as Context
                return SheetConfig(context, environment, sheetMode, true, true, logger = logger)
            }
            12 -> {
                val event = (value as UserAction)
                // The UiState is read when the callback runs, not when it is built, so the event
                // always carries the current key.
                val current = (payload as MutableState<*>).value
                val key = (current as UiState).key
                val uiEvent = UiEvent(event, key)
                (target as EventSink).send(uiEvent)
                return Unit
            }
            13 -> {
                val text = value as String
                // Returns the dispatcher's result for the text, using the captured context and
                // options.
                return TextActionDispatcher.dispatch(
                    target as TextActionContext,
                    payload as TextActionOptions,
                    text
                )
            }
            14 -> {
                val itemModel = (value as ItemModel)
                (payload as MutableState<Boolean>).value = false
                val click = ItemClick(itemModel)
                (target as (Any?) -> Any?).invoke(click)
                return Unit
            }
            15 -> {
                val scope = value as Placeable.PlacementScope
                // Places the content at the origin inside a graphics layer configured by the
                // node's layerBlock.
                val layerBlock = (payload as BlockLayerNode).layerBlock
                val placeable = target as Placeable
                with(scope) { placeable.placeWithLayer(0, 0, layerBlock = layerBlock) }
                return Unit
            }
            16 -> {
                val scope = value as Placeable.PlacementScope
                // Same as the previous branch, with the layer block taken from LayerProperties.
                val layerBlock = (payload as LayerProperties).layerBlock
                val placeable = target as Placeable
                with(scope) { placeable.placeWithLayer(0, 0, layerBlock = layerBlock) }
                return Unit
            }
            17 -> {
                val state = value as AuthSheetState
                // Only the effect changes: copy keeps every other field and sets a
                // NativeFlowEffect built from the captured configuration and number.
                return state.copy(
                    effect = NativeFlowEffect(
                        target as FlowConfiguration,
                        payload as Int
                    )
                )
            }
            18 -> {
                val state = (value as AuthSheetState)
                // Resets status to NONE, stores the redirect and sets a FinishEffect built from
                // the session's result and the captured holder.
                val status = AuthStatus.NONE
                val result = state.session.toResult()
                val effect = FinishEffect(
                    result,
                    payload as ResultHolder
                )
                return state.copy(
                    redirect = target as DeeplinkRedirect,
                    status = status,
                    effect = effect
                )
            }
            19 -> {
                val state = value as AuthSheetState
                // Marks the flow as being in an external activity and sets an effect that opens
                // the captured URL.
                val effect = OpenUrlEffect(payload as String)
                return state.copy(
                    redirect = target as DeeplinkRedirect,
                    status = AuthStatus.ON_EXTERNAL_ACTIVITY,
                    effect = effect
                )
            }
            20 -> {
                val activityResult = (value as ActivityResult)
                val resultCode = activityResult.resultCode
                // A successful result goes to the callback manager under the login request code,
                // and any other code, including cancel (0), finishes the host activity.
                if (resultCode == Activity.RESULT_OK) {
                    (target as LoginHost).callbackManager().onActivityResult(
                        RequestCodeOffset.Login.toRequestCode(),
                        resultCode,
                        activityResult.data
                    )
                } else {
                    (payload as HostActivity).finish()
                }
                return Unit
            }
            21 -> {
                val event = value as MotionEvent
                val action = event.actionMasked
                val state = payload as TouchInteropFilter
                // Only the down event sets the dispatch state: 2 when the handler consumed it, 3
                // when it did not. Later events reach the handler, but its result is not used.
                if (action == MotionEvent.ACTION_DOWN) {
                    val result = if (!state.onTouchEvent.invoke(event)) 3 else 2
                    (target as TouchDispatchState).state = result
                } else {
                    state.onTouchEvent.invoke(event)
                }
                return Unit
            }
            22 -> {
                val accountsState = value as AccountsState
                // A click needs the loaded payload; without it the click is only logged as an
                // error and the state is left alone.
                val accountsPayload = accountsState.payload.get() as AccountsPayload?
                val viewModel = target as AccountsViewModel
                if (accountsPayload != null) {
                    val selectionType = accountsPayload.selectionMode.ordinal
                    val account = payload as AccountItem
                    val selection = accountsState.selectedIds
                    // Ordinal 0 replaces the selection with the clicked id alone, and ordinal 1
                    // toggles it. For example, with {a, b} selected, clicking b gives {a} and
                    // clicking c gives {a, b, c}.
                    val selected = when (selectionType) {
                        0 -> setOf(account.id)
                        1 -> {
                            val accountId = account.id
                            if (selection.contains(accountId)) {
                                selection - accountId
                            } else {
                                selection + accountId
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The state is updated synchronously first. The job then runs in
                    // viewModelScope with both the new and the previous selection and the
                    // autoSubmit flag, so it is cancelled along with the view model.
                    viewModel.setState(SelectionReducer(selected, 0))

                    val scope = viewModel.viewModelScope
                    val autoSubmit = accountsPayload.autoSubmit
                    scope.launch(
                        block = SelectionUpdateJob(selected, selection, viewModel, autoSubmit, null)
                    )
                } else {
                    viewModel.logger.error("account clicked without available payload.", null)
                }
                return Unit
            }
            23 -> {
                // Adds one header item, then one row for each entry in listState.content.items.
                // Rows are unkeyed, take their content type from ItemKeyFunction and get the
                // payload as their click callback.
                val lazyContent = (value as LazyListContent)
                val listState = (target as ListState)
                val header = ListHeaderLambda(listState, 0)
                lazyContent.item(content = ComposableBlock(header, true, -1628076586))

                val items = listState.content.items
                // The count is read once here, so the rows match the items present at this call.
                val count = items.size
                val keyGenerator = ItemKeyFunction(6, items)
                val rowContent = CheckoutContentLambda(items, 1, payload)
                lazyContent.items(
                    count,
                    null,
                    keyGenerator,
                    ComposableBlock(rowContent, true, -632812321)
                )
                return Unit
            }
            24 -> {
                // The argument and payload are only cast. The handler always opens the same fixed
                // support address.
                value as String
                payload as SupportActions
                (target as UriHandler).openUri("https://support.link.co/contact/email?skipVerification=true")
                return Unit
            }
            25 -> {
                val scope = value as Placeable.PlacementScope
                // Like the plain zIndex branch, but the zIndex is read from the animated float
                // state each time placement runs.
                val zIndex = (payload as AnimatedZIndexNode).zIndexState.floatValue
                val placeable = target as Placeable
                with(scope) { placeable.place(0, 0, zIndex) }
                return Unit
            }
            26 -> {
                // Picks the size animation for a content transition. The initial and target sizes
                // come from the scope's size map, and a state with no entry counts as a packed
                // size of 0L.
                val segment = (value as TransitionSegment)
                val sizeMap = (target as ContentTransitionScope).targetSizeMap
                val initialSizeState = sizeMap[segment.initialState()] as State<*>?
                var targetSize = 0L
                val initialSize = if (initialSizeState != null) (initialSizeState.value as PackedSize).packedValue else 0L
                val targetSizeState = sizeMap[segment.targetState()] as State<*>?
                if (targetSizeState != null) {
                    targetSize = (targetSizeState.value as PackedSize).packedValue
                }
                // The SizeTransformSpec's own spec is used when it returns a FiniteSpec.
                // Otherwise, or when there is no SizeTransformSpec, a default spring is returned.
                val sizeTransform = (payload as SizeTransformHolder).sizeTransform.value as SizeTransformSpec?
                if (sizeTransform != null) {
                    val animationSpec = sizeTransform.sizeAnimationSpec(
                        PackedSize(initialSize),
                        PackedSize(targetSize)
                    ) as FiniteSpec?
                    if (animationSpec != null) {
                        return animationSpec
                    }
                }
                return spring<PackedSize>()
            }
            27 -> {
                (value as DisposableEffectScope)
                val context = target as Context
                // The callbacks are registered on the application context, not on the passed
                // context. The handle, tagged 6, keeps the original context and callbacks for
                // unregistering.
                val applicationContext = context.applicationContext
                val callbacks = payload as ComponentCallbacksListener
                applicationContext.registerComponentCallbacks(callbacks)
                return DisposeHandle(context, 6, callbacks)
            }
            else -> {
                // Any branch above 27 or below 0 lands here. The Throwable argument is ignored,
                // and the controller is removed while the registry's lock is held, so removal
                // never overlaps other code that takes the same lock.
                value as Throwable?
                val registry = target as ListenerRegistry
                val controller = payload as SheetController
                synchronized(registry.lock) {
                    registry.listeners.remove(controller)
                }
                return Unit
            }
        }
    }
}
