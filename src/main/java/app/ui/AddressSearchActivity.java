/*
 * Lets the user type an address, searches for matching places after a pause in typing, and lists
 * the results; picking one either returns it straight to the caller or opens a detail screen whose
 * OK result is passed back. Each text change re-arms a one-second searchRunnable, which uses a
 * PlaceSearchTask unless BookingRequest's shared flag is set, in which case it goes through
 * AddressSearchManager via requestSearch. Input under three characters detaches any search in
 * flight. updateList builds the adapter on the first results and refills the same list afterward.
 * Intent extra keys are built at run time by decodeString.
 */
package app.ui;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.gson.JsonNull;

public class AddressSearchActivity extends BaseActivity4 {
    protected EditText addressInput;
    protected View clearButton;

    RecyclerView addressList;
    ScrollView searchOverlay;
    View loadingView;
    TextView emptyView;

    /**
     * Incremented once per requestSearch call, so each manager search gets a new id, the first
     * being 1.
     */
    final AtomicInteger requestSeq = new AtomicInteger(0);


    /**
     * Read from the launching intent with default -1; copied into each autocomplete request as its
     * type and put into every result or detail intent.
     */
    private int selectedId;
    /**
     * Defaults to 1; the value 2 makes a chosen address go straight back to the caller instead of
     * opening the detail screen.
     */
    private int resultType;
    /**
     * The list object the adapter was built with; later results are copied into it in place so the
     * adapter keeps the same reference.
     */
    private List<Place2> addresses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acctivity_taxi_choose_address);
        addressInput = (EditText) findViewById(R.id.edt_choose_address);
        clearButton = findViewById(R.id.ic_remove);
        // Setting null text fires onTextChanged with empty text, which hides this button and
        // detaches pending searches because the length drops below three.
        clearButton.setOnClickListener(v -> {
            if (addressInput != null) {
                addressInput.setText(null);
            }
        });
        addressList = findViewById(R.id.rv_address_items);
        emptyView = findViewById(R.id.tv_address_empty);
        searchOverlay = findViewById(R.id.address_search_over_layout);
        loadingView = findViewById(R.id.address_search_loading);
        // Extra keys come from decodeString, with arguments derived from resource strings and the
        // package name; intern returns the canonical String instance for each key.
        selectedId = getIntent().getIntExtra(decodeString(getPackageName().length() - 16,
                getResources().getString(R.string.error_phone_list_contact).substring(0, 8).codePointAt(6) - 103,
                (char) (getResources().getString(R.string.lable_isDebuggable).substring(3, 4).length() - 1)).intern(), -1);
        resultType = getIntent().getIntExtra(decodeString(getPackageName().codePointAt(7) - 78,
                getResources().getString(R.string.error_empty_province).substring(19, 20).codePointAt(0) - 106,
                (char) (getResources().getString(R.string.bh_ten_khach_san_hoac_diem_den).substring(10, 11)
                .codePointAt(0) + 11857)).intern(), 1);
        getIntent().getStringExtra(decodeString(getPackageName().length() - 4,
                getResources().getString(R.string.vmb20_label_contact).substring(0, 2).length() + 39,
                (char) (getResources().getString(R.string.success_active_softotp).substring(3, 4).length() + 27157))
                .intern());
        setTitle(getString(R.string.choose_address_title));
        // Optional starting text from the caller; when present it is selected in full so the first
        // keystroke replaces it.
        String defaultAddress = getIntent().getStringExtra(decodeString(getPackageName().length() - 3,
                getPackageName().codePointAt(9) + 73, (char) (getPackageName().codePointAt(17) + 47633)).intern());

        final boolean hasDefault = !TextUtils.isEmpty(defaultAddress);
        if (hasDefault) {
            // This runs before the TextWatcher is added below, so the prefilled text does not
            // start a search.
            addressInput.setText(defaultAddress);
            addressInput.selectAll();
            UiActions.showView(clearButton);
        } else {
            UiActions.hideView(clearButton);
        }

        runOnUiThread(new UpdateRunnable(this));
        addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    UiActions.hideView(clearButton);
                } else {
                    UiActions.showView(clearButton);
                }
                // Restart the delayed search on every change
                addressInput.removeCallbacks(searchRunnable);
                // Removing and reposting with a 1000 ms delay means only the last change in a
                // burst of typing runs the search.
                addressInput.postDelayed(searchRunnable, 1000);

                // For short input both kinds of in-flight search lose their references to this
                // screen and their callbacks, and are marked cancelled or done.
                if (s.length() < 3) {
                    runOnUiThread(new UpdateRunnable(AddressSearchActivity.this));
                    if (searchTask != null) {
                        searchTask.activity = null;
                        searchTask.callback = null;
                        searchTask.data = null;
                        searchTask.cancel();
                        searchTask = null;
                    }
                    if (pendingCall != null) {
                        pendingCall.callback = null;
                        pendingCall.done = true;
                        pendingCall = null;
                    }
                } else {
                    runOnUiThread(new OwnerReloadRunnable(AddressSearchActivity.this));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Posted through the input view, so it runs on the UI thread; it rechecks the finishing state
     * and the length because it is posted after every change, including ones that leave fewer than
     * three characters.
     */
    Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            final String text = addressInput.getText().toString();
            if (text.length() < 3) {
                return;
            }
            // When the shared flag is set, for example by a failed task search, the manager path
            // is used instead.
            if (BookingRequest.getInstance().isSharedRide()) {
                requestSearch(text);
                return;
            }
            // The previous task is stripped of its activity, callback and data before cancelling,
            // so it no longer holds this screen.
            if (searchTask != null) {
                searchTask.activity = null;
                searchTask.callback = null;
                searchTask.data = null;
                searchTask.cancel();
                searchTask = null;
            }
            // Asks for the first page of 20 autocomplete results of the selected type with
            // distance 10, centred on the current location only when one is known.
            PlacesAutoCompleteRequest request = new PlacesAutoCompleteRequest();
            request.keyword = text;
            request.autoComplete = true;

            request.type = selectedId;

            Location userLocation = BookingRequest.getInstance().currentLocation;
            if (userLocation != null) {
                request.location = new GeoPoint(userLocation.getLatitude(), userLocation.getLongitude());
            }

            request.distance = 10L;
            request.pageIndex = 0;
            request.pageSize = 20;
            searchTask = new PlaceSearchTask(AddressSearchActivity.this,
                    new AddressListCallbackHolder(AddressSearchActivity.this, text));

            searchTask.execute(request);
        }

    };
    BaseLoader<List<Place2>> pendingCall;

    /**
     * Each call takes the next sequence id, so with two calls the ids are 1 and 2, and replaces
     * pendingCall with the new loader before attaching a ListResultCallback2.
     */
    final void requestSearch(final String keyword) {
        int requestId = requestSeq.incrementAndGet();
        pendingCall = AddressSearchManager.getInstance().search(keyword, requestId);
        pendingCall.callback = new ListResultCallback2(this);
    }

    private PlaceSearchTask searchTask;

    /**
     * On the first call the adapter wraps x itself and attaching it is posted; later calls clear
     * the shared list, copy x into it and post a refresh. If the first x was null, addresses stays
     * null and later calls skip the refill. Afterwards it posts SecondaryReloadRunnable when
     * StringUtils.isNullOrEmpty(x) is true, otherwise UpdateRunnable.
     */
    final void updateList(List<Place2> x) {

        if (addressAdapter == null) {
            addresses = x;
            ResultHandler listener = new ResultHandler(this);
            addressAdapter = new AddressBookAdapter(addresses, listener);
            runOnUiThread(new AdapterAttachRunnable(this));
        } else if (addresses != null) {
            addresses.clear();
            addresses.addAll(x);
            runOnUiThread(new AdapterRefreshRunnable(this));
        }

        if (StringUtils.isNullOrEmpty(x)) {
            runOnUiThread(new SecondaryReloadRunnable(this));
        } else {
            runOnUiThread(new UpdateRunnable(this));
        }
    }

    AddressBookAdapter addressAdapter;

    /**
     * With resultType 2 it returns selectedId, the value 2 and the address as JSON, then closes;
     * otherwise it opens AddressDetailActivity with selectedId, the value 1, the address id and
     * the JSON under request code 1033.
     */
    void selectAddress(final Place2 address) {
        if (resultType == 2) {
            Intent correctAddressId = new Intent();
            correctAddressId.putExtra(decodeString(getResources().getString(R.string.vmb20_change_info_ticket)
                    .substring(1, 3).codePointAt(1) - 93, getPackageName().length() - 20,
                    (char) (getPackageName().codePointAt(6) - 112)).intern(), selectedId).
                    putExtra(decodeString(getResources().getString(R.string.vt_quy_khach_can_chon_ghe_de_tiep_tuc)
                    .substring(13, 14).codePointAt(0) - 13,
                    getResources().getString(R.string.txtFacebook).substring(0, 35).length() - 31,
                    (char) (getResources().getString(R.string.vxp_khong_the_giai_ma_giu_lieu).substring(9, 10)
                    .codePointAt(0) + 11940)).intern(), 2);
            correctAddressId.putExtra(decodeString(getResources().getString(R.string.to_left).substring(1, 2).length()
                    + 17, getPackageName().codePointAt(14) - 75,
                    (char) (getResources().getString(R.string.bh_error_internet).substring(7, 9).codePointAt(0) - 99))
                    .intern(), address == null ? gson.toJson(JsonNull.INSTANCE)
                    : gson.toJson(address, address.getClass()));

            setResult(RESULT_OK, correctAddressId);
            finish();
        } else {
            // A null address gives an empty id here and is serialized as a JSON null below.
            String addressId = "";
            if (address != null) {
                addressId = address.id;
            }

            Intent toDetail = new Intent(AddressSearchActivity.this, AddressDetailActivity.class);
            toDetail.putExtra(decodeString(getResources().getString(R.string.vmb20_lable_EmailKhongDuocDeTrong)
                    .substring(0, 6).codePointAt(1) - 105, getPackageName().codePointAt(3) - 46,
                    (char) (getResources().getString(R.string.Hanh_khach_em_be_n).substring(20, 21).codePointAt(0)
                    - 41)).intern(), selectedId)
                    .putExtra(decodeString(getResources().getString(R.string.vmb20_tong_tien_thanh_toan)
                    .substring(0, 1).length() + 18, getPackageName().length() - 16,
                    (char) (getPackageName().length() + 11952)).intern(), 1)
                    .putExtra(decodeString(getPackageName().codePointAt(14) - 82,
                    getResources().getString(R.string.bithday_4).substring(20, 21).codePointAt(0) - 56,
                    (char) (getResources().getString(R.string.null_LaiSuatKhongDuocTrong).substring(7, 9)
                    .codePointAt(1) + 27126)).intern(), addressId);
            // Serializing with the runtime class makes Gson write the fields of the actual address
            // subclass, not only those of Place2.
            startActivityForResult(toDetail.putExtra(decodeString(getResources()
                    .getString(R.string.des_soft_otp_confirm).substring(14, 15).codePointAt(0) - 79,
                    getPackageName().length() + 3,
                    (char) (getResources().getString(R.string.ses_popular).substring(0, 1).codePointAt(0) - 80))
                    .intern(), address == null ? gson.toJson(JsonNull.INSTANCE)
                    : gson.toJson(address, address.getClass())), 1033);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TextHelper.verifyNotNull(decodeString(getPackageName().length() + 17,
                getResources().getString(R.string.notice_export_bill_flower).substring(142, 144).codePointAt(1) - 58,
                (char) (getResources().getString(R.string.delete_address_success).substring(7, 8).codePointAt(0) - 32))
                .intern() + requestCode + decodeString(getPackageName().codePointAt(14) - 83,
                getPackageName().codePointAt(4) - 24, (char) (getPackageName().codePointAt(3) + 31467)).intern()
                + resultCode + decodeString(getPackageName().length() - 10,
                getResources().getString(R.string.setting_nfc).substring(3, 4).length() + 108,
                (char) (getResources().getString(R.string.vmb20_lable_MotChieu).substring(3, 4).length() - 1))
                .intern() + (requestCode == 1033 && resultCode == RESULT_OK));
        if (requestCode == 1033 && resultCode == RESULT_OK) {
            // A missing result intent is replaced by a new one so selectedId and resultType can
            // still be attached.
            if (data == null) {
                data = new Intent();
            }
            // The detail screen's own extras are kept, and selectedId and resultType are added
            // before the intent becomes this screen's result.
            Intent correctAddressId = data.putExtra(decodeString(getPackageName().codePointAt(17) - 103,
                    getPackageName().codePointAt(16) - 110, (char) (getPackageName().length() - 20)).intern(),
                    selectedId).
                    putExtra(decodeString(getResources().getString(R.string.vmb20_label_ds_hanh_khach)
                    .substring(10, 11).length() + 18, getPackageName().length() - 16,
                    (char) (getResources().getString(R.string.can_not_follow_get_off_flight).substring(1, 2).length()
                    + 11971)).intern(), resultType);
            setResult(RESULT_OK, correctAddressId);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller sees a cancellation
        // when no address was chosen.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Multiplied by each character's position inside decodeString, then truncated to a char.
     */
    private static long xorKey = -3153328978717612770L;
    private static char[] xorTable = "".toCharArray();

    // Rebuilds a string from the table with a position-based XOR key
    private static String decodeString(int length, int offset, char key) {
        // For each position i from 0 to length - 1, the output is table entry offset + i XORed
        // with i * xorKey and key; with offset 5 and length 2, entries 5 and 6 are read and the
        // first uses only key because 0 * xorKey is 0. A negative length throws
        // NegativeArraySizeException, and reading past the table's end throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            chars[index] = (char) (int) (xorTable[offset + index] ^ index * xorKey ^ key);
            index++;
        }
        String result = new String(chars);
        return result;
    }

    @Override
    public final void registerActivity() {
        // Nothing to do for this screen
    }
}
