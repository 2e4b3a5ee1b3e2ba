/*
 * Packs many unrelated callback roles into one class: the integer kind picks the behaviour and the
 * untyped target field holds the object it works on. Each constructor stores kind and either takes
 * target from the caller or builds one itself, such as a fresh list, an access-ordered map or a
 * latch with count one. Every method casts target to the type it expects, so calling a method on
 * an instance built for another kind throws ClassCastException. Only onFailure, onSuccess and q
 * branch on kind; callers must pair each constructor with the methods that match its target.
 */
package app.bridge

import B3.D_2
import B3.p_2
import G8.e_2
import H.b0_2
import K3.b_2
import O.y_2
import U1.i_2
import U1.j
import W7.o_2
import intents.PaymentIntent
import Z3.q_2
import Z3.v_2
import Z3.z_2
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.GestureDetector
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import app.delegate.A_2
import app.delegate.B_2
import df.i0
import df.x0_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import ma.r_2
import o.l1_2
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import androidx.core.util.Preconditions
import app.account.ui.IntentMaps
import app.account.ui.PaymentResults
import api.error.g_2
import yc.h_2

class Dispatcher : e_2, G8.d_2, G8.b_2, FutureCallback<Any?>, o_2, Of.a_2, q_2, Z3.a_2, z_2, lc.a_2,
    oc.b_2, l1_2, pa.b_2 {
    // Selects which of the combined behaviours this instance performs.
    @JvmField
    val kind: Int

    /**
     * The object for the current kind; most constructors set it once, and the (kind, flag)
     * constructor leaves it null until it is assigned through this public field.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds the result from the Uri and the ContentResolver held in target, so target must be a
     * ContentResolver on this path.
     */
    override fun k(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(uri, target as ContentResolver, 0)
    }

    /**
     * Unlike k, this ignores target and builds the result only from the given AssetManager and
     * string.
     */
    override fun c(manager: AssetManager, s: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k(manager, s, 1)
    }

    /**
     * The general form stores target exactly as given, so its type must match the methods later
     * called for this kind.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets only kind; the flag is never read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes kind at 0 and stores the ResultEvent, which loadComposition casts back for its
     * cache-file methods; the second argument is never read.
     */
    constructor(result: ResultEvent, e: k9.e_2) {
        this.kind = 0
        this.target = result
    }

    /**
     * Kind 15 gets a LinkedHashMap with access order on (third argument true), so each read moves
     * that entry to the end. Kind 5 gets a latch with count 1, which b, t or onSuccess release.
     * Any kind not listed gets the quirk lookup.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> this.target = HashMap<Any?, Any?>()
            15 -> this.target = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            27 -> this.target = ArrayList<Any?>(2)
            5 -> this.target = CountDownLatch(1)
            13 -> this.target = j(this)
            else -> this.target = z.a_2.a.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
        }
    }

    /**
     * requireNonNull makes a null activity throw NullPointerException here rather than at first
     * use.
     */
    constructor(result: SignInHubActivity?) {
        this.kind = 11
        this.target = Objects.requireNonNull<Any>(result)
    }

    /**
     * The GestureDetector is built with a null Handler argument.
     */
    constructor(context: Context?, listener: GestureDetector.SimpleOnGestureListener) {
        this.kind = 19
        this.target = GestureDetector(context, listener, null)
    }

    // Appends an array, collection, iterable or iterator to the backing list.
    fun addSpread(container: Any?) {
        // A null container is ignored rather than added as a single null element.
        if (container == null) {
            return
        }
        val list = target as ArrayList<Any?>
        if (container is Array<*>) {
            // Empty arrays are skipped; otherwise capacity grows once before the elements are
            // copied, so a large array causes at most one resize.
            if (container.size > 0) {
                list.ensureCapacity(list.size + container.size)
                Collections.addAll(list, *container)
            }
        } else if (container is Collection<*>) {
            // Collection is tested before Iterable so the whole collection is added in one addAll
            // call.
            list.addAll(container)
        } else if (container is Iterable<*>) {
            for (element in container) {
                list.add(element)
            }
        } else {
            // Anything that is not an array, Iterable or Iterator, such as a String or a Map, is
            // rejected with its class in the message.
            if (container !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread " + container.javaClass)
            }
            // Drains the iterator, so the caller's iterator is exhausted afterwards.
            while (container.hasNext()) {
                list.add(container.next())
            }
        }
    }

    @Throws(IOException::class)
    fun loadComposition(context: Context?, url: String, stream: InputStream, contentType: String?, cacheKey: String?): D_2 {
        // A missing content type counts as JSON, so only the URL extension can still select ZIP or
        // GZIP.
        val type = contentType ?: "application/json"
        val cache = target as ResultEvent
        val format: b_2
        val result: D_2
        // Any zip content type or a .lottie path means ZIP; otherwise a gzip type or a .tgs path
        // means GZIP; otherwise JSON. The path is cut at the first '?', so "a.lottie?v=2" still
        // counts as .lottie.
        if (!type.contains("application/zip") && !type.contains("application/x-zip") &&
            !type.contains("application/x-zip-compressed") && !url.split("?")[0].endsWith(".lottie")) {
            if (type.contains("application/gzip") || type.contains("application/x-gzip") ||
                url.split("?")[0].endsWith(".tgs")) {
                N3.b_2.a()
                format = b_2.GZIP
                result =
                    if (cacheKey === null) {
                        p_2.c(GZIPInputStream(stream), null)
                    } else {
                        val file = cache.writeTempCacheFile(url, stream, format)
                        p_2.c(GZIPInputStream(FileInputStream(file)), url)
                    }
            } else {
                N3.b_2.a()
                format = b_2.JSON
                result =
                    if (cacheKey === null) {
                        p_2.c(stream, null)
                    } else {
                        val file: File = cache.writeTempCacheFile(url, stream, format)
                        p_2.c(FileInputStream(file.absolutePath), url)
                    }
            }
        } else {
            N3.b_2.a()
            format = b_2.ZIP
            result =
                if (cacheKey === null) {
                    p_2.f(context, ZipInputStream(stream), null)
                } else {
                    val file: File = cache.writeTempCacheFile(url, stream, format)
                    p_2.f(context, ZipInputStream(FileInputStream(file)), url)
                }
        }
        // The temp file is renamed only when caching was requested and result.a is non-null. Every
        // ".temp" is removed from its absolute path, so "anim.json.temp" becomes "anim.json".
        if (cacheKey != null && result.a != null) {
            val tempFileName = ResultEvent.cacheFileName(url, format, true)
            val tempFile = File(cache.cacheDir(), tempFileName)
            val to = File(tempFile.absolutePath.replace(".temp", ""))
            val renamed = tempFile.renameTo(to)
            N3.b_2.a()
            // A failed rename is only reported; the parsed result is returned either way.
            if (!renamed) {
                N3.b_2.b("Unable to rename cache file " + tempFile.absolutePath + " to " + to.absolutePath + ".")
            }
        }
        return result
    }

    /**
     * Kind 16 reads target as an AssetManager; every other kind builds the result from this
     * instance alone, and factory is never used.
     */
    override fun q(factory: v_2): Z3.p_2 = when (kind) {
        16 -> Z3.b_2(target as AssetManager, 0, this)
        else -> Z3.A_2(this)
    }

    /**
     * Both lookups always return null, whatever the index.
     */
    fun getSecondInput(index: Int): i_2? = null
    fun getFirstInput(index: Int): i_2? = null

    /**
     * When firstOrNull yields an item, its l value is copied into the i0 held by controller.o. The m.l
     * values of all payments, in list order, then go to controller.u.j even when firstOrNull yields null.
     */
    override fun d(payments: List<Yd.b_2>) {
        val first = payments.firstOrNull() as Yd.b_2?
        val controller = target as x0_2
        if (first !== null) {
            val projection = controller.o as i0
            projection.b = first.l
        }
        controller.u.j(null, payments.map { it.m.l }.toList())
    }

    /**
     * Always returns false, so no command is handled here.
     */
    fun onCommand(id: Int, command: Int, extras: Bundle?): Boolean = false

    /**
     * b and t both release the latch in target, so a waiter resumes on success and error alike.
     */
    override fun b() = (target as CountDownLatch).countDown()

    override fun t(error: Exception) = (target as CountDownLatch).countDown()

    /**
     * These three setters require target to implement WebSettingsBoundaryInterface.
     */
    fun applyForceDark(forceDark: Int) = (target as WebSettingsBoundaryInterface).setForceDark(forceDark)

    fun applyForceDarkBehavior() = (target as WebSettingsBoundaryInterface).setForceDarkBehavior(2)

    fun setPaymentRequest(enabled: Boolean) = (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(enabled)

    /**
     * Kind 6 logs under the VideoEncoderSession tag and then calls b on its target; any other kind
     * passes the throwable to its y_2 target together with a fixed message.
     */
    override fun onFailure(t: Throwable) {
        when (this.kind) {
            6 -> {
                Logger.w("VideoEncoderSession", "VideoEncoder configuration failed.", t)
                (this.target as b0_2).b()
            }
            else -> (this.target as y_2).b(0, "Unable to acquire InputBuffer.", t)
        }
    }

    override fun get(): Any? {
        // Reads the Context from field k of the pa.c_2 in target and builds new objects on every
        // call.
        val context = (target as pa.c_2).k
        return j2.e_2.a(
            ka.c_2(r_2.m),
            D2.q_2(context, 9),
        )
    }

    override fun h(result: g_2) {
        val fragment = target as dc.D_2
        // The error map built by mapFromError resolves p0, and then v8.l0_2.c runs, the same way p
        // finishes.
        fragment.p0.resolve(PaymentResults.mapFromError(result))
        v8.l0_2.c(fragment, fragment.l0)
    }

    override fun s(remoteClient: Any?, taskSource: Any?) {
        val client = remoteClient as y8.j
        val completion = taskSource as G8.h_2
        val request = target as I8.j
        val bundle = client.w()
        // Set before the bundle is written into the Parcel, because later changes would not reach
        // the remote side.
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
        val listener = y8.i_2(1, completion)
        try {
            val proxy: com.google.android.gms.internal.auth.a_2 = client.o() as y8.g_2
            // Write order is part of the binder contract: interface token, request, bundle, then
            // the listener binder that carries the result back.
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(proxy.e)
            y8.a_2.c(parcel, request)
            y8.a_2.c(parcel, bundle)
            parcel.writeStrongBinder(listener)
            try {
                // FLAG_ONEWAY expects no reply parcel, so null is passed.
                proxy.d.transact(19, parcel, null, IBinder.FLAG_ONEWAY)
            } finally {
                // Recycles the Parcel even if transact throws.
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            // Logs the failure and hands Status.q with null data to the listener, so completion
            // still receives a result.
            Log.e("WalletClientImpl", "RemoteException getting payment data", e)
            listener.l(
                Status.q,
                null,
            )
        }
    }

    override fun p(result: h_2) {
        val intent = result as PaymentIntent
        val status = intent.status
        // Position of the status in the generated switch map, -1 when there is no status.
        val statusIndex =
            if (status == null) -1 else B_2.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]
        val fragment = target as dc.D_2
        val lastError = intent.lastError

        // Indexes 1 to 4 resolve with the intent map under "paymentIntent". 6 and 7 resolve Failed
        // and Canceled maps built from lastError, and 5 depends on the next action. Anything else,
        // including -1 for a null status, resolves Unknown, e.g. "unhandled error: null".
        when (statusIndex) {
            1, 2, 3, 4,
            -> {
                val map = IntentMaps.mapFromPaymentIntent(intent)
                val result = WritableNativeMap()
                result.putMap("paymentIntent", map)
                fragment.p0.resolve(result)
            }

            5 -> {
                val nextAction = intent.nextActionType
                val canUncancel: Boolean
                // Next-action indexes 1 to 5 return the intent like a success; -1 and 6 to 13 take
                // the canceled path; any other index throws NoWhenBranchMatchedException before p0 is resolved.
                when (
                    if (nextAction != null) {
                        A_2.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[nextAction.ordinal]
                    } else {
                        -1
                    }
                ) {
                    1, 2, 3, 4, 5,
                    -> {
                        canUncancel = true
                    }

                    -1, 6, 7, 8, 9, 10, 11, 12, 13,
                    -> {
                        canUncancel = false
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                if (canUncancel) {
                    val map = IntentMaps.mapFromPaymentIntent(intent)
                    val result = WritableNativeMap()
                    result.putMap("paymentIntent", map)
                    fragment.p0.resolve(result)
                } else {
                    // Without lastError, createError receives the same fixed sentence for both message
                    // arguments.
                    if (lastError !== null) {
                        fragment.p0.resolve(PaymentResults.mapFromIntentError("Canceled", lastError))
                    } else {
                        val message = "The payment has been canceled"
                        fragment.p0.resolve(PaymentResults.createError("Canceled", message, message, null, null, null))
                    }
                }
            }

            6 -> {
                fragment.p0.resolve(PaymentResults.mapFromIntentError("Failed", lastError))
            }

            7 -> {
                fragment.p0.resolve(PaymentResults.mapFromIntentError("Canceled", lastError))
            }

            else -> {
                val message = "unhandled error: $status"
                fragment.p0.resolve(PaymentResults.createError("Unknown", message, message, null, null, null))
            }
        }
        // Runs after whichever branch resolved p0, matching the end of h.
        v8.l0_2.c(fragment, fragment.l0)
    }

    override fun onSuccess(t: Any?) {
        // Kind 5 releases the latch. Kind 6 only casts t, so a value of another type throws. Other
        // kinds stamp t, set h, call b and attach a callback to t.d.
        when (this.kind) {
            5 -> (this.target as CountDownLatch).countDown()
            6 -> t as O.l_2
            else -> {
                t as O.z_2
                val input = this.target as y_2
                val timestamp = H4.c_2.B()

                // t.f is checked both before and after the timestamp is stored, so a flag raised
                // in between still throws before h is set.
                if (t.f.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                } else {
                    Preconditions.checkArgument(timestamp >= 0L)
                    t.g = timestamp

                    if (t.f.get()) {
                        throw IllegalStateException("The buffer is submitted or canceled.")
                    } else {
                        t.h = true
                        t.b()
                        // The callback is a ResultEvent built with 8 and this instance, and
                        // input.h serves as the executor that runs it.
                        val callback = ResultEvent(8, this)

                        // nonCancellationPropagating means cancelling the future that the callback
                        // sees does not cancel t.d.
                        Futures.addCallback(
                            Futures.nonCancellationPropagating(t.d),
                            callback,
                            input.h,
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Mutable static slot that stays null until it is assigned through this field.
         */
        @JvmField
        var instance: Dispatcher? = null
    }
}
