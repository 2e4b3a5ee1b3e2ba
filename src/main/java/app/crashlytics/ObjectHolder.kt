/*
 * Bundles many unrelated callbacks into one class: each constructor stores a kind number and a
 * payload in value, and each method casts value to the payload it expects. The areas covered are
 * RecyclerView change and removal animations, a pooled parser queue, and pointer-node vectors for
 * input dispatch. Others resolve form specs into form elements, update a load-state flow by
 * compare-and-set, and expose session files and detected-code geometry. The rest run an image
 * resize-and-rotate step, register schema migrations, handle task and location callbacks, send a
 * remote location request, serialize JSON, query storage, read bytes, parse settings responses and
 * build request headers. A caller must pair each method with the constructor that made the
 * matching payload.
 */
package app.crashlytics

import animation.ItemHolder
import animation.ListItemAnimator

import android.content.ContentResolver
import android.graphics.Point
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.StatFs
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.view.w_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.W
import androidx.recyclerview.widget.h
import androidx.recyclerview.widget.l
import androidx.recyclerview.widget.m

import app.notifee.core.interfaces.MethodCallResult

import appinfo.AppData

import billing.AddressMode
import billing.CollectionMode

import callbacks.FailureListener

import capture.FileOutputSettings

import com.facebook.imagepipeline.producers.B_2
import com.facebook.imagepipeline.producers.U_2
import com.facebook.imagepipeline.producers.c_2

import composite.SwitchConfig
import composite.TypedHolder

import crash.CrashLogger
import crash.SessionFileProvider

import crashfiles.SessionFiles

import events.CompletionSource
import events.InternalEvent
import events.SuccessListener

import extras.ExtraMap

import fetching.RequestOptions

import fields.CheckboxController
import fields.CheckboxElement
import fields.ChoiceConfig
import fields.ChoiceElement
import fields.DropdownController
import fields.FieldId
import fields.OtpController
import fields.OtpElement
import fields.TextController
import fields.TextFieldElement

import formats.ImageFormats

import forms.FormArguments

import formspecs.AddressSpec
import formspecs.AmountTextElement
import formspecs.AmountTextSpec
import formspecs.AuthorizationTextSpec
import formspecs.BasicElement
import formspecs.BasicSpec
import formspecs.CheckboxSpec
import formspecs.ChoiceSpec
import formspecs.CodeFieldConfig
import formspecs.CodeFieldElement
import formspecs.CodeFieldSpec
import formspecs.ConsentTextSpec
import formspecs.DropdownDefaults
import formspecs.DropdownElement
import formspecs.DropdownSpec
import formspecs.EmailSpec
import formspecs.EmptyFormElement
import formspecs.EmptyFormSpec
import formspecs.FieldKind
import formspecs.FormItemSpec
import formspecs.InfoTextSpec
import formspecs.ListSelectElement
import formspecs.ListSelectSpec
import formspecs.MandateTextSpec
import formspecs.MerchantNoticeElement
import formspecs.MerchantNoticeSpec
import formspecs.MerchantTextSpec
import formspecs.NameSpec
import formspecs.NumberFieldConfig
import formspecs.NumberFieldSpec
import formspecs.OtpSpec
import formspecs.PhoneSpec
import formspecs.PlaceholderSpec
import formspecs.StaticTextElement
import formspecs.StaticTextSpec
import formspecs.TextFieldSpec
import formspecs.TwoFieldSpec

import helpers.DetectedCode
import helpers.SpecHelpers

import imaging.EncodedFrame

import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.TreeMap

import json.JsonEmitter
import json.JsonSettings

import kotlinx.coroutines.flow.MutableStateFlow

import layout.Coordinates

import legacy.LegacyProvider

import loading.ContentLoader
import loading.FetcherFactory
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.UriContentLoader

import locationapi.CallbackStub
import locationapi.LocationClient
import locationapi.LocationService
import locationapi.ParcelUtils

import locationreq.RequestPayload

import migrations.SchemaMigration

import nodes.PointerNode

import org.json.JSONObject

