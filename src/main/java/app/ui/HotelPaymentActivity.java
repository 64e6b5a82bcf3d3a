/*
 * Shows the confirmation screen for paying a hotel booking and sends the payment from an account
 * the user selects. onCreate reads a booking JSON string from the launching intent, turns it into
 * a BookingHotelResponseEntity, builds title and description rows for the RecyclerView and fills
 * the customer name, email and phone fields. TapSubmit, bound to the submit button, builds a JSON
 * request from selectedAccount, paymentCode and the booking total and sends it with request code
 * 4001. onErrorResponse handles the 4001 reply, builds a summary list and a Bundle of transaction
 * details, and opens OtpConfirmActivity with them. Every key and fixed literal is produced at run
 * time by decodeChars or decodeInts.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.BookingHotelResponseEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class HotelPaymentActivity extends AccountSelectActivity {

  /**
   * Assigned once in the constructor and appended to every amount shown in onCreate.
   */
  private String currencySuffix;
  /**
   * Copied from the booking in onCreate and reused in both the request and the result bundle; it
   * stays null when the intent carries no booking.
   */
  private String paymentCode;
  /**
   * Read again in TapSubmit and onErrorResponse for the total price, so those methods depend on
   * onCreate having parsed a booking.
   */
  private BookingHotelResponseEntity bookingResponse;

  /**
   * These view fields are never assigned in this class; onCreate calls ViewBinder.bind(this) after
   * setContentView and before any of them is read.
   */
  @FieldValue(R.id.items)
  protected RecyclerView items;
  @FieldValue(R.id.amount)
  protected TextView amount;

  @FieldValue(R.id.valueHoten)
  protected TextView valueHoten;
  @FieldValue(R.id.valueEmail)
  protected TextView valueEmail;
  @FieldValue(R.id.valuePhone)
  protected TextView valuePhone;

  /**
   * The first two decode results are interned and discarded; only the third is kept, as
   * currencySuffix.
   */
  public HotelPaymentActivity() {
    decodeChars(new char[]{}, 6).intern();
    decodeInts(new int[]{}, 6).intern();
    currencySuffix = decodeChars(new char[]{}, 3).intern();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_booking_hotel_payment);
    taskRootMode = true;

    // The binder is created on first use and then shared through the static field by every later
    // onCreate.
    if (ViewBinder.instance == null) {
      ViewBinder.instance = new ViewBinder();
    }
    ViewBinder.instance.bind(this);
    setHeaderTitle(getString(R.string.info_bill));

    // A signed-out session returns here, before the intent is read: no rows are built, no
    // analytics event is logged and the activity is not finished.
    if (!SessionManager.loggedIn) {
      return;
    }

    // Without this extra the else branch calls finish(); the key is derived from a code point of
    // the package name.
    if (getIntent() != null && getIntent().hasExtra(
        decodeChars(new char[]{}, getPackageName().codePointAt(13) - 95).intern())) {
      decodeChars(new char[]{},
          getResources().getString(R.string.success_limit_intransaction_ex).substring(17, 18).length() + 9)
          .intern();
      getIntent().getStringExtra(decodeChars(new char[]{},
          getResources().getString(R.string.Lable_TheTinDungQuocTe).substring(10, 11).codePointAt(0) - 100)
          .intern());
      // The booking arrives as a JSON string extra and is converted with the shared JSON
      // converter.
      bookingResponse =
          getJsonConverter().fromJson(getIntent().getStringExtra(decodeChars(new char[]{},
              getResources().getString(R.string.vmb20_trang_thai_giao_dich).substring(0, 2).length() + 8)
              .intern()),
              BookingHotelResponseEntity.class);

      paymentCode = bookingResponse.getPaymentCode();
      // Both parse results are discarded, so these lines only act as checks: a non-numeric price
      // or night count throws NumberFormatException and ends onCreate.
      Long.parseLong(bookingResponse.getPriceOneNight());
      Long.parseLong(bookingResponse.getTotalNight());
      List<CommonEntity> listItems = new ArrayList<>();

      // An empty totalHotelPrice falls back to totalPrice. For example, totalHotelPrice "" and
      // totalPrice "1500000" give "1500000" joined with currencySuffix by appendParam.
      String s = AppUtils.getInstance().appendParam(
          String.valueOf(!TextUtils.isEmpty(bookingResponse.getTotalHotelPrice())
              ? bookingResponse.getTotalHotelPrice()
              : bookingResponse.getTotalPrice()), currencySuffix);
      // Every row here uses layout type 3, which ConfirmItemAdapter interprets when it draws the
      // list.
      listItems.add(
          new CommonEntity().setTitle(getString(R.string.payment_code_bill))
              .setDescript(bookingResponse.getPaymentCode())
              .setTypeLayout(3));
      // The title joins hotel name, room name, room count with the room label, and night count
      // with the night label, separated by decoded strings.
      listItems.add(new CommonEntity().setTitle(bookingResponse.getHotelName()
          + decodeInts(new int[]{},
              getResources().getString(R.string.vxr_thu_nam).substring(0, 2).codePointAt(0) - 83).intern()
          + bookingResponse.getRoomName()
          + decodeChars(new char[]{},
              getResources().getString(R.string.loi_xuat_ve_status).substring(0, 9).length() - 6).intern()
          + bookingResponse.getTotalRoom()
          + decodeChars(new char[]{},
              getResources().getString(R.string.bh_deal_ket_thuc_trong).substring(0, 5).length() - 4).intern()
          + getString(R.string.room)
          + decodeChars(new char[]{}, getPackageName().length() - 18).intern()
          + bookingResponse.getTotalNight()
          + decodeChars(new char[]{}, getPackageName().codePointAt(7) - 96).intern()
          + getString(R.string.night))
          .setDescript(s)
          .setTypeLayout(3));

      // The tour row is added only when the tour price is non-empty and differs from a decoded
      // literal.
      if (!TextUtils.isEmpty(bookingResponse.getTotalTourPrice())
          && !decodeChars(new char[]{},
              getResources().getString(R.string.hongbao).substring(0, 1).length())
              .intern().equals(bookingResponse.getTotalTourPrice())) {
        listItems.add(new CommonEntity().setTitle(getString(R.string.total_amount_tour))
            .setDescript(AppUtils.getInstance().appendParam(
                String.valueOf(bookingResponse.getTotalTourPrice()), currencySuffix))
            .setTypeLayout(3));
      }

      // The discount row follows the same rule as the tour row, with its own decoded literal for
      // comparison.
      if (!TextUtils.isEmpty(bookingResponse.getHotelDiscount()) && !decodeChars(new char[]{},
              getResources().getString(R.string.account_no_parameter).substring(17, 18).codePointAt(0) - 114)
              .intern().equals(bookingResponse.getHotelDiscount())) {
        listItems.add(new CommonEntity().setTitle(getString(R.string.amount_discounted))
            .setDescript(
                AppUtils.getInstance().appendParam(bookingResponse.getHotelDiscount(), currencySuffix))
            .setTypeLayout(3));
      }

      // The total row is always added, and it comes after the optional rows.
      listItems.add(new CommonEntity().setTitle(getString(R.string.total_amount_hotel))
          .setDescript(
              AppUtils.getInstance().appendParam(bookingResponse.getTotalPrice(), currencySuffix))
          .setTypeLayout(3));
      items.setAdapter(new ConfirmItemAdapter(this, listItems));

      valueHoten.setText(bookingResponse.getFullName());
      valueEmail.setText(bookingResponse.getEmail());
      valuePhone.setText(bookingResponse.getPhone());
    } else {
      // finish() does not end the method, so the analytics event below is still logged.
      finish();
    }
    // The event is logged with the bundle from ParamBuilder.reset(); any exception from logging is
    // swallowed.
    ParamBuilder paramBuilder = ParamBuilder.reset();
    String eventName = decodeInts(new int[]{}, getPackageName().codePointAt(19) - 88).intern();
    try {
      FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, paramBuilder.bundle);
    } catch (Exception e) {
      // analytics failures are ignored
      return;
    }
  }

  /**
   * When this activity is the only one in its task, HomeActivity is started, so backing out lands
   * on the home screen.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    if (isTaskRoot()) {
      startActivity(new Intent(this, HomeActivity.class));
    }
  }

  /**
   * The first tap with no accounts loaded only starts loadAccounts() and returns; with accounts
   * but no selection nothing happens. Request code 4001 must match the check in onErrorResponse.
   */
  @MethodValues(values = R.id.submit)
  public void TapSubmit() {
    try {
      if (accounts == null) {
        loadAccounts();
        return;
      }
      if (selectedAccount == null) {
        return;
      }
      // The request carries the account number, currency, payment code, total price and session
      // status, plus fixed decoded values. Every exception, including JSONException from put, is
      // swallowed, so a failed build sends nothing.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put(decodeInts(new int[]{},
          getResources().getString(R.string.bh_promo_empty).substring(7, 8).codePointAt(0) - 21).intern(),
          selectedAccount.AccountNo);
      jsonObject.put(decodeChars(new char[]{}, getPackageName().length() - 17).intern(),
          selectedAccount.Ccy);
      jsonObject.put(decodeInts(new int[]{},
          getResources().getString(R.string.bh_cap_quyen_su_dung_dinh_vi).substring(10, 11).codePointAt(0) - 90)
          .intern(), paymentCode);
      jsonObject.put(decodeChars(new char[]{}, getPackageName().length() - 10).intern(),
          decodeChars(new char[]{}, getPackageName().length() - 19).intern());
      jsonObject.put(decodeChars(new char[]{}, getPackageName().codePointAt(5) - 104).intern(),
          bookingResponse.getTotalPrice());
      jsonObject.put(decodeChars(new char[]{}, getPackageName().codePointAt(16) - 98).intern(),
          decodeChars(new char[]{},
              getResources().getString(R.string.vxp_deluxe).substring(0, 6).codePointAt(2) - 102).intern());
      jsonObject.put(decodeInts(new int[]{},
          getResources().getString(R.string.verify_face).substring(2, 3).length() + 10).intern(),
          decodeInts(new int[]{},
              getResources().getString(R.string.vt_lable_NgayKhoiHanh).substring(9, 10).length() + 5).intern());
      // The value here is decoded with the same argument as the value at the earlier put with a
      // package-length key.
      jsonObject.put(decodeInts(new int[]{}, getPackageName().length() - 10).intern(),
          decodeChars(new char[]{}, getPackageName().length() - 19).intern());
      jsonObject.put(decodeInts(new int[]{}, getPackageName().length() - 4).intern(),
          SessionManager.getSessionStatus());
      sendRequest(RequestBuilder.buildFromObject(jsonObject, 4001));
    } catch (Exception e) {
      // request errors are ignored
    }
  }

  /**
   * super runs first; only request code 4001 is handled here. The reply body EncryptStr is parsed
   * twice: once into InitTransactionResponse and once as a Gson tree.
   */
  @Override public final void onErrorResponse(int resultCode, BaseEntity errorResponse) {
    super.onErrorResponse(resultCode, errorResponse);
    if (resultCode == 4001) {

      InitTransactionResponse response =
          getJsonConverter().fromJson(errorResponse.EncryptStr,
              InitTransactionResponse.class);

      List<CommonEntity> resultItems = new ArrayList<>();

      // The amount comes from the reply when isValidInput accepts it, otherwise from the booking
      // total; its suffix is decoded here, not taken from currencySuffix.
      String totalAmount = AppUtils.getInstance().appendParam(
          (isValidInput(response.getRealOrTotalAmount())
              ? response.getRealOrTotalAmount() : bookingResponse.getTotalPrice()),
          decodeChars(new char[]{}, getPackageName().codePointAt(5) - 106).intern());
      String resultCode1 = errorResponse.EncryptStr;
      JsonElement document = JsonParser.parseReader(new StringReader(resultCode1));

      // When the reply root has this decoded key, the amount is replaced by a string field of the
      // nested object plus a decoded suffix. The cast throws ClassCastException if that member is
      // not a JSON object.
      if (document.getAsJsonObject()
          .has(decodeChars(new char[]{}, getPackageName().codePointAt(6) - 104).intern())) {
        StringBuilder builder = new StringBuilder();
        JsonObject root = document.getAsJsonObject();
        String detailKey = decodeChars(new char[]{}, getPackageName().codePointAt(18) - 43).intern();
        JsonObject detail = (JsonObject) root.get(detailKey);
        String valueKey = decodeChars(new char[]{},
            getResources().getString(R.string.tvPassNew).substring(3, 4).codePointAt(0) - 22).intern();
        totalAmount = builder.append(detail.get(valueKey).getAsString())
            .append(decodeChars(new char[]{},
                getResources().getString(R.string.vmb20_interface_giandoan).substring(10, 11).length() + 3)
                .intern()).toString();
      }
      // These three rows form the summary list that is serialized into the bundle below.
      resultItems.add(new CommonEntity().setTitle(
          getString(R.string.des_success_payment_bill_hotel)).setDescript(totalAmount));
      resultItems.add(
          new CommonEntity().setTitle(getString(R.string.source_account))
              .setDescript(selectedAccount.AccountNo));
      resultItems.add(
          new CommonEntity().setTitle(getString(R.string.payment_code_bill))
              .setDescript(paymentCode));

      Bundle TransactionResultBundle = new Bundle();
      // Soft OTP data is put only when the reply has a non-empty value.
      if (!TextUtils.isEmpty(response.getSoftotpdata())) {
        TransactionResultBundle.putString(decodeChars(new char[]{},
            getResources().getString(R.string.decide_logout).substring(3, 4).codePointAt(0) - 24).intern(),
            response.getSoftotpdata());
      }
      TransactionResultBundle.putString(
          decodeChars(new char[]{}, getPackageName().codePointAt(5) - 105).intern(),
          response.getTxnToken());
      TransactionResultBundle.putString(
          decodeInts(new int[]{}, getPackageName().codePointAt(5) - 98).intern(),
          response.getConfirmType());
      // The fixed int 4002 is stored in the bundle under a decoded key.
      TransactionResultBundle.putInt(decodeChars(new char[]{},
          getResources().getString(R.string.ses_thursday).substring(0, 2).codePointAt(1) - 97).intern(), 4002);
      TransactionResultBundle.putString(decodeInts(new int[]{},
          getResources().getString(R.string.Gia_san).substring(1, 2).codePointAt(0) - 88).intern(),
          decodeChars(new char[]{}, getPackageName().length() - 14).intern());
      TransactionResultBundle.putString(decodeChars(new char[]{},
          getResources().getString(R.string.Label_dia_chi_email).substring(2, 3).codePointAt(0) - 90).intern(),
          paymentCode);
      TransactionResultBundle.putString(decodeChars(new char[]{},
          getResources().getString(R.string.vxp_ban_can_cap_quen_doc_danh_ba_cho_chuc_nang_nay)
              .substring(27, 28).codePointAt(0) - 26).intern(), totalAmount);
      TransactionResultBundle.putString(decodeInts(new int[]{},
          getResources().getString(R.string.flr_input_content).substring(11, 12).length() + 11).intern(),
          selectedAccount.AccountNo);
      // paymentCode is stored under two different keys in this bundle.
      TransactionResultBundle.putString(
          decodeInts(new int[]{}, getPackageName().length() - 10).intern(), paymentCode);
      TransactionResultBundle.putString(decodeChars(new char[]{},
          getResources().getString(R.string.vt_can_nhap_cmnd_nguoi_dat).substring(47, 48).length() + 2).intern(),
          response.getDes());
      // resultItems is serialized with its runtime class, ArrayList, as the type token.
      TransactionResultBundle.putString(decodeInts(new int[]{},
          getResources().getString(R.string.thu_ba).substring(0, 1).codePointAt(0) - 72).intern(),
          getJsonConverter().toJson(resultItems, resultItems.getClass()));
      TransactionResultBundle.putString(
          decodeChars(new char[]{}, getPackageName().codePointAt(17) - 100).intern(),
          decodeChars(new char[]{}, getPackageName().codePointAt(11) - 97).intern());

      // The attempt count is raised before the OTP screen opens.
      SessionManager.incrementAttemptCount();
      OtpConfirmActivity.launch(this, TransactionResultBundle);
    }
  }

  /**
   * Each decodeInts call clones this shared array, so BlockCipher.transform can change its copy
   * without altering the static keys.
   */
  private static int[] keyInts = new int[] {};
  /**
   * The four char keys go to CipherUtil.decrypt in the order 1, 4, 2, 3, not in declaration order.
   */
  private static char decodeKey1 = 8836;
  private static char decodeKey2 = 33990;
  private static char decodeKey3 = 62179;
  private static char decodeKey4 = 38436;

  // Decodes an obfuscated string literal stored as char pairs.
  private static String decodeChars(char[] srcBuffer, int expectLength) {
    // Each step copies two chars into tempBuff, decrypts them in place and writes them back to the
    // same positions. The loop needs an even-length input, and expectLength must not exceed the
    // buffer length or the String constructor throws.
    char[] decryptedChars = new char[srcBuffer.length];
    char[] tempBuff = new char[2];
    for (int i = 0; i < srcBuffer.length; i += 2) {
      tempBuff[0] = srcBuffer[i];
      tempBuff[1] = srcBuffer[i + 1];
      CipherUtil.decrypt(tempBuff, decodeKey1, decodeKey4, decodeKey2,
          decodeKey3);
      decryptedChars[i] = tempBuff[0];
      decryptedChars[i + 1] = tempBuff[1];
    }
    return new String(decryptedChars, 0, expectLength);
  }

  // Decodes an obfuscated string literal stored as int blocks.
  private static String decodeInts(int[] desArray, int expectLength) {
    // Each pair of ints gives four chars: the high and low 16 bits of each int. The output is
    // twice as long as the input.
    char[] desBuff = new char[4];
    char[] desChars = new char[desArray.length << 1];
    int[] descryPtionKeys = keyInts.clone();

    for (int i = 0; i < desArray.length; i++) {
      int block = desArray[i];
      desBuff[0] = (char) (block >> 16);
      desBuff[1] = (char) block;
      // Incrementing i here makes each loop pass consume two ints.
      int block2 = desArray[++i];
      desBuff[2] = (char) (block2 >> 16);
      desBuff[3] = (char) block2;
      BlockCipher.transform(desBuff, descryPtionKeys, false);
      // After the increment i is odd, so j = 2(i + 1) - 4: ints 0 and 1 give i = 1 and j = 0; ints
      // 2 and 3 give i = 3 and j = 4.
      int j = ((i + 1) << 1) - 4;
      desChars[j] = desBuff[0];
      desChars[j + 1] = desBuff[1];
      desChars[j + 2] = desBuff[2];
      desChars[j + 3] = desBuff[3];
    }
    // Only the first expectLength chars are returned; a larger value than the output length makes
    // the String constructor throw.
    return new String(desChars, 0, expectLength);
  }
}
