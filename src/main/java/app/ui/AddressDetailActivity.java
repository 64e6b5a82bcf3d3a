/*
 * Screen for adding, editing or deleting one saved address. onCreate reads an address type, an
 * action type and a JSON-encoded Place2 from the launching intent, shows the place in two text
 * views, and picks either the single save button or the edit/delete bar. Tapping the detail area
 * opens AddressSearchActivity for result code 1033, and the JSON it returns replaces addressInfo.
 * Requests are built by buildRequest with action 1 (add), 2 (update) or 3, and that number is kept
 * in requestType so onSuccess knows which store update and message to apply. One shared
 * alertDialog instance is reset and reused for every prompt.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Implements ResultCallback4 so AddressSaveTask can report back through isActive, onSuccess and
 * onError.
 */
public class AddressDetailActivity extends BaseActivity4 implements ResultCallback4 {

    /**
     * Action number of the last request built; the callback only receives a RequestType, so
     * onSuccess reads this field to tell add, update and delete apart.
     */
    private int requestType;
    /**
     * Null when the intent extra is missing, because Gson returns null for a null string;
     * isInputValid blocks every request while it is null.
     */
    private Place2 addressInfo;
    /**
     * Defaults to -1 when the extra is absent, which falls into the freely named branch below.
     */
    private int addressType;
    /**
     * Copied from addressInfo.vnpayId and sent as request.id for update and delete.
     */
    private String addressNote;

    AppEditText addressNameField;
    protected View removeNameButton;
    private TextView shortNameView;
    private TextView detailView;

