/*
 * Login request body; Gson writes each field under its SerializedName key.
 */
package com.brarador.seslib.networks.entities.request

import com.google.gson.annotations.SerializedName

/**
 * Only phone is optional; the three tokens must be passed in.
 */
data class Login(
    @field:SerializedName("phone")
    var phone: String? = null,
    @field:SerializedName("bankToken")
    var bankToken: String,
    @field:SerializedName("ottToken")
    val ottToken: String,
    @field:SerializedName("token")
    val token: String
)
