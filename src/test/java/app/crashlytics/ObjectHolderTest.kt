/*
 * The object holder's jobs: list item animations, the parser pool and byte reading, the pointer hit
 * path, form-spec resolution, load-state updates, crash session files and the settings response,
 * detected-code geometry, resize-and-rotate, schema migrations, task and location callbacks, JSON
 * encoding, storage and local-Uri loading, and the crash reporter's request headers.
 */
package app.crashlytics

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.ItemHolder
import animation.ListItemAnimator
import app.notifee.core.interfaces.MethodCallResult
import appinfo.AppData
import appinfo.InstallIds
import billing.AddressMode
import billing.BillingConfiguration
import billing.CollectionMode
import capture.FileOutputSettings
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.ImageRequest
import com.facebook.imagepipeline.producers.ImageTranscoder
import com.facebook.imagepipeline.producers.ImageTranscoderFactory
import com.facebook.imagepipeline.producers.ProducerListener
import com.facebook.imagepipeline.producers.RotationOptions
import com.facebook.imagepipeline.producers.StreamFactory
import com.facebook.imagepipeline.producers.StreamFactoryHolder
import com.facebook.imagepipeline.producers.TranscodeResult
import com.facebook.imagepipeline.producers.U_2
import com.facebook.imagepipeline.producers.d_2
import composite.TypedHolder
import crashfiles.SessionFiles
import events.CompletionSource
import events.InternalEvent
import extras.ExtraMap
import fields.CheckboxElement
import fields.FieldId
import fields.TextFieldElement
import formats.ImageFormats
import forms.FormArguments
import formspecs.CheckboxSpec
import formspecs.EmailSpec
import formspecs.FieldKind
import formspecs.PlaceholderSpec
import helpers.DetectedCode
import imaging.EncodedFrame
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.TreeMap
import json.JsonSettings
import kotlinx.coroutines.flow.MutableStateFlow
import layout.Coordinates
import loaders.MultiLoaderFactory
import loading.UriContentLoader
import locationapi.CallbackStub
import locationapi.LocationClient
import locationapi.LocationService
import locationreq.RequestPayload
import migrations.SchemaMigration
import nodes.InputModifierNode
import nodes.PointerNode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import parsing.ReusableParser
import pointer.PointerChanges
import refs.ClosableRef
import reports.SessionMetadataImpl
import responses.HttpResponse
import sections.SectionElement
import status.FinalState
import status.LeveledState
import status.LoadState
import status.ReplaceableState
import support.BufferPool
import support.HolderBounds
import tracking.LocationReceiver
import vectors.NodeVector

@RunWith(RobolectricTestRunner::class)
class ObjectHolderTest {
    /**
     * An activity set up through Robolectric, used as the context for views and files.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The item count the adapter reports. A test lowers it before notifying a removal so the
     * adapter and the list agree.
     */
    private var rowCount = 3

    // A laid-out list of three 100px rows whose holders are ItemHolders, animated by a ListItemAnimator.
    private fun laidOutList(): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // This animator's pending queues are the ones the tests inspect.
        list.itemAnimator = ListItemAnimator()
        list.adapter = object : RecyclerView.Adapter<ItemHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ItemHolder(View(activity).apply { layoutParams = RecyclerView.LayoutParams(300, 100) })

            override fun onBindViewHolder(holder: ItemHolder, position: Int) {}

