/*
 * An eligibility state that holds an ordered list of preferred card brands and can be written to a
 * Parcel.
 */
package eligibility

import model.CardBrand
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator

data class Eligible(val preferredNetworks: List<CardBrand>) : Eligibility {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so a reader knows how many brand names follow; each brand is written
        // by its enum name.
        out.writeInt(preferredNetworks.size)
        for (element in preferredNetworks) {
            out.writeString(element.name)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Eligible> = ParcelableCreator(3)
    }
}
