package com.brarador.seslib.networks.entities.request

import app.ui.JsonField

data class Login(
    @field:JsonField(name = "phone")
    var phone: String? = null,
    @field:JsonField(name = "bankToken")
    var bankToken: String,
    @field:JsonField(name = "ottToken")
    val ottToken: String,
    @field:JsonField(name = "token")
    val token: String
)
