package app.ui;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import com.brarador.agribank3g.entity.utility.ApartmentEntity;
import com.brarador.agribank3g.entity.utility.DistrictEntity;
import java.util.List;

import org.json.JSONObject;

public class BillPaymentActivity extends AccountSelectActivity {

  static int counter2 = 1;
  static int cursor2;
  private static int decodeSeedB = 589074504;
  List<Provider> providers;
  ServiceBillingResponse.Service selectedService;
  @BindView(R.id.service)
  protected LabeledTextView service;
  @BindView(R.id.provider)
  protected LabeledTextView provider;
  @BindView(R.id.provider_sub)
  protected LabeledTextView providerSub;
  @BindView(R.id.customer_code)
  protected EditText customerCode;
  @BindView(R.id.suggest_name)
  protected EditText suggestName;
  @BindView(R.id.extra_input)
  protected View extraInput;
  @BindView(R.id.extra_all)
  protected View extraAll;
  @BindView(R.id.wrap_amount_input)
  protected View wrapAmountInput;
  @BindView(R.id.amount_input_billing)
  protected EditText amountInputBilling;
  @BindView(R.id.amount_translater)
  protected TextView amountTranslater;
  private List<ContactManageEntity> contactList;
  private List<Provider> filteredProviders;
  @RuntimeFieldMarker
  private ApartmentBillingEntity apartmentBilling;

  /**
   * Start payee contact.
   */
  @OnClick(R.id.payee)
  protected void TapPayee() {
    if (contactList == null) {
      counter2 = (cursor2 + 33) % 128;
      contactList = AppUtils.getInstance().getContactsByType((ContactClient) null,
          decodeString(getPackageName().codePointAt(11) + 24, null, null, new byte[]{}).intern());
      if (contactList != null) {
        // keep only the contacts of the selected service
        for (int n = contactList.size() - 1; n >= 0; n--) {
          counter2 = (cursor2 + 43) % 128;
          if (!selectedService.getID().equals(contactList.get(n).getGroupCode())) {
            contactList.remove(n);
          }
        }
      }
    }

    ContactManageEntity contact = null;
    if (isApartmentService() && contactList != null) {
      for (ContactManageEntity item : contactList) {
        int step = counter2 + 61;
        cursor2 = step % 128;
        boolean noName = TextUtils.isEmpty(item.getBeneName());
        if (step % 2 != 0) {
          // always throws ArithmeticException
          int trap = 40 / 0;
        }
        if (noName) {
          continue;
        }
        cursor2 = (counter2 + 57) % 128;
        if (item.getBeneName().equals(suggestName.getText().toString()) && !TextUtils.isEmpty(item.getInvoiceNo())
            && item.getInvoiceNo().equals(customerCode.getText().toString())) {
          counter2 = (cursor2 + 115) % 128;
          contact = item;
          break;
        }
      }
    }

    if (contactList != null) {
      int step = counter2 + 115;
      cursor2 = step % 128;
      boolean empty = contactList.isEmpty();
      if (step % 2 != 0) {
        // always throws NullPointerException
        int trap = ((Object[]) null).length;
      }
      if (!empty) {
        if (contact != null) {
          counter2 = (cursor2 + 37) % 128;
          SearchableDialog searchableDialog = getAccountPicker().setSearchVisible(false);
          String title = getString(R.string.choose_template_payee);
          searchableDialog.selections.put(445, contact);
          searchableDialog.setup(title, contactList, this, 445);
          return;
        }
        for (ContactManageEntity next : contactList) {
          if (TextUtils.isEmpty(next.getBeneName())
              || !next.getBeneName().equals(suggestName.getText().toString())) {
            continue;
          }
          counter2 = (cursor2 + 61) % 128;
          if (!TextUtils.isEmpty(next.getInvoiceNo())
              && next.getInvoiceNo().equals(customerCode.getText().toString())) {
            contact = next;
            break;
          }
        }

        SearchableDialog searchableDialog = getAccountPicker().setSearchVisible(false);
        String hint = getHintText(customerCode).toString();
        if (contact != null) {
          searchableDialog.selections.put(445, contact);
        }
        searchableDialog.setup(hint, contactList, this, 445);
        return;
      }
    }
    if (decodeString(getResources().getString(R.string.error_softotp_playservices).substring(19, 20)
        .codePointAt(0) + 95, null, null, new byte[]{}).intern()
        .equals(service.value)) {
      if (loadingDialog == null) {
        loadingDialog = new NoticeDialog(this);
      }
      loadingDialog.reset().setMessage(R.string.empty_tutition_contact);
      return;
    }
    if (loadingDialog == null) {
      loadingDialog = new NoticeDialog(this);
    }
    loadingDialog.reset().setMessage(isFinanceService() ? R.string.empty_list_finance_payment
        : R.string.empty_list_bill_payment);
  }

