/*
 * A single eligibility state with no fields; writing it to a Parcel emits only the int 1.
 */
package eligibility

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator

object NoneEligibility : Eligibility {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
    @JvmField
    val CREATOR: Parcelable.Creator<NoneEligibility> = ParcelableCreator(4)
}
