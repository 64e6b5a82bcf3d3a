/*
 * Wraps a nullable list of SuggestItem under the JSON key "listSuggest".
 */
package com.brarador.seslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class ListSuggest(@SerializedName("listSuggest") var listSuggest: ArrayList<SuggestItem>? = null)
