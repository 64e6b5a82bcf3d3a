/*
 * A merchant suggestion mapped from JSON and made Parcelable so it can travel in a Parcel.
 * writeToParcel and Creator.createFromParcel walk the ten properties in the same order, and that
 * order is the contract: adding or moving a property means changing both places.
 */
package com.brarador.seslib.networks.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestItem(
    @SerializedName("merchant_id") var merchantId: String? = null,
    @SerializedName("merchant_name") var merchantName: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("mcc") var mcc: ArrayList<String>? = null,
    @SerializedName("open_time") var openTime: String? = null,
    @SerializedName("distance") var distance: String? = null,
    @SerializedName("number_like") var numberLike: String? = null,
    @SerializedName("isLike") var isLike: Boolean? = null,
    @SerializedName("location") var location: HighLightLocation? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantId)
        parcel.writeString(merchantName)
        parcel.writeString(image)
        parcel.writeString(address)
        // Paired with createStringArrayList on read, which rebuilds the list and gives back null
        // when null was written.
        parcel.writeStringList(mcc)
        parcel.writeString(openTime)
        parcel.writeString(distance)
        parcel.writeString(numberLike)
        // writeValue keeps a null Boolean as null, and the read side casts it back to Boolean?.
        parcel.writeValue(isLike)
        // location must be Parcelable for writeParcelable, and it is read back using
        // HighLightLocation's class loader.
        parcel.writeParcelable(location, flags)
    }

    class Creator : Parcelable.Creator<SuggestItem> {
        override fun createFromParcel(parcel: Parcel): SuggestItem {
            return SuggestItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readParcelable(HighLightLocation::class.java.classLoader)
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<SuggestItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestItem> = Creator()
    }
}
