/*
 * One category with code, name, icon, sort and selected, all nullable and defaulting to null, so a
 * no-argument constructor exists.
 */
package com.brarador.seslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("sort") var sort: String? = null,
    @SerializedName("selected") var selected: Boolean? = null
)
