/*
 * Holds the values Gson serializes under the annotated JSON keys, with a default for every field.
 * The `toString` method interleaves each field with a label produced by the companion's `decode`,
 * which derives characters from a shared table, a key and per-call arguments.
 */
package com.brarador.seslib.networks.entities.request

import app.ui.AppSettings3
import java.util.UUID
import com.google.gson.annotations.SerializedName

data class HighLight @JvmOverloads constructor(
    @SerializedName("phone") var phone: String? = AppSettings3.getInstance()!!.query!!,
    @SerializedName("latitude") var latitude: Double? = 21.015785,
    @SerializedName("longitude") var longitude: Double? = 105.813918,
    @SerializedName("types") var type: ArrayList<String>? = null,
    @SerializedName("page") var page: Int? = 0,
    @SerializedName("size") var size: Int? = 10,
    @SerializedName("tEtag") var tEtag: String? = "",
    @SerializedName("sessionId") var sessionId: String? = UUID.randomUUID().toString()
) {
    /**
     * The slices are adjacent: offset 16 equals 0 plus length 16, and 27 equals 16 plus 11, so all
     * nine labels span 81 table entries.
     */
    override fun toString() = StringBuilder()
        .append(decode(16, 0, '\u3dc7').intern()).append(phone)
        .append(decode(11, 16, '\u0000').intern()).append(latitude)
        .append(decode(12, 27, '\u0000').intern()).append(longitude)
        .append(decode(7, 39, '\ua7ca').intern()).append(type)
        .append(decode(7, 46, '\ue749').intern()).append(page)
        .append(decode(7, 53, '\uceab').intern()).append(size)
        .append(decode(8, 60, '\u0000').intern()).append(tEtag)
        .append(decode(12, 68, '\u7501').intern()).append(sessionId)
        .append(decode(1, 80, '\u0000').intern())
        .toString()

    private companion object {
        private var KEY = -7119861445482673555L
        private var ENCODED = charArrayOf()

        // Decodes a slice of the encoded character table into a string literal.
        private fun decode(length: Int, offset: Int, key: Char): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // At index 0 the `KEY` term is zero, so the first character is only the table
                // entry XOR `key`. `toInt().toChar()` keeps the low 16 bits.
                chars[index] = (ENCODED[offset + index].code.toLong() xor (index * KEY) xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
