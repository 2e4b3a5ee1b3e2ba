/*
 * Stand-in for Google Pay's payment data request (minified I8.j): the request JSON, written into a
 * Parcel for the wallet service.
 */
package I8

import android.os.Parcel
import android.os.Parcelable

class j(@JvmField val json: String) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(json)
  }
}
