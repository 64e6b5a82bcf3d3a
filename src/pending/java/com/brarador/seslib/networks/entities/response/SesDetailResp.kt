package com.brarador.seslib.networks.entities.response

import com.brarador.seslib.networks.entities.ResponseEntity
import app.ui.JsonField

class SesDetailResp : ResponseEntity<SesDetailResp.Data>() {
    data class Data(
        @JsonField(name = "merchant_id") var merchantId: String,
        @JsonField(name = "images") var images: List<String>,
        @JsonField(name = "merchant_name") var merchant_name: String,
        @JsonField(name = "address") var address: String,
        @JsonField(name = "mcc") var mcc: List<String>,
        @JsonField(name = "phones") var phones: List<String>,
        @JsonField(name = "open_time") var open_time: String,
        @JsonField(name = "qr_pay") var qr_pay: String,
        @JsonField(name = "distance") var distance: String,
        @JsonField(name = "number_like") var number_like: String,
        @JsonField(name= "isLike")var isLike :Boolean,
        @JsonField(name = "opening") var opening: Boolean,
        @JsonField(name = "location") var location: Location,
        @JsonField(name = "website") var website: String,
        @JsonField(name = "content") var content: String,
        @JsonField(name = "promotions") var promotions: List<Promotion>,
    ) {
        data class Location(@JsonField(name = "lat") var lat: Double, @JsonField(name = "lng") var lon: Double)

        data class Promotion(
            @JsonField(name = "id") var id: String,
            @JsonField(name = "image") var image: String,
            @JsonField(name = "promotion") var promotion: String,
            @JsonField(name = "promotion_name") var promotion_name: String,
            @JsonField(name = "promotion_date") var promotion_date: String
        )
    }
}
