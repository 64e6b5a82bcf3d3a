/*
 * Holds the search and filter parameters for a request, with Gson mapping each property to the
 * JSON name in its @SerializedName. Every property has a default, and @JvmOverloads lets Java
 * callers pass only a leading subset of arguments. Several string defaults and every separator in
 * toString are rebuilt at runtime by two private companion helpers, which read the companion's key
 * and table state. Each instance gets a new random sessionId unless one is passed.
 */
package com.brarador.seslib.networks.entities.request

import app.ui.AppSettings3
import app.ui.StringDecoder
import java.util.UUID
import com.google.gson.annotations.SerializedName

/**
 * The phone default uses !! on both AppSettings3.getInstance() and its query, so building an
 * instance without a phone throws NullPointerException if either is null.
 */
data class FilterParameter @JvmOverloads constructor(
    @SerializedName("phone")
    var phone: String? = AppSettings3.getInstance()!!.query!!,
    @SerializedName("query")
    var query: String? = "",
    @SerializedName("distance")
    var distance: String? = decodeChars(charArrayOf(), 0).intern(),
    @SerializedName("opening")
    var opening: Boolean? = false,
    @SerializedName("qr_pay")
    var qrPay: Boolean? = true,
    @SerializedName("otherPlace")
    var otherPlace: Boolean? = true,
    @SerializedName("types")
    var type: ArrayList<String>? = null,
    @SerializedName("promotion")
    var promotion: Boolean? = false,
    @SerializedName("page")
    var page: Int? = 0,
    @SerializedName("size")
    var size: Int? = 10,
    @SerializedName("latitude")
    var latitude: Double? = 21.015785,
    @SerializedName("longitude")
    var longitude: Double? = 105.813918,
    @SerializedName("orderBy")
    var orderBy: String? = decodeChars(charArrayOf(), 0).intern(),
    @SerializedName("districtCode")
    var districtCode: String? = decodeTable(127, null, null, byteArrayOf()).intern(),
    @SerializedName("cityCode")
    var cityCode: String? = decodeChars(charArrayOf(), 0).intern(),
    @SerializedName("tEtag")
    var tEtag: String? = "",
    @SerializedName("isHome")
    var isHome: Boolean? = false,
    @SerializedName("sessionId")
    var sessionId: String? = UUID.randomUUID().toString(),
) {
    /**
     * These fields live on the companion, so every instance and every call to the helpers share
     * them.
     */
    companion object {
        private var reverseChars = true
        /**
         * When true, decodeTable takes the byte branch and ignores chars and ints, so callers may
         * pass null for both, as toString does.
         */
        private var lookupEnabled = true
        /**
         * decodeChars uses the key twice: it passes it to StringDecoder and multiplies it by each
         * output position.
         */
        private var key = -2720678010304852888L
        private var charTable: CharArray = charArrayOf()
        /**
         * This value is subtracted from every table character's code before it becomes output.
         */
        private var tableShift = 43

        /** Builds a string by reading the table in reverse order of the given indices. */
        private fun decodeTable(offset: Int, chars: CharArray?, ints: IntArray?, bytes: ByteArray): String {
            return if (!lookupEnabled) {
                if (reverseChars) {
                    val source = chars!!
                    // Output is reversed, so the last source element gives the first character.
                    val result = CharArray(source.size) { index ->
                        val j = source[source.size - 1 - index]
                        // The char code minus offset is the table index; for example, code 130
                        // with offset 127 reads charTable[3].
                        val u = charTable[j.code - offset].code
                        (u - tableShift).toChar()
                    }
                    String(result)
                } else {
                    val source = ints!!
                    String(CharArray(source.size) { index -> (charTable[source[source.size - 1 - index] - offset].code - tableShift).toChar() })
                }
            } else {
                // Bytes are signed, so the offset is added instead; for example, byte -5 with
                // offset 127 reads charTable[122].
                val result = CharArray(bytes.size) { index ->
                    val j = bytes[bytes.size - 1 - index]
                    (charTable[j + offset].code - tableShift).toChar()
                }
                String(result)
            }
        }

        /** XORs each character after the first four with the key; the first four are dropped. */
        private fun decodeChars(
            chars: CharArray,
            offset: Int
        ): String {
            // The first four characters of the returned array act as a repeating mask and are not
            // part of the result.
            val copy = StringDecoder.decode(key, chars, offset)
            var i = 4
            while (i < copy.size) {
                // For example, position 5 is XORed with copy[1], then with 1 × key, and only the
                // low 16 bits are kept by toInt().toChar().
                val newI = i % 4
                val value = copy[i]
                val value1 = copy[newI]
                val element = (value.code xor value1.code).toLong()
                copy[i] = (element xor ((i - 4).toLong() * key)).toInt().toChar()
                i++
            }
            // If the array has fewer than four characters, the count here is negative and String
            // throws StringIndexOutOfBoundsException.
            return String(copy, 4, copy.size - 4)
        }

    }

    /**
     * Replaces the data class's generated toString. Decoded separators sit between the fields,
     * which follow constructor order. StringBuilder appends a null field as "null", and each
     * separator is decoded again on every call.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(phone)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(query)
            .append(decodeChars(charArrayOf(), 0).intern())
            .append(distance)
            .append(decodeChars(charArrayOf(), 0).intern())
            .append(opening)
            .append(decodeChars(charArrayOf(), 0).intern())
            .append(qrPay)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(otherPlace)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(type)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(promotion)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(page)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(size)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(latitude)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(longitude)
            .append(decodeChars(charArrayOf(), 0).intern())
            .append(orderBy)
            .append(decodeChars(charArrayOf(), 0).intern())
            .append(districtCode)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(cityCode)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(tEtag)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(isHome)
            .append(decodeTable(127, null, null, byteArrayOf()).intern())
            .append(sessionId)
            .append(decodeChars(charArrayOf(), 0).intern())
            .toString()
    }
}
