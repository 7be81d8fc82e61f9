/*
 * Describes one reconciliation entry that can be serialized and passed as a Parcelable.
 */
package io.weldaria.sdk.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The name is_balanced is also its serialized key, so renaming it changes the format.
 */
@Serializable
@Parcelize
public data class ReconciliationItem(
    val id: String,
    val date: String,
    val time: String,
    val is_balanced: LabelField<Boolean>,
    val total: String,
    val currency: LocalizationField
) : Parcelable
