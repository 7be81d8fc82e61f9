/*
 * Holds one reconciliation receipt as an immutable value that kotlinx.serialization can convert to
 * and from JSON, and that Android can pass inside a Parcel.
 */
package io.weldaria.sdk.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property tid is read from and written to the JSON key card_acceptor_terminal_id, and schemes
 * becomes an empty list when its key is missing, while every other property is required.
 */
@Parcelize
@Serializable
data class ReconciliationReceipt(
    val id: String,
    val date: String,
    val time: String,
    val is_balanced: LabelField<Boolean>,
    val details: ReconciliationDetails,
    val schemes: List<ReconciliationSchemes> = listOf(),
    val currency: LocalizationField,
    val qr_code:String,
    val merchant: Merchant,
    @SerialName("card_acceptor_terminal_id") val tid: String,
    val system_trace_audit_number:String,
    val pos_software_version_number:String,
    ) : Parcelable
