/*
 * Backs the invoice screens with four LiveData streams. attachActivity builds three request
 * loaders whose callbacks post each result through postValue to its own stream and every failure
 * message to one shared error stream; clearData drops the loaders. The static register method
 * serializes invoice info with Gson and stores it in a preference store under a computed key,
 * creating both helpers on the shared AppUtils5 instance if they are missing.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;

public class InvoiceViewModel extends BaseViewModel {
  /**
   * Private mutable holder exposed below only as read-only LiveData, so observers cannot post to
   * it.
   */
  private final MutableLiveData<SendInvoiceResponse> invoiceListData = new MutableLiveData<>();
  public final LiveData<SendInvoiceResponse> invoices = invoiceListData;

  private final MutableLiveData<CustomerInvoiceDetails> companyInfoData = new MutableLiveData<>();
  public final LiveData<CustomerInvoiceDetails> companyInfo = companyInfoData;

  private final MutableLiveData<Trip> invoiceInfoData = new MutableLiveData<>();
  public final LiveData<Trip> invoiceInfo = invoiceInfoData;

  /**
   * Shared by all three loaders, so an observer sees only the latest message and not which request
   * failed.
   */
  private final MutableLiveData<String> errorData = new MutableLiveData<>();

  SendInvoiceRequestHandler invoiceListLoader;
  LastInvoiceRequest companyInfoLoader;

  TripDetailCall invoiceInfoLoader;

  public final LiveData<String> errorMessage = errorData;

  /**
   * Must run before any loader is used, since the loaders are null until then and again after
   * clearData; each callback's isActive returns true.
   */
  @Override public final void attachActivity(BaseActivity4 activity) {
    InvoiceViewModel viewModel = this;
    invoiceListLoader = new SendInvoiceRequestHandler(activity, new ResultCallback4() {
      @Override public final void onSuccess(RequestType requestType, Object result) {
        SendInvoiceResponse invoiceList = (SendInvoiceResponse) result;
        viewModel.invoiceListData.postValue(invoiceList);
      }

      @Override
      public final void onError(RequestType requestType, Throwable throwable, String message) {
        viewModel.errorData.postValue(message);
      }

      @Override public final boolean isActive() {
        return true;
      }
    });

    companyInfoLoader = new LastInvoiceRequest(activity, new ResultCallback4() {
      @Override public final void onSuccess(RequestType requestType, Object result) {
        CustomerInvoiceDetails details = (CustomerInvoiceDetails) result;
        viewModel.companyInfoData.postValue(details);
      }

      @Override
      public final void onError(RequestType requestType, Throwable throwable, String message) {
        viewModel.errorData.postValue(message);
      }

      @Override public final boolean isActive() {
        return true;
      }
    });

    invoiceInfoLoader = new TripDetailCall(activity, new ResultCallback4() {
      @Override public final void onSuccess(RequestType requestType, Object result) {
        Trip trip = (Trip) result;
        viewModel.invoiceInfoData.postValue(trip);
      }

      @Override
      public final void onError(RequestType requestType, Throwable throwable, String message) {
        viewModel.errorData.postValue(message);
      }

      @Override public final boolean isActive() {
        return true;
      }
    });
  }

  /**
   * Nulls the loaders so the view model no longer holds them or the activity they were built with;
   * attachActivity must run again before the next request.
   */
  @Override public final void clearData() {
    invoiceListLoader = null;
    companyInfoLoader = null;
    invoiceInfoLoader = null;
  }

  /**
   * Persists companyInfo as a JSON string through the shared preference store.
   */
  public static void register(InvoiceInfo companyInfo) {
    AppUtils5 appUtils = AppUtils5.getInstance();
    // The store is created on first use from the activity kept on AppUtils5.
    if (appUtils.mRequestManager == null) {
      appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
    }
    PreferenceStore7 preferenceStore = appUtils.mRequestManager;

    String encodedKey = PreferenceStore7.decodeKey(
        new char[]{},
        new char[]{},
        '\uc991',
        new char[]{},
        0
    ).intern();

    // Lấy instance từ AppUtils5
    AppUtils5 appUtils2 = AppUtils5.getInstance();
    // The Gson instance is also created on first use and kept on AppUtils5 for reuse.
    if (appUtils2.mRideService == null) {
      appUtils2.mRideService = new Gson();
    }

    // Passing the runtime class makes Gson include the fields of any subclass.
    String jsonString = appUtils2.mRideService.toJson(companyInfo, companyInfo.getClass());

    preferenceStore.putString(encodedKey, jsonString);

  }
}
