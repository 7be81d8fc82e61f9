/*
 * Describes one reconciliation row, such as label "R5" with count 5 and total "5.00", and parcels
 * it by hand: label and total as strings, with count as a raw int between them.
 */
package io.weldaria.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One row of a reconciliation: how many transactions, and their total as text.
 */
@Serializable
data class ReconciliationLabelField(
    val label: String,
    val count: Int,
    val total: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Written untagged as label, count, total; createFromParcel reads them in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeInt(count)
        out.writeString(total)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReconciliationLabelField> = Creator()
    }

    class Creator : Parcelable.Creator<ReconciliationLabelField> {
        /**
         * A read out of writeToParcel's order would shift every later read, and a null label or
         * total makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            ReconciliationLabelField(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ReconciliationLabelField>(size)
    }
}
