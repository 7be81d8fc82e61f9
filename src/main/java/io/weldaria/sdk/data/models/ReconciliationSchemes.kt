/*
 * Holds a scheme name plus POS-side and host-side reconciliation details, serializable through
 * kotlinx.serialization and parcelable by hand. writeToParcel emits name, pos and host in
 * sequence, and Creator.createFromParcel reads them back in that same sequence, so the two must be
 * changed together.
 */
package io.weldaria.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReconciliationSchemes(
    val name: LabelField<String>,
    val pos: ReconciliationSchemesDetails,
    val host: ReconciliationSchemesDetails
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nested value writes itself straight into the same parcel, with no length or type
        // markers between them.
        name.writeToParcel(out, flags)
        pos.writeToParcel(out, flags)
        host.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReconciliationSchemes> = Creator()
    }

    class Creator : Parcelable.Creator<ReconciliationSchemes> {
        /**
         * The type argument is erased at runtime, so the cast cannot verify that the label holds a
         * String.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ReconciliationSchemes {
            return ReconciliationSchemes(
                LabelField.CREATOR.createFromParcel(parcel) as LabelField<String>,
                ReconciliationSchemesDetails.CREATOR.createFromParcel(parcel),
                ReconciliationSchemesDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReconciliationSchemes?> {
            return arrayOfNulls(size)
        }
    }
}
