/*
 * Runs a withdrawal-by-code screen. The user picks a source account through the inherited account
 * selection, enters an amount, and enters a receiver phone number, with suggestions drawn from
 * device contacts. onCreate binds the views and attaches a watcher that shows the amount in words.
 * It then either shows contact suggestions or requests a permission, and
 * onRequestPermissionsResult resumes the suggestions once that permission is granted. TapSubmit
 * validates the input and sends a receipt request. An error response with code 9032 is repackaged
 * into a Bundle for OtpConfirmActivity. The phone number is normalized only through
 * isFeatureEnabled, so submit and the confirmation data see the same value.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WithdrawByCodeActivity extends AccountSelectActivity {
    /**
     * Shared state for the two static string helpers: charShift and charTable are read by
     * decodeBytes, and xorKey by decodeChars.
     */
    private static int charShift = 2;
    private static char[] charTable = {};
    private static long xorKey = 1981790947562502471L;

    /**
     * These annotated views are read only after ViewBinder.instance.inject(this) has run in
     * onCreate.
     */
    @FieldValue(R.id.amount)
    protected EditText amount;

    @FieldValue(R.id.phone)
    protected AutoCompleteTextView phone;

    @FieldValue(R.id.notice)
    protected TextView notice;

    @FieldValue(R.id.amount_translater)
    protected TextView amountTranslater;

    /**
     * Created on the first non-empty amount text. It is chosen by the login state at that moment
     * and then reused for the life of the activity.
     */
    private StringResolver amountTranslator;
    /**
     * Null until the first loadContacts call, then cached. A query that fails partway still leaves
     * the list it had built, which later calls reuse.
     */
    private List<CommonEntity> contacts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_by_code);
        // The header shows the title upper-cased, while the web guide and the OTP data use the raw
        // string.
        setHeaderTitle(getString(R.string.title_withdraw_by_code).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        titleBar.setRightIcon(R.drawable.huongdan_white);

        // The shared binder is created here if no earlier screen created it, so inject never runs
        // on a null instance.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        // The notice is parsed as HTML, and its plain text is reused later as the amount tooltip
        // in onErrorResponse.
        notice.setText(Html.fromHtml(getString(R.string.notice_amount)));
        amount.addTextChangedListener(new DigitsTextWatcher(amount) {
            private static short[] shortTable;
            private static int charBase = -1122009380;
            private static byte[] byteTable = {90, 0};
            private static int indexBase = 247255477;
            private static int lengthBase = 37;

            @Override
            public final void applyText(String text) {
                super.applyText(text);
                // An empty amount hides the words line and returns before a translator is built,
                // so amountTranslator stays null until real input arrives.
                boolean hidden = TextUtils.isEmpty(text);
                if (hidden) {
                    amountTranslater.setVisibility(View.GONE);
                    return;
                }

                if (amountTranslator == null) {
                    amountTranslator = AppUtils.getInstance().isLoggedIn() ? new NumberWordsFormatter(getResources()) : FormatterFactory.create();
                }

                amountTranslater.setVisibility(View.VISIBLE);
                // replaceAll treats the decoded text as a regular expression and strips every
                // match before resolve turns the remaining digits into words.
                amountTranslater.setText(amountTranslator.resolve(text.replaceAll(decode(-247255477, 1122009472, (short) 0, -35, (byte) -78).intern(), "")));
            }

            // Decodes an obfuscated string constant from the lookup tables.
            private static String decode(int index, int first, short shift, int count, byte mask) {
                // Builds the result one char at a time. The first char is first + charBase, and
                // each later char is the previous one plus the table entry (offset by shift) xor
                // mask, so every output char depends on all the earlier ones.
                StringBuilder builder = new StringBuilder();
                // A sum of -1 is a marker: the real length is then read from the table at
                // indexBase + index.
                int length = count + lengthBase;
                boolean lengthInTable = length == -1;
                if (lengthInTable) {
                    if (byteTable != null) {
                        length = (byte) (byteTable[indexBase + index] + lengthBase);
                    } else {
                        length = (short) (shortTable[indexBase + index] + lengthBase);
                    }
                }
                // A length of zero or less yields an empty string.
                if (length > 0) {
                    // Reading starts at the last entry of the run and walks backward. When the
                    // length came from the table, one slot is skipped because that slot held the
                    // length.
                    int position = index + length - 2 + indexBase + (lengthInTable ? 1 : 0);
                    char current = (char) (first + charBase);
                    builder.append(current);
                    for (int step = 1; step < length; step++) {
                        short value;
                        // byteTable wins whenever it is non-null, and shortTable is read only when
                        // byteTable is null.
                        if (byteTable != null) {
                            value = (byte) (byteTable[position--] + shift);
                        } else {
                            value = (short) (shortTable[position--] + shift);
                        }
                        current += value ^ mask;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }
        });

        // If the permission is already held, suggestions appear at once. Otherwise the request
        // uses code 1, and the answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern()) == PackageManager.PERMISSION_GRANTED) {
            showContactSuggestions();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern()}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is dismissed, or a denial leaves the
        // field without suggestions. The request code is not checked.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            return;
        showContactSuggestions();
    }

    private void showContactSuggestions() {
        // The second loadContacts call below reuses the cached list rather than querying again.
        if (loadContacts() == null) {
            return;
        }

        phone.setThreshold(1); //will start working from first character
        SuggestionAdapter adapter = new SuggestionAdapter(this, loadContacts());
        phone.setAdapter(adapter);
        // The 5 dp drop-down offset is converted to pixels and rounded to whole pixels.
        phone.setDropDownVerticalOffset(Math.round(AppUtils.getInstance().dpToPx(this, 5f)));
        // Picking a suggestion writes its descript, the phone number, into the field and moves the
        // caret to the end. Any exception, such as a null descript, is swallowed and leaves the
        // field unchanged.
        phone.setOnItemClickListener((parent, view, position, id) -> {
            try {
                CommonEntity contact = (CommonEntity) parent.getItemAtPosition(position);
                phone.setText(contact.getDescript());
                phone.setSelection(contact.getDescript().length());
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Opens WebViewActivity with this screen's title and the guide URL from EndpointConfig, each
     * under its own decoded extra key.
     */
    @Override
    public final void bindViews() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(decodeChars(new char[]{}, getResources().getString(R.string.Error_PostData).substring(0, 1).codePointAt(0) + 2768).intern(), getString(R.string.title_withdraw_by_code));
        intent.putExtra(decodeBytes(getResources().getString(R.string.name_truyvanthe).substring(4, 5).length() + 126, null, null, new byte[]{}).intern(), EndpointConfig.getGuideUrl());
        startActivity(intent);
    }

    /**
     * Starts a picker whose action and type are decoded strings. Request code 1201 routes the
     * result to the matching case in onActivityResult.
     */
    @MethodValues(values = R.id.contact_list)
    protected void TapContact() {
        Intent intent = new Intent(decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern(), ContactsContract.Contacts.CONTENT_URI);
        intent.setType(decodeChars(new char[]{}, getResources().getString(R.string.fast_transfer_by_card).substring(17, 18).length() + 36628).intern());
        startActivityForResult(intent, 1201);
    }

    private List<CommonEntity> loadContacts() {
        if (contacts != null)
            return contacts;

        try {
            // The list is assigned before querying, so a failure still caches a non-null list,
            // possibly empty.
            contacts = new ArrayList<>();
            ContentResolver cr = getContentResolver();
            // The projection asks for two columns, and their indexes are looked up by name rather
            // than assumed from projection order.
            Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{decodeChars(new char[]{}, getPackageName().length() + 30557).intern(), decodeChars(new char[]{}, getResources().getString(R.string.error_not_same_qr_version).substring(12, 13).codePointAt(0) + 43721).intern()}, null, null, null);
            int nameId = phones.getColumnIndex(decodeChars(new char[]{}, getResources().getString(R.string.Lable_MuaCK).substring(1, 2).codePointAt(0) + 30460).intern());
            int phoneNumberId = phones.getColumnIndex(decodeChars(new char[]{}, getPackageName().length() + 43733).intern());
            // The return value of moveToFirst is ignored. With no rows, the first getString
            // throws, and the catch returns the empty list without the own-number entry, because
            // that entry is added inside the try.
            phones.moveToFirst();
            do {
                String name = phones.getString(nameId);
                String phoneNumber = phones.getString(phoneNumberId).replaceAll(decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern(), "");
                // Numbers that start with one prefix get another prefix prepended, then part of
                // the result is replaced, so that they match the length checks below.
                if (phoneNumber.startsWith(decodeBytes(getPackageName().codePointAt(1) + 16, null, null, new byte[]{}).intern())) {
                    phoneNumber = (decodeBytes(getPackageName().codePointAt(4) + 9, null, null, new byte[]{}).intern() + phoneNumber).replace(decodeChars(new char[]{}, getPackageName().length() + 58289).intern(), decodeBytes(getResources().getString(R.string.vt_Lich_su_ve).substring(7, 8).length() + 126, null, null, new byte[]{}).intern());
                }


                // A number is kept only if it has the first prefix and exactly 10 chars, or the
                // second prefix and exactly 11 chars. All others are dropped silently.
                if ((phoneNumber.startsWith(decodeBytes(getResources().getString(R.string.type_cccd).substring(0, 1).codePointAt(0) + 60, null, null, new byte[]{}).intern()) &&
                        (phoneNumber.length()  == 10)) ||
                        (phoneNumber.startsWith((decodeChars(new char[]{}, getPackageName().codePointAt(16) + 44381).intern())) &&
                                (phoneNumber.length() == 11 ))) {
                    contacts.add(new CommonEntity(capitalize(name), phoneNumber));
                }
            } while (phones.moveToNext());


            // Sorting happens before the own-number entry is inserted at index 0, so that entry
            // stays first whatever its title.
            Collections.sort(contacts, new ContactTitleComparator());

            //add the originator at the top of the contact list
            contacts.add(0, new CommonEntity(getString(R.string.my_main_number), SessionManager.getSoftOtpPin()));
        } catch (Exception ignored) {

        }

        return contacts;
    }

    /**
     * Upper-cases only the first char, so "an" becomes "An". An empty string makes substring(0, 1)
     * throw and comes back unchanged, and null also comes back as null.
     */
    private static String capitalize(String value) {
        try {
            return value.substring(0, 1).toUpperCase() + value.substring(1, value.length());
        } catch (Exception e) {
            return value;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact-picker request code 1201 is handled, and other codes fall through with
        // no effect.
        switch (requestCode) {
            case 1201:
                if (resultCode == RESULT_OK) {
                    //Fetch the phone number
                    try {
                        // The picked row's URI is queried, and the first row is read for the
                        // single column named by key.
                        Cursor cursor = managedQuery(data.getData(), null, null, null, null);
                        cursor.moveToFirst();
                        String key = decodeChars(new char[]{}, getResources().getString(R.string.transfer_internal).substring(5, 6).length() + 43752).intern();
                        String phNo = cursor.getString(cursor.getColumnIndexOrThrow(key));
                        // An empty or null number skips normalization but is still written to the
                        // field below, clearing it.
                        if (!TextUtils.isEmpty(phNo)) {
                            // The two branches handle numbers with different leading prefixes by
                            // doing replacements or adding a prefix. The final replaceAll then
                            // strips every match of a decoded pattern.
                            if (phNo.startsWith(decodeChars(new char[]{}, getPackageName().codePointAt(11) + 30654).intern())) {
                                phNo = phNo.replace(decodeChars(new char[]{}, getPackageName().codePointAt(7) + 63900).intern(), decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern()).replace(decodeChars(new char[]{}, getPackageName().codePointAt(16) + 30647).intern(), decodeBytes(getResources().getString(R.string.vt_so_tien_duoc_giam).substring(6, 7).codePointAt(0) + 17, null, null, new byte[]{}).intern());
                            } else if (phNo.startsWith(decodeBytes(getPackageName().codePointAt(13) + 22, null, null, new byte[]{}).intern())) {
                                phNo = (decodeChars(new char[]{}, getPackageName().length() + 8039).intern() + phNo).replace(decodeChars(new char[]{}, getPackageName().length() + 63977).intern(), decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern()).replace(decodeChars(new char[]{}, getPackageName().length() + 30737).intern(), decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern());
                            }
                            phNo = phNo.replaceAll(decodeBytes(getPackageName().codePointAt(7) + 30, null, null, new byte[]{}).intern(), "");
                        }
                        //display in phone edit field
                        phone.setText(phNo);
                    } catch (Exception ignored) {

                    }
                }
                break;
        }
    }

    /**
     * Returns the receiver number that is both submitted and shown for confirmation. An empty
     * field falls back to SessionManager.getSoftOtpPin(), the same value listed as the user's own
     * number in loadContacts. Each call rereads the field, so repeated calls in onErrorResponse
     * agree only while the text is unchanged.
     */
    private String isFeatureEnabled() {
        String featureEnabled = phone.getText().toString();
        if (TextUtils.isEmpty(featureEnabled)) {
            featureEnabled = SessionManager.getSoftOtpPin();
        }

        // normalize the receiver phone number
        featureEnabled = featureEnabled.replace(decodeChars(new char[]{}, getResources().getString(R.string.tvLyDoKhoaThe).substring(4, 5).codePointAt(0) + 30646).intern(), decodeBytes(getPackageName().codePointAt(4) + 9, null, null, new byte[]{}).intern());
        // The prefix check runs after the first replace, so it sees the partly normalized number.
        if (featureEnabled.startsWith(decodeBytes(getResources().getString(R.string.change_tongtien).substring(0, 1).length() + 126, null, null, new byte[]{}).intern())) {
            featureEnabled = (decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern() + featureEnabled).replace(decodeBytes(getResources().getString(R.string.take_shot_backside).substring(4, 5).codePointAt(0) + 95, null, null, new byte[]{}).intern(), decodeBytes(getPackageName().codePointAt(9) + 81, null, null, new byte[]{}).intern());
        }

        return featureEnabled;
    }

    @MethodValues(values = R.id.cancel)
    protected void TapCancel() {
        // Result code 1133 tells the caller that the user cancelled.
        setResult(1133);
        finish();
    }

    @MethodValues(values = R.id.submit)
    protected void TapSubmit() {
        // The amount has its separator pattern stripped, so the string that reaches
        // Integer.valueOf holds only what the pattern leaves behind.
        String amountStr = amount.getText().toString().replaceAll(decodeBytes(getPackageName().codePointAt(16) + 17, null, null, new byte[]{}).intern(), "");
        String phoneStr = isFeatureEnabled();

        // Without a selected account, the accounts are loaded and submit stops. The user has to
        // tap submit again.
        if (selectedAccount == null) {
            loadAccounts();
            return;
        }

        if (TextUtils.isEmpty(amountStr)) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }

            noticeDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(amount)));
            return;
        }

        // This checks the raw field, so an empty field is rejected even though isFeatureEnabled
        // falls back to another number.
        if (TextUtils.isEmpty(phone.getText().toString())) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }

            noticeDialog.reset().setMessage(getString(R.string.error_empty_input_common, getString(R.string.lable_SoDienThoai)));
            return;
        }

        // The normalized number, not the raw text, must start with the decoded prefix.
        if (!phoneStr.startsWith(decodeBytes(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern())) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }

            noticeDialog.reset().setMessage(getString(R.string.error_phone_number_invalid));
            return;
        }

        // Amounts must be whole multiples of 50000: 150000 passes, while 120000 leaves 20000 and
        // is rejected. A value that is not numeric or exceeds int range throws here and is not
        // caught.
        if (Integer.valueOf(amountStr) % 50000 != 0) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }

            noticeDialog.reset().setMessage(getString(R.string.notice_div_50));
            return;
        }

        // Only input that passed every check above reaches the request. The raw amount string and
        // the normalized number are both sent.
        sendRequest(RequestBuilder.buildReceiptRequest(selectedAccount.AccountNo, amountStr, phoneStr));
    }

    @Override
    public final void onErrorResponse(final int errorCode, BaseEntity model) {
        super.onErrorResponse(errorCode, model);
        // Code 9032 carries the transaction setup in model.EncryptStr, which is parsed as JSON and
        // forwarded to the OTP step.
        if (errorCode == 9032) {
            InitTransactionResponse response = getJsonConverter().fromJson(model.EncryptStr, InitTransactionResponse.class);

            // The display amount is the real-or-total amount returned by the server with a decoded
            // suffix appended, not the amount the user typed.
            String amount = response.getRealOrTotalAmount() + decodeBytes(getPackageName().codePointAt(0) + 28, null, null, new byte[]{}).intern();
            List<CommonEntity> itemList = new ArrayList<>();
            List<CommonEntity> destinationList = new ArrayList<>();
            itemList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
            // Layout type 1 and the tooltip set on the amount row make it differ from the other
            // rows.
            itemList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(amount).setDataToolTip(notice.getText().toString()).setTypeLayout(1));
            itemList.add(new CommonEntity().setTitle(getString(R.string.phone_receiver)).setDescript(isFeatureEnabled()));
            destinationList.add(new CommonEntity().setTitle(getString(R.string.success_withdraw_by_code)).setDescript(amount));
            destinationList.add(new CommonEntity().setTitle(getString(R.string.phone_receiver)).setDescript(isFeatureEnabled()));

            // Optional fields are added only when non-empty, so the OTP screen sees a missing key
            // rather than an empty value.
            Bundle extras = new Bundle();
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                extras.putString(decodeChars(new char[]{}, getResources().getString(R.string.error_empty_regular_address).substring(27, 28).codePointAt(0) + 1257).intern(), response.getSoftotpdata());
            }
            if (!TextUtils.isEmpty(response.getTxnToken())) {
                extras.putString(decodeChars(new char[]{}, getResources().getString(R.string.vma20_tong_hoa_don).substring(0, 1).length() + 15100).intern(), response.getTxnToken());
            }
            if (!TextUtils.isEmpty(response.getConfirmType())) {
                extras.putString(decodeChars(new char[]{}, getResources().getString(R.string.rating_title).substring(4, 5).codePointAt(0) + 14681).intern(), response.getConfirmType());
            }
            // The fixed value 9033 goes under its own key, and the confirmation screen receives it
            // alongside the transaction data.
            extras.putInt(decodeBytes(getResources().getString(R.string.thank_1).substring(0, 10).length() + 117, null, null, new byte[]{}).intern(), 9033);
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                extras.putString(decodeChars(new char[]{}, getResources().getString(R.string.bh_nguon_dat_khong_hop_le).substring(13, 16).codePointAt(2) + 1257).intern(), response.getSoftotpdata());
            }

            extras.putString(decodeChars(new char[]{}, getPackageName().codePointAt(13) + 52562).intern(), response.getDes());
            extras.putString(decodeBytes(getPackageName().codePointAt(2) + 18, null, null, new byte[]{}).intern(), response.getRealOrTotalAmount());
            extras.putString(decodeChars(new char[]{}, getResources().getString(R.string.no_get_address_on_map).substring(3, 4).codePointAt(0) + 42467).intern(), selectedAccount.AccountNo);
            extras.putString(decodeChars(new char[]{}, getResources().getString(R.string.flr_error_at_server).substring(4, 5).length() + 62400).intern(), isFeatureEnabled());
            // destinationList travels as a JSON string, serialized with the list's runtime class.
            extras.putString(decodeBytes(getPackageName().length() + 107, null, null, new byte[]{}).intern(), getJsonConverter().toJson(destinationList, destinationList.getClass()));
            extras.putString(decodeChars(new char[]{}, getResources().getString(R.string.my_qr).substring(0, 5).length() + 4476).intern(), decodeChars(new char[]{}, getPackageName().codePointAt(6) + 29629).intern());
            // The attempt counter is raised before each OTP launch, so every 9032 response counts
            // once.
            SessionManager.incrementAttemptCount();
            OtpConfirmActivity.launch(this, extras);
        }
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decodeBytes(int offset, char[] chars, int[] codes, byte[] data) {
        // Reads data from last to first. Each byte plus offset indexes charTable, and charShift is
        // subtracted, so the output has the same length as data.
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (charTable[data[length - 1 - index] + offset] - charShift);
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant by xor with the position and key.
    private static String decodeChars(char[] data, int key) {
        // Each char is xored with index * key and with xorKey, then truncated to 16 bits, so the
        // output is as long as the input.
        char[] result = new char[data.length];
        for (int index = 0; index < data.length; index++) {
            result[index] = (char) (int) (data[index] ^ index * key ^ xorKey);
        }
        return new String(result);
    }
}
