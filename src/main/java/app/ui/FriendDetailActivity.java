/*
 * Shows one contact's details and sends actions on that contact to other screens. onCreate
 * inflates the layout, injects the annotated views, and parses the contact from a JSON intent
 * extra into the friend field, which every tap handler then reads. Each action handler starts its
 * target activity with the contact's number plus a boolean extra set to true, then logs a Firebase
 * Analytics event, dropping any logging failure. The transfer handler also reports an EventRecord
 * carrying two parameters.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendDetailActivity extends MainActivity2 {

  /**
   * ViewBinder fills these fields from their FieldValue ids during onCreate, so they stay null
   * until inject runs.
   */
  @FieldValue(R.id.bg2) protected ImageView bg;
  @FieldValue(R.id.username) protected TextView username;
  @FieldValue(R.id.userphone) protected TextView userphone;

  private ChatMessage friend;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_detail_friend);

    // The binder is created on first use and reused by later calls rather than replaced.
    if (ViewBinder.instance == null) {
      ViewBinder.instance = new ViewBinder();
    }
    // Must run after setContentView, because the views it looks up exist only once the layout is
    // inflated.
    ViewBinder.instance.inject(this);

    // The extra's key comes from decodePairs, and getSettings().fromJson turns the extra's JSON
    // text into a ChatMessage.
    Intent intent = getIntent();
    //noinspection ConstantConditions
    friend = getSettings().fromJson(intent.getStringExtra(decodePairs(new char[]{},
        getPackageName().codePointAt(3) - 42).intern()), ChatMessage.class);

    // A null name shows as an empty label.
    username.setText(friend.name != null ? friend.name : "");
    // Mobile wins when it is non-empty; otherwise phone is shown, so mobile "" with phone "123"
    // displays "123".
    userphone.setText(TextUtils.isEmpty(friend.mobile) ? friend.phone : friend.mobile);

    // The image loads only when an avatar URL is present, and fit() with centerCrop() scales it to
    // fill bg.
    if (!TextUtils.isEmpty(friend.avatar)) {
      AppUtils.getInstance().getPicasso(this).load(friend.avatar).fit().centerCrop().into(bg);
    }
  }

  /**
   * Finishes this activity without setting a result.
   */
  @MethodValues(values = R.id.close) protected void TapIconClose() {
    finish();
  }

  @MethodValues(values = R.id.send_lucky) protected void TapSendLucky() {
    // Each action handler follows the same steps: the same number choice as onCreate, then a
    // second extra set to true, then an analytics event.
    Intent i = new Intent(this, SendGiftActivity.class);
    String key = decodePairs(new char[]{}, getPackageName().length() - 10).intern();
    i.putExtra(key, TextUtils.isEmpty(friend.mobile) ? friend.phone : friend.mobile)
        .putExtra(decodeBytes(getPackageName().length() + 107, null, null,
            new byte[]{}).intern(), true);
    startActivity(i);
    ParamBuilder params = ParamBuilder.reset();
    String eventName = decodeBytes(getResources().getString(R.string.flr_error_cerpinning)
        .substring(120, 122).codePointAt(1) + 95, null, null, new byte[]{}).intern();
    // Logging uses SessionManager.currentActivity as its context, not this activity, and any
    // exception it throws is swallowed.
    try {
      FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, params.bundle);
    } catch (Exception e) {
    }
  }

  @MethodValues(values = R.id.topup) protected void TapTopup() {
    Intent i = new Intent(this, TopupActivity.class);
    String key = decodePairs(new char[]{}, getResources().getString(R.string.saoke_tongghitrongki)
        .substring(0, 1).codePointAt(0) - 74).intern();
    i.putExtra(key, TextUtils.isEmpty(friend.mobile) ? friend.phone : friend.mobile)
        .putExtra(decodeBytes(getPackageName().codePointAt(13) + 22, null, null,
            new byte[]{}).intern(), true);
    startActivity(i);

    ParamBuilder params = ParamBuilder.reset();
    String eventName = decodeBytes(getPackageName().codePointAt(15) + 30, null, null,
        new byte[]{}).intern();
    try {
      FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, params.bundle);
    } catch (Exception e) {
    }
  }

  @MethodValues(values = R.id.transfer) protected void TapTransfer() {
    Intent i = new Intent(this, InternalTransferActivity.class);
    String key = decodePairs(new char[]{}, getPackageName().codePointAt(1) - 101).intern();
    i.putExtra(key, TextUtils.isEmpty(friend.mobile) ? friend.phone : friend.mobile)
        .putExtra(decodeBytes(getResources().getString(R.string.bh_empty_shutter_time)
            .substring(13, 14).codePointAt(0) + 95, null, null, new byte[]{}).intern(), true);
    startActivity(i);
    ParamBuilder params = ParamBuilder.reset();
    String eventName = decodePairs(new char[]{}, getPackageName().codePointAt(16) - 90).intern();
    try {
      FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, params.bundle);
    } catch (Exception e) {
    }

    String trackingName = decodeBytes(getResources().getString(R.string.FFP_TRA_lbl_customer_infant_1)
        .substring(22, 23).length() + 126, null, null, new byte[]{}).intern();
    // A separate EventRecord is reported in addition to the Firebase event, and params is created
    // before the first put if it is absent.
    EventRecord event = new EventRecord();
    event.eventName = trackingName;
    String firstKey = decodeBytes(getResources().getString(R.string.choose_district)
        .substring(12, 13).codePointAt(0) + 6, null, null, new byte[]{}).intern();
    String firstValue = decodePairs(new char[]{}, getPackageName().codePointAt(11) - 102).intern();
    if (event.params == null) {
      event.params = new HashMap<>();
    }
    event.params.put(firstKey, firstValue);
    String secondKey = decodeBytes(getResources().getString(R.string.vxp_ten_khach_hang)
        .substring(12, 13).codePointAt(0) + 17, null, null, new byte[]{}).intern();
    String secondValue = decodeBytes(getPackageName().codePointAt(16) + 17, null, null,
        new byte[]{}).intern();
    if (event.params == null) {
      event.params = new HashMap<>();
    }
    event.params.put(secondKey, secondValue);
    event.report();
  }

  @MethodValues(values = R.id.request) protected void TapSendRequest() {
    // The contact is wrapped in a one-element list and serialized to JSON, so SendRequestActivity
    // receives a list rather than a single ChatMessage.
    List<ChatMessage> list = new ArrayList<>();
    list.add(friend);
    Intent i = new Intent(this, SendRequestActivity.class);
    i.putExtra(decodePairs(new char[]{},
            getResources().getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu)
                .substring(14, 15).codePointAt(0) - 28).intern(), getSettings().toJson(list, list.getClass()))
        .putExtra(decodeBytes(getPackageName().codePointAt(1) + 16, null, null,
            new byte[]{}).intern(), true);
    startActivity(i);
    ParamBuilder params = ParamBuilder.reset();
    String eventName = decodePairs(new char[]{}, getPackageName().length() - 5).intern();
    try {
      FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, params.bundle);
    } catch (Exception e) {
    }
  }

  /**
   * These four chars are the keys decodePairs hands to CipherUtil.decryptPair, so every string it
   * returns depends on them.
   */
  private static char keyOne = (char) 26952;
 private static char keyTwo = (char) 16219;
 private static char keyThree = (char) 12222;
 private static char keyFour = (char) 34866;
 private static int charRange = 256;
 private static char[] table = {};
 /**
  * Both flags are true and nothing here reassigns them, so decodeBytes always takes its first
  * branch and reads section2.
  */
 private static boolean useTable = true;
 private static boolean useDirectIndex = true;

 // Deciphers the chars two at a time and keeps the first "length" of them.
 private static String decodePairs(char[] arr, int length){char[] charArray = new char[arr.length], chars = new char[2];
  // Input is read in pairs, so arr must have even length or arr[i + 1] throws, and length must not
  // exceed arr.length or the String constructor throws.
  for(int i = 0; i < arr.length; i += 2){
  chars[0] = arr[i];chars[1] = arr[i + 1];
  // decryptPair works on the two-char buffer in place, and the result is copied back to the same
  // positions.
  CipherUtil.decryptPair(chars, keyOne, keyTwo, keyThree, keyFour);
  charArray[i] = chars[0];charArray[i + 1] = chars[1];
}
  return new String(charArray, 0, length);}

 // Maps each input value, read from the end, through the lookup table.
 private static String decodeBytes(int key, char[] section1, int[] section0, byte[] section2){
 // Output is built from the input read backwards: array[i] = table[section2[n-1-i] + key] - 256,
 // so for section2 {3, 7} and key 10, array[0] = table[17] - 256 and array[1] = table[13] - 256.
 char[] table = FriendDetailActivity.table, array;
 int i;
 int delta = charRange;
 if(useDirectIndex){
 array = new char[section2.length];
 for(i = 0; i < array.length; i++){
 array[i] = (char)((table[(int)section2[array.length - (i + 1)] + key]) - delta);
}
 return new String(array);}
 else{
  // The other branches read section1 or section0 instead and subtract key from the index rather
  // than adding it.
  if(useTable){
  array = new char[section1.length];
  for(i = 0; i < array.length; i++){
  array[i] = (char)((table[(int)section1[array.length - (i + 1)] - key]) - delta);
}
  return new String(array);}
  else{

  array = new char[section0.length];
  for(i = 0; i < array.length; i++){
    array[i] = (char)((table[section0[array.length - (i + 1)] - key] ) - delta);
}
  return new String(array);}}
}}
