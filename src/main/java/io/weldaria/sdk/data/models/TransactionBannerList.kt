/*
 * Wraps a count and a list of TransactionBanner for JSON and Parcelable transport. writeToParcel
 * writes count, then the list size, then each banner in turn. createFromParcel reads both ints and
 * then rebuilds exactly that many banners from the same parcel.
 */
package io.weldaria.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionBannerList (
    val count : Int ,
    @SerialName("transactions")
    val transactionBanners : List<TransactionBanner> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionBannerList> = Creator()
    }

    class Creator : Parcelable.Creator<TransactionBannerList> {
        override fun createFromParcel(parcel: Parcel): TransactionBannerList {
             val count = parcel.readInt()
             // This value is the list length, stored apart from count. For example, count 40 with
             // 10 banners is written as 40, then 10, then the 10 banners.
             val size = parcel.readInt()

            return TransactionBannerList(
                count,
                ArrayList<TransactionBanner>(size).apply {
                    // Each banner read consumes its own fields from the shared parcel.
                    repeat(size) {
                        add(TransactionBanner.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TransactionBannerList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(transactionBanners.size)
        transactionBanners.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
