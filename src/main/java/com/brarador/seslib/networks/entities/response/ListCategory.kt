/*
 * Wraps a nullable list of categories under the JSON key "listCategory".
 */
package com.brarador.seslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class ListCategory(@SerializedName("listCategory") var listCategory: ArrayList<CategoryItem>? = null)
