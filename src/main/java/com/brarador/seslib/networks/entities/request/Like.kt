/*
 * Models the request body for liking or unliking a merchant, with Gson serialized names on each
 * field. Fields left out fall back to the AppSettings3 query, a decoded string, false, and a new
 * random UUID for each instance.
 */
package com.brarador.seslib.networks.entities.request

import app.ui.AppSettings3
import app.ui.StringDecoder
import java.util.UUID
import com.google.gson.annotations.SerializedName

data class Like @JvmOverloads constructor(
	@field:SerializedName("phone")
	var phone: String? = run {
		/**
		 * Creates the settings singleton on first use so the default phone can be read; the !! on
		 * query throws if query is null.
		 */
		if (AppSettings3.getInstance() == null) {
			AppSettings3.setInstance(AppSettings3())
		}
		AppSettings3.getInstance()!!.query!!
	},
	@field:SerializedName("merchant_id")
	var merchantId: String? = decode(charArrayOf(), 1).intern(),
	@field:SerializedName("like")
	var status: Boolean? = false,
	@field:SerializedName("sessionId")
	var sessionId: String? = UUID.randomUUID().toString()
) {
	// The callers' Like(null, id, status, null, 9, null): phone and sessionId take their defaults
	constructor(id: String?, like: Boolean?) : this(merchantId = id, status = like)

	// Puts a decoded literal before, between and after the four field values, so decode runs five
	// times on each call.
	override fun toString(): String {
		return decode(charArrayOf(), 1).intern() +
			phone +
			decode(charArrayOf(), 1).intern() +
			merchantId +
			decode(charArrayOf(), 1).intern() +
			status +
			decode(charArrayOf(), 1).intern() +
			sessionId +
			decode(charArrayOf(), 1).intern()
	}

	private companion object {
		private const val decodeKey = -2107548008563285265L

		// Decodes an obfuscated string literal; the first four chars are the XOR seed.
		private fun decode(chars: CharArray, mode: Int): String {
			val decoded = StringDecoder.decode(decodeKey, chars, mode)
			for (i in 4 until decoded.size) {
				// At i = 6, the char is XORed with decoded[2] and with 2 * decodeKey, and
				// toInt().toChar() keeps the low 16 bits.
				decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor ((i - 4) * decodeKey)).toInt().toChar()
			}
			// Returns only the chars after the four seed chars.
			return String(decoded, 4, decoded.size - 4)
		}
	}
}
