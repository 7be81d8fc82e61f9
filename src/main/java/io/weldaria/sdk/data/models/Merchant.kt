/*
 * A merchant's id and name, whose parcel code @Parcelize generates from the constructor.
 */
package io.weldaria.sdk.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Merchant(
    val id: String,
    val name: String
) : Parcelable
