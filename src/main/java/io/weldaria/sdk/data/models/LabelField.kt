/*
 * Pairs a value with its label for JSON and for parcels, using hand-written parcel code in which
 * Creator must read fields in the order writeToParcel writes them.
 */
package io.weldaria.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A value with the label that shows it.
 */
@Serializable
data class LabelField<T>(
    val label: String,
    val value: T
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Written untagged as label, then value; the type argument is erased, so the value goes
     * through writeValue, which tags its type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelField<*>> = Creator()
    }

    class Creator : Parcelable.Creator<LabelField<*>> {
        /**
         * A null label makes !! throw, and the value comes back typed as Any?.
         */
        override fun createFromParcel(parcel: Parcel) =
            LabelField(parcel.readString()!!, parcel.readValue(LabelField::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<LabelField<*>>(size)
    }
}
