/*
 * Wraps a nullable list under "listHighLight", reusing SuggestItem as its element type.
 */
package com.brarador.seslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class ListHighLight(@SerializedName("listHighLight") var listHighLight: ArrayList<SuggestItem>? = null)
