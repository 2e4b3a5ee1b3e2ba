/*
 * Bundles many small, unrelated adapters into one class: each instance stores a kind code and a
 * target object, and each method casts target to the one type it needs. Only the methods matching
 * the target's actual type may be called; any other call fails with a ClassCastException. The
 * roles include building path-node lists, RecyclerView position bookkeeping, pager scroll math,
 * React Native login and promise events, keyboard shortcut mapping, cache-key digests, loader and
 * job factories, crash-report continuations and payment confirmation. Most roles are stateless
 * beyond target; the digest buffer and the payment deferred are the pieces of shared mutable
 * state.
 */
package app.delegate

import accessibility.PagerAccessibilityHelper
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.addFlags
import androidx.recyclerview.widget.getChildViewHolderInt
import androidx.recyclerview.widget.isRemoved
import androidx.recyclerview.widget.cachedViews
import androidx.recyclerview.widget.mChildHelper
import androidx.recyclerview.widget.insetsDirty
import androidx.recyclerview.widget.mItemsAddedOrRemoved
import androidx.recyclerview.widget.mItemsChanged
import androidx.recyclerview.widget.mLayout
import androidx.recyclerview.widget.mRecycler
import androidx.recyclerview.widget.mState
import androidx.recyclerview.widget.structureChanged
import androidx.recyclerview.widget.offsetPosition
import androidx.recyclerview.widget.recycleCachedViewAt
import androidx.recyclerview.widget.sVerboseLoggingEnabled
import androidx.recyclerview.widget.shouldIgnore
import androidx.work.impl.WorkDatabase
import api.ApiModel
import callback.LoginCallback
import callback.LoginException
import callbacks.ResultCallback
import card.Bin
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.devsupport.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F7_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.G7
import com.google.android.gms.internal.mlkit_vision_face_bundled.I7_2
import com.google.android.gms.tasks.Task
import com.reactnativestripesdk.StripeSdkModule
import commands.ViewCommand
import consumers.BitmapConsumer
import crash.CrashController
import crash.CrashReportTrigger
import drawable.LazyBitmapResource
import engine.CachedResource
import engine.JobListener
import engine.LoadJob
import events.ViewEvent
import executors.TaskExecutor
import facedetect.FaceDetectorClient
import factories.Factory
import input.KeyEquality
import intent.IntentCreationFailure
import intent.IntentCreationSuccess
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import jobs.JobFactoryConfig
import json.ModelJsonParser
import keys.KeyCodes
import kotlinx.coroutines.CompletableDeferred
import layout.SpacingEdge
import load.CacheKeyUpdater
import load.LoadOptions
import loaders.ContextLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import login.LoginResult
import loginview.LoginButtonView
import mappers.PaymentMethodMappers
import mappers.ResultMappers
import mlkit.ClientContext
import model.CardMetadata
import model.PaymentMethod
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pager.PageScrollState
import parser.AccountRangeJsonParser
import parser.TokenJsonParser
import path.CloseNode
import path.HorizontalLineNode
import path.LineNode
import path.MoveNode
import path.QuadNode
import path.RelativeLineNode
import pools.ObjectPool
import providers.ValueProvider
import recycler.ItemHolder
import recycler.ItemLayoutParams
import recycler.PendingUpdate
import repository.ConnectionsRepository
import requests.RetainedRequestFragment
import requests.TreeNode
import results.ResultData
import settings.AppSettings
import tasks.SuccessContinuation as TaskContinuation
import tasks.TaskResult
import taskutil.TaskUtils
import textinput.CommonKeyMapping
import textinput.KeyMapping
import textinput.MappedKeys
import thumbnail.BitmapHandler
import transcode.Transcoder
import util.SurfaceIds
import viewpager.PagerView

