/*
 * Declares thirteen Kotlin suspend calls as seen from Java: each takes an ApiRequest2 and a
 * Continuation whose type argument fixes the response type, and returns either that response or
 * the coroutine-suspended marker, resuming cont later in that case.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public interface ResourceFetcher {
    /**
     * Java callers must treat a COROUTINE_SUSPENDED return as no result yet and wait for cont to
     * be resumed.
     */
    Object fetchSlide(ApiRequest2 p, Continuation<? super ResponseList> cont);

    Object fetchCategories(ApiRequest2 p, Continuation<? super ResponseList> cont);

    Object fetchPriceRange(ApiRequest2 p, Continuation<? super CodeTextList> cont);

    Object fetchProductsCategory(ApiRequest2 p, Continuation<? super CategoryList> cont);

    Object fetchAddressCity(ApiRequest2 p, Continuation<? super ShippingZoneList> cont);

    Object fetchAddressDistrict(ApiRequest2 p, Continuation<? super RecordList> cont);

    Object fetchReceiverCallName(ApiRequest2 p, Continuation<? super ProductStore> cont);

    Object fetchCustomerMessage(ApiRequest2 p, Continuation<? super CustomerMessageResponse> cont);

    Object fetchProvision(ApiRequest2 p, Continuation<? super ProductRegistry> cont);

    Object checkOut(ApiRequest2 p, Continuation<? super CheckOutResponse> cont);

    Object fetchHistory(ApiRequest2 p, Continuation<? super ProductEntryList> cont);

    Object fetchOrderStatus(ApiRequest2 p, Continuation<? super AdItemList> cont);

    Object fetchOrderUpdateVat(ApiRequest2 p, Continuation<? super ResponseEntry> cont);
}
