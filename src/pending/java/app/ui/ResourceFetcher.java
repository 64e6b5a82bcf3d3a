package app.ui;

public interface ResourceFetcher {

    Object fetchSlide(ApiRequest p, Continuation2<? super ResponseList> cont);

    Object fetchCategories(ApiRequest p, Continuation2<? super ResponseList> cont);

    Object fetchPriceRange(ApiRequest p, Continuation2<? super CodeTextList> cont);

    Object fetchProductsCategory(ApiRequest p, Continuation2<? super CategoryList> cont);

    Object fetchAddressCity(ApiRequest p, Continuation2<? super ShippingZoneList> cont);

    Object fetchAddressDistrict(ApiRequest p, Continuation2<? super RecordList> cont);

    Object fetchReceiverCallName(ApiRequest p, Continuation2<? super ProductStore> cont);

    Object fetchCustomerMessage(ApiRequest p, Continuation2<? super CustomerMessageResponse> cont);

    Object fetchProvision(ApiRequest p, Continuation2<? super ProductRegistry> cont);

    Object checkOut(ApiRequest p, Continuation2<? super CheckOutResponse> cont);

    Object fetchHistory(ApiRequest p, Continuation2<? super ProductEntryList> cont);

    Object fetchOrderStatus(ApiRequest p, Continuation2<? super AdItemList> cont);

    Object fetchOrderUpdateVat(ApiRequest p, Continuation2<? super ResponseEntry> cont);
}
