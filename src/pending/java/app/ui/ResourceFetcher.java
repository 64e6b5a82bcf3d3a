package app.ui;

public interface ResourceFetcher {

    Object fetchSlide(ApiRequest2 p, Continuation2<? super ResponseList> cont);

    Object fetchCategories(ApiRequest2 p, Continuation2<? super ResponseList> cont);

    Object fetchPriceRange(ApiRequest2 p, Continuation2<? super CodeTextList> cont);

    Object fetchProductsCategory(ApiRequest2 p, Continuation2<? super CategoryList> cont);

    Object fetchAddressCity(ApiRequest2 p, Continuation2<? super ShippingZoneList> cont);

    Object fetchAddressDistrict(ApiRequest2 p, Continuation2<? super RecordList> cont);

    Object fetchReceiverCallName(ApiRequest2 p, Continuation2<? super ProductStore> cont);

    Object fetchCustomerMessage(ApiRequest2 p, Continuation2<? super CustomerMessageResponse> cont);

    Object fetchProvision(ApiRequest2 p, Continuation2<? super ProductRegistry> cont);

    Object checkOut(ApiRequest2 p, Continuation2<? super CheckOutResponse> cont);

    Object fetchHistory(ApiRequest2 p, Continuation2<? super ProductEntryList> cont);

    Object fetchOrderStatus(ApiRequest2 p, Continuation2<? super AdItemList> cont);

    Object fetchOrderUpdateVat(ApiRequest2 p, Continuation2<? super ResponseEntry> cont);
}