  private boolean isFinanceService() {
    int typeKey = getPackageName().codePointAt(9) + 81;
    boolean finance = true;
    if (!decodeString(typeKey, null, null, new byte[]{}).intern().equals(selectedService.getType())
        && !decodeString(getResources().getString(R.string.des_straight_face).substring(27, 29).codePointAt(0) + 17,
            null, null, new byte[]{}).intern().equalsIgnoreCase(selectedService.getID())) {
      counter2 = (cursor2 + 43) % 128;
      finance = false;
    } else {
      cursor2 = (counter2 + 117) % 128;
    }
    int step = cursor2 + 109;
    counter2 = step % 128;
    if (step % 2 == 0) {
      // always throws ArithmeticException
      int trap = 45 / 0;
    }
    return finance;
  }

  /**
   * Start provider list.
   */
  @OnClick(R.id.provider)
  protected void TapProvider() throws Exception {
    if (isApartmentService()) {
      counter2 = (cursor2 + 119) % 128;
      if (apartmentBilling.isValidListProvinces()) {
        getAccountPicker().setSearchVisible(false)
            .setup(provider.getHintText(), apartmentBilling.lstTinhEntities, this, 446);
        return;
      }
      int step = cursor2 + 7;
      counter2 = step % 128;
      if (step % 2 != 0) {
        sendRequest(RequestBuilder.fromKey(9054));
        return;
      }
      sendRequest(RequestBuilder.fromKey(18277));
      return;
    }

    if (providers == null) {
      JSONObject requestJson = new JSONObject();
      requestJson.put(decode(getResources().getString(R.string.new_house).substring(6, 7)
          .codePointAt(0) - 589074596, getPackageName().length() - 721488387,
          (short) (getResources().getString(R.string.note_discount_code).substring(0, 3)
          .codePointAt(1) - 235),
          getResources().getString(R.string.total_limit_day).substring(0, 1)
          .codePointAt(0) - 100, (byte) (getPackageName().length() - 20)).intern(), selectedService.getID());
      requestJson.put(decode(getResources().getString(R.string.vt_khong_xuat_hoa_dong).substring(7, 8)
          .length() - 589074499, getPackageName().length() - 721488376,
          (short) (getResources().getString(R.string.vmb20_not_support_baggage_meal)
          .substring(67, 69).codePointAt(1) - 108), getPackageName().length() - 34,
          (byte) (getResources().getString(R.string.vt_Error_Timeout).substring(3, 4)
          .codePointAt(0) - 32)).intern(), selectedService.getType());
      sendRequest(RequestBuilder.fromJson(requestJson, 8001));
      cursor2 = (counter2 + 69) % 128;
      return;
    }
    if (providers.isEmpty()) {
      cursor2 = (counter2 + 27) % 128;
      if (loadingDialog == null) {
        loadingDialog = new NoticeDialog(this);
      }
      loadingDialog.reset().setMessage(R.string.empty_list);
      return;
    }
    getAccountPicker().setSearchVisible(false)
        .setup(provider.getHintText(), providers, this, 443);
  }

  /**
   * Start service list.
   */
  @OnClick(R.id.service)
  protected void TapService() throws Exception {
    counter2 = (cursor2 + 99) % 128;
    boolean apartment = isApartmentService();
    Provider selectedProvider = null;
    if (apartment) {
      if (!apartmentBilling.isSelectedProvice()) {
        if (loadingDialog == null) {
          loadingDialog = new NoticeDialog(this);
        }
        loadingDialog.reset().setMessage(R.string.user_has_not_selected_city);
        return;
      }
      if (!apartmentBilling.isSelectedDistrict()) {
        if (loadingDialog == null) {
          loadingDialog = new NoticeDialog(this);
        }
        loadingDialog.reset().setMessage(R.string.user_has_not_selected_district);
        return;
      }

      if (!apartmentBilling.isValidListApartment()) {
        JSONObject json = new JSONObject();
        String quanPrefixCode = apartmentBilling.getDistrictCode();
        sendRequest(RequestBuilder.fromJson(
            json.put(decodeString(getResources().getString(R.string.collapse)
                .substring(9, 14).codePointAt(1) + 67, null, null, new byte[]{}).intern(),
                quanPrefixCode), 9056));
        return;
      }
      counter2 = (cursor2 + 75) % 128;
      SearchableDialog searchableDialog = getAccountPicker().setSearchVisible(false);
      String hint = service.getHintText();
      List<ApartmentEntity> apartments = apartmentBilling.lstApartmentEntities;
      ApartmentEntity apartmentEntity = apartmentBilling.apartmentEntity;
      if (apartmentEntity != null) {
        cursor2 = (counter2 + 89) % 128;
        searchableDialog.selections.put(448, apartmentEntity);
      }
      searchableDialog.setup(hint, apartments, this, 448);
      return;
    }

    if (filteredProviders == null) {
      int step = cursor2 + 3;
      counter2 = step % 128;
      if (step % 2 == 0 ? provider.getVisibility() == View.VISIBLE : provider.getVisibility() == View.GONE) {
        TapProvider();
        return;
      }
      if (loadingDialog == null) {
        loadingDialog = new NoticeDialog(this);
      }
      loadingDialog.reset().setMessage(R.string.empty_list_provider);
      return;
    }

    if (decode(getPackageName().codePointAt(18) - 589074539, getPackageName().codePointAt(14) - 721488489,
        (short) (getPackageName().length() + 2), getPackageName().codePointAt(18) - 67,
        (byte) (getPackageName().length() - 20)).intern().equals(selectedService.getID())) {
      for (Provider next1 : filteredProviders) {
        if (TextUtils.isEmpty(next1.getSerName())) {
          continue;
        }
        String serName = next1.getSerName();
        String serviceText;
        if (service.textView.getText() == null) {
          int step = counter2 + 7;
          cursor2 = step % 128;
          if (step % 2 != 0) {
            // always throws NullPointerException
            int trap = ((Object[]) null).length;
          }
          serviceText = "";
        } else {
          serviceText = service.textView.getText().toString().trim();
        }
        if (serName.equals(serviceText)) {
          selectedProvider = next1;
          break;
        }
      }
      SearchableDialog searchableDialog = getAccountPicker().setSearchVisible(false);
      String hint = service.getHintText();
      if (selectedProvider != null) {
        searchableDialog.selections.put(444, selectedProvider);
        counter2 = (cursor2 + 125) % 128;
      }
      searchableDialog.setup(hint, filteredProviders, this, 444);
      return;
    }
    getAccountPicker().setSearchVisible(false).setup(service.getHintText(), filteredProviders, this, 444);
  }