    /**
     * Passed to StringDecoder7.decode and mixed into every character in decryptString.
     */
    private static long keyLong = -5864783378675140285L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_taxi_detail_address);
        shortNameView = (TextView) findViewById(R.id.tv_address_short_name);
        detailView = (TextView) findViewById(R.id.tv_address_detail);
        addressNameField = (AppEditText) findViewById(R.id.address_name_edt);
        removeNameButton = findViewById(R.id.remove_address_name);
        if (removeNameButton != null) {
            // Clearing the text fires the text watcher, which then hides this button for freely
            // named types.
            removeNameButton.setOnClickListener(v -> {
                if (addressNameField != null) {
                    addressNameField.setText(null);
                }
            });
        }
        View detailLayout = findViewById(R.id.layout_detail_address);
        if (detailLayout != null) {
            detailLayout.setOnClickListener(v -> {
                // The extras carry the address type, the number 2 and the current place as JSON;
                // request code 1033 must match the check in onActivityResult.
                Intent intent = new Intent(this, AddressSearchActivity.class)
                        .putExtra(decryptString(new char[]{}, getPackageName().codePointAt(3) - 45).intern(), addressType)
                        .putExtra(decryptString(new char[]{},
                                getResources().getString(R.string.decide_remove_finger_finance)
                                        .substring(55, 57).codePointAt(1) - 31).intern(), 2);
                startActivityForResult(intent.putExtra(decryptString(new char[]{},
                        getPackageName().codePointAt(18) - 50).intern(), gson.toJson(addressInfo)), 1033);
            });
        }
        View saveButton = findViewById(R.id.btn_save_address);
        if (saveButton != null) {
            saveButton.setOnClickListener(v -> {
                if (isInputValid()) {
                    // The loading indicator shown here is hidden again in onSuccess or onError.
                    runOnUiThread(new ShowLoadingRunnable(this));
                    new AddressSaveTask(this, this).execute(buildRequest(1));
                }
            });
        }

        View deleteButton = findViewById(R.id.btn_delete_address);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(v -> {
                // The dialog is created lazily once; reset clears whatever the previous prompt
                // set.
                if (alertDialog == null) {
                    alertDialog = new NoticeDialog4(this);
                }
                NoticeDialog4 local = alertDialog.reset();
                NoticeDialog4 prompt = local.setContent(getString(R.string.delete_address_confirm_alert));
                prompt.setLeftButton(prompt.getContext().getString(R.string.btn_no), new DialogDismissListener2(local));
                prompt.setRightButton(prompt.getContext().getString(R.string.btn_delete), new ConfirmDeleteListener(this, local));
                // Unlike the other prompts built in this class, this confirmation sets keepOpen to
                // true.
                prompt.keepOpen = true;
                prompt.setCancelable(false);
            });
        }

        View updateButton = findViewById(R.id.btn_update_address);
        if (updateButton != null) {
            updateButton.setOnClickListener(v -> {
                if (isInputValid()) {
                    runOnUiThread(new ShowLoadingRunnable(this));
                    new AddressSaveTask(this, this).execute(buildRequest(2));
                }
            });
        }
        addressType = getIntent().getIntExtra(decryptString(new char[]{}, getPackageName().length() - 19).intern(), -1);
        TextHelper.verifyNotNull(decryptString(new char[]{}, getPackageName().codePointAt(3) - 45).intern() + addressType);
        // Defaults to 1, so a launch without this extra behaves as adding a new address.
        int actionType = getIntent().getIntExtra(decryptString(new char[]{},
                getResources().getString(R.string.lable_SoDienThoai).substring(6, 7).codePointAt(0) - 109).intern(), 1);
        loadAddressInfo(getIntent().getStringExtra(decryptString(new char[]{}, getPackageName().length() - 19).intern()));
        if (addressInfo != null) {
            addressNote = addressInfo.vnpayId;
        }
        // Ensures request.id for update and delete is never null, even when no place was parsed.
        if (null == addressNote) {
            addressNote = "";
        }
        // 1: add a new address, 2: edit an existing one
        if (actionType == 1) {
            setTitle(getString(R.string.detail_add_address_title));
            UiActions.showView(findViewById(R.id.btn_save_address));
            UiActions.hideView(findViewById(R.id.layout_edit_btn_bottom));
        } else if (actionType == 2) {
            setTitle(getString(R.string.detail_update_address_title));
            UiActions.showView(findViewById(R.id.layout_edit_btn_bottom));
            UiActions.hideView(findViewById(R.id.btn_save_address));
        }
        // Runs after the buttons are chosen; it shows nothing if the place JSON could not be
        // parsed.
        bindAddressInfo();
        // address type 0 is home, 1 is office; both keep a fixed name
        if (addressType != 0) {
            if (addressType == 1) {
                // Home and office names are fixed, so the field is disabled and filled with the
                // label.
                addressNameField.setEnabled(false);
                addressNameField.setText(R.string.office);
            } else {
                addressNameField.setEnabled(true);
                // Shows the clear button only while the field has text; other types never show it
                // from here.
                addressNameField.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public final void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (addressType != 0 && addressType != 1) {
                            if (!TextUtils.isEmpty(s)) {
                                UiActions.showView(removeNameButton);
                                return;
                            }
                            UiActions.hideView(removeNameButton);
                        }
                    }
                });
                // Only an edit prefills the saved custom name; the cursor is then moved to its
                // end.
                if (addressInfo != null && actionType == 2) {
                    addressNameField.setText(addressInfo.customName);
                    addressNameField.setSelection(AppUtils6.getTextOrEmpty(addressNameField).length());
                }
            }
        } else {
            addressNameField.setEnabled(false);
            addressNameField.setText(R.string.home);
        }

        // The keyboard is requested even when the field is disabled for home or office.
        UiActions.showKeyboard(this, addressNameField);
    }

    /**
     * No-op while addressInfo is null; called once on create and again after each search result.
     */
    private void bindAddressInfo() {
        if (addressInfo == null) {
            return;
        }
        if (shortNameView != null) {
            shortNameView.setText(addressInfo.name);
        }
        if (detailView != null) {
            detailView.setText(addressInfo.address);
        }
    }

    /**
     * On a parse exception the field is not assigned, so a malformed search result leaves the
     * previously shown place in place.
     */
    private void loadAddressInfo(String stringExtra) {
        try {
            addressInfo = gson.fromJson(stringExtra, Place2.class);
        } catch (Exception e) {
            TextHelper.ensureNotNull(decryptString(new char[]{}, getPackageName().length() - 19).intern());
        }
    }

    static void dismissDialog(NoticeDialog4 local) {
        local.dismiss();
    }

    /**
     * Checks the name first, then the address; only the first failure is shown, and its alert is
     * set up before returning false.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(addressNameField.getText())) {
            if (alertDialog == null) {
                alertDialog = new NoticeDialog4(this);
            }
            NoticeDialog4 local = alertDialog.reset();
            NoticeDialog4 alert = local.setContent(getString(R.string.insert_address_name_alert));
            alert.setRightButton(alert.getContext().getString(R.string.close), new CloseNameAlertListener(this, local));
            alert.keepOpen = false;
            alert.setCancelable(false);
            return false;
        }
        if (addressInfo == null || TextUtils.isEmpty(addressInfo.address)) {
            if (alertDialog == null) {
                alertDialog = new NoticeDialog4(this);
            }
            NoticeDialog4 local = alertDialog.reset();
            NoticeDialog4 alert = local.setContent(getString(R.string.insert_address_alert));
            alert.setRightButton(alert.getContext().getString(R.string.close), new InsertAlertListener(local));
            alert.keepOpen = false;
            alert.setCancelable(false);
            return false;
        }
        return true;
    }

    static void dismissDialogAlt(NoticeDialog4 local) {
        local.dismiss();
    }

    /**
     * Requires a non-null addressInfo, which isInputValid guarantees for save and update. The
     * trimmed name is also written back into addressInfo.customName, so later store updates see
     * it. Note the mapping: request.address takes the place name and request.fullAddress takes the
     * place address. With action 1, request.id stays unset.
     */
    final AddressRequest buildRequest(int actionType) {

        requestType = actionType;

        addressInfo.customName = addressNameField.getText().toString().trim();

        AddressRequest request = new AddressRequest();
        request.actionType = actionType;
        request.placeId = addressInfo.id;
        request.name = addressInfo.customName;
        request.address = addressInfo.name;
        request.fullAddress = addressInfo.address;
        request.phoneNumber = BookingRequest.getInstance().paymentMethod;
        request.location = new GeoPoint(addressInfo.latitude, addressInfo.longitude);
        request.type = addressType;

        // update (2) and delete (3) refer to the stored address id
        if (actionType == 2 || actionType == 3) {
            request.id = addressNote;
        }
        return request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any failed check leaves the current place and display unchanged.
        if (intent == null) {
            return;
        }
        if (requestCode != 1033) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        loadAddressInfo(intent.getStringExtra(decryptString(new char[]{},
                getResources().getString(R.string.So_cp_luu_hanh).substring(8, 9).codePointAt(0) - 104).intern()));
        bindAddressInfo();
    }

    @Override
    public final boolean isActive() {
        // Reports false once the activity is finishing, letting the callback source know the
        // screen is going away.
        return !isFinishing();
    }

    @Override
    public final void onSuccess(RequestType requestType, Object data) {
        // Only UPDATE_MY_PLACE results are handled; anything else returns without touching the
        // dialog or loading state.
        if (requestType != RequestType.UPDATE_MY_PLACE) {
            return;
        }
        AddressEntry addressInfo = (AddressEntry) data;

        // Action 3 is deletion: home and office call getAt with the type, type 2 passes
        // this.addressInfo to updatePlace, and other types skip the store.
        if (this.requestType == 3) {
            if (addressType == 0 || addressType == 1) {
                PlaceStore.getInstance().getAt(addressType);
            } else if (addressType == 2) {
                PlaceStore.getInstance().updatePlace(this.addressInfo);
            }
            if (alertDialog == null) {
                alertDialog = new NoticeDialog4(this);
            }
            NoticeDialog4 local = alertDialog.reset();
            NoticeDialog4 alert = local.setContent(getString(R.string.delete_address_success_alert));
            alert.setRightButton(alert.getContext().getString(R.string.close), new DeleteSuccessListener(this, local));
            alert.keepOpen = false;
            alert.setCancelable(false);
            return;
        }
        // For add and update the server entry is converted back to a Place2; only an add stamps
        // createdAt with the current time.
        Place2 placeInfo = addressInfo.toPlaceInfo();
        if (this.requestType == 1) {
            placeInfo.createdAt = System.currentTimeMillis();
        }
        PlaceRepository instance = PlaceStore.getInstance();
        // The store receives both the address type and the action, so it can tell insertion from
        // replacement.
        instance.move(placeInfo, addressType, this.requestType);

        // Action 1 shows the insert message, action 2 the update message.
        int messageId = R.string.insert_address_success_alert;
        if (this.requestType == 2) {
            messageId = R.string.update_address_success_alert;
        }

        if (alertDialog == null) {
            alertDialog = new NoticeDialog4(this);
        }
        NoticeDialog4 local = alertDialog.reset();
        NoticeDialog4 alert = local.setContent(getString(messageId));
        alert.setRightButton(alert.getContext().getString(R.string.close), new UpdateSuccessListener(this, local));
        alert.keepOpen = false;
        alert.setCancelable(false);
        runOnUiThread(new HideLoadingRunnable(this));
    }

    @Override
    public final void onError(RequestType requestType, Throwable throwable, String message) {
        TextHelper.ensureNotNull(decryptString(new char[]{},
                getResources().getString(R.string.vxp_standard).substring(0, 8).length() - 7).intern() + message);

        // A null or empty server message is replaced with the generic error text.
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.general_error_alert);
        }

        if (alertDialog == null) {
            alertDialog = new NoticeDialog4(this);
        }
        NoticeDialog4 local = alertDialog.reset();
        NoticeDialog4 alert = local.setContent(message);
        alert.setRightButton(alert.getContext().getString(R.string.close), new ErrorAlertListener(this, local));
        alert.keepOpen = false;
        alert.setCancelable(false);
        runOnUiThread(new HideLoadingRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // Tells the caller nothing was changed when the user backs out.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    // Decodes an obfuscated string; the first four chars of the decoded buffer act as a rolling key
    private static String decryptString(char[] data, int seed) {
        // Each character from index 4 on is XORed with key character index % 4 and with (index -
        // 4) * keyLong, and the casts keep only the low 16 bits. At index 4 the multiplier is 0,
        // so only decoded[0] applies; at index 5 it is decoded[1] and keyLong itself. The returned
        // string drops the four key characters, and a decoded buffer shorter than four makes the
        // String constructor throw.
        char[] decoded = StringDecoder7.decode(keyLong, data, seed);
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * keyLong);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Intentionally empty; this screen does nothing when asked to register.
     */
    @Override
    public final void registerActivity() {
    }
}
