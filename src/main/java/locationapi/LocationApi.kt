/*
 * The location service over a binder: the client holding the connected service, the service proxy
 * that calls go through, the callback binder that completes the caller's task with the service's
 * status, and the Parcel writers for a request and a binder.
 */
package locationapi

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import events.CompletionSource

class LocationService(binder: IBinder) :
    com.google.android.gms.internal.auth.a_2(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService")

class LocationClient(private val service: LocationService) : com.google.android.gms.common.internal.a_2() {
    override fun o(): Any = service
}

class CallbackStub(val kind: Int, private val completion: CompletionSource) : Binder() {
    fun onResult(status: Status) {
        if (status.isSuccess) {
            completion.setResult(null)
        } else {
            completion.setException(Exception("Status " + status.statusCode))
        }
    }
}

object ParcelUtils {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) = y8.a_2.c(parcel, value)

    @JvmStatic
    fun writeBinder(parcel: Parcel, binder: IBinder?) = parcel.writeStrongBinder(binder)
}
