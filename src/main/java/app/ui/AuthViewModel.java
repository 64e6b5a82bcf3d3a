/*
 * Runs each server call of these screens as a coroutine job and exposes the answers through
 * LiveData. Every nested job extends FetchJob, whose invokeSuspend wraps the job's body() in an
 * ApiRequest2, calls one repository method with the job itself as the continuation, and writes the
 * answer into the LiveData that target() names. If the repository suspends, the job returns the
 * suspend marker. It is resumed later with the answer, which then takes the label 1 branch.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The flower screens' view model: loads their lists through the repository and holds the picked values. */
public final class AuthViewModel extends RequestViewModel {
    /**
     * Shared by every job through viewModel.repository; each job calls exactly one of its methods.
     */
    final ResourceFetcher repository;

    /**
     * Each field from here down to response is the target of exactly one job. setValue only works
     * on the main thread, so the jobs must run and resume there.
     */
    public final MutableLiveData<ResponseList> categoriesResult = new MutableLiveData<>();
    public final MutableLiveData<CodeTextList> pricesResult = new MutableLiveData<>();
    public final MutableLiveData<CategoryList> productsResult = new MutableLiveData<>();
    public final MutableLiveData<ShippingZoneList> citiesResult = new MutableLiveData<>();
    public final MutableLiveData<RecordList> districtsResult = new MutableLiveData<>();
    public final MutableLiveData<ProductStore> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<CustomerMessageResponse> historyLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProductEntryList> orderHistoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProductRegistry> linkData = new MutableLiveData<>();
    public final MutableLiveData<CheckOutResponse> paymentLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdItemList> otpLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseEntry> response = new MutableLiveData<>();
    public final MutableLiveData<String> emptyMessage = new MutableLiveData<>();
    public final MutableLiveData<Object> result = new MutableLiveData<>();

    /**
     * Selections and values kept across the screen steps. Nothing in this class writes these
     * fields, nor emptyMessage and result.
     */
    public final MutableLiveData<Category2> categorySelected = new MutableLiveData<>();
    public final MutableLiveData<CodeText> priceSelected = new MutableLiveData<>();
    public final MutableLiveData<ShippingZone> selectedCity = new MutableLiveData<>();
    public final MutableLiveData<District> selectedDistrict = new MutableLiveData<>();
    public final MutableLiveData<Message> selectedMessage = new MutableLiveData<>();
    public final MutableLiveData<CallInfo> notificationLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> tokenStringLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    public final MutableLiveData<DateSelection> verifyLiveData = new MutableLiveData<>();
    public final MutableLiveData<DateSelection> resendLiveData = new MutableLiveData<>();

    public AuthViewModel(ResourceFetcher repository) {
        this.repository = repository;
    }

    // The hidden-string routines of this class: the strings are hidden, so they give none.
    public static String decodeChars(char[] chars, boolean reverse, int length, int shift, int rotation) {
        return "";
    }

    public static String decodeBytes(int offset, char[] chars, int[] ints, byte[] bytes) {
        return "";
    }

    /** One request of the flower screens: asks the repository, then posts the answer to its live data. */
    abstract static class FetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
        final AuthViewModel viewModel;
        /**
         * Holds 0 before the first run and 1 once the repository has been called. A resumed job
         * sees 1 and only checks the result.
         */
        private int label;

        FetchJob(AuthViewModel viewModel, Continuation completion) {
            // Arity 2 matches Function2: the coroutine scope plus the completion.
            super(2, completion);
            this.viewModel = viewModel;
        }

        /**
         * Returns either the answer itself or COROUTINE_SUSPENDED when the repository call has to
         * wait.
         */
        abstract Object fetch(ApiRequest2 request);

        abstract MutableLiveData target();

