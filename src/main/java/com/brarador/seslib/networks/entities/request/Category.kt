/*
 * Holds a request body whose three fields Gson serializes under the same names, filling omitted
 * values from a shared AppSettings3 instance and a fresh random UUID; toString joins the values
 * with label text built by decode.
 */
package com.brarador.seslib.networks.entities.request

import app.ui.AppSettings3
import app.ui.CipherUtil
import java.util.UUID
import com.google.gson.annotations.SerializedName

data class Category @JvmOverloads constructor(
    @SerializedName("phone") var phone: String? = defaultPhone(),
    @SerializedName("tEtag") var tEtag: String? = "",
    @SerializedName("sessionId") var sessionId: String? = UUID.randomUUID().toString()
) {

    override fun toString(): String =
        decode(charArrayOf(), 15).intern() + "$phone".toString() + decode(charArrayOf(), 8).intern() + "$tEtag".toString() + decode(charArrayOf(), 12).intern() + "$sessionId".toString() + decode(charArrayOf(), 1).intern()

    companion object {
        private const val KEY_A = '\ubf40'
        private const val KEY_B = '\u8a50'
        private const val KEY_D = '\u7746'
        private const val KEY_E = '\u83b3'

        // Registers a new AppSettings3 when none exists, so getInstance then returns it; the !! on
        // query throws when query is null.
        private fun defaultPhone(): String {
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(AppSettings3())
            }
            return AppSettings3.getInstance()!!.query!!
        }

        // Deciphers the encoded chars two at a time and keeps the first `length` chars.
        private fun decode(encoded: CharArray, length: Int): String {
            val result = CharArray(encoded.size)
            val pair = CharArray(2)
            var i = 0
            // Steps by two so each decrypt call rewrites one pair in place.
            while (i < encoded.size) {
                pair[0] = encoded[i]
                pair[1] = encoded[i + 1]
                CipherUtil.decrypt(pair, KEY_A, KEY_E, KEY_D, KEY_B)
                result[i] = pair[0]
                result[i + 1] = pair[1]
                i += 2
            }
            return String(result, 0, length)
        }
    }
}
