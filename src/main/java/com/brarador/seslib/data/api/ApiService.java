/*
 * Retrofit endpoint definitions: each method posts a RequestBase as the body to the path in its
 * POST annotation and produces the response type named in its Continuation. The Continuation
 * parameter and Object return are how a Kotlin suspend function looks from Java. So these methods
 * are called from coroutines, where the Object result is the response or Kotlin's suspension
 * marker.
 */
package com.brarador.seslib.data.api;

import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.CategoryResp;
import com.brarador.seslib.networks.entities.response.CityResp;
import com.brarador.seslib.networks.entities.response.DataResp;
import com.brarador.seslib.networks.entities.response.LikeResp;
import com.brarador.seslib.networks.entities.response.SesDetailResp;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
   /**
    * The leading slash makes Retrofit resolve each path from the host root of the base URL,
    * dropping any path the base URL carries.
    */
   @POST("/ses/get_slide")
   Object login(@Body RequestBase request, Continuation<? super DataResp> continuation);

   @POST("/ses/get_suggestions")
   Object getSuggestion(@Body RequestBase request, Continuation<? super SuggestResp> continuation);

   @POST("/ses/get_category")
   Object getCategory(@Body RequestBase request, Continuation<? super CategoryResp> continuation);

   @POST("/ses/get_district")
   Object getCity(@Body RequestBase request, Continuation<? super CityResp> continuation);

   /**
    * Search, favorites and highlights return the same SuggestResp type as getSuggestion.
    */
   @POST("/ses/search")
   Object getFilter(@Body RequestBase request, Continuation<? super SuggestResp> continuation);

   @POST("/ses/get_favorite")
   Object getFavorite(@Body RequestBase request, Continuation<? super SuggestResp> continuation);

   @POST("/ses/get_highlight")
   Object getHighLight(@Body RequestBase request, Continuation<? super SuggestResp> continuation);

   @POST("/ses/get_merchant_detail")
   Object getDetailLocation(@Body RequestBase request, Continuation<? super SesDetailResp> continuation);

   @POST("/ses/like")
   Object getLike(@Body RequestBase request, Continuation<? super LikeResp> continuation);
}
