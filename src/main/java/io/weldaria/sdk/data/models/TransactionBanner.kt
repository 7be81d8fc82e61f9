/*
 * Holds one transaction's summary fields for JSON deserialization and for passing between Android
 * components as a Parcelable. writeToParcel stores the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. The currency field is written and
 * read by LocalizationField's own parcel methods, and its bytes sit inline between
 * amount_authorized and transaction_type.
 */
package io.weldaria.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import io.weldaria.sdk.utils.enums.TransactionType
import kotlinx.serialization.Serializable

@Serializable
data class TransactionBanner (

    val uuid : String ,
    val scheme : String ,
    val pan : String ,
    val amount_authorized : String ,
    val currency : LocalizationField ,
    val transaction_type : TransactionType ,
    val is_approved : Boolean ,
    val is_reversed : Boolean  ,
    val start_date : String ,
    val start_time : String ,
    val customer_reference_number: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionBanner> = Creator()
    }

    class Creator : Parcelable.Creator<TransactionBanner> {
        override fun createFromParcel(parcel: Parcel): TransactionBanner {
            // The arguments must stay in the same order as the writes in writeToParcel, or every
            // later field is misread; the !! on the non-null strings throws if a null string is
            // read.
            return TransactionBanner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                LocalizationField.CREATOR.createFromParcel(parcel),
                TransactionType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(scheme)
        parcel.writeString(pan)
        parcel.writeString(amount_authorized)
        currency.writeToParcel(parcel,flags)
        // The enum is stored by constant name, so the reader's TransactionType.valueOf throws if a
        // stored name no longer matches any constant.
        parcel.writeString(transaction_type.name)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (is_approved) 1 else 0)
        parcel.writeInt(if (is_reversed) 1 else 0)
        parcel.writeString(start_date)
        parcel.writeString(start_time)
        // This is the only nullable field; writeString accepts null, and the matching readString
        // returns null for it.
        parcel.writeString(customer_reference_number)
    }

    override fun describeContents(): Int {
        return 0
    }
}
