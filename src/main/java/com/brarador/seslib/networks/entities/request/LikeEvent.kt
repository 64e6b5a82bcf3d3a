package com.brarador.seslib.networks.entities.request

data class LikeEvent(
    var likeData: Like? = null,
    var position: Int? = 0,
    var likeNumber: Int? = 0
){companion object {
    /**
     * Shared by every decryptString call; since it is a var, changing it alters what later
     * toString calls build.
     */
    private var xorKey : Long = 1300170310626774071L

    // Each char is XORed with its index times the key and with xorKey
    private fun decryptString(encryptedChars: CharArray, key: Int): String {
        val decryptedChars = CharArray(encryptedChars.size)
        for (i in encryptedChars.indices) {
            val encryptedCharCode = encryptedChars[i].code.toLong()
            // i * key is computed as an Int and may wrap before widening; at i = 0 that term is 0,
            // so only xorKey changes the first char.
            val decryptedCharCode = encryptedCharCode xor (i * key).toLong() xor xorKey
            // Only the low 16 bits survive toChar(), so the upper bits of xorKey never reach the
            // output.
            decryptedChars[i] = decryptedCharCode.toInt().toChar()
        }
        return String(decryptedChars)
    }
}

    override fun toString(): String {
        // Null fields appear as "null" through string concatenation.
        return decryptString(charArrayOf(), 16979).intern() + likeData + decryptString(charArrayOf(), 4153).intern() + position + decryptString(charArrayOf(), 6263).intern() + likeNumber + decryptString(charArrayOf(), 18691).intern()
    }

}
