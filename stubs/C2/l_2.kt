/*
 * Stand-in for a minified Navigation back stack entry's saved state: the id of the entry.
 */
package C2

import android.os.Parcel
import android.os.Parcelable

class l_2(val id: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<l_2> {
        override fun createFromParcel(source: Parcel) = l_2(source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<l_2>(size)
    }
}
