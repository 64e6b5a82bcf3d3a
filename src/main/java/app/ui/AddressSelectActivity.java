/*
 * Lets the user pick a shipping address for a QR merchant payment and then starts that payment.
 * onCreate reads the saved address list as JSON from secure preferences, preselects the first
 * entry and binds it to a RecyclerView; it closes the screen if extras or addresses are missing.
 * submitRequest sends an init-transaction request with id 9010 for the selected address, or opens
 * the add-address screen if none is selected. The reply goes to onEntity, which routes it to
 * onErrorResponse, a notice dialog or the base class; onErrorResponse builds the rows and extras
 * for ConfirmActivity. Results from child screens can reload the list in place through
 * reloadAddresses.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.qr.AddressQRShippingEntity;
import com.brarador.agribank3g.entity.qr.QRHistoryEntity;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class AddressSelectActivity extends MainActivity2 {
    /**
     * Launch extras saved in onCreate; submitRequest reads merchant JSON from them, and
     * onErrorResponse copies them into the confirm screen's extras.
     */
    private Bundle intentExtras;
    /**
     * View fields are filled by ViewBinder.inject from each annotation's id, so they may only be
     * touched after inject runs in onCreate.
     */
    @FieldValue(com.brarador.Agribank3g.R.id.at_tid)
    protected TextView atTid;
    @FieldValue(com.facebook.react.R.id.add)
    protected TextView addNewAddress;
    @FieldValue(com.brarador.Agribank3g.R.id.to_ship)
    protected TextView ship;
    @FieldValue(com.brarador.Agribank3g.R.id.items)
    protected RecyclerView items;
    @FieldValue(com.brarador.Agribank3g.R.id.wrap_main)
    protected View wrapMain;
    /**
     * The list object passed to AddressAdapter; reloadAddresses clears and refills this same
     * object rather than replacing it.
     */
    private List<AddressQRShippingEntity> addresses;
    /**
     * Set by submitRequest to the first entry flagged selected; onErrorResponse reads it to add
     * the name, address, phone and email rows.
     */
    private AddressQRShippingEntity selectedAddress = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_available);
        // ViewBinder is a shared singleton that is created on first use.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        showSnackbar(getResources().getString(R.string.address_2_ship));
        intentExtras = getIntent().getExtras();
        // Without launch extras the screen finishes at once and no list is built.
        if (intentExtras != null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            items.setLayoutManager(layoutManager);
            AppUtils appUtils = AppUtils.getInstance();
            // Preferences are created from the current activity only if nothing has set them yet;
            // reloadAddresses repeats this check.
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            // The value under this key is the JSON address list, despite the variable name; a null
            // or empty value closes the screen.
            String key = appUtils.preferences.getString(StringResources.buildTag(), null);
            if (TextUtils.isEmpty(key)) {
                finish();
            } else {
                // The TypeToken subclass keeps the element type, so Gson builds
                // AddressQRShippingEntity objects and not generic maps.
                Gson jsonParser3 = getSettings();
                Type addressListType = new AddressListType().getType();
                addresses = jsonParser3.fromJson(
                        new StringReader(key), addressListType
                );
                // A null or empty parsed list also finishes the screen. Otherwise the first
                // address is preselected, so a submit without a user choice still has an address.
                if (addresses == null || addresses.isEmpty()) {
                    finish();
                } else {
                    if(addresses != null) {
                        if (!addresses.isEmpty()) {
                            addresses.get(0).setSelected(true);
                        }
                        AddressAdapter addressAdapter = new AddressAdapter(AddressSelectActivity.this, addresses);
                        items.setAdapter(addressAdapter);
                        // The add button is hidden once there are ten addresses. For example, 10
                        // entries hide it; if the list drops to 9, updateAddNewVisibility shows it
                        // again.
                        if (addresses.size() >= 10)
                            addNewAddress.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Shipping tab: marks it selected, clears the other tab and shows the address panel wrapMain.
     * TapAtTid is the mirror case, so exactly one tab stays selected.
     */
    @MethodValues(values = com.brarador.Agribank3g.R.id.to_ship)
    protected void TapToShip() {
        atTid.setSelected(false);
        ship.setSelected(true);
        wrapMain.setVisibility(View.VISIBLE);
    }

    /**
     * The other tab hides the address panel.
     */
    @MethodValues(values = com.brarador.Agribank3g.R.id.at_tid)
    protected void TapAtTid() {
        atTid.setSelected(true);
        ship.setSelected(false);
        wrapMain.setVisibility(View.GONE);
    }

    /**
     * Opens the add-address screen with request code 25456, forwarding every current extra plus a
     * boolean flag.
     */
    @MethodValues(values = R.id.add)
    public void TapAddNew() {
        Intent addNew = new Intent(this, AddAddressActivity.class);
        if (getIntent().getExtras() != null) {
            addNew.putExtras(getIntent().getExtras());
        }
        // Each substring(a, b).length() equals b minus a, so these arguments are constants; for
        // example, substring(0, 2).length() + 5 gives 7. Each resource string must be at least b
        // characters long, or substring throws StringIndexOutOfBoundsException.
        int key = getResources().getString(R.string.ngay_1).substring(0, 2).length() + 5;

        int address =getResources().getString(R.string.vxp_xac_nhan_thong_tin).substring(15, 17).length()+10;
        addNew.putExtra(decodeString(key,address,(char) (3+getResources().getString(R.string.empty_list_notification).substring(3, 4).length()+1546)).intern(), true);
        // The result comes back in onActivityResult. With RESULT_OK, code 25456 is not 1002, so
        // the activity passes OK up to its caller and finishes.
        startActivityForResult(addNew, 25456);
    }

    /**
     * Picks the first address flagged selected, leaving the loop on the first match. If there is
     * no list or no selected address, it opens the add-address screen instead of sending anything.
     */
    public final void submitRequest() {
        if (addresses != null) {
            for (AddressQRShippingEntity entity : addresses) {
                if (entity.isSelected()) {
                    selectedAddress = entity;
                    break;
                }
            }
        }

        if(addresses != null) {
            if (selectedAddress == null) {
                TapAddNew();
            } else {
                try {
                    // Merchant data is a JSON list in the launch extras. A missing string, or a
                    // null or empty parsed list, returns without sending.
                    String merchantJson = intentExtras.getString(decodeString(getPackageName().codePointAt(18)-44,getResources().getString(R.string.student_id).substring(5, 6).codePointAt(0)-91,(char) (getPackageName().codePointAt(3)-46)).intern());
                    List<QRMerchantEntity> merchantEntities = merchantJson == null ? null : getSettings().fromJson(new StringReader(
                                    merchantJson
                            ),
                            new MerchantListType().getType()
                    );
                    if (merchantEntities == null) {
                        return;
                    }
                    if(!merchantEntities.isEmpty()) {
                        // The first merchant builds the request from the whole merchant list, the
                        // detail and transaction-code extras, two more intent strings and the
                        // chosen address. The id 9010 is what onErrorResponse checks later.
                        sendRequest(
                                RequestBuilder.buildFromObject(merchantEntities.get(0)
                                        .request(
                                                merchantEntities, getDetailExtra(),
                                                getIntent().getStringExtra(decodeStringAlt((getResources().getString(R.string.vt_done).substring(1, 3).length()+125),(char[]) null,(int[]) null,new byte[]{}).intern())
                                                , getTransactionCode(),
                                                getIntent().getStringExtra(decodeString((getResources().getString(R.string.agribank_bank).substring(1, 2).length()+5), getPackageName().length()+6,(char) (getResources().getString(R.string.mathanhtoan_notexist).substring(27, 28).codePointAt(0)+50782)).intern()),
                                                selectedAddress,
                                                getIntent().getStringExtra(decodeString((getResources().getString(R.string.saving_amount_final).substring(0, 1).length()+6), (getResources().getString(R.string.vmb20_condition_search_pnr_add_on).substring(101, 107).length()+26), (char) (getResources().getString(R.string.bh_total_price).substring(0, 1).codePointAt(0)+30484)).intern())
                                        ),
                                9010
                        ));
                    }
                } catch (Exception e) {
                    // an unreadable merchant list or a failed request is ignored
                }
            }
        } else {
            TapAddNew();
        }
    }

    /**
     * Transaction code from the intent. It is sent with the request and later joined onto amounts
     * through appendParam.
     */
    private String getTransactionCode() {
        return getIntent().getStringExtra(decodeStringAlt((getPackageName().codePointAt(17)+20),(char[]) null,(int[]) null,new byte[]{}).intern());
    }

    /**
     * Detail string from the intent. It is sent with the request and forwarded to the confirm
     * screen.
     */
    private String getDetailExtra() {
        return getIntent().getStringExtra(decodeString((getResources().getString(R.string.lable_ChiTietGiaoDich).substring(7, 8).codePointAt(0)-104), getPackageName().codePointAt(3)-46,(char) (getPackageName().codePointAt(10)+ 3603)).intern());
    }

    /**
     * Only ever shows the add button, once the list is below ten entries; addresses must already
     * be loaded or this throws.
     */
    public final void updateAddNewVisibility() {
        if (addresses.size() < 10 && addNewAddress.getVisibility() == View.GONE) {
            addNewAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tracing the cases: OK from request 1002 reloads and stays. OK from any other request,
        // including 25456 and 14564, passes OK up and finishes. Result 1133 passes 1133 up and
        // finishes. Result 888 reloads and stays.
        if (resultCode == RESULT_OK) {
            if(requestCode != 14564) {
                if(requestCode == 1002) {
                    reloadAddresses();
                    return;
                }
            }
            setResult(resultCode);
        } else if(1133 == resultCode) {
            setResult(resultCode);
        } else if (resultCode == 888) {
            reloadAddresses();
            return;
        } else if (this.addresses == null || this.addresses.isEmpty()) {
        } else {
            // Any other result keeps the screen open while addresses exist. With none loaded, it
            // falls through to finish without setting a result.
            return;
        }
        finish();
    }

    /**
     * Cancel closes the screen without setting a result.
     */
    @MethodValues(values = com.brarador.Agribank3g.R.id.cancel)
    protected void TapCancel() {
        finish();
    }

    /**
     * Re-reads the saved JSON into the existing list. An empty store finishes the screen, and any
     * exception leaves the list as far as it got.
     */
    private void reloadAddresses() {
        try {
            // The list is cleared before the read. If the reload fails, the adapter shows an empty
            // list.
            if(addresses == null) {
                addresses = new ArrayList<>();
            } else {
                addresses.clear();
            }

            AppUtils appUtils = AppUtils.getInstance();
            // The 90/24 ternary is only a null check: preferences are created only when missing.
            if ((appUtils.preferences != null ? 90 : 24) == 24) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            String savedJson = appUtils.preferences.getString(StringResources.buildTag(), null);
            List<AddressQRShippingEntity> arrayList = savedJson == null ? null : getSettings().fromJson(new StringReader(savedJson),
                    new SavedAddressListType().getType());

            if (arrayList == null || arrayList.isEmpty()) {
                finish();
            } else {
                addresses.addAll(arrayList);
                // The ternaries compare against sentinels. 64 means the list is non-empty, so the
                // first address is preselected; 102 means ten or more entries, which hides the add
                // button.
                if ((addresses.isEmpty() ? 95 : 64) == 64) {
                    addresses.get(0).setSelected(true);
                }
                if ((addresses.size() >= 10 ? 102 : 18) == 102) {
                    addNewAddress.setVisibility(View.GONE);
                }
                // The adapter is created on the first load; after that it is only told that the
                // shared list changed.
                if (items.getAdapter() == null) {
                    AddressAdapter addressAdapter = new AddressAdapter(AddressSelectActivity.this, addresses);
                    items.setAdapter(addressAdapter);
                } else {
                    items.getAdapter().notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // errors while reloading are ignored
        }
    }

    /**
     * Parses EncryptStr as an InitTransactionResponse before routing on ResCode. One computed code
     * goes to onErrorResponse, a second computed prefix shows the notice dialog, and everything
     * else goes to the base class.
     */
    @Override
    public final void onEntity(BaseEntity res) {
        InitTransactionResponse initTransactionResponse = getSettings().fromJson(
                res.EncryptStr,
                InitTransactionResponse.class
        );
        // (equals ? 82 : 75) != 75 is true only when ResCode equals the computed string. A null
        // ResCode gives false, because equals is called on the computed string.
        if ((decodeString((getResources().getString(R.string.vmb20_thong_tin_thanh_toan_upper).substring(6, 7).length()+1), (getResources().getString(R.string.vxr_interface_giandoan).substring(14, 16).length()+39),(char) (getPackageName().length() - 20)).intern().equals(res.ResCode) ? 82 : 75) != 75) {
            onErrorResponse(res.ResponseID, res);
        } else {
            // The 3/14 ternary is a null check that keeps startsWith from running on a null
            // ResCode.
            if ((res.ResCode == null ? 3 : 14) != 3 && res.ResCode.startsWith(decodeString((getPackageName().length() - 19),(getResources().getString(R.string.title_note_discount).substring(11, 12).length()+42),(char) (getResources().getString(R.string.choose_contact_payee).substring(5, 6).codePointAt(0)- 116)).intern())) {
                runOnUiThread(new ShowDialogRunnable(this, initTransactionResponse));
            } else {
                super.onEntity(res);
            }
        }
    }

    @Override
    public final void onErrorResponse(int responseId, BaseEntity res) {
        super.onErrorResponse(responseId, res);
        // The base class handles every id first. Only 9010, the id submitRequest sends, goes on to
        // build the confirm screen.
        if (responseId == 9010) {
            InitTransactionResponse initTransactionResponse = getSettings().fromJson(res.EncryptStr, InitTransactionResponse.class);
            // The real-or-total amount with the transaction code appended. It is reused in the
            // success row, the amount rows, the history entity and one extra.
            String amountResponse = AppUtils.getInstance().appendParam(initTransactionResponse.getRealOrTotalAmount(), getTransactionCode());

            String paymentJson = getIntent().getStringExtra(
                            decodeString(
                                ((getResources().getString(R.string.saving_amount_final).substring(0, 1).length())+7), (getPackageName().codePointAt(7)-53),(char) (getPackageName().length()-20)).intern()
                            );
            // Two row lists arrive as intent JSON: paymentInformation holds the amount and address
            // rows, and information holds the detail rows.
            List<CommonEntity> paymentInformation = paymentJson == null ? null : getSettings().fromJson(new StringReader(paymentJson),
                    new CommonListType().getType());

            String informationJson = getIntent().getStringExtra(
                            decodeStringAlt((getPackageName().codePointAt(6)+15),(char[]) null,(int[]) null,new byte[]{}).intern()
                            );
            List<CommonEntity> information = informationJson == null ? null : getSettings().fromJson(new StringReader(informationJson),
                    new DetailListType().getType());

            // Inserting at index 0 puts the success row at the top of the detail list. A payment
            // QR row with layout type 55848 then goes at the end.
            information.add(0, new CommonEntity().setTitle(getString(R.string.success_qr)).setDescript(AppUtils.getInstance().appendParam(initTransactionResponse.getRealOrTotalAmount(), getTransactionCode())));

            information.add(new CommonEntity(getString(R.string.payment_qr_code),
            		decodeStringAlt((126+getResources().getString(R.string.Bien_dong_theo_gia_tri).substring(14, 15).length()),(char[]) null,(int[]) null,new byte[]{}).intern()
            ).setTypeLayout(55848));
            // When this extra is present, two amount rows are shown: the amount from the intent
            // and the real amount, plus a discount row if the response has one. Otherwise only one
            // amount row, holding amountResponse, is added.
            if (getIntent().hasExtra(decodeString((getPackageName().codePointAt(12)-107), (getResources().getString(R.string.vt_chon_cho_cho_chieu_di).substring(18, 19).codePointAt(0)+0),(char) (30464+getResources().getString(R.string.vt_thu_nam_num).substring(0, 2).codePointAt(1))).intern())
            ) {
                paymentInformation.add(
            		new CommonEntity(getString(R.string.amount_payment), getIntent().getStringExtra(decodeString((getPackageName().codePointAt(10)-59), (getResources().getString(R.string.success_cancel_softotp).substring(3, 4).length()+25),(char) (50710+getResources().getString(R.string.share_your_experience).substring(1, 2).codePointAt(0))).intern())
                    ).setTypeLayout(3)
                );
                paymentInformation.add(new CommonEntity(getString(R.string.amount_real), amountResponse).setTypeLayout(3));

                if (!TextUtils.isEmpty(initTransactionResponse.getDiscount())) {
                    information.add(new CommonEntity(getString(R.string.discount), initTransactionResponse.getDiscount()
                    + decodeStringAlt((17+getResources().getString(R.string.friends_sycned).substring(24, 26).codePointAt(0)),(char[]) null,(int[]) null,new byte[]{}).intern()
                    + getTransactionCode())
                    );
                }
            } else {
                paymentInformation.add(new CommonEntity(getString(R.string.amount_payment), amountResponse).setTypeLayout(3));
            }
            // The history entity comes from the launch extras and gets the final amount. If an
            // address was chosen, it also gets street, district and city joined by computed
            // separators.
            QRHistoryEntity qrHistoryEntity = getSettings().fromJson(
                    intentExtras.getString(decodeString(getPackageName().length(), (getResources().getString(R.string.null_KyHanKhongDuocTrong).substring(18, 19).codePointAt(0)-64),(char) (4297+getPackageName().length())).intern()),
                    QRHistoryEntity.class
            );
            qrHistoryEntity.setAmount(amountResponse);
            if (selectedAddress != null) {
                qrHistoryEntity.setAddress(selectedAddress.getAddress() +
                        decodeString(getPackageName().length()-18,(40+getResources().getString(R.string.label_notice_ve_may_bay_spe_pay).substring(23, 24).codePointAt(0)),(char) ((-32)+getResources().getString(R.string.vmb20_flight_update_time_flightNo).substring(6, 7).codePointAt(0))).intern() +
                        selectedAddress.getDistrictName() +
                        decodeString(getPackageName().length()-18, getPackageName().length()+52,(char) (-20+getPackageName().length())).intern() +
                        selectedAddress.getCityName()
                );

                // Rows for the chosen address's name, address, phone and, when non-empty, email
                // all use layout type 3, like the amount rows.
                paymentInformation.add(new CommonEntity(getString(R.string.fName), selectedAddress.getPersonName()).setTypeLayout(3));
                paymentInformation.add(new CommonEntity(
                                getString(R.string.address),
                                selectedAddress.getAddress() +
                                decodeString((1+getResources().getString(R.string.date_of_birth).substring(4, 5).length()), getPackageName().length()+52,(char) (-112+getPackageName().codePointAt(6))).intern() +
                                selectedAddress.getDistrictName() +
                                decodeString((getResources().getString(R.string.bh_price_car).substring(3, 4).codePointAt(0)-30), getPackageName().codePointAt(9)+26,(char) (getPackageName().codePointAt(9)-46)).intern() +
                                selectedAddress.getCityName()
                        ).setTypeLayout(3));
                paymentInformation.add(new CommonEntity(getString(R.string.phone_number), selectedAddress.getPhone()).setTypeLayout(3));
                if (!TextUtils.isEmpty(selectedAddress.getEmail())) {
                    paymentInformation.add(new CommonEntity(getString(R.string.email), selectedAddress.getEmail()).setTypeLayout(3));
                }
            }
            // A fee row is added only when isValidAmount accepts the fee.
            if (isValidAmount(initTransactionResponse.getFee())) {
            	paymentInformation.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(initTransactionResponse.getFee()
                + decodeStringAlt((getResources().getString(R.string.vmb20_lable_VietjetAir).substring(0, 11).codePointAt(9)+22),(char[]) null,(int[]) null,new byte[]{}).intern()
                )
                );
            }

            // Extras start as a copy of all launch extras. Response values, row lists and the
            // history entity are then added; putString or putInt with a key that is already there
            // replaces the copied value.
            Bundle extras = new Bundle();
            extras.putAll(intentExtras);
            if (!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata())) {
                extras.putString(decodeStringAlt((getPackageName().length()+107),(char[]) null,(int[]) null,new byte[]{}).intern(), initTransactionResponse.getSoftotpdata());
            }
            if (!TextUtils.isEmpty(initTransactionResponse.getTxnToken())) {
                extras.putString(decodeStringAlt((getPackageName().codePointAt(0)+28),(char[]) null,(int[]) null,new byte[]{}).intern(), initTransactionResponse.getTxnToken());
            }
            if (!TextUtils.isEmpty(initTransactionResponse.getConfirmType())) {
                extras.putString(decodeStringAlt((getPackageName().length()+107),(char[]) null,(int[]) null,new byte[]{}).intern(), initTransactionResponse.getConfirmType());
            }
            extras.putInt(decodeStringAlt((126+getResources().getString(R.string.vmb20_thong_tin_dau_vao_khong_hop_le).substring(13, 14).length()),(char[]) null,(int[]) null,new byte[]{}).intern(), 9003);
            extras.putInt(decodeStringAlt((getPackageName().length()+107),(char[]) null,(int[]) null,new byte[]{}).intern(), 9011);
            // A null list is written as JSON null, so the confirm screen always gets a string
            // under this key.
            extras.putString(decodeStringAlt((95+getResources().getString(R.string.bh_tour_time).substring(9, 10).codePointAt(0)),(char[]) null,(int[]) null,new byte[]{}).intern(), information == null ? getSettings().toJson(JsonNull.INSTANCE) : getSettings().toJson(information, information.getClass()));
            extras.putString(decodeString((7+getResources().getString(R.string.bg_tour_select_time).substring(5, 6).length()), (getPackageName().codePointAt(10)-21),(char) (getResources().getString(R.string.bh_timeout).substring(0, 7).length()-7)).intern(), paymentInformation == null ? getSettings().toJson(JsonNull.INSTANCE) : getSettings().toJson(paymentInformation, paymentInformation.getClass()));
            extras.putString(decodeStringAlt((125+getResources().getString(R.string.des_setting_ott_balance).substring(13, 15).length()),(char[]) null,(int[]) null,new byte[]{}).intern(), initTransactionResponse.getDes());
            extras.putString(decodeString((getResources().getString(R.string.error_invalic_android_version).substring(20, 21).codePointAt(0)-12), (getPackageName().codePointAt(10)-13),(char) (getResources().getString(R.string.choose_another_trip).substring(14, 15).codePointAt(0)+4285)).intern(), qrHistoryEntity == null ? getSettings().toJson(JsonNull.INSTANCE) : getSettings().toJson(qrHistoryEntity, qrHistoryEntity.getClass()));
            extras.putString(decodeString((getResources().getString(R.string.vmb20_error_null_DiaChiCongTy).substring(7, 8).length()+5),getPackageName().length()+6,(char) (50700+getPackageName().codePointAt(12))).intern(), amountResponse);
            extras.putString(decodeString((getResources().getString(R.string.history_money_format).substring(0, 6).length()+6), (getResources().getString(R.string.des_export_cinema_billing).substring(87, 90).length()-3),(char) (3636+getResources().getString(R.string.vxp_thong_tin_nguoi_nhan_ve).substring(9, 10).codePointAt(0))).intern(), getDetailExtra());
            // ConfirmActivity gets both row lists directly as well as inside the extras.
            ConfirmActivity.launch(this, paymentInformation, information, extras);
        }
    }

    /**
     * Returns false for null or empty. Otherwise it removes every match of a computed regex and
     * rejects the amount only if what remains equals a computed string.
     */
    private boolean isValidAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return false;
        }
        return !decodeStringAlt((16+getPackageName().codePointAt(1)),(char[]) null,(int[]) null,new byte[]{}).intern().equals(amount.replaceAll(decodeString((getResources().getString(R.string.apply_day).substring(3, 4).codePointAt(0)-30), getPackageName().codePointAt(4)-79,(char) (41960+getResources().getString(R.string.des_notice_setting_ott).substring(13, 14).codePointAt(0))).intern(), ""));
    }

    private static char[] xorTable = {};
    /**
     * Multiplier for the position term. The long product wraps on overflow, and only its low 16
     * bits survive the char cast.
     */
    private static long xorKey = -3335980113908920367L;

    // Decodes a string by XOR-ing a slice of the table with the position-scaled key and the given char
    private static String decodeString(int length, int offset, char key) {
        // Output char w is table[offset + w] XOR (key * w XOR the char argument). For w = 0 the
        // key term is zero, so the first char is just table[offset] XOR that char. offset + length
        // must stay inside the table.
        StringBuffer builder = new StringBuffer();
        for (int w=0, l=length; w<l; w++) {
            builder.append(
                    (char) (xorTable[offset + w] ^ (xorKey * w ^ key))
            );
        }
        return builder.toString();
    }

    /**
     * Subtracted from every table char that decodeStringAlt looks up.
     */
    private static int charOffset = 42;
    private static char[] charTable = {};

    // Decodes a string by reading the indices backwards and looking each one up in the table
    private static String decodeStringAlt(int offset, char[] chars, int[] ints, byte[] bytes) {
        // The byte branch wins whenever useBytes is set. Each branch reads its input backwards, so
        // the last index gives the first char; bytes add offset before the lookup, while chars and
        // ints subtract it.
        if (useBytes) {
            char[] decoded=new char[bytes.length];
            for (int i=0, l=bytes.length; i<l; i++) {
                decoded[i]=(char)(charTable[bytes[l-1-i]+offset]-charOffset);
            }
            return new String(decoded);
        } else if (useChars) {
            char[] decoded=new char[chars.length];
            for (int i=0, l=chars.length; i<l; i++) {
                decoded[i]=(char)(charTable[chars[l-1-i]-offset]-charOffset);
            }
            return new String(decoded);
        } else {
            char[] decoded=new char[ints.length];
            for (int i=0, l=ints.length; i<l; i++) {
                decoded[i]=(char)(charTable[ints[l-1-i]-offset]-charOffset);
            }
            return new String(decoded);
        }
    }

    /**
     * Static, non-final flags that pick which input array decodeStringAlt reads; they are shared
     * by every instance.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;

}
