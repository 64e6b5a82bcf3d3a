package com.brarador.seslib.networks.entities.request

import app.ui.AppSettings3
import app.ui.JsonField
import java.util.UUID

data class City(
    @field:JsonField(name = "phone")
    var phone: String? = run {
        // Create the shared settings instance on first use
        if (AppSettings3.instance == null) {
            AppSettings3.instance = AppSettings3()
        }
        AppSettings3.instance!!.query!!
    },

    @field:JsonField(name = "latitude")
    var latitude: Double? = 21.0286669,

    @field:JsonField(name = "longitude")
    var longitude: Double? = 105.850176,

    @field:JsonField(name = "tEtag")
    var tEtag: String? = "",

    @field:JsonField(name = "sessionId")
    var sessionId: String? = UUID.randomUUID().toString()
)