import parsing.ReusableParser

import platform.ModernProvider

import pointer.PointerChanges

import refs.ClosableRef

import remote.RemoteCall

import reports.SessionMetadata
import reports.SessionMetadataImpl

import responses.HttpResponse

import scanning.ScannedCode

import sections.SectionFactory

import selection.OptionListConfig

import sorting.SpecComparator

import status.FinalState
import status.Initial
import status.LeveledState
import status.LoadState
import status.ReplaceableState

import support.HolderBounds
import support.PooledOutputStream

import text.TextViewHelper

import tracking.LocationReceiver

import ui.HostCallback
import ui.ItemCallback

import util.Constants

import vectors.NodeVector

import views.ViewControllerCompat

/**
 * One object can serve several of the listed interfaces, but only the methods whose cast of value
 * matches the payload chosen at construction work; the rest throw ClassCastException.
 */
open class ObjectHolder : HostCallback, ScannedCode, SessionFileProvider, LoaderFactory, FetcherFactory, B_2,
    SuccessListener, ItemCallback, FailureListener, RemoteCall {
    // Generic fields used when a specific type isn't required (accessed with casts).
    // kind selects which behaviour an instance provides.
    val kind: Int
    /**
     * The concrete type is fixed by the constructor used, for example a NodeVector for kind 11 or
     * a MutableStateFlow for kind 21.
     */
    val value: Any?

    constructor(kind: Int, value: Any?) {
        // Lets a caller choose any kind/payload pair directly, as resolveFormElements does with
        // kind 25 and a one-element array holding the merchant name.
        this.kind = kind
        this.value = value
    }

    constructor(outputOptions: FileOutputSettings) {
        this.kind = 6
        value = outputOptions
    }

    constructor(input: FormArguments) {
        this.kind = 12
        value = input
    }

    constructor(view: View) {
        kind = 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API level R or newer the w_2 path is taken and its m is set to the same view;
            // older levels get ViewControllerCompat, both created with 19.
            value = w_2(19, view).apply { m = view }
        } else {
            value = ViewControllerCompat(19, view)
        }
    }

    constructor(url: String?, options: RequestOptions?) {
        kind = 9
        // A null first argument fails here with IllegalArgumentException before value is set; the
        // RequestOptions argument is never stored.
        value = url ?: throw IllegalArgumentException("url must not be null.")
    }

    constructor(view: TextView) {
        kind = 27
        value = TextViewHelper(view)
    }

    constructor(limit: Int, buffer: ByteArray) {
        this.kind = 18
        // The limit caps what readShortAt can reach: with a 16-byte array and limit = 10, only
        // bytes 0..9 are readable. ByteBuffer.limit throws if limit is negative or larger than the
        // array.
        value = ByteBuffer.wrap(buffer).order(ByteOrder.BIG_ENDIAN).limit(limit)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                // Backing store for dispatchAll, processAll and removeInactive, starting with 16
                // empty slots.
                this.value = NodeVector(arrayOfNulls<PointerNode>(16))
            }
            21 -> {
                // Starts at Initial.STATE, a state updateState always allows to be replaced.
                this.value = MutableStateFlow<LoadState>(Initial.STATE)
            }
            22 -> {
                // Reads Constants.chars; the value itself is not used.
                Constants.chars
                // Empty pool that release() refills with cleared parsers.
                this.value = ArrayDeque<ReusableParser>(0)
            }
            24 -> {
                // The provider type depends on the API level: Android P or newer gets
                // ModernProvider.
                this.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ModernProvider() else LegacyProvider(16)
            }
            else -> {
                // Any other kind gets an empty insertion-ordered map; addMigrations relies on this
                // to file migrations by start version.
                this.value = LinkedHashMap<Int, Any>()
            }
        }
    }

    /**
     * Marking the holder non-recyclable keeps it from being reused while its animation is pending.
     * A missing oldInfo, or an unchanged left/top, is handled as an addition: the view is reset,
     * made fully transparent and queued in pendingAdditions. Only a real position change goes to
     * animateMove.
     */
    fun animateChangeInternal(holder: ItemHolder, oldInfo: HolderBounds?, newInfo: HolderBounds) {
        val recyclerView = this.value as RecyclerView
        holder.setRecyclable(false)
        if (oldInfo != null) {
            val animator = recyclerView.W as ListItemAnimator
            val oldLeft = oldInfo.left
            val oldTop = oldInfo.top
            val retVal: Boolean

            val newLeft = newInfo.left
            val newTop = newInfo.top
            if (oldLeft == newLeft && oldTop == newTop) {
                retVal = true
                animator.resetAnimation(holder)
                holder.itemView.setAlpha(0f)
                animator.pendingAdditions.add(holder)
            } else {
                retVal = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
            }
            // retVal is true whenever something was queued, so W() runs after every addition and
            // after any move that animateMove accepted.
            if (retVal) {
                recyclerView.W()
            }
        } else {
            val animator = recyclerView.W as ListItemAnimator
            val list = animator.pendingAdditions
            val view = holder.itemView
            animator.resetAnimation(holder)
            view.setAlpha(0f)
            list.add(holder)
            recyclerView.W()
        }
    }

    /**
     * Handles a holder leaving its old position. When newInfo is null the view's current left/top
     * stand in for the target, so a missing target with the view still at oldInfo counts as
     * unchanged. Invalid holders and unchanged positions are queued in pendingRemovals; otherwise
     * the view is laid out at the target before animateMove runs.
     */
    fun animatePersistenceInternal(holder: ItemHolder, oldInfo: HolderBounds, newInfo: HolderBounds?) {
        val parent = this.value as RecyclerView
        val layoutManager = parent.m
        layoutManager.l(holder)
        parent.h(holder)
        holder.setRecyclable(false)
        val animator = parent.W as ListItemAnimator
        val oldLeft = oldInfo.left
        val oldTop = oldInfo.top
        val newView = holder.itemView
        val newLeft = newInfo?.left ?: newView.left
        val newTop = newInfo?.top ?: newView.top
        val retVal: Boolean
        if (holder.isInvalid() || (oldLeft == newLeft && oldTop == newTop)) {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            retVal = true
        } else {
            // The view keeps its own width and height; only its origin moves, for example from
            // (0,0) to (0,120) for a 300x100 view giving bounds 0,120,300,220.
            newView.layout(newLeft, newTop, newLeft + newView.width, newTop + newView.height)
            retVal = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
        }
        if (retVal) {
            parent.W()
        }
    }

    /**
     * Clears data and header so a pooled parser keeps no references to the last input.
     * Synchronized on this holder because ArrayDeque is not thread-safe and several threads may
     * return parsers.
     */
    @Synchronized
    fun release(r: ReusableParser) {
        r.data = null
        r.header = null
        @Suppress("UNCHECKED_CAST")
        (value as ArrayDeque<ReusableParser>).offer(r)
    }

    /**
     * Walks the vector once. Detached nodes are removed and then sent dispatchCancel; attached
     * ones get cleanUp. The index does not advance after a removal, because the next node shifts
     * into slot i.
     */
    fun dispatchAll() {
        val vector = value as NodeVector
        var i = 0
        while (i < vector.size) {
            val node = vector.content[i] as PointerNode
            if (!node.modifierNode.isAttached) {
                vector.removeAt(i)
                node.dispatchCancel()
            } else {
                i++
                node.cleanUp()
            }
        }
    }

    /**
     * Merges the method's specs with default billing fields and turns the result into form
     * elements. Name, Email, Phone and BillingAddress start as pending defaults, and every spec of
     * one of those kinds removes its kind. A spec whose collection mode is Never is dropped,
     * though its default stays removed.
     */
    fun resolveFormElements(specs: List<FormItemSpec>, placeholderOverrideList: List<*>): ArrayList<Any> {
        val config = value as FormArguments
        val billingConfiguration = config.billingConfiguration
        val pendingDefaults = arrayListOf(
            FieldKind.Name,
            FieldKind.Email,
            FieldKind.Phone,
            FieldKind.BillingAddress,
        )
        val methodSpecs = ArrayList<FormItemSpec>()
        val placeholdersEnabled = config.placeholdersEnabled
        // Each branch removes its kind before the collection check, so a Never mode also stops a
        // placeholder being added for that field below.
        specs.forEach { spec ->
            val filteredSpec: FormItemSpec? = when (spec) {
                is NameSpec -> {
                    pendingDefaults.remove(FieldKind.Name)
                    if (billingConfiguration.nameCollection != CollectionMode.Never) spec else null
                }
                is EmailSpec -> {
                    pendingDefaults.remove(FieldKind.Email)
                    if (billingConfiguration.emailCollection != CollectionMode.Never) spec else null
                }
                is PhoneSpec -> {
                    pendingDefaults.remove(FieldKind.Phone)
                    if (billingConfiguration.phoneCollection != CollectionMode.Never) spec else null
                }
                is AddressSpec -> {
                    pendingDefaults.remove(FieldKind.BillingAddress)
                    if (billingConfiguration.addressCollection != AddressMode.Never) spec else null
                }
                is MandateTextSpec -> {
                    pendingDefaults.remove(FieldKind.SepaMandate)
                    spec
                }
                is PlaceholderSpec -> {
                    when (spec.field) {
                        FieldKind.BillingAddress -> {
                            pendingDefaults.remove(FieldKind.BillingAddress)
                            SpecHelpers.forPlaceholder(spec.field, placeholderOverrideList, placeholdersEnabled, billingConfiguration)
                        }
                        else -> {
                            pendingDefaults.remove(spec.field)
                            SpecHelpers.forPlaceholder(spec.field, placeholderOverrideList, placeholdersEnabled, billingConfiguration)
                        }
                    }
                }
                else -> spec
            }
            // A null result, from a Never mode or a placeholder that SpecHelpers.forPlaceholder
            // declines, adds nothing.
            filteredSpec?.let { methodSpecs.add(it) }
        }

        val defaultSpecs = ArrayList<FormItemSpec>()
        // Kinds no spec claimed are added through SpecHelpers.forPlaceholder. Example: specs with
        // only EmailSpec and AddressSpec leave Name and Phone, and each is added only if
        // forPlaceholder returns a spec.
        pendingDefaults.forEach {
            SpecHelpers.forPlaceholder(it, placeholderOverrideList, placeholdersEnabled, billingConfiguration)?.let { placeholder ->
                defaultSpecs.add(placeholder)
            }
        }

        val merchantName = config.merchantName
        val initialValues = config.initialValues

        // Both lists are merged and ordered by SpecComparator(16) before mapping, so the input
        // order of specs does not decide the element order.
        val formElements = ArrayList<Any>()
        (methodSpecs + defaultSpecs).sortedWith(SpecComparator(16)).forEach { spec ->
            val element: Any? = when (spec) {
                is StaticTextSpec -> StaticTextElement(spec.stringResId, spec.identifier)
                is AmountTextSpec -> AmountTextElement(
                    spec.identifier,
                    requireNotNull(config.amount),
                )
                is BasicSpec -> BasicElement(spec.identifier)
                is EmptyFormSpec -> EmptyFormElement()
                is MerchantTextSpec -> spec.transform(merchantName)
                is MerchantNoticeSpec -> MerchantNoticeElement(spec.identifier, merchantName)
                is TwoFieldSpec -> {
                    SectionFactory.create(
                        2131886545,
                        listOf(
                            TextFieldElement(
                                spec.identifier,
                                TextController(SwitchConfig(22), false, initialValues[spec.identifier], 2),
                            ),
                            TextFieldElement(
                                spec.secondIdentifier,
                                TextController(TypedHolder(15), false, initialValues[spec.secondIdentifier], 2),
                            ),
                        ),
                    )
                }
                is CheckboxSpec -> {
                    // Label holder of kind 25 wrapping the merchant name; only "true" in any case
                    // as the initial value starts the box checked, and null or other text starts
                    // it unchecked.
                    val label = ObjectHolder(25, arrayOf<Any?>(merchantName))
                    CheckboxElement(
                        spec.identifier,
                        CheckboxController(
                            label,
                            java.lang.Boolean.parseBoolean(initialValues[spec.identifier]),
                        ),
                    )
                }
                is DropdownSpec -> DropdownElement(
                    spec.identifier,
                    DropdownDefaults.items,
                    initialValues[spec.identifier],
                )
                is OtpSpec -> OtpElement(FieldId.generic("otp"), OtpController())
                is NameSpec -> spec.delegate.transform(initialValues)
                is EmailSpec -> spec.transform(initialValues)
                is PhoneSpec -> spec.transform(initialValues)
                is TextFieldSpec -> spec.transform(initialValues)
                is NumberFieldSpec -> {
                    SectionFactory.single(
                        TextFieldElement(
                            spec.identifier,
                            TextController(NumberFieldConfig(), false, initialValues[spec.identifier], 2),
                        ),
                        null,
                    )
                }
                is CodeFieldSpec -> {
                    SectionFactory.single(
                        CodeFieldElement(
                            spec.identifier,
                            TextController(CodeFieldConfig(), false, initialValues[spec.identifier], 2),
                        ),
                        null,
                    )
                }
                is InfoTextSpec -> StaticTextElement(2131886666, spec.identifier)
                is ListSelectSpec -> {
                    val optionsConfig = OptionListConfig(spec.options.labelRes, spec.items)
                    SectionFactory.single(
                        ListSelectElement(
                            spec.identifier,
                            DropdownController(optionsConfig, initialValues[spec.identifier]),
                        ),
                        null,
                    )
                }
                is ChoiceSpec -> {
                    val choiceConfig = ChoiceConfig(spec.allowedValues, false, null, null, 62)
                    SectionFactory.single(
                        ChoiceElement(
                            spec.identifier,
                            DropdownController(choiceConfig, initialValues[spec.identifier]),
                        ),
                        null,
                    )
                }
                is AddressSpec -> spec.transform(initialValues, config.shippingValues)
                is MandateTextSpec -> spec.delegate.transform(merchantName)
                is PlaceholderSpec -> null
                is AuthorizationTextSpec -> spec.delegate.transform(merchantName, merchantName)
                is ConsentTextSpec -> spec.delegate.transform(merchantName, merchantName)
                else -> throw NoWhenBranchMatchedException()
            }
            // Specs mapped to null, such as any PlaceholderSpec still present, produce no element;
            // any spec type missing from the when throws NoWhenBranchMatchedException.
            element?.let { formElements.add(it) }
        }
        return formElements
    }

    /**
     * Retries until a compare-and-set succeeds against the value just read. Initial and
     * ReplaceableState are always replaced; a LeveledState only by a higher level, so level 2
     * gives way to 3 but not to 2; a FinalState never changes. Setting the old state back to
     * itself still goes through compareAndSet, so a state that changed meanwhile is read again and
     * judged afresh.
     */
    fun updateState(newState: LoadState) {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = value as MutableStateFlow<LoadState>
        while (true) {
            val prevState = stateFlow.value
            when (prevState) {
                is ReplaceableState, Initial.STATE -> if (stateFlow.compareAndSet(prevState, newState)) break
                is LeveledState -> if (newState.level > prevState.level) {
                    if (stateFlow.compareAndSet(prevState, newState)) break
                } else if (stateFlow.compareAndSet(prevState, prevState)) break
                is FinalState -> if (stateFlow.compareAndSet(prevState, prevState)) break
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun sessionFile(): File {
        return (value as SessionFiles).session
    }

    override fun appFile(): File {
        return (value as SessionFiles).app
    }

    /**
     * Takes the axis-aligned box around all corner points. Corners (10,5), (40,8), (38,30),
     * (12,28) give left 10, top 5, right 40, bottom 30. No points gives null; an empty array would
     * leave the MAX/MIN start values in the Rect.
     */
    override fun boundingRect(): Rect? {
        val code = value as DetectedCode
        var retVal: Rect? = null
        val points = code.cornerPoints
        if (points != null) {
            var top = Integer.MAX_VALUE
            var right = Integer.MIN_VALUE
            var bottom = Integer.MIN_VALUE
            var left = Integer.MAX_VALUE
            var i = 0
            while (i < points.size) {
                left = Math.min(left, points[i].x)
                right = Math.max(right, points[i].x)
                top = Math.min(top, points[i].y)
                bottom = Math.max(bottom, points[i].y)
                i++
            }
            retVal = Rect(left, top, right, bottom)
        }
        return retVal
    }

    override fun fileName(): String {
        return (value as DetectedCode).rawText
    }

    override fun eventFile(): File {
        return (value as SessionFiles).event
    }

    override fun rotation(): Int {
        return (value as DetectedCode).rotation
    }

    /**
     * The minidump pair carries the file in first and the metadata in second; null is returned
     * only when the pair itself is null.
     */
    override fun metadata(): SessionMetadata? {
        val minidump = (value as SessionFiles).minidump
        return if (minidump != null) { minidump.second as SessionMetadataImpl } else { null }
    }

    override fun getFormat(): Int {
        return (value as DetectedCode).format
    }

    /**
     * With no frame, the status i is passed on with null and the method returns before any
     * transcoder or buffer is created.
     */
    override fun h(encodedImage: EncodedFrame?, i: Int) {
        var extraMap: ExtraMap? = null
        val producer = value as U_2

        if (encodedImage == null) {
            producer.b.g(i, null)
            return
        }

        val transcoderFactory = producer.d
        encodedImage.ensureMetadata()
        val transcoder = transcoderFactory.createImageTranscoder(encodedImage.format, producer.c)
        val consumer = producer.b
        val producerContext = producer.e
        // The same producer name is passed to the start, success and failure calls on
        // producerContext.c, so the three match up.
        producerContext.c.c(producerContext, "ResizeAndRotateProducer")
        val imageRequest = producerContext.a
        val streamFactory = producer.h.b
        val pool = streamFactory.pool
        // The output stream starts at the pool's first bucket size.
        val pooledByteBufferOutputStream = PooledOutputStream(pool, pool.bucketSizes[0])
        var extraStatusFlags = i

        try {
            val resizeOptions = imageRequest.resizeOptions
            val rotationOptions = imageRequest.rotationOptions
            encodedImage.ensureMetadata()
            val colorSpace = encodedImage.colorSpace
            val transcodeResult = transcoder.transcode(
                encodedImage,
                pooledByteBufferOutputStream,
                resizeOptions,
                rotationOptions,
                colorSpace
            )

            // A status of 2 is raised as an exception so the catch below reports it like any other
            // transcoding failure.
            if (transcodeResult.status == 2) {
                throw RuntimeException("Error while transcoding the image")
            }

            // Built only after a successful transcode; if an earlier step throws, the failure
            // report gets a null extraMap.
            extraMap = producer.m(encodedImage, imageRequest.rotationOptions, transcodeResult, transcoder.getIdentifier())

            val pooledByteBufferRef = ClosableRef.of(pooledByteBufferOutputStream.toBuffer())
            try {
                val finalImage = EncodedFrame(pooledByteBufferRef)
                finalImage.format = ImageFormats.TRANSCODED
                try {
                    finalImage.parseMetadata()
                    producerContext.c.i(producerContext, "ResizeAndRotateProducer", extraMap)
                    // Any status other than 1 adds 0x10 to the flags sent with the image; a status
                    // of 2 never reaches here.
                    if (transcodeResult.status != 1) {
                        extraStatusFlags = extraStatusFlags or 0x10
                    }
                    consumer.g(extraStatusFlags, finalImage)
                } finally {
                    // Closing order: the frame first, then the buffer reference, then the output
                    // stream in the outer finally, so all three are released on success and
                    // failure.
                    EncodedFrame.closeSafely(finalImage)
                }
            } finally {
                ClosableRef.closeSafely(pooledByteBufferRef)
            }
        } catch (e: Exception) {
            producerContext.c.k(producerContext, "ResizeAndRotateProducer", e, extraMap)
            // A failure is passed to the consumer only when the check on extraStatusFlags passes;
            // otherwise it is reported through producerContext.c alone.
            if (c_2.a(extraStatusFlags)) {
                consumer.e(e)
            }
        } finally {
            pooledByteBufferOutputStream.close()
        }
    }

    override fun minidumpFile(): File {
        return (value as SessionFiles).minidump.first as File
    }

    override fun deviceFile(): File {
        return (value as SessionFiles).device
    }

    /**
     * Each call builds a new fetcher for the given Uri over the ContentResolver stored at
     * construction.
     */
    override fun createFetcher(modelUri: Uri?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.n_2(1, modelUri, value as ContentResolver)
    }

    override fun logFile(): File {
        return (value as SessionFiles).log
    }

    override fun corners(): Array<Point>? {
        return (value as DetectedCode).cornerPoints
    }

    /**
     * Files migrations by start version, then end version in a TreeMap kept in ascending order.
     * Migrations 1→2 and 1→3 share the map under key 1. A second migration with the same start and
     * end replaces the first, with a warning logged.
     */
    fun addMigrations(vararg migrations: SchemaMigration) {
        @Suppress("UNCHECKED_CAST")
        val migrationsByDb = value as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val versionMap = migrationsByDb.getOrPut(startVersion) { TreeMap() }
            val endVersion = migration.endVersion
            if (versionMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration ${versionMap[endVersion]} with $migration")
            }
            versionMap[endVersion] = migration
        }
    }

    /**
     * The throwable becomes the cause of a new Exception and is reported with a null result.
     */
    override fun onFailure(error: Throwable?) {
        (value as MethodCallResult<Void?>).onComplete(Exception(error), null)
    }

    /**
     * Kind 20 forwards a location only when one arrived; a null result is ignored. Every other
     * kind reports success to the stored MethodCallResult with no error.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            20 -> {
                val location = result as Location?
                location?.let {
                    (value as LocationReceiver).onLocation(it)
                }
            }
            else -> {
                val voidResult = result as Void?
                (value as MethodCallResult<Void?>).onComplete(null, voidResult)
            }
        }
    }

    /**
     * The registry argument is unused; the loader wraps this holder.
     */
    override fun build(registry: LoaderRegistry): ContentLoader {
        return UriContentLoader(this)
    }

    /**
     * Every node is dispatched, even after one returns true, and the result is true if any node
     * returned true. An empty vector returns false. The size is read once, so nodes added during
     * dispatch are not visited.
     */
    fun processAll(changes: PointerChanges, input: Coordinates, event: InternalEvent, isInBounds: Boolean): Boolean {
        var dispatched = false
        val vector = value as NodeVector
        val size = vector.size
        if (size > 0) {
            val items = vector.content
            var i = 0
            do {
                if (!(items[i] as PointerNode).dispatch(changes, input, event, isInBounds) && !dispatched) {
                    dispatched = false
                } else {
                    dispatched = true
                }
                i++
            } while (i < size)
        }
        return dispatched
    }

    /**
     * Fills a parcel with the request, a callback wrapping the completion listener and a null
     * string, then passes it to service.w with 63. The write order must match the order the
     * receiving side reads them in.
     */
    override fun doRemoteWrite(target: Any?, completion: Any?) {
        val client: com.google.android.gms.common.internal.a_2 = target as LocationClient
        val listener = completion as CompletionSource

        val request = this.value as RequestPayload
        val service: com.google.android.gms.internal.auth.a_2 = client.o() as LocationService
        val callback = CallbackStub(1, listener)

        val parcel = service.u()
        ParcelUtils.writeParcelable(parcel, request)
        ParcelUtils.writeBinder(parcel, callback)
        parcel.writeString(null)

        service.w(parcel, 63)
    }

    /**
     * Walks from the end so that removing an entry never shifts one not yet checked. Nodes with no
     * pointer ids left are removed; the event argument is unused.
     */
    fun removeInactive(event: InternalEvent) {
        val vector = value as NodeVector
        var i = vector.size - 1
        while (true) {
            if (i < 0) {
                return
            }
            if ((vector.content[i] as PointerNode).pointerIds.size == 0) {
                vector.removeAt(i)
            }
            i--
        }
    }

    /**
     * The emitter gets the object rules, value rules, default rule and options from the stored
     * settings. After an IOException the partial output is returned, and an empty string if
     * nothing was written.
     */
    fun serialize(obj: Any?): String {
        val writer = StringWriter()
        try {
            val settings = this.value as JsonSettings
            val emitter = JsonEmitter(writer, settings.objectRules, settings.valueRules, settings.defaultRule, settings.options)
            emitter.add(obj)
            emitter.finish()
            emitter.writer.flush()
        } catch (e: IOException) {
            // ignored; whatever was written so far is returned
        }

        return writer.toString()
    }

    /**
     * A null settings object ends in AssertionError rather than a storage figure. Otherwise the
     * free bytes of the file system holding the configured file's path are returned.
     */
    fun getAvailableStorage(): Long {
        val outputOptions = value as FileOutputSettings?
        val programmerErrorMessage = "Unknown OutputOptions: $outputOptions"
        outputOptions?.let {
            val path = outputOptions.settings.file.path
            val stat = StatFs(path)
            return stat.availableBytes
        }
        throw AssertionError(programmerErrorMessage)
    }

    /**
     * Reads the flow built for kind 21 without changing it.
     */
    fun getStateValue(): LoadState {
        return (value as MutableStateFlow<*>).value as LoadState
    }

    /**
     * With position 0, remaining() is the limit, so a read at i works only when i + 2 does not
     * exceed it. With limit 10, i = 8 reads bytes 8 and 9 big-endian, while i = 9 returns -1.
     */
    fun readShortAt(i: Int): Short {
        var result: Short = -1
        val buffer = this.value as ByteBuffer
        if (buffer.remaining() - i >= 2) { result = buffer.getShort(i) }
        return result
    }

    /**
     * Only 200 to 203 are parsed; other codes and unparsable bodies return null after logging.
     * value must be the request URL string here, since the messages cast it. A failed status is
     * logged only when canLog(6) allows it.
     */
    fun parseSettingsResponse(response: HttpResponse): JSONObject? {
        val statusCode = response.code
        val logger = CrashLogger.DEFAULT
        logger.debug("Settings response code was: $statusCode")
        return if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            val body = response.body
            try {
                JSONObject(body)
            } catch (e: Exception) {
                logger.error("Failed to parse settings JSON from ${this.value as String}", e)
                logger.error("Settings response $body", null)
                null
            }
        } else {
            val message = "Settings request failed; (status: $statusCode) from ${this.value as String}"
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            null
        }
    }

    companion object {
        @JvmField
        var reflectMethod: Method? = null

        /**
         * Fixed headers are sent on every call; those taken from appData are skipped by putHeader
         * when null. The installation id is fetched at call time.
         */
        @JvmStatic
        fun putCrashlyticsHeaders(request: TypedHolder, appData: AppData) {
            putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", appData.googleAppId)
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.4")
            putHeader(request, "Accept", "application/json")
            putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", appData.deviceModel)
            putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", appData.osBuildVersion)
            putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appData.osDisplayVersion)
            putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", appData.idProvider.fetchIds().installationId)
        }

        @JvmStatic
        fun putHeader(request: TypedHolder, key: String, value: String?) {
            if (value == null) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            (request.entries as HashMap<String, String>)[key] = value
        }

        @JvmStatic
        fun createMetadataMap(appData: AppData): HashMap<String, String?> {
            val metaData = HashMap<String, String?>()
            metaData["build_version"] = appData.buildVersion
            metaData["display_version"] = appData.displayVersion
            metaData["source"] = appData.source.toString()
            val instanceId = appData.instanceId
            if (!TextUtils.isEmpty(instanceId)) {
                metaData["instance"] = instanceId
            }
            return metaData
        }
    }
}