        /**
         * The default request data is null; the jobs that take no input keep it.
         */
        Object body() {
            return null;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            if (label == 0) {
                // Rethrows a failure passed into the first run. Through invoke the first input is
                // Unit, which passes.
                ResultKt.throwOnFailure(result);
                ApiRequest2 request = new ApiRequest2();
                request.data = body();
                // Set before fetch runs so that, if the call suspends, the resume lands in the
                // else branch and does not send the request again.
                label = 1;
                result = fetch(request);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                // On resume, result carries the answer, or a wrapped failure that is rethrown here
                // before anything is posted.
                ResultKt.throwOnFailure(result);
            }
            // Reached both after an immediate answer and after resumption; the answer object is
            // stored as is.
            target().setValue(result);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // Builds a fresh copy through create, so each launch starts at label 0, then runs it
            // with Unit as the first input.
            return ((FetchJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** Loads the flower categories. */
    public static final class ProfileFetchCoroutine extends FetchJob {
        public ProfileFetchCoroutine(AuthViewModel viewModel, Continuation completion) {
            super(viewModel, completion);
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchCategories(request, this);
        }

        MutableLiveData target() {
            return viewModel.categoriesResult;
        }

        /**
         * The value argument is ignored; the copy shares the view model and gets the new
         * completion.
         */
        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ProfileFetchCoroutine(viewModel, completion);
        }
    }

    /** Loads the price ranges. */
    public static final class SendBasicContinuation extends FetchJob {
        public SendBasicContinuation(AuthViewModel viewModel, Continuation completion) {
            super(viewModel, completion);
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchPriceRange(request, this);
        }

        MutableLiveData target() {
            return viewModel.pricesResult;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SendBasicContinuation(viewModel, completion);
        }
    }

    /** Loads the flowers of a category and price range. */
    public static final class SendPayloadContinuation extends FetchJob {
        private final Integer categoryId;
        private final String priceCode;

        public SendPayloadContinuation(AuthViewModel viewModel, Integer categoryId, String priceCode, Continuation completion) {
            super(viewModel, completion);
            this.categoryId = categoryId;
            this.priceCode = priceCode;
        }

        /**
         * Only categoryId and priceCode are filled, and the other six query fields are sent as
         * null.
         */
        Object body() {
            return new ProductQuery(null, null, null, null, categoryId, null, null, priceCode);
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchProductsCategory(request, this);
        }

        MutableLiveData target() {
            return viewModel.productsResult;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            // Carries categoryId and priceCode over so the copy sends the same query.
            return new SendPayloadContinuation(viewModel, categoryId, priceCode, completion);
        }
    }

    /** Loads the cities delivered to. */
    public static final class SendRequestJob extends FetchJob {
        public SendRequestJob(AuthViewModel viewModel, Continuation completion) {
            super(viewModel, completion);
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchAddressCity(request, this);
        }

        MutableLiveData target() {
            return viewModel.citiesResult;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SendRequestJob(viewModel, completion);
        }
    }

    /** Loads the districts of a city. */
    public static final class SendTimedRequestJob extends FetchJob {
        private final long cityId;

        public SendTimedRequestJob(AuthViewModel viewModel, long cityId, Continuation completion) {
            super(viewModel, completion);
            this.cityId = cityId;
        }

        Object body() {
            // cityId is boxed into the last field of PaymentRequest, and the other four are left
            // null.
            return new PaymentRequest(null, null, null, null, Long.valueOf(cityId));
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchAddressDistrict(request, this);
        }

        MutableLiveData target() {
            return viewModel.districtsResult;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SendTimedRequestJob(viewModel, cityId, completion);
        }
    }

    /** Loads the names the receiver may be called by. */
    public static final class ConfigUpdateCoroutine extends FetchJob {
        public ConfigUpdateCoroutine(AuthViewModel viewModel, Continuation completion) {
            super(viewModel, completion);
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchReceiverCallName(request, this);
        }

        MutableLiveData target() {
            return viewModel.settingsLiveData;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ConfigUpdateCoroutine(viewModel, completion);
        }
    }

    /** Loads the card messages for a receiver. */
    public static final class SubmitProfileCoroutine extends FetchJob {
        private final String receiver;

        public SubmitProfileCoroutine(AuthViewModel viewModel, String receiver, Continuation completion) {
            super(viewModel, completion);
            this.receiver = receiver;
        }

        Object body() {
            // The receiver text itself is the request data and is not wrapped in another object.
            return receiver;
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchCustomerMessage(request, this);
        }

        MutableLiveData target() {
            return viewModel.historyLiveData;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SubmitProfileCoroutine(viewModel, receiver, completion);
        }
    }

    /** Loads the order history of the request's date range. */
    public final void loadHistory(TxnHistoryRequest request) {
        // The job given here holds the request and a null completion. The running copy with a real
        // completion is made by create.
        RequestViewModel.launchRequest(this, (Function2) new HistoryFetchJob(this, request, null), null);
    }

    public static final class HistoryFetchJob extends FetchJob {
        private final TxnHistoryRequest request;

        public HistoryFetchJob(AuthViewModel viewModel, TxnHistoryRequest request, Continuation completion) {
            super(viewModel, completion);
            this.request = request;
        }

        Object body() {
            return request;
        }

        Object fetch(ApiRequest2 apiRequest) {
            return viewModel.repository.fetchHistory(apiRequest, this);
        }

        MutableLiveData target() {
            return viewModel.orderHistoryLiveData;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new HistoryFetchJob(viewModel, request, completion);
        }
    }

    /** Loads the terms of the service. */
    public static final class SendSimpleRequestJob extends FetchJob {
        public SendSimpleRequestJob(AuthViewModel viewModel, Continuation completion) {
            super(viewModel, completion);
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchProvision(request, this);
        }

        MutableLiveData target() {
            return viewModel.linkData;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SendSimpleRequestJob(viewModel, completion);
        }
    }

    /** Sends the order. */
    public static final class SubmitTokenCoroutine extends FetchJob {
        private final GiftOrderRequest order;

        public SubmitTokenCoroutine(AuthViewModel viewModel, GiftOrderRequest order, Continuation completion) {
            super(viewModel, completion);
            this.order = order;
        }

        Object body() {
            // The whole GiftOrderRequest is sent as the request data, and the checkout answer goes
            // to paymentLiveData.
            return order;
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.checkOut(request, this);
        }

        MutableLiveData target() {
            return viewModel.paymentLiveData;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SubmitTokenCoroutine(viewModel, order, completion);
        }
    }

    /** Loads the state of an order by its pay code. */
    public static final class SendTaggedContinuation extends FetchJob {
        private final String payCode;

        public SendTaggedContinuation(AuthViewModel viewModel, String payCode, Continuation completion) {
            super(viewModel, completion);
            this.payCode = payCode;
        }

        Object body() {
            // The pay code string is sent as the request data as is.
            return payCode;
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchOrderStatus(request, this);
        }

        MutableLiveData target() {
            return viewModel.otpLiveData;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SendTaggedContinuation(viewModel, payCode, completion);
        }
    }

    /** Sends the VAT invoice details of an order. */
    public static final class ConfirmTask extends FetchJob {
        private final AccountInfo accountInfo;

        public ConfirmTask(AuthViewModel viewModel, AccountInfo accountInfo, Continuation completion) {
            super(viewModel, completion);
            this.accountInfo = accountInfo;
        }

        Object body() {
            // The AccountInfo is sent as given, and the answer lands in the response field.
            return accountInfo;
        }

        Object fetch(ApiRequest2 request) {
            return viewModel.repository.fetchOrderUpdateVat(request, this);
        }

        MutableLiveData target() {
            return viewModel.response;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ConfirmTask(viewModel, accountInfo, completion);
        }
    }
}
