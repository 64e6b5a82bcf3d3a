/*
 * Gson request body whose defaults take the phone from the shared settings' query, fixed
 * coordinates, an empty tEtag and a fresh random UUID as sessionId.
 */
package com.brarador.seslib.networks.entities.request

import app.ui.AppSettings3
import java.util.UUID
import com.google.gson.annotations.SerializedName

/**
 * Default expressions run on each construction, so every City built without a sessionId gets its
 * own UUID; JvmOverloads lets Java callers omit trailing arguments.
 */
data class City @JvmOverloads constructor(
    @field:SerializedName("phone")
    var phone: String? = run {
        // Create the shared settings instance on first use
        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(AppSettings3())
        }
        /**
         * Throws if query is null, because the value is force-unwrapped.
         */
        AppSettings3.getInstance()!!.query!!
    },

    @field:SerializedName("latitude")
    var latitude: Double? = 21.0286669,

    @field:SerializedName("longitude")
    var longitude: Double? = 105.850176,

    @field:SerializedName("tEtag")
    var tEtag: String? = "",

    @field:SerializedName("sessionId")
    var sessionId: String? = UUID.randomUUID().toString()
)
