/*
 * Declares Retrofit endpoints for a shop backend as Kotlin suspend functions seen from Java. Each
 * one posts a single ApiRequest2, serialized by the Retrofit instance's converter, and hands the
 * converted response to the trailing Continuation. The Object return is either that value or the
 * suspension marker. This interface fixes no shared state and no order between the calls.
 */
package com.brarador.flowerlib.data.api;

import app.ui.AdItemList;
import app.ui.ApiRequest2;
import app.ui.CategoryList;
import app.ui.CodeTextList;
import kotlin.coroutines.Continuation;
import app.ui.CustomerMessageResponse;
import app.ui.CheckOutResponse;
import app.ui.ProductEntryList;
import app.ui.ProductRegistry;
import app.ui.ProductStore;
import app.ui.RecordList;
import app.ui.ResponseEntry;
import app.ui.ResponseList;
import app.ui.ShippingZoneList;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * getCategories and getSlide both decode into ResponseList, so that type has to fit both
     * responses.
     */
    @POST("category")
    Object getCategories(@Body ApiRequest2 body, Continuation<? super ResponseList> continuation);

    /**
     * The path alone does not pick the result type: this call decodes into ProductStore.
     */
    @POST("get_receiver_call_name")
    Object getReceiverCallName(@Body ApiRequest2 body, Continuation<? super ProductStore> continuation);

    @POST("get_provision")
    Object getProvision(@Body ApiRequest2 body, Continuation<? super ProductRegistry> continuation);

    @POST("address_city")
    Object getAddressCity(@Body ApiRequest2 body, Continuation<? super ShippingZoneList> continuation);

    @POST("address_district")
    Object getAddressDistrict(@Body ApiRequest2 body, Continuation<? super RecordList> continuation);

    @POST("checkout")
    Object checkOut(@Body ApiRequest2 body, Continuation<? super CheckOutResponse> continuation);

    @POST("products_category")
    Object getProductsCategory(@Body ApiRequest2 body, Continuation<? super CategoryList> continuation);

    @POST("products_price_range")
    Object getPriceRange(@Body ApiRequest2 body, Continuation<? super CodeTextList> continuation);

    /**
     * Order status decodes into AdItemList, and history decodes into ProductEntryList.
     */
    @POST("order_status")
    Object getOrderStatus(@Body ApiRequest2 body, Continuation<? super AdItemList> continuation);

    @POST("history")
    Object getHistory(@Body ApiRequest2 body, Continuation<? super ProductEntryList> continuation);

    @POST("get_customer_message")
    Object getCustomerMessage(@Body ApiRequest2 body, Continuation<? super CustomerMessageResponse> continuation);

    @POST("get_slide")
    Object getSlide(@Body ApiRequest2 body, Continuation<? super ResponseList> continuation);

    /**
     * Despite the get prefix, this call posts to order_update_vat and decodes a single
     * ResponseEntry.
     */
    @POST("order_update_vat")
    Object getOrderUpdateVat(@Body ApiRequest2 body, Continuation<? super ResponseEntry> continuation);
}
