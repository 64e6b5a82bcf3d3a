/*
 * Holds a nullable like count that Gson reads from the "like_count" JSON field, and carries it
 * through Android Parcels. writeToParcel writes a presence flag and then the value, and the nested
 * Creator reads them back in the same order. The companion object sets key when it loads, and
 * decodeString uses that key to build the text for toString.
 */
package com.brarador.seslib.networks.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LikeStatus (
    @field:SerializedName("like_count") var likeCount:Int? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${decodeString(charArrayOf(), 1657).intern()}$likeCount${decodeString(charArrayOf(), 50627).intern()}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1 or 0 tells the reader whether a second int follows; for example, a count of
        // 5 writes 1 then 5, and null writes only 0.
        if (likeCount != null) {
            dest.writeInt(1)
            dest.writeInt(likeCount!!)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<LikeStatus> {
        override fun createFromParcel(source: Parcel): LikeStatus {
            // Reads the flag first, so the order must match writeToParcel; any nonzero flag means
            // the next int is the count.
            val like = if (source.readInt()!=0) source.readInt() else null
            return LikeStatus(like)
        }

        override fun newArray(size: Int): Array<LikeStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private var key : Long = 0

        /**
         * Sets key when the companion loads, before any call to decodeString.
         */
        init {
            initKey()
        }

        /**
         * Exposes CREATOR as a static Java field under that name, where the Parcelable mechanism
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LikeStatus> = Creator()

        fun initKey(){
            key = 1092432139141181282L
        }

        // XOR-decodes an obfuscated string using the position, the given multiplier and the static key
        private fun decodeString(cArr:CharArray,length: Int) : String {
            val cArr2 = CharArray(cArr.size)
            for (i in cArr.indices) {
                // The XOR runs on Long values; toChar then keeps only the low 16 bits of each
                // result.
                cArr2[i] = (cArr[i].toLong() xor (i * length).toLong() xor key).toInt().toChar()
            }
            return String(cArr2)
        }

    }
}
