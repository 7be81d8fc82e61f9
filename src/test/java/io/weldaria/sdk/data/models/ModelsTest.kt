/*
 * Checks that the models decode from JSON and come back equal after a parcel round trip. Small
 * string builders assemble the JSON and number each row, so every decoded field can be traced to
 * the number that made it. throughParcel writes each decoded model the way a Bundle does and reads
 * it back for an equals check. Other cases cover absent optional keys, a missing required key and
 * an unknown enum name.
 */
package io.weldaria.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import io.weldaria.sdk.utils.enums.TransactionType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a working Parcel inside a JVM test, which throughParcel needs.
 */
@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    private val currency = """{"en":"SAR","ar":"ريال"}"""

    private fun label(value: String) = """{"label":"L","value":$value}"""

    /**
     * row(n) gives label "R<n>", count n and total "<n>.00", so row(5) decodes to
     * ReconciliationLabelField("R5", 5, "5.00").
     */
    private fun row(n: Int) = """{"label":"R$n","count":$n,"total":"$n.00"}"""

    private fun details(n: Int) = """{"debit":${row(n)},"credit":${row(n + 1)},"total":${row(n + 2)}}"""

    /**
     * pos takes rows n to n+2 and host takes n+3 to n+5, so for scheme("visa", 2) host.credit is
     * row(6), as the receipt test expects.
     */
    private fun scheme(name: String, n: Int) = """{"name":${label("\"$name\"")},"pos":${details(n)},"host":${details(n + 3)}}"""

    /**
     * The schemes text is spliced in before currency, so it must end with a comma or be empty, and
     * when it is empty the key is absent.
     */
    private fun receipt(schemes: String) = """{"id":"r1","date":"2026-12-16","time":"10:00",
        "is_balanced":${label("true")},"details":{"purchase":${row(1)},"refund":${row(2)},
        "purchase_reversal":${row(3)},"refund_reversal":${row(4)},"total":${row(5)}},$schemes
        "currency":$currency,"qr_code":"QR","merchant":{"id":"m1","name":"Shop"},
        "card_acceptor_terminal_id":"T9","system_trace_audit_number":"123","pos_software_version_number":"1.2"}"""

    /**
     * reference is appended after start_time and must begin with a comma, while the default leaves
     * customer_reference_number out.
     */
    private fun banner(uuid: String, type: String, reference: String = "") = """{"uuid":"$uuid","scheme":"mada",
        "pan":"4000****0002","amount_authorized":"10.00","currency":$currency,"transaction_type":"$type",
        "is_approved":true,"is_reversed":false,"start_date":"2026-12-16","start_time":"10:00"$reference}"""

    /** Writes the model as a Bundle does, with writeParcelable, and reads it back. */
    private inline fun <reified T : Parcelable> T.throughParcel(): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(this, 0)
        // Rewinds to the start so the read sees what was just written; otherwise the read would
        // begin at the end of the data.
        parcel.setDataPosition(0)
        return parcel.readParcelable(T::class.java.classLoader, T::class.java)!!.also { parcel.recycle() }
    }

    @Test
    fun reconciliationEntriesDecodeAndComeBackFromParcel() {
        val entry = """{"id":"1","date":"2026-12-16","time":"10:00","is_balanced":${label("false")},"total":"5.00","currency":$currency}"""
        // Only the id holds the quoted string "1", so the replace yields a second entry that
        // differs only in id.
        val items = Json.decodeFromString<List<ReconciliationItem>>("[$entry,${entry.replace("\"1\"", "\"2\"")}]")
        assertEquals(listOf("1", "2"), items.map { it.id })
        assertEquals(LabelField("L", false), items[0].is_balanced)
        assertEquals(LocalizationField("SAR", "ريال"), items[0].currency)
        items.forEach { assertEquals(it, it.throughParcel()) }
    }

    @Test
    fun receiptDecodesAndComesBackFromParcel() {
        val receipt = Json.decodeFromString<ReconciliationReceipt>(receipt("\"schemes\":[${scheme("mada", 1)},${scheme("visa", 2)}],"))
        assertEquals(listOf("mada", "visa"), receipt.schemes.map { it.name.value })
        assertEquals(ReconciliationLabelField("R5", 5, "5.00"), receipt.details.total)
        assertEquals(ReconciliationLabelField("R6", 6, "6.00"), receipt.schemes[1].host.credit)
        assertEquals(receipt, receipt.throughParcel())
    }

    @Test
    fun transactionsPageDecodesAndComesBackFromParcel() {
        val page = Json.decodeFromString<TransactionBannerList>(
            """{"count":2,"transactions":[${banner("u1", "PURCHASE", ",\"customer_reference_number\":\"C7\"")},${banner("u2", "REFUND")}]}"""
        )
        assertEquals(listOf(TransactionType.PURCHASE, TransactionType.REFUND), page.transactionBanners.map { it.transaction_type })
        val back = page.throughParcel()
        assertEquals(page, back)
        assertEquals("C7", back.transactionBanners[0].customer_reference_number)
        // The reference is absent from the JSON, so it decodes as null and stays null through the
        // parcel.
        assertNull(back.transactionBanners[1].customer_reference_number)
    }

    @Test
    fun receiptWithoutSchemesIsEmptyAndTidKeepsItsKey() {
        val receipt = Json.decodeFromString<ReconciliationReceipt>(receipt(""))
        assertEquals(emptyList<ReconciliationSchemes>(), receipt.schemes)
        assertEquals("T9", receipt.tid)
        // toString on a JSON string primitive keeps its quotes, and the lookup shows that tid is
        // written under card_acceptor_terminal_id.
        assertEquals("\"T9\"", Json.encodeToJsonElement(receipt).jsonObject["card_acceptor_terminal_id"].toString())
    }

    @Test
    fun pageWithoutTransactionsKeepsItsCountThroughParcel() {
        val page = Json.decodeFromString<TransactionBannerList>("""{"count":3}""")
        // The count stays 3 although the list is empty, so it is carried as given and not taken
        // from the list size.
        assertEquals(TransactionBannerList(3, emptyList()), page.throughParcel())
    }

    @Test
    fun missingKeyAndUnknownTransactionTypeAreRefused() {
        // A missing count and a type name outside TransactionType both throw
        // SerializationException.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<TransactionBannerList>("""{"transactions":[]}""") }
        assertThrows(SerializationException::class.java) { Json.decodeFromString<TransactionBanner>(banner("u3", "REVERSAL")) }
    }
}
