/*
 * Groups the debit, credit and total label fields for one side of a reconciliation. Each field
 * parcels itself in the order debit, credit, total, and Creator reads three fields back
 * positionally in that order. Reordering either side alone silently swaps values.
 */
package io.weldaria.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReconciliationSchemesDetails(
    val debit: ReconciliationLabelField,
    val credit: ReconciliationLabelField,
    val total: ReconciliationLabelField
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        debit.writeToParcel(out, flags)
        credit.writeToParcel(out, flags)
        total.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReconciliationSchemesDetails> = Creator()
    }

    class Creator : Parcelable.Creator<ReconciliationSchemesDetails> {
        /**
         * The reads are positional: the first value becomes debit, the second credit, the third
         * total.
         */
        override fun createFromParcel(parcel: Parcel) =
            ReconciliationSchemesDetails(
                ReconciliationLabelField.CREATOR.createFromParcel(parcel),
                ReconciliationLabelField.CREATOR.createFromParcel(parcel),
                ReconciliationLabelField.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<ReconciliationSchemesDetails>(size)
    }
}
