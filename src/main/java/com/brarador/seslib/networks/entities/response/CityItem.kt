/*
 * Maps a JSON city record (code, name, optional coordinates and a district list) and lets it
 * travel through an Android Parcel. writeToParcel writes code and name, then each nullable field
 * behind a 1/0 presence flag, and Creator.createFromParcel reads the same fields in the same
 * order, so the two must change together. Districts are written as a count followed by each
 * DistrictItem's own parcel form, and are read back through DistrictItem.CREATOR. toString builds
 * its labels with the companion's decrypt helper.
 */
package com.brarador.seslib.networks.entities.response

import android.os.Parcel
import android.os.Parcelable
import app.ui.CipherUtil
import com.google.gson.annotations.SerializedName

data class CityItem(
    @field:SerializedName("code")
    var code: String? = null,

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("latitude")
    var latitude: Double? = null,

    @field:SerializedName("longitude")
    var longitude: Double? = null,

    @field:SerializedName("districts")
    var districts: ArrayList<DistrictItem>? = null,
) : Parcelable {

    /**
     * The field order here is mirrored by createFromParcel, so reordering or adding a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // apply returns its non-null receiver, so the elvis runs only for a null value; for
        // example, 52.5 is written as 1 then 52.5, and null is written as 0 alone.
        latitude?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
        longitude?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
        // An empty list still writes 1 and a count of 0, so it reads back as an empty list rather
        // than null.
        districts?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            forEach {
                // Items carry no flag of their own, so the reader depends on the count being
                // exact.
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two null coordinates count as equal, and districts compare element by element through
     * ArrayList equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityItem) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (districts != other.districts) return false

        return true
    }

    /**
     * This uses the same five properties as equals, so equal items hash alike; a null field adds
     * 0, so an item with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (districts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append(decrypt(charArrayOf(), 14).intern()).append(code)
            .append(decrypt(charArrayOf(), 7).intern()).append(name)
            .append(decrypt(charArrayOf(), 11).intern()).append(latitude)
            .append(decrypt(charArrayOf(), 12).intern()).append(longitude)
            .append(decrypt(charArrayOf(), 12).intern()).append(districts)
            .append(decrypt(charArrayOf(), 1).intern())
            .toString()
    }

    class Creator : Parcelable.Creator<CityItem> {
        override fun createFromParcel(parcel: Parcel): CityItem {
            val code = parcel.readString()
            val name = parcel.readString()
            val latitude = if (parcel.readInt() != 0) parcel.readDouble() else null
            val longitude = if (parcel.readInt() != 0) parcel.readDouble() else null
            val districts = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                // The list is sized to count up front, then exactly count districts are read, each
                // consuming its own data from the parcel.
                ArrayList<DistrictItem>(count).apply {
                    repeat(count) {
                        add(DistrictItem.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            return CityItem(code, name, latitude, longitude, districts)
        }

        override fun newArray(size: Int): Array<CityItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityItem> = Creator()

        private const val KEY_1 = '\u9a58'
        private const val KEY_2 = '\u16a7'
        private const val KEY_3 = '\uefcd'
        private const val KEY_4 = '\u1e3e'

        // Decodes an encrypted string two chars at a time and keeps the first `length` chars.
        private fun decrypt(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // The input is handled two chars at a time: each pair is passed to CipherUtil.decrypt
            // with the four key chars and read back after the call.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                CipherUtil.decrypt(pair, KEY_1, KEY_2, KEY_3, KEY_4)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
