/*
 * Suggest is a request body whose seven fields Gson serializes under the names in their
 * SerializedName annotations. Default arguments fill in any field the caller omits; phone falls
 * back to the query of the shared AppSettings3 instance. equals and hashCode compare the same
 * fields in the same order. toString joins the field values with separator strings that
 * decodeString builds.
 */
package com.brarador.seslib.networks.entities.request

import app.ui.AppSettings3
import java.util.UUID
import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers constructors that drop trailing parameters, so those parameters
 * take their defaults.
 */
data class Suggest @JvmOverloads constructor(
    @field:SerializedName("phone") var phone: String? = run {
        // Create the shared settings instance on first use
        if (AppSettings3.getInstance() == null) AppSettings3.setInstance(AppSettings3())
        /**
         * Throws NullPointerException if the shared settings have no query, because of the !!
         * operator.
         */
        AppSettings3.getInstance()!!.query!!
    },
    @field:SerializedName("latitude") var latitude: Double? = 16.054407,
    @field:SerializedName("longitude") var longitude: Double? = 108.202164,
    @field:SerializedName("page") var page: Int? = 0,
    @field:SerializedName("size") var size: Int? = 10,
    @field:SerializedName("isHome") var isHome: Boolean? = true,
    @field:SerializedName("sessionId") var sessionId: String? = UUID.randomUUID().toString(),
) {
    companion object {
        private const val decodeKey = 176

        // Shifts each char, rotates the result by blockSize and optionally reverses it
        private fun decodeString(data: CharArray, reverse: Boolean, length: Int, charMove: Int, blockSize: Int): String {
            val temp = CharArray(length)
            // The net shift per char is charMove minus decodeKey. For charMove 274, each char
            // moves up by 98.
            for (i in 0 until length) { temp[i] = data[i] + charMove; temp[i] = temp[i] - decodeKey }
            // Rotates left by blockSize. For length 5 and blockSize 2, the chars abcde become
            // cdeab.
            if (blockSize > 0) { val codeBuffer = CharArray(length); temp.copyInto(codeBuffer, 0, 0, length); val split = length - blockSize; codeBuffer.copyInto(temp, split, 0, blockSize); codeBuffer.copyInto(temp, 0, blockSize, blockSize + split) }
            // The reversal happens after the shift and rotation, so it acts on the rotated chars.
            if (reverse) { val codeBuffer = CharArray(length); for (i in 0 until length) codeBuffer[i] = temp[length - i - 1]; return codeBuffer.concatToString() }
            return temp.concatToString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Suggest) return false

        if (phone != other.phone) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (page != other.page) return false
        if (size != other.size) return false
        if (isHome != other.isHome) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Follows the usual 31-multiplier scheme, and a null field contributes 0.
        var result = phone?.hashCode() ?: 0
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (isHome?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // intern() makes repeated calls share one String object for each decoded separator.
        return StringBuilder().append(decodeString(charArrayOf(), false, 14, 274, 9).intern())
            .append(phone).append(decodeString(charArrayOf(), true, 11, 266, 6).intern())
            .append(latitude).append(decodeString(charArrayOf(), true, 12, 268, 2).intern())
            .append(longitude).append(decodeString(charArrayOf(), true, 7, 254, 1).intern())
            .append(page).append(decodeString(charArrayOf(), true, 7, 258, 5).intern())
            .append(size).append(decodeString(charArrayOf(), true, 9, 259, 4).intern())
            .append(isHome).append(decodeString(charArrayOf(), true, 12, 266, 8).intern())
            .append(sessionId).append(decodeString(charArrayOf(), false, 1, 217, 1).intern()).toString()
    }
}
