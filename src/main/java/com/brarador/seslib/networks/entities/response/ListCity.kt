/*
 * Wraps a nullable list of cities under the JSON key "listCity".
 */
package com.brarador.seslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class ListCity(@SerializedName("listCity") var listCity: ArrayList<CityItem>? = null)
