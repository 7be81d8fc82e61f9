/*
 * Lists the two transaction kinds, and decoding any other name, such as REVERSAL, throws
 * SerializationException.
 */
package io.weldaria.sdk.utils.enums

import kotlinx.serialization.Serializable

/**
 * The JSON value is the constant's name; a reversal is TransactionBanner's is_reversed, not a type.
 */
@Serializable
enum class TransactionType {
    PURCHASE,
    REFUND
}
