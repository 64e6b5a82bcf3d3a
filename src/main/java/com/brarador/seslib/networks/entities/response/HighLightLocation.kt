/*
 * Holds a latitude/longitude pair that Gson fills from JSON and that Android passes between
 * components as a Parcelable; writeToParcel stores each nullable coordinate behind an int flag,
 * and the nested Creator, exposed through CREATOR, reads them back in the same order.
 */
package com.brarador.seslib.networks.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HighLightLocation(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lon: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a presence flag: 1 when set, 0 when null
        if (lat != null) {
            parcel.writeInt(1)
            lat?.let { parcel.writeDouble(it) }
        } else {
            parcel.writeInt(0)
        }

        if (lon != null) {
            parcel.writeInt(1)
            lon?.let { parcel.writeDouble(it) }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<HighLightLocation> {
        override fun createFromParcel(parcel: Parcel): HighLightLocation {
            // Reads must follow writeToParcel's order, with lat's flag and value first and then
            // lon's; for lat null and lon 2.5 the parcel holds 0, 1, 2.5.
            return HighLightLocation(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<HighLightLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HighLightLocation> = Creator()
    }
}