  /**
   * Start provider sub list.
   */
  @OnClick(R.id.provider_sub)
  protected void TapProviderSub() {
    try {
      if (!isApartmentService()) {
        return;
      }
      int step = counter2 + 123;
      cursor2 = step % 128;
      boolean selectedProvince = apartmentBilling.isSelectedProvice();
      if (step % 2 != 0) {
        // always throws NullPointerException
        int trap = ((Object[]) null).length;
      }
      if (!selectedProvince) {
        if (loadingDialog == null) {
          loadingDialog = new NoticeDialog(this);
        }
        loadingDialog.reset().setMessage(R.string.user_has_not_selected_city);
        return;
      }
      if (!apartmentBilling.isValidListDistricts()) {
        JSONObject quanJsonObject = new JSONObject();
        String cityCode = apartmentBilling.getCityCode();
        sendRequest(RequestBuilder.fromJson(
            quanJsonObject.put(decodeString(getResources()
                .getString(R.string.vmb20_thong_tin_doi_tin_hanh_khach).substring(3, 5)
                .length() + 125, null, null, new byte[]{}).intern(), cityCode), 9055));
        cursor2 = (counter2 + 99) % 128;
        return;
      }
      int listStep = counter2 + 49;
      cursor2 = listStep % 128;
      SearchableDialog dialog = getAccountPicker().setSearchVisible(listStep % 2 != 0);
      String hintText = providerSub.getHintText();
      List<DistrictEntity.data.QuanEntity> districts = apartmentBilling.lstQuanEntities;
      DistrictEntity.data.QuanEntity districtEntity = apartmentBilling.districtEntity;
      if (districtEntity != null) {
        dialog.selections.put(447, districtEntity);
      }
      dialog.setup(hintText, districts, this, 447);
    } catch (Exception ex) {
      decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
      AppLog.write();
    }
  }

  /**
   * Show extra input amount.
   */
  @OnClick(R.id.extra_input)
  protected void TapExtraInput() {
    cursor2 = (counter2 + 115) % 128;
    extraInput.setSelected(true);
    extraAll.setSelected(false);

    wrapAmountInput.setVisibility(View.VISIBLE);
    if (!TextUtils.isEmpty(amountInputBilling.getText().toString())) {
      cursor2 = (counter2 + 59) % 128;
      amountTranslater.setVisibility(View.VISIBLE);
    }
    int step = cursor2 + 9;
    counter2 = step % 128;
    if (step % 2 == 0) {
      // always throws NullPointerException
      ((BillPaymentActivity) null).superHashCode();
    }
  }

  /**
   * Hide extra input amount.
   */
  @OnClick(R.id.extra_all)
  protected void TapExtraAll() {
    int step = cursor2 + 71;
    counter2 = step % 128;
    extraInput.setSelected(false);
    extraAll.setSelected(true);
    if (step % 2 == 0) {
      wrapAmountInput.setVisibility(78);
      amountTranslater.setVisibility(5);
    } else {
      wrapAmountInput.setVisibility(View.GONE);
      amountTranslater.setVisibility(View.GONE);
    }
    counter2 = (cursor2 + 53) % 128;
  }

  @OnClick(R.id.title_cancel)
  protected void TapCancel() {
    cursor2 = (counter2 + 65) % 128;
    setResult(1133);
    finish();
    int step = cursor2 + 19;
    counter2 = step % 128;
    if (step % 2 == 0) {
      // always throws NullPointerException
      ((BillPaymentActivity) null).superHashCode();
    }
  }
}
