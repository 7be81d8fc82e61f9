/*
 * Holds one text in two languages and writes it to a parcel by hand as two strings.
 */
package io.weldaria.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A text in English and Arabic.
 */
@Serializable
data class LocalizationField(
    val en: String,
    val ar: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Written untagged as en, then ar; createFromParcel reads them in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(en)
        out.writeString(ar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizationField> = Creator()
    }

    class Creator : Parcelable.Creator<LocalizationField> {
        /**
         * Both reads use !!, so a null string at either position throws NullPointerException
         * instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel) =
            LocalizationField(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<LocalizationField>(size)
    }
}
