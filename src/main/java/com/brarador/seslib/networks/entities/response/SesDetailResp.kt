/*
 * Maps the JSON body of a merchant detail response onto Kotlin classes for Gson. SesDetailResp
 * hands Data to ResponseEntity as its payload type. Data holds nested Location and Promotion
 * objects, and Gson fills all of them using the key in each SerializedName.
 */
package com.brarador.seslib.networks.entities.response

import com.brarador.seslib.networks.entities.ResponseEntity
import com.google.gson.annotations.SerializedName

class SesDetailResp : ResponseEntity<SesDetailResp.Data>() {
    /**
     * Gson matches each JSON key to the name given in SerializedName, so a property can be renamed
     * freely but changing the annotation string changes the expected key. distance and number_like
     * are kept as strings, not numbers.
     */
    data class Data(
        @SerializedName("merchant_id") var merchantId: String,
        @SerializedName("images") var images: List<String>,
        @SerializedName("merchant_name") var merchant_name: String,
        @SerializedName("address") var address: String,
        @SerializedName("mcc") var mcc: List<String>,
        @SerializedName("phones") var phones: List<String>,
        @SerializedName("open_time") var open_time: String,
        @SerializedName("qr_pay") var qr_pay: String,
        @SerializedName("distance") var distance: String,
        @SerializedName("number_like") var number_like: String,
        @SerializedName("isLike")var isLike :Boolean,
        @SerializedName("opening") var opening: Boolean,
        @SerializedName("location") var location: Location,
        @SerializedName("website") var website: String,
        @SerializedName("content") var content: String,
        @SerializedName("promotions") var promotions: List<Promotion>,
    ) {
        /**
         * The JSON key lng is read into lon, so callers read longitude as lon.
         */
        data class Location(@SerializedName("lat") var lat: Double, @SerializedName("lng") var lon: Double)

        /**
         * One entry of the promotions array. Its date stays the raw string sent in the response.
         */
        data class Promotion(
            @SerializedName("id") var id: String,
            @SerializedName("image") var image: String,
            @SerializedName("promotion") var promotion: String,
            @SerializedName("promotion_name") var promotion_name: String,
            @SerializedName("promotion_date") var promotion_date: String
        )
    }
}
