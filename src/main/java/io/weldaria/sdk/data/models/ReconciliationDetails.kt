/*
 * Groups five labelled reconciliation fields into one object that can be serialized and passed as
 * a Parcelable.
 */
package io.weldaria.sdk.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The property names are used as the serialized keys, so renaming one changes the expected format.
 */
@Serializable
@Parcelize
public data class ReconciliationDetails(
    val purchase: ReconciliationLabelField,
    val refund: ReconciliationLabelField,
    val purchase_reversal: ReconciliationLabelField,
    val refund_reversal: ReconciliationLabelField,
    val total: ReconciliationLabelField,
) : Parcelable
