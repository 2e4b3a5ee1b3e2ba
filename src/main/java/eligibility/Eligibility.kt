/*
 * Whether a card can choose between its networks (card-brand choice): Eligible with the preferred
 * networks, or NoneEligibility. Each state can be written to a Parcel.
 */
package eligibility

import android.os.Parcelable

interface Eligibility : Parcelable
