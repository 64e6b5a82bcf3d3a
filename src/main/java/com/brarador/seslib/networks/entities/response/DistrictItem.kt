/*
 * Carries a district's code and name, read by Gson from the serialized keys, along with a nullable
 * selection flag, through Android Parcels. writeToParcel and CREATOR must use the same order:
 * code, name, then the flag.
 */
package com.brarador.seslib.networks.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DistrictItem(
    @field:SerializedName("code")
    var code: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    var isSelected: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistrictItem> = object : Parcelable.Creator<DistrictItem> {

            override fun createFromParcel(parcel: Parcel): DistrictItem {
                return DistrictItem(
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DistrictItem?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DistrictItem) return false
        return code == other.code && name == other.name && isSelected == other.isSelected

    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // Uses the same three fields as equals, so toggling isSelected changes both the equality
        // and the hash of an item already stored in a hashed set.
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // Presence flag first, then the value itself when present
        parcel.writeInt(if (isSelected == null) 0 else 1)
        if (isSelected != null) parcel.writeInt(
            if (isSelected!!) 1 else 0
        )
    }

}