// `kind` selects which of the delegate's roles this instance fills; `target` holds the object that role works on.
class TypedDelegate(val kind: Int, var target: Any?) : Factory, BitmapConsumer, TaskContinuation, ValueProvider,
    ViewCommand, ModelJsonParser, LoaderFactory, CacheKeyUpdater, F_2,
    ResultCallback, Transcoder, TreeNode, KeyMapping, LoginCallback {

    /**
     * Each typed constructor fixes the kind for its target type; a repository gives kind 11, which
     * fetchSessionToken then casts back.
     */
    constructor(connectionsRepository: ConnectionsRepository) : this(11, connectionsRepository)

    constructor(bin: Bin) : this(17, bin)

    /**
     * Starts with a null target and replaces it with a face detector client before the constructor
     * returns.
     */
    constructor(context: Context) : this(6, null) {
        val flags = (1 or 2).toByte()
        // Both required properties are always set here, so the exception branch is not reached.
        if (flags.toInt() == 3) {
            // Builds the client from nested context-bound parts, all created from the same
            // context.
            val options = F7_2()
            target = FaceDetectorClient(context, I7_2(context, ClientContext(context), G7(context, options, 0)))
        } else {
            // Names each missing property by its cleared bit; for example, flags equal to 2 would
            // produce "Missing required properties: enableFirelog".
            val builder = StringBuilder()
            if ((flags.toInt() and 1) == 0) {
                builder.append(" enableFirelog")
            }
            if ((flags.toInt() and 2) == 0) {
                builder.append(" firelogEventType")
            }
            throw IllegalStateException("Missing required properties:" + builder.toString())
        }
    }

    /**
     * Picks a default target by kind. Kind 9 gives the list that the add* path methods append to,
     * and kind 12 gives the per-edge array read by getResolvedPaddingRect. Kind 20 gives the
     * 8-byte buffer that update writes one Long into. Kind 8 leaves target null, and every other
     * kind gets an empty ConcurrentHashMap.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            8 -> null
            9 -> ArrayList<Any?>(32)
            12 -> arrayOfNulls<Float>(SpacingEdge.values().size)
            16 -> HashMap<Any?, Any?>()
            20 -> ByteBuffer.allocate(8)
            else -> ConcurrentHashMap<Any, Any>()
        }
    )

    constructor(workDatabase: WorkDatabase) : this(28, workDatabase)
    constructor(trigger: CrashReportTrigger, tag: String?) : this(5, trigger)

    /**
     * The add* methods append nodes to the shared list in call order, so the sequence of calls is
     * the path; here, a quadratic segment with its two coordinate pairs.
     */
    fun addQuadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (target as ArrayList<Any?>).add(QuadNode(x1, y1, x2, y2))
    }

    fun getResolvedPaddingRect(context: Context, layoutDirection: Int): RectF {
        // Every pick below indexes up to 11, so the array must hold at least 12 entries or the
        // lookup throws.
        val resolved = target as Array<Float?>

        // Each side takes the first edge value that is set, falling back to 0.
        fun pick(vararg ids: Int): Float {
            // Candidates are tried left to right; if resolved[5] is null and resolved[1] is 4f,
            // pick(5, 1, 7, 0) returns 4f, and it returns 0f only when all are null.
            return ids.asList().firstNotNullOfOrNull { id -> resolved[id] } ?: 0f
        }

        return when (layoutDirection) {
            // The RectF arguments are left, top, right, bottom, and top and bottom use the same
            // lookup lists in every direction.
            View.LAYOUT_DIRECTION_LTR -> RectF(
                pick(5, 1, 7, 0),
                pick(9, 3, 11, 8, 0),
                pick(6, 2, 7, 0),
                pick(10, 4, 11, 8, 0)
            )
            // Reads the preference on every call and treats it as true when unset. When true, the
            // left and right lookup lists swap completely. When false, only their first candidate
            // swaps: left becomes pick(6, 1, 7, 0) instead of pick(5, 1, 7, 0).
            View.LAYOUT_DIRECTION_RTL -> if (context.getSharedPreferences(
                    "com.facebook.react.modules.i18nmanager.I18nUtil",
                    Context.MODE_PRIVATE
                )
                    .getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)
            )
                RectF(
                    pick(6, 2, 7, 0),
                    pick(9, 3, 11, 8, 0),
                    pick(5, 1, 7, 0),
                    pick(10, 4, 11, 8, 0)
                )
            else
                RectF(
                    pick(6, 1, 7, 0),
                    pick(9, 3, 11, 8, 0),
                    pick(5, 2, 7, 0),
                    pick(10, 4, 11, 8, 0)
                )

            else -> throw IllegalArgumentException("Expected resolved layout direction")
        }
    }

    /**
     * Reports a cancelled login to JavaScript: null error, isCancelled true and no permission
     * arrays. The target must be a login button whose context is a ReactContext.
     */
    override fun onCancel() {
        val event = Arguments.createMap()
        event.putString("type", "loginFinished")
        event.putString("error", null)
        val result = Arguments.createMap()
        result.putBoolean("isCancelled", true)
        event.putMap("result", result)
        val button = target as LoginButtonView
        val reactContext = button.context as ReactContext
        // The event is addressed by the surface of the button's React context plus the button's
        // view id, so it reaches that specific button.
        val viewEvent = ViewEvent(SurfaceIds.surfaceIdOf(reactContext), button.id, event, 12)
        button.eventDispatcher.dispatchEvent(viewEvent)
    }

    /**
     * Advances to the page after the passed view's current item, animated, but only if user input
     * is enabled. It returns true either way, so the action counts as handled even when nothing
     * moves.
     */
    override fun invoke(view: View): Boolean {
        val next = (view as PagerView).currentItem + 1
        val pager = (target as PagerAccessibilityHelper).pager as PagerView
        if (pager.userInputEnabled) {
            pager.setCurrentItem(next, true)
        }
        return true
    }

    /**
     * Hands the bitmap to the target handler, then always recycles it, even if handling throws, so
     * the handler must not keep using the bitmap after the call.
     */
    override fun consumeBitmap(value: Any?) {
        val bitmap = value as Bitmap
        try {
            (target as BitmapHandler).handle(bitmap)
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * Builds a fresh LoadJob from the executors, listeners and pool held in the target config; the
     * constructor takes all four executors before the two listeners.
     */
    override fun create(): Any {
        val config = target as JobFactoryConfig
        val diskExecutor = config.diskExecutor as TaskExecutor
        val jobListener = config.jobListener as JobListener
        val resourceListener = config.resourceListener as JobListener
        val sourceExecutor = config.sourceExecutor as TaskExecutor
        val unlimitedExecutor = config.unlimitedExecutor as TaskExecutor
        val animationExecutor = config.animationExecutor as TaskExecutor
        val pool = config.pool as ObjectPool
        return LoadJob(
            diskExecutor,
            sourceExecutor,
            unlimitedExecutor,
            animationExecutor,
            jobListener,
            resourceListener,
            pool
        )
    }

    // Returns the shortcut's command code, or defers to the fallback mapping when no shortcut matches.
    override fun map(event: KeyEvent): Int {
        // Branch order matters: Ctrl+Shift is tested before Ctrl or Shift alone, so
        // Ctrl+Shift+Left yields 35 rather than 4. Alt is considered only when neither Ctrl nor
        // Shift is down.
        val shiftPressed = event.isShiftPressed
        var command = 0
        if (shiftPressed && event.isCtrlPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            command = when {
                KeyEquality.same(key, MappedKeys.directionLeft) -> 35
                KeyEquality.same(key, MappedKeys.directionRight) -> 36
                KeyEquality.same(key, MappedKeys.directionUp) -> 38
                KeyEquality.same(key, MappedKeys.directionDown) -> 37
                else -> 0
            }
        } else if (event.isCtrlPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            command = when {
                KeyEquality.same(key, MappedKeys.directionLeft) -> 4
                KeyEquality.same(key, MappedKeys.directionRight) -> 3
                KeyEquality.same(key, MappedKeys.directionUp) -> 6
                KeyEquality.same(key, MappedKeys.directionDown) -> 5
                KeyEquality.same(key, MappedKeys.keyH) -> 20
                KeyEquality.same(key, MappedKeys.delete) -> 23
                KeyEquality.same(key, MappedKeys.backspace) -> 22
                KeyEquality.same(key, MappedKeys.backslash) -> 43
                else -> 0
            }
        } else if (event.isShiftPressed) {
            // Shift alone maps only Home and End; Shift+Alt+Backspace lands here, matches nothing
            // and falls through to the fallback.
            val key = KeyCodes.toKey(event.keyCode)
            command = when {
                KeyEquality.same(key, MappedKeys.moveHome) -> 41
                KeyEquality.same(key, MappedKeys.moveEnd) -> 42
                else -> 0
            }
        } else if (event.isAltPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            command = when {
                KeyEquality.same(key, MappedKeys.backspace) -> 24
                KeyEquality.same(key, MappedKeys.delete) -> 25
                else -> 0
            }
        }
        // Zero doubles as "no match", so no shortcut can ever resolve to 0; every unmatched
        // combination goes to the common mapping held in target.
        return if (command == 0) (target as CommonKeyMapping).map(event) else command
    }

    /**
     * Feeds the key bytes and then the value's 8 bytes into the digest; ByteBuffer defaults to
     * big-endian, so 1L contributes seven zero bytes followed by 01.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val longValue = value as Long
        digest.update(keyBytes)
        // The single 8-byte buffer is shared by every caller, so the reset, write and read are
        // locked together. Without the position reset, putLong on the already-full buffer would
        // overflow on the second call.
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            digest.update((target as ByteBuffer).putLong(longValue).array())
        }
    }

    @Throws(JSONException::class)
    override fun parseAccounts(jsonObject: JSONObject): ApiModel {
        // A missing "data" array becomes an empty list, giving metadata with no ranges. An element
        // that is not an object throws JSONException, and entries the parser returns null for are
        // dropped.
        val accountList = jsonObject.optJSONArray("data") ?: JSONArray()

        val list = (0 until accountList.length())
            .map { accountList.getJSONObject(it) }
            .mapNotNull(AccountRangeJsonParser::parse)

        // The target bin is attached to every result, so one instance describes the account ranges
        // of a single bin.
        return CardMetadata(target as Bin, list)
    }

    /**
     * A null resource passes through as null; otherwise it is wrapped with the target Resources
     * into a lazily built bitmap resource.
     */
    override fun transcode(resource: CachedResource?, options: LoadOptions?): CachedResource? {
        return if (resource == null) null else LazyBitmapResource(target as Resources, resource)
    }

    override fun get(): Any? {
        return target
    }

    /**
     * Converts the result data to a map and settles the target promise with it.
     */
    override fun resolveWithMap(param: ResultData) {
        val map = ResultMappers.createResult(param)
        (target as Promise).resolve(map)
    }

    fun computeScrollOffset(page: Int, scrollAmount: Int): Float {
        val pagerState = target as PageScrollState
        // Only visible pages count, so the page size is an estimate taken from what is currently
        // laid out.
        val layoutInfo = pagerState.layoutInfo()
        val visiblePages = layoutInfo.visiblePages
        val size = visiblePages.size
        var totalSize = 0
        for (index in 0 until size) {
            totalSize += visiblePages[index].size
        }
        // Average visible page size plus the spacing between pages.
        val pageSize = totalSize / visiblePages.size + layoutInfo.pageSpacing
        val pageDelta = page - pagerState.firstVisiblePage()
        val clamped = Math.min(Math.abs(scrollAmount), pageSize)
        // Worked through: pageSize 110, page 3, first visible page 1 gives delta 2. scrollAmount
        // -50 clamps to 50 and is signed to -50. With a first-page offset of 20, the result is
        // 220 - 50 - 20 = 150.
        return (pageSize * pageDelta).toFloat() +
            (if (scrollAmount < 0) clamped * -1 else clamped) -
            pagerState.firstVisiblePageScrollOffset()
    }

    /**
     * Appends the shared close node, ending the current subpath.
     */
    fun addClose() {
        (target as ArrayList<Any?>).add(CloseNode)
    }

    /**
     * Forwards one pending adapter update to the layout manager, chosen by command 1, 2, 4 or 8;
     * any other command is silently ignored.
     */
    fun dispatchUpdate(op: PendingUpdate) {
        val recyclerView = target as RecyclerView
        when (op.command) {
            1 -> recyclerView.mLayout.onItemsAdded(op.positionStart, op.itemCount)
            2 -> recyclerView.mLayout.onItemsRemoved(op.positionStart, op.itemCount)
            4 -> recyclerView.mLayout.onItemsUpdated(op.positionStart, op.itemCount)
            8 -> recyclerView.mLayout.onItemsMoved(op.positionStart, op.itemCount)
        }
    }

    /**
     * Returns the first non-removed holder at the position that is not hidden. A matching hidden
     * holder is remembered and returned only if, at the final check, it is no longer in the hidden
     * list; otherwise the result is null.
     */
    fun findViewHolderForPosition(position: Int): ItemHolder? {
        val recyclerView = target as RecyclerView
        val childHelper = recyclerView.mChildHelper
        val childCount = childHelper.getUnfilteredChildCount()
        var hidden: ItemHolder? = null
        for (i in 0 until childCount) {
            val holder = getChildViewHolderInt(childHelper.getUnfilteredChildAt(i))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!childHelper.hiddenViews.contains(holder.itemView)) {
                    return holder
                }
                hidden = holder
            }
        }
        if (hidden == null) {
            return null
        }
        if (childHelper.hiddenViews.contains(hidden.itemView)) {
            if (sVerboseLoggingEnabled) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
            return null
        }
        return hidden
    }

    /**
     * Gives the laid-out offset of the page with that index, or 0 when it is not visible, so
     * callers cannot tell an off-screen page from one at offset 0.
     */
    fun getOffsetForPosition(position: Int): Int {
        val visiblePages = (target as PageScrollState).layoutInfo().visiblePages
        val page = visiblePages.firstOrNull { it.index == position }
        return page?.offset ?: 0
    }

    fun addHorizontalLineTo(x1: Float) {
        (target as ArrayList<Any?>).add(HorizontalLineNode(x1))
    }

    /**
     * Same event shape as onCancel, but with isCancelled false and the exception's toString as the
     * error text.
     */
    override fun onFailure(error: LoginException) {
        val bundle = Arguments.createMap()
        bundle.putString("type", "loginFinished")
        bundle.putString("error", error.toString())

        val result = Arguments.createMap()
        result.putBoolean("isCancelled", false)

        bundle.putMap("result", result)

        val button = target as LoginButtonView
        val reactContext = button.context as ReactContext
        val event = ViewEvent(SurfaceIds.surfaceIdOf(reactContext), button.id, bundle, 12)
        button.eventDispatcher.dispatchEvent(event)
    }

    /**
     * On success the result also carries the granted and declined permission lists, each converted
     * to a React array through the button's permissionsArray helper.
     */
    override fun onSuccess(loginResult: Any?) {
        val login = loginResult as LoginResult
        val bundle = Arguments.createMap()
        bundle.putString("type", "loginFinished")
        bundle.putString("error", null)
        val result = Arguments.createMap()
        result.putBoolean("isCancelled", false)
        val button = target as LoginButtonView
        result.putArray(
            "grantedPermissions",
            Arguments.fromJavaArgs(LoginButtonView.permissionsArray(button, login.grantedPermissions))
        )
        result.putArray(
            "declinedPermissions",
            Arguments.fromJavaArgs(LoginButtonView.permissionsArray(button, login.declinedPermissions))
        )
        bundle.putMap("result", result)
        val reactContext = button.context as ReactContext
        val event = ViewEvent(SurfaceIds.surfaceIdOf(reactContext), button.id, bundle, 12)
        button.eventDispatcher.dispatchEvent(event)
    }

    /**
     * Wraps the mapped payment method under "paymentMethod" and resolves the target promise. A
     * result that is not a PaymentMethod throws before the promise settles.
     */
    override fun onPaymentMethodResult(result: ApiModel) {
        val paymentMethod = result as PaymentMethod
        val paymentMethodMap = PaymentMethodMappers.mapFromPaymentMethod(paymentMethod)
        val response = WritableNativeMap()
        response.putMap("paymentMethod", paymentMethodMap)
        (target as Promise).resolve(response)
    }

    /**
     * Each call creates a new ContextLoader over the target context; the factory argument is not
     * read.
     */
    override fun build(factory: MultiLoaderFactory?): Loader {
        return ContextLoader(target as Context, 1)
    }

    /**
     * Null settings produce an already-completed task with a null result, so the chain still
     * finishes. Otherwise the returned task completes when both the controller's report task and
     * the report send on the background executor have finished.
     */
    override fun then(settings: Any?): TaskResult {
        val task: TaskResult
        if ((settings as AppSettings?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = TaskUtils.forResult(null)
        } else {
            val trigger = target as CrashReportTrigger
            val reportTask = CrashController.reportTask(trigger.controller)
            val controller = trigger.controller
            task = TaskUtils.whenAll(
                listOf<Task<*>>(
                    reportTask,
                    controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null)
                )
            )
        }
        return task
    }

    @Throws(JSONException::class)
    suspend fun fetchSessionToken(clientSecret: String): Serializable {
        val session = (target as ConnectionsRepository).fetchSession(clientSecret)
        val tokenJson = session.tokenJson
        val token = if (tokenJson != null) TokenJsonParser.parse(JSONObject(tokenJson)) else null
        if (token == null) {
            throw IllegalArgumentException("Could not extract Token from DordeVikSession.")
        }
        // Kotlin's Pair is Serializable, which satisfies the declared return type.
        return Pair(session, token)
    }

    fun addMoveTo(x1: Float, y1: Float) {
        (target as ArrayList<Any?>).add(MoveNode(x1, y1))
    }

    /**
     * Only kind 26 appends its retained fragment; every other kind uses the default
     * representation.
     */
    override fun toString(): String {
        return when (kind) {
            26 -> "${super.toString()}{fragment=${target as RetainedRequestFragment?}}"
            else -> super.toString()
        }
    }

    fun addLineTo(x1: Float, y1: Float) {
        (target as ArrayList<Any?>).add(LineNode(x1, y1))
    }

    /**
     * Marks holders in the half-open range [positionStart, positionStart + itemCount); removing 2
     * items at 3 affects positions 3 and 4 only. Attached holders also get their insets marked
     * dirty.
     */
    fun offsetPositionRecordsForRemove(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val child = recyclerView.mChildHelper.getUnfilteredChildAt(i)
            val holder = getChildViewHolderInt(child)
            if (holder != null && !holder.shouldIgnore()) {
                val holderPosition = holder.position
                if (holderPosition >= positionStart && holderPosition < positionEnd) {
                    holder.addFlags(2)
                    holder.addFlags(1024)
                    (child.layoutParams as ItemLayoutParams).insetsDirty = true
                }
            }
        }
        val recycler = recyclerView.mRecycler
        val cachedViews = recycler.cachedViews
        // Walks from the end so that recycling entry i, which may drop it from the list, leaves
        // the indices still to be visited unchanged.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val holderPosition = holder.position
                if (holderPosition >= positionStart && holderPosition < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        // Cached holders are recycled, but attached ones are only flagged, so layout must run
        // later to act on them.
        recyclerView.mItemsChanged = true
    }

    fun addRelativeLineTo(x1: Float, y1: Float) {
        (target as ArrayList<Any?>).add(RelativeLineNode(x1, y1))
    }

    /**
     * Shifts every holder at or after positionStart by itemCount; inserting 2 at 5 moves a holder
     * at 7 to 9 and leaves one at 4 alone.
     */
    fun offsetPositionRecordsForInsert(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        for (i in 0 until childCount) {
            val holder = getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (sVerboseLoggingEnabled) {
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForInsert attached child $i holder"
                                + " $holder now at position ${holder.position + itemCount}"
                    )
                }
                holder.offsetPosition(itemCount, false)
                // Only attached holders mark the structure as changed; cached holders are shifted
                // silently.
                recyclerView.mState.structureChanged = true
            }
        }
        val cachedViews = recyclerView.mRecycler.cachedViews
        val count = cachedViews.size
        for (i in 0 until count) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null && holder.position >= positionStart) {
                if (sVerboseLoggingEnabled) {
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForInsert cached $i holder $holder now at positio" +
                                "n ${holder.position + itemCount}"
                    )
                }

                holder.offsetPosition(itemCount, false)
            }
        }

        // Requests a layout and records that items were added or removed, so the next pass
        // reconciles the new positions.
        recyclerView.requestLayout()
        recyclerView.mItemsAddedOrRemoved = true
    }

    fun offsetPositionRecordsForMove(fromPosition: Int, toPosition: Int) {
        val recyclerView = target as RecyclerView
        val count = recyclerView.mChildHelper.getUnfilteredChildCount()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        // Sets up the inclusive range between the two positions and the shift for holders strictly
        // inside it. Items between move one step against the direction of the move to close the
        // gap.
        if (fromPosition < toPosition) {
            start = fromPosition
            end = toPosition
            inBetweenOffset = -1
        } else {
            end = fromPosition
            start = toPosition
            inBetweenOffset = 1
        }
        for (i in 0 until count) {
            val holder = getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i))
            holder?.let {
                if (it.position >= start && it.position <= end) {
                    if (sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child $i holder $holder")
                    }
                    // Moving from 2 to 5 sends the holder at 2 to 5 and shifts those at 3, 4 and 5
                    // down to 2, 3 and 4. Moving from 5 to 2 sends 5 to 2 and shifts 2 to 4 up to
                    // 3 to 5.
                    if (holder.position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    recyclerView.mState.structureChanged = true
                }
            }
        }
        val cachedViews = recyclerView.mRecycler.cachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val holderPosition = holder.position
                // Cached holders use the same inclusive range and offsets as attached ones, so
                // both sets stay consistent.
                if (holderPosition >= start && holderPosition <= end) {
                    if (holderPosition == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    if (sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child $i holder $holder")
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.mItemsAddedOrRemoved = true
    }

    suspend fun handlePaymentMethodConfirm(
        paymentMethod: PaymentMethod, shouldSavePaymentMethod: Boolean
    ): Any {
        // If there is no module or no listener, it returns a failure right away without sending
        // anything and without touching the deferred.
        val host = target as PaymentSheetHost
        // Try to get the handler
        val handler = host.reactContext.getNativeModule(StripeSdkModule::class.java)

        if (handler == null || handler.eventListenerCount == 0) {
            val error =
                Exception("Tried to call confirmHandler, but no callback was found. Please file an issue: https://github.com/stripe/stripe-react-native/issues")
            return IntentCreationFailure("An unexpected error occurred", error)
        }

        // Build the event params
        val confirmationParams = Arguments.createMap()
        // The payload sent to JavaScript is the mapped payment method plus the save flag.
        val paymentMethodParams = PaymentMethodMappers.mapFromPaymentMethod(paymentMethod)
        confirmationParams.putMap("paymentMethod", paymentMethodParams)
        confirmationParams.putBoolean("shouldSavePaymentMethod", shouldSavePaymentMethod)

        // Fire the event
        handler.sendEvent(host.reactContext, "onConfirmHandlerCallback", confirmationParams)

        // Wait for next result
        val result: ReadableMap = host.confirmResult.await()
        // Replaces the completed deferred after the await. A completed CompletableDeferred returns
        // the same value on every await, so without this the next confirmation would reuse this
        // result instead of waiting for a new one.
        val resumedHost = target as PaymentSheetHost
        resumedHost.confirmResult = CompletableDeferred()

        // Extract the `clientSecret` or `error` from the params
        val clientSecret = result.getString("clientSecret")
        // A clientSecret means success. Otherwise the error map supplies the message and localized
        // message, and either can be null when the map or its keys are missing.
        return if (clientSecret != null) {
            IntentCreationSuccess(clientSecret)
        } else {
            val errorMap = result.getMap("error")
            val errorMessage = errorMap?.getString("message")
            val error = Exception(errorMessage)
            val localizedErrorMessage = errorMap?.getString("localizedMessage")
            IntentCreationFailure(localizedErrorMessage, error)
        }
    }
}
