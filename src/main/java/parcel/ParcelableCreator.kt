/*
 * Reads the Parcelable states back from a Parcel, picked by kind: 3 an Eligible (the brand count,
 * then each brand's name), 4 NoneEligibility (its marker int).
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import eligibility.Eligible
import eligibility.NoneEligibility
import model.CardBrand

class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        3 -> Eligible(List(source.readInt()) { CardBrand.valueOf(source.readString()!!) })
        4 -> NoneEligibility.also { source.readInt() }
        else -> throw IllegalArgumentException("No Parcelable of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        3 -> arrayOfNulls<Eligible>(size)
        4 -> arrayOfNulls<NoneEligibility>(size)
        else -> throw IllegalArgumentException("No Parcelable of kind $kind")
    } as Array<T?>
}
