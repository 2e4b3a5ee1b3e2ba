/*
 * A location request as sent to the location service: priority and update interval, written into
 * a Parcel.
 */
package locationreq

import android.os.Parcel
import android.os.Parcelable

class RequestPayload(val priority: Int, val intervalMillis: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeLong(intervalMillis)
    }
}
