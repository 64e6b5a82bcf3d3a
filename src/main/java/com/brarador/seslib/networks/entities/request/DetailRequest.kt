/*
 * Defines a Gson-serialized request body holding a phone, merchant id and coordinates; toString
 * joins the four values between separator strings that a private companion helper rebuilds at
 * runtime.
 */
package com.brarador.seslib.networks.entities.request

import app.ui.StringDecoder
import com.google.gson.annotations.SerializedName

data class DetailRequest(
    @field:SerializedName("phone")
    var phone: String?,
    @field:SerializedName("merchant_id")
    var merchant_id: String?,
    @field:SerializedName("latitude")
    var latitude : Double?,
    @field:SerializedName("longitude")
    var longitude: Double?
) : RequestEntity() {
    override fun toString(): String {
        // Each separator comes from decryptString called with an empty array and offset 1, and
        // intern returns the pooled copy of each rebuilt string.
        return "${decryptString(charArrayOf(),1).intern()}${phone}${decryptString(charArrayOf(),1).intern()}${merchant_id}${decryptString(charArrayOf(),1).intern()}${latitude}${decryptString(charArrayOf(),1).intern()}${longitude}${decryptString(charArrayOf(),1).intern()}"
    }

    companion object {
        private val KEY = -4187790448456776979L

        // Decodes an obfuscated string; the first four chars of the decoded buffer are a header
        private fun decryptString(chars: CharArray, offset: Int): String {
            val decoded = StringDecoder.decode(KEY, chars, offset)
            // Starts at index 4 so the header chars stay unchanged and can serve as the repeating
            // XOR mask through index % 4.
            for (index in 4 until decoded.size) {
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                // Also XORs each char with (index - 4) times KEY, then keeps only the low 16 bits
                // through toInt().toChar().
                decoded[index] = ((index - 4) * KEY xor mixed).toInt().toChar()
            }
            // Returns only the chars after the header.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