            override fun getItemCount() = rowCount
        }
        activity.setContentView(list)
        // Idling the main looper runs layout, so the holders exist before a test asks for them.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun itemAnimationsQueueAddsAndMovesAndRunThemOnThePostedRunner() {
        val list = laidOutList()
        val animator = list.itemAnimator as ListItemAnimator
        val holder = list.findViewHolderForAdapterPosition(1) as ItemHolder
        val appearing = ObjectHolder(0, list)

        // No pre-layout bounds and new post-layout bounds make the change an appearance. The
        // holder is kept from recycling, made transparent and queued as an addition until the
        // posted runner runs.
        appearing.animateChangeInternal(holder, null, HolderBounds(0, 100))
        assertFalse(holder.isRecyclable)
        assertEquals(0f, holder.itemView.alpha)
        assertTrue(animator.pendingAdditions.contains(holder))
        // Two seconds of looper time run the posted runner and let the fade finish, so the queue
        // empties and alpha reaches 1.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(animator.pendingAdditions.isEmpty())
        assertEquals(1f, holder.itemView.alpha)

        // A holder with a place in the adapter that moved from (0,0) to (0,120) is laid out at the
        // target and slides from its old place.
        appearing.animatePersistenceInternal(holder, HolderBounds(0, 0), HolderBounds(0, 120))
        // The top 120 is the new y, and the bottom adds the row height of 100. translationY -120
        // is the old top 0 minus the new top 120.
        assertEquals(Rect(0, 120, 300, 220), Rect(holder.itemView.left, holder.itemView.top, holder.itemView.right, holder.itemView.bottom))
        assertEquals(-120f, holder.itemView.translationY)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // When the animation ends, the offset is back to 0.
        assertEquals(0f, holder.itemView.translationY)
    }

    @Test
    fun aRemovedItemKeepsItsViewInTheListWhileItFadesOutAndLeavesWhenItEnds() {
        val list = laidOutList()
        val animator = list.itemAnimator as ListItemAnimator
        val holder = list.findViewHolderForAdapterPosition(2) as ItemHolder
        // The last item is removed and the list laid out again with no animator, so its view leaves.
        list.itemAnimator = null
        rowCount = 2
        // After the removal is laid out with no animator, the view has no parent.
        list.adapter!!.notifyItemRemoved(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(holder.itemView.parent)
        // Restores the animator so the disappearance below is queued on it.
        list.itemAnimator = animator

        // Bounds before and none after make the change a disappearance.
        ObjectHolder(0, list).animatePersistenceInternal(holder, HolderBounds(0, 200), null)
        // Queued to fade out, its view is back in the list (hidden from its layout) until it ends.
        assertTrue(animator.pendingRemovals.contains(holder))
        assertSame(list, holder.itemView.parent)
        // Three children: the two remaining rows plus the fading view.
        assertEquals(3, list.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertNull(holder.itemView.parent)
        assertEquals(2, list.childCount)
    }

    @Test
    fun parserPoolClearsReturnedParsersAndShortsAreReadBigEndianWithinTheLimit() {
        val pool = ObjectHolder(22)
        val parser = ReusableParser().apply { data = ByteBuffer.allocate(4); header = "header" }
        // Releasing clears the parser's data and header and puts it at the head of the deque, so
        // peek returns it.
        pool.release(parser)
        assertNull(parser.data)
        assertNull(parser.header)
        assertSame(parser, (pool.value as ArrayDeque<*>).peek())

        // Sixteen bytes, each equal to its index.
        val reader = ObjectHolder(10, ByteArray(16) { it.toByte() })
        // Offset 8 reads bytes 8 and 9 with the first as the high byte: 0x08 shifted left 8 plus
        // 0x09 gives 0x0809.
        assertEquals(0x0809.toShort(), reader.readShortAt(8))
        // Offset 9 is expected to give -1 rather than 0x090A.
        assertEquals((-1).toShort(), reader.readShortAt(9))
    }

    @Test
    fun pointerHitPathDropsDetachedNodesDispatchesToAllAndRemovesNodesWithoutPointers() {
        // This node's modifier is built with false, and processAll is expected to drop it from the
        // path.
        val detached = PointerNode(InputModifierNode(false)).apply { pointerIds.add(1L) }
        val first = PointerNode(InputModifierNode(true)).apply { pointerIds.add(1L) }
        val second = PointerNode(InputModifierNode(true)).apply { pointerIds.add(2L) }
        // The backing array has a trailing null slot; the size of 3 sets how many entries count.
        val vector = NodeVector(arrayOf(detached, first, second, null), 3)
        val path = ObjectHolder(11, vector)

        // Pointer 1 changes with a false value. processAll returns true because the path has
        // nodes, and dispatchAll then hands the event to the nodes that remain.
        assertTrue(path.processAll(PointerChanges(mapOf(1L to false)), Coordinates(0f, 0f), InternalEvent(5L), true))
        path.dispatchAll()
        // The detached node is gone, leaving two. Pointer 1 is cleared from every node that held
        // it, while pointer 2 stays on second.
        assertEquals(2, vector.size)
        assertTrue(detached.pointerIds.isEmpty())
        assertTrue(first.pointerIds.isEmpty())
        assertEquals(listOf(2L), second.pointerIds)

        // first now holds no pointers, so it is removed, leaving only second at index 0.
        path.removeInactive(InternalEvent(6L))
        assertEquals(1, vector.size)
        assertSame(second, vector.content[0])
        // An empty path processes nothing and returns false.
        assertFalse(ObjectHolder(11).processAll(PointerChanges(emptyMap()), Coordinates(0f, 0f), InternalEvent(7L), true))
    }

    @Test
    fun formSpecsResolveWithTheBillingDefaultsInDisplayOrder() {
        val save = FieldId("save")
        // Name is always collected, email never, and phone and address automatically, with
        // placeholders enabled. The initial values check the save box and supply a phone number.
        val arguments = FormArguments(
            merchantName = "Shop",
            amount = 500L,
            billingConfiguration = BillingConfiguration(
                nameCollection = CollectionMode.Always,
                emailCollection = CollectionMode.Never,
                phoneCollection = CollectionMode.Automatic,
                addressCollection = AddressMode.Automatic,
            ),
            placeholdersEnabled = true,
            initialValues = mapOf(save to "true", FieldId("billing_details[phone]") to "555"),
            shippingValues = null,
        )
        // Specs in display order: the save checkbox, email, and a phone placeholder. Phone is the
        // only kind listed for placeholders.
        val elements = ObjectHolder(arguments).resolveFormElements(
            listOf(CheckboxSpec(save), EmailSpec(), PlaceholderSpec(FieldKind.Phone)),
            listOf(FieldKind.Phone),
        )

        // Email is never collected; the phone placeholder is filled; the name is added as always
        // collected; the automatic address is not in the placeholder list.
        assertEquals(3, elements.size)
        // The added name section comes first, ahead of the phone section, and the checkbox ends up
        // last.
        val name = (elements[0] as SectionElement).fields.single() as TextFieldElement
        val phone = (elements[1] as SectionElement).fields.single() as TextFieldElement
        assertEquals(FieldId("billing_details[name]"), name.identifier)
        assertEquals("555", phone.controller.initialValue)
        assertTrue((elements[2] as CheckboxElement).controller.checked)
    }

    @Test
    fun loadStateIsReplacedByRulesOfItsKind() {
        val flow = ObjectHolder(21)
        val two = LeveledState(2)
        flow.updateState(two)
        // A state of equal level does not replace the held one, so the first instance stays.
        flow.updateState(LeveledState(2))
        assertSame(two, flow.getStateValue())
        val three = LeveledState(3)
        // A higher level does replace it.
        flow.updateState(three)
        assertSame(three, flow.getStateValue())

        val final = FinalState()
        // Starts from a replaceable state. A final state replaces it, and a leveled state
        // afterwards cannot replace the final one.
        val replaceable = ObjectHolder(21, MutableStateFlow<LoadState>(ReplaceableState()))
        replaceable.updateState(final)
        replaceable.updateState(LeveledState(9))
        assertSame(final, replaceable.getStateValue())
    }

    @Test
    fun sessionFilesAndTheSettingsResponse() {
        // Paths only; none of these files is created.
        val dir = File("build/session")
        fun f(name: String) = File(dir, name)
        val metadata = SessionMetadataImpl()
        // The last argument pairs the minidump file with its metadata. A null there gives no
        // metadata.
        val crashed = ObjectHolder(3, SessionFiles(f("s"), f("a"), f("e"), f("d"), f("l"), f("m") to metadata))
        assertEquals(f("e"), crashed.eventFile())
        assertEquals(f("m"), crashed.minidumpFile())
        assertSame(metadata, crashed.metadata())
        val clean = ObjectHolder(3, SessionFiles(f("s"), f("a"), f("e"), f("d"), f("l"), null))
        assertNull(clean.metadata())

        val settings = ObjectHolder("https://settings.invalid/spi", null)
        // A 203 response with a JSON body is parsed. A 200 with a non-JSON body and a 404 both
        // give null.
        assertEquals(3, settings.parseSettingsResponse(HttpResponse(203, "{\"cache_duration\":3}"))!!.getInt("cache_duration"))
        assertNull(settings.parseSettingsResponse(HttpResponse(200, "not json")))
        assertNull(settings.parseSettingsResponse(HttpResponse(404, "{}")))
        // A null URL is rejected with IllegalArgumentException at construction.
        assertTrue(runCatching { ObjectHolder(null, null) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun detectedCodeGeometryIsTheBoxAroundItsCorners() {
        // The corners are not in rectangle order. The box spans the minimum x of 10 and y of 5 to
        // the maximum x of 40 and y of 30.
        val corners = arrayOf(Point(10, 5), Point(40, 8), Point(38, 30), Point(12, 28))
        val code = ObjectHolder(0, DetectedCode(corners, "4242", 90, 256))
        assertEquals(Rect(10, 5, 40, 30), code.boundingRect())
        assertEquals("4242", code.fileName())
        assertEquals(90, code.rotation())
        // With no corners there is no box.
        assertNull(ObjectHolder(0, DetectedCode(null, "", 0, 0)).boundingRect())
    }

    /**
     * Records consumer results and errors and listener events as strings. A result also keeps the
     * frame's bytes and format.
     */
    private class Recorder : Consumer, ProducerListener {
        val events = ArrayList<String>()
        var bytes: ByteArray? = null
        var format: String? = null

        override fun g(status: Int, result: EncodedFrame?) {
            events += "result $status"
            bytes = result?.ref?.get()
            format = result?.format
        }

        override fun e(error: Throwable) {
            events += "error ${error.message}"
        }

        override fun c(context: Any?, producerName: String) {
            events += "start $producerName"
        }

        override fun i(context: Any?, producerName: String, extraMap: ExtraMap?) {
            // The success extras are expected to carry the request's rotation.
            events += "success ${extraMap?.get("Rotation")}"
        }

        override fun k(context: Any?, producerName: String, error: Throwable, extraMap: ExtraMap?) {
            events += "failure $extraMap"
        }
    }

    // A transcoder that writes the image's bytes reversed with the given status.
    private fun producer(recorder: Recorder, status: Int) = U_2(
        recorder,
        true,
        object : ImageTranscoderFactory {
            override fun createImageTranscoder(format: String, resizingEnabled: Boolean) = object : ImageTranscoder {
                override fun transcode(
                    image: EncodedFrame,
                    out: OutputStream,
                    resizeOptions: com.facebook.imagepipeline.producers.ResizeOptions?,
                    rotationOptions: RotationOptions?,
                    colorSpace: android.graphics.ColorSpace?,
                ): TranscodeResult {
                    // Reversing the bytes makes the output differ from the input, so the test can
                    // tell the transcoded image was delivered.
                    out.write(image.ref.get().reversedArray())
                    return TranscodeResult(status)
                }

                override fun getIdentifier() = "reverse"
            }
        },
        d_2(ImageRequest(null, RotationOptions(90)), recorder),
        StreamFactoryHolder(StreamFactory(BufferPool(intArrayOf(16)))),
    )

    @Test
    fun resizeAndRotateTranscodesIntoANewImageOrReportsTheFailure() {
        // Four input bytes; the transcoder writes them back reversed.
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2)
        val done = Recorder()
        // With status 0 the listener sees a start and a success with rotation 90. The consumer
        // gets status 17 with the reversed bytes in the transcoded format.
        ObjectHolder(0, producer(done, 0)).h(EncodedFrame(ClosableRef.of(jpeg)), 1)
        assertEquals(listOf("start ResizeAndRotateProducer", "success 90", "result 17"), done.events)
        assertArrayEquals(jpeg.reversedArray(), done.bytes)
        assertEquals(ImageFormats.TRANSCODED, done.format)

        val failed = Recorder()
        // Status 2 reaches the listener as a failure with no extras and the consumer as an error.
        ObjectHolder(0, producer(failed, 2)).h(EncodedFrame(ClosableRef.of(jpeg)), 1)
        assertEquals(listOf("start ResizeAndRotateProducer", "failure null", "error Error while transcoding the image"), failed.events)

        val none = Recorder()
        // A null image gets no transcoding: status 1 is passed straight through with no listener
        // events.
        ObjectHolder(0, producer(none, 1)).h(null, 1)
        assertEquals(listOf("result 1"), none.events)
    }

    @Test
    fun migrationsAreFiledByStartThenEndVersion() {
        val registry = ObjectHolder(0)
        val oneTwo = SchemaMigration(1, 2)
        val oneThree = SchemaMigration(1, 3)
        val oneTwoAgain = SchemaMigration(1, 2)
        // Added out of order, with a second 1 to 2 migration.
        registry.addMigrations(oneThree, oneTwo, SchemaMigration(2, 3), oneTwoAgain)
        val byStart = registry.value as Map<*, *>
        // Start versions are sorted, and so are end versions within a start. The later 1 to 2
        // migration replaces the earlier one.
        assertEquals(listOf(1, 2), byStart.keys.toList())
        val fromOne = byStart[1] as TreeMap<*, *>
        assertEquals(listOf(2, 3), fromOne.keys.toList())
        assertSame(oneTwoAgain, fromOne[2])
    }

    @Test
    fun taskAndLocationCallbacksAndTheRemoteLocationRequest() {
        val completions = ArrayList<Pair<Exception?, Void?>>()
        val result = object : MethodCallResult<Void?> {
            override fun onComplete(error: Exception?, result: Void?) {
                completions += error to result
            }
        }
        val cause = IllegalStateException("boom")
        // Success completes with no error and no result.
        ObjectHolder(1, result).onSuccess(null)
        ObjectHolder(1, result).onFailure(cause)
        assertEquals(null to null, completions[0])
        // Failure is wrapped: the completion's error is a new exception whose cause is the
        // original.
        assertSame(cause, completions[1].first!!.cause)

        val locations = ArrayList<Location>()
        val receiver = object : LocationReceiver {
            override fun onLocation(location: Location) {
                locations += location
            }
        }
        val fix = Location("gps")
        // A null location is dropped, so only the real fix reaches the receiver.
        ObjectHolder(20, receiver).onSuccess(null)
        ObjectHolder(20, receiver).onSuccess(fix)
        assertEquals(listOf(fix), locations)

        // The service gets one call, code 63, carrying the request, the callback binder and a null.
        val calls = ArrayList<String>()
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService")
                // Reads the parcel in the order it was written: two ints, a long, the callback
                // binder and a string.
                calls += "$code ${data.readInt()} ${data.readInt()} ${data.readLong()} ${data.readStrongBinder() is CallbackStub} ${data.readString()}"
                return true
            }
        }
        // The request's 100 and 5000 show up as the second int and the long.
        ObjectHolder(0, RequestPayload(100, 5000L)).doRemoteWrite(LocationClient(LocationService(binder)), CompletionSource())
        assertEquals(listOf("63 1 100 5000 true null"), calls)
    }

    @Test
    fun jsonEncodingByRulesAndPartialOutputOnError() {
        val uri = Uri.parse("file:///a")
        // Point is encoded by a map rule and Uri by a string rule keyed on its runtime class.
        // Anything else hits a fallback that throws.
        val settings = JsonSettings(
            mapOf(Point::class.java to { p: Any -> mapOf("x" to (p as Point).x, "y" to p.y, "z" to null) }),
            mapOf(uri.javaClass to { u: Any -> u.toString() }),
            { _: Any -> throw IOException("no rule") },
            true,
        )
        val json = ObjectHolder(0, settings)
        // Point's null-valued z entry is left out, and the map's keys keep insertion order.
        assertEquals(
            "{\"p\":{\"x\":1,\"y\":2},\"u\":\"file:///a\",\"l\":[1,\"b\",true]}",
            json.serialize(linkedMapOf("p" to Point(1, 2), "u" to uri, "l" to listOf(1, "b", true))),
        )
        // Any() matches no rule, so the fallback throws and serialize returns what was written so
        // far: "[1".
        assertEquals("[1", json.serialize(listOf(1, Any())))
    }

    @Test
    fun freeStorageAndLocalUriLoading() {
        val file = File(activity.filesDir, "recording.mp4").apply { writeText("abc") }
        // Registers 100 total blocks, 20 free and 10 available for the file's path.
        ShadowStatFs.registerStats(file.path, 100, 20, 10)
        // 10 available blocks times a 4096-byte block gives 40960 bytes.
        assertEquals(10L * 4096, ObjectHolder(FileOutputSettings(FileOutputSettings.FileSettings(file))).getAvailableStorage())
        // Without file output settings, the call fails an assertion.
        assertTrue(runCatching { ObjectHolder(6, null).getAvailableStorage() }.exceptionOrNull() is AssertionError)

        val loading = ObjectHolder(0, activity.contentResolver)
        // The factory builds a loader for local Uris from the content resolver.
        val loader = loading.build(MultiLoaderFactory())
        assertTrue(loader.handles(Uri.fromFile(file)))
        val fetcher = (loader as UriContentLoader).fetcher(Uri.fromFile(file))
        // The fetcher opens a file descriptor whose size is the 3 bytes written.
        assertEquals(3L, (fetcher.loadData() as ParcelFileDescriptor).statSize)
        assertFalse(loader.handles(Uri.parse("https://example.invalid/a.png")))
    }

    @Test
    fun crashReporterHeadersAndMetadata() {
        // The last argument supplies the installation id lazily.
        val appData = AppData("1:app", "Pixel", "35", null, "42", "4.2", 3, "", { InstallIds("install-1") })
        val request = TypedHolder(0)
        ObjectHolder.putCrashlyticsHeaders(request, appData)
        assertEquals("1:app", request.entries["X-CRASHLYTICS-GOOGLE-APP-ID"])
        assertEquals("19.4.4", request.entries["X-CRASHLYTICS-API-CLIENT-VERSION"])
        assertEquals("install-1", request.entries["X-CRASHLYTICS-INSTALLATION-ID"])
        // The OS display version header is left out.
        assertFalse(request.entries.containsKey("X-CRASHLYTICS-OS-DISPLAY-VERSION"))
        // The build and display versions are used as given, and the source 3 becomes the string
        // "3".
        assertEquals(
            mapOf("build_version" to "42", "display_version" to "4.2", "source" to "3"),
            ObjectHolder.createMetadataMap(appData),
        )
    }
}
