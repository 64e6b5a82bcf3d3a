/*
 * Each class fixes ResponseEntity's type argument to one payload type, so that type is recorded in
 * the subclass's generic superclass; DataResp accepts any payload.
 */
package com.brarador.seslib.networks.entities.response

import com.brarador.seslib.networks.entities.ResponseEntity

class SuggestResp : ResponseEntity<ListSuggest>()

class CategoryResp : ResponseEntity<ListCategory>()

class CityResp : ResponseEntity<ListCity>()

class HighLightResp : ResponseEntity<ListHighLight>()

class LikeResp : ResponseEntity<LikeStatus>()

class DataResp : ResponseEntity<Any>()
