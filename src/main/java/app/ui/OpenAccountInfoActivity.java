/*
 * Drives an account-opening form built from an identity-card result passed in through the
 * launching intent. onCreate parses that result, shows a read-only summary list, uses the document
 * type to decide which gender and regular-address inputs appear, and sends a first list request.
 * Choosing a branch goes city, then district, then branch: TapBranch and apply set the
 * cityMode/districtMode/branchMode flags and send a list request, and a 3003 reply in
 * onErrorResponse fills the list that matches the current flag and opens the picker with the next
 * id. TapSubmit validates the inputs and sends the full registration; a reply with code 1010
 * builds the confirmation bundle and launches the OTP screen, whose result under request 25456
 * closes this activity.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.BranchRegisterEntity;
import com.brarador.agribank3g.entity.CityEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.DistrictEkycEntity;
import com.brarador.agribank3g.entity.response.BranchRegisterResponse;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.agribank3g.entity.utility.BranchEntity;

import java.util.ArrayList;

/**
 * Picker selections come back through apply with an id: 1 for a city, 2 for a gender, 3 for a
 * district and 4 for a branch.
 */
public class OpenAccountInfoActivity extends BaseActivity6 implements ObjectIntAction {
    /**
     * XOR mask used by decodeText; since the result is cast to char, only the low 16 bits of this
     * long affect any output character.
     */
    private static long longKey = -3624921326682264190L;
    /**
     * Key handed to every CharCipher index helper inside decodeBytes.
     */
    private static char xorKey24 = 6;
    // Shows the nearby branches and handles a pick from that list
    private class NearbyBranchAdapter {
        /**
         * Every read and write of the list, the views and selectedBranch goes through this
         * reference to the activity that built the adapter in the 3004 reply.
         */
        private OpenAccountInfoActivity activity;

        NearbyBranchAdapter(OpenAccountInfoActivity activity) {
            this.activity = activity;
        }

        /**
         * Must run on the UI thread because it touches views; the 3004 branch posts it with
         * runOnUiThread only after nearbyBranches has been filled.
         */
        void bind() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            activity.nearlyItems.setLayoutManager(layoutManager);
            // The adapter receives the list and a method reference, so a tap on an item lands in
            // onBranchSelected with that item's BranchEntity.
            activity.nearlyItems.setAdapter(new BranchAdapter(activity.nearbyBranches, this::onBranchSelected));
        }

        /**
         * Does the same work as apply with id 4: the stored branch later supplies branchCode in
         * TapSubmit. This path leaves selectedCity and selectedDistrict as they were.
         */
        void onBranchSelected(BranchEntity selectedBranch) {
            activity.selectedBranch = selectedBranch;
            activity.branch.setText(selectedBranch.getBranchName());
            activity.address.setVisibility(View.VISIBLE);
            // The branch address fills the placeholder in the address_branch format string.
            activity.address.setText(activity.getString(R.string.address_branch, activity.selectedBranch.getBranchAddress()));
        }
    }


    @FieldValue(R.id.wrap_regular_address)
    private FocusTextInputLayout wrapRegularAddress;
    @FieldValue(R.id.regular_address)
    private EditText regularAddress;
    @FieldValue(R.id.gender)
    private LabeledTextView gender;
    @FieldValue(R.id.items)
    private RecyclerView items;
    @FieldValue(R.id.now_address)
    private EditText nowAddress;
    @FieldValue(R.id.email)
    private EditText email;
    @FieldValue(R.id.branch)
    private LabeledTextView branch;
    @FieldValue(R.id.nearly_items)
    protected RecyclerView nearlyItems;
    @FieldValue(R.id.wrap_nearly)
    protected LinearLayout wrapNearly;
    @FieldValue(R.id.address)
    protected TextView address;
    
    /**
     * Comes from the document's sex field in onCreate when the gender input is hidden, or from the
     * picker's destiny value (id 2) otherwise; if neither path sets it, it stays null. It is sent
     * at submit and compared in the 1010 branch to pick the gender label.
     */
    private String genderCode;
    
    /**
     * Parsed once in onCreate; every later method reads rectoConfidence and other fields from it,
     * so it must be set before any tap or reply arrives.
     */
    private IdCardResult transaction;
    /**
     * Filled by 3003 replies while no district or branch mode is set; TapBranch sends a new city
     * request only while this list is empty.
     */
    private ArrayList<CityEntity> cities = new ArrayList<>();
    /**
     * Replaced by an empty list on each district pick, so branch entries from an earlier district
     * are not mixed into the next 3003 reply.
     */
    private ArrayList<BranchEntity> branches = new ArrayList<>();
    
    /**
     * Replaced by an empty list on each city pick, for the same reason as branches.
     */
    private ArrayList<DistrictEkycEntity> districts = new ArrayList<>();
    
    /**
     * One shared dialog. Several paths replace it with a new instance right before calling
     * getPicker, while TapGender and TapBranch reuse the existing one.
     */
    private SearchableDialog picker;
    /**
     * These flags tell onErrorResponse which list a 3003 reply belongs to. They all start false,
     * so the request sent from onCreate only fills cities and opens no dialog.
     */
    private boolean cityMode = false, districtMode = false, branchMode = false;
    /**
     * The last picked city and district serve as filter text for their pickers and as codes in the
     * next list request.
     */
    private CityEntity selectedCity;
    private DistrictEkycEntity selectedDistrict;
    /**
     * Set only by a branch pick (apply id 4 or the nearby list); TapSubmit reads its code with no
     * null check.
     */
    private BranchEntity selectedBranch;
    /**
     * Written at the start of TapSubmit and read later by the 1010 branch to build the
     * confirmation row.
     */
    private String issuePlace;
    /**
     * Replaced by a fresh list on every 3004 reply.
     */
    private ArrayList<BranchEntity> nearbyBranches;

    /**
     * Creates the dialog lazily, then on every call turns the search box back on and clears
     * autoSelectFirst. This reset is needed because TapGender hides search on the same shared
     * instance.
     */
    private SearchableDialog getPicker() {
        if (picker == null) {
            picker = new SearchableDialog<>(OpenAccountInfoActivity.this, false);
        }
        picker.setSearchHidden(false);
        picker.autoSelectFirst = false;
        return picker;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before inject so that the annotated view ids can be found.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_init_open_new_account);
        showSnackbar(getString(R.string.title_register_info).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        // The binder is a shared static, created on first use; inject then fills this activity's
        // annotated view fields.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        // Permissions are checked only when no location has been cached yet. The tracker starts
        // only if both permissions are granted; otherwise both are requested together under
        // request code 1005.
        if (SessionManager.lastLocation == null) {
            boolean fineLocation = ActivityCompat.checkSelfPermission(OpenAccountInfoActivity.this, decodeText(new char[] {}, getPackageName().codePointAt(4) + 62383).intern())
                    == PackageManager.PERMISSION_GRANTED;
            if (fineLocation
                    && ActivityCompat.checkSelfPermission(OpenAccountInfoActivity.this, decodeBytes((byte) (getResources().getString(R.string.vxp_dia_chi_nhan_hoa_don).substring(7, 8).codePointAt(0) + 13), new char[] {}, getResources().getString(R.string.error_phone_number_invalid).substring(6, 7).length() + 40).intern()) ==
                    PackageManager.PERMISSION_GRANTED) {
                LocationTracker.getInstance(OpenAccountInfoActivity.this);
            } else {
                ActivityCompat.requestPermissions(OpenAccountInfoActivity.this, new String[]{
                        decodeText(new char[] {}, getPackageName().codePointAt(18) + 62450).intern(),
                        decodeBytes((byte) (getPackageName().codePointAt(8) - 76), new char[] {}, getResources().getString(R.string.flr_buyer_information).substring(5, 6).length() + 40).intern(),
                }, 1005);
            }
        }
        // When the probe does not return 1, one preference entry is blanked and the activity ends
        // with RESULT_CANCELED before the process exits. commit writes synchronously, so the
        // change is stored before System.exit stops the process.
        if (ClassProbe.probeResultCode() != 1) {
            SecurePrefs preferenceStore = new SecurePrefs(SessionManager.currentActivity);
            String intern = decodeText(new char[] {}, getPackageName().codePointAt(12) + 20525).intern();
            preferenceStore.editor.putString(intern, "");
            preferenceStore.editor.commit();
            setResult(RESULT_CANCELED);
            finish();
            System.exit(0);
        }

        // The identity result arrives as JSON in an intent extra and is turned into an
        // IdCardResult by the serializer that getSettings returns.
        transaction = getSettings().fromJson(getIntent().getStringExtra(decodeText(new char[] {}, getResources().getString(R.string.voucher_not_found).substring(17, 18).length() + 28050).intern()), IdCardResult.class);
        // cities starts as a non-null empty list, so the first onCreate always sends this request;
        // with every mode flag false, the reply only fills cities.
        if (cities == null || cities.isEmpty()) {
            sendRequest(RequestBuilder.buildModeRequest("", "", ""));
        }
        // For one document type the user chooses the gender. For any other type the picker is
        // hidden and genderCode is taken from the document's sex field; a sex value matching
        // neither comparison leaves genderCode null.
        if (decodeText(new char[] {}, getPackageName().codePointAt(12) + 7627).intern().equals(transaction.rectoConfidence.type.value)) {
            gender.setVisibility(View.VISIBLE);
        } else {
            gender.setVisibility(View.GONE);
            if (decodeText(new char[] {}, getPackageName().codePointAt(16) + 42657).intern().equals(transaction.rectoConfidence.sex.value))
                genderCode = decodeBytes((byte) (getResources().getString(R.string.exprire_time_qr_c).substring(55, 56).codePointAt(0) + 12), new char[] {}, getPackageName().codePointAt(18) - 49).intern();
            else if (decodeText(new char[] {}, getResources().getString(R.string.amount_discount_s).substring(16, 20).length() + 30267).intern().equals(transaction.rectoConfidence.sex.value))
                genderCode = decodeText(new char[] {}, getResources().getString(R.string.flr_bill_info_receive).substring(10, 11).length() + 26736).intern();
        }
        // The regular-address input appears only for one document type; for that same type
        // TapSubmit takes issuePlace from this input instead of the document's residence.
        wrapRegularAddress.setVisibility(decodeText(new char[] {}, getResources().getString(R.string.error_softotp_playservices_noid).substring(13, 14).length() + 39606).intern().equals(transaction.rectoConfidence.type.value) ? View.VISIBLE : View.GONE);
        // Summary rows in display order: the soft-OTP value, name, reformatted birth date, an
        // optional gender row, the document number and an optional residence row.
        ArrayList dataEntity = new ArrayList<>();
        dataEntity.add(new CommonEntity().setTitle(getString(R.string.tvSDTDky)).setDescript(SessionManager.getSoftOtpPin()));
        dataEntity.add(new CommonEntity().setTitle(getString(R.string.fName)).setDescript(transaction.rectoConfidence.name.value));
        // convertDateFormat receives the raw birth date and two format arguments, and its result
        // is shown as the date.
        dataEntity.add(new CommonEntity().setTitle(getString(R.string.date_of_birth)).setDescript(AppUtils.getInstance().convertDateFormat(transaction.rectoConfidence.dateOfBirth.value, decodeBytes((byte) (getResources().getString(R.string.delete_address_success).substring(7, 8).codePointAt(0) - 8), new char[] {}, getPackageName().codePointAt(16) - 102).intern(), decodeBytes((byte) (getPackageName().codePointAt(0) + 14), new char[] {}, getResources().getString(R.string.send_invoice_success).substring(7, 8).length() + 9).intern())));
        // The gender row is added only when genderLabel returns text, so an unknown or missing sex
        // leaves the row out.
        if (!TextUtils.isEmpty(genderLabel())) {
            dataEntity.add(new CommonEntity().setTitle(getString(R.string.gender)).setDescript(genderLabel()));
        }
        // One type comparison picks both the title (passport or ID card) and the value
        // (passportNumber or number); both must follow the same rule so that the label matches the
        // number.
        dataEntity.add(new CommonEntity().setTitle(getString(decodeText(new char[] {}, getResources().getString(R.string.saoke_sotientoithieu).substring(7, 8).length() + 39606).intern().equals(transaction.rectoConfidence.type.value) ? R.string.passport_id : R.string.cmnd_cccd_id)).setDescript((decodeText(new char[] {}, getPackageName().codePointAt(4) + 39489).intern().equals(transaction.rectoConfidence.type.value) ? transaction.rectoConfidence.passportNumber : transaction.rectoConfidence.number).value));
        // The residence row is left out for the type that fails this comparison.
        if (decodeText(new char[] {}, getResources().getString(R.string.change_pin_card).substring(6, 10).codePointAt(1) + 39527).intern().equals(transaction.rectoConfidence.type.value) == false) {
            dataEntity.add(new CommonEntity().setTitle(getString(R.string.regular_address)).setDescript(transaction.rectoConfidence.residence.value));
        }
        items.setAdapter(new ConfirmItemAdapter(OpenAccountInfoActivity.this, dataEntity));
        // Runs after the summary adapter has been set, as the last step of setup.
        AppUtils.getInstance().clearCache(this);
    }

    /**
     * Checks sex for null before reading its value and returns an empty string when it is absent
     * or matches neither option, which tells callers to skip the row.
     */
    private String genderLabel() {
        if (transaction.rectoConfidence.sex != null
                && decodeText(new char[] {}, getPackageName().length() + 42747).intern().equals(transaction.rectoConfidence.sex.value)) {
            return getString(R.string.male);
        } else if (transaction.rectoConfidence.sex != null
                && decodeText(new char[] {}, getPackageName().length() + 30251).intern().equals(transaction.rectoConfidence.sex.value)) {
            return getString(R.string.female);
        }
        return "";
    }

    /**
     * Serves as the reply handler for the codes below, after the base class has had the reply
     * first. Each code is checked on its own, and any other code gets only the base handling.
     */
    @Override
    public final void onErrorResponse(int code, BaseEntity entity) {
        super.onErrorResponse(code, entity);
        if (code == 3003) {
            OpenAccountInfoActivity activity = this;
            // The reply body is JSON held in EncryptStr and is parsed into the branch-list
            // response type.
            BranchRegisterResponse response = activity.getSettings().fromJson(entity.EncryptStr, BranchRegisterResponse.class);
            ArrayList<CityEntity> cityList = new ArrayList<>();
            ArrayList<BranchEntity> branchList = new ArrayList<>();
            // Each entry goes into exactly one list, and districtMode wins over branchMode.
            // Entries are appended, so this relies on apply having emptied districts or branches
            // before the request.
            for (BranchRegisterEntity branch : response.getListBranch()) {
                if (activity.districtMode) {  // Nếu dữ liệu trả về là districtCode
                    activity.districts.add(new DistrictEkycEntity().setDistrictCode(branch.getCode()).setDistrictName(branch.getName()));
                } else if (activity.branchMode) {  // Nếu dữ liệu trả về là Branch
                    activity.branches.add(new BranchEntity().setBranchCode(branch.getCode()).setBranchName(branch.getName()).setBranchAddress(branch.getAddress()));
                } else {

                    activity.cities.add(new CityEntity().setCityCode(branch.getCode()).setCityName(branch.getName()));
                }
            }

            // Opening a dialog touches views, so this work is posted to the UI thread, where it
            // switches on the same mode flags.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With no district or branch mode set, a picker opens only if TapBranch set
                    // cityMode; the request sent from onCreate leaves it false, so that reply
                    // returns here without a dialog.
                    if (!districtMode && !branchMode) {
                        if (cityMode) {
                            // A new instance replaces the shared one, and getPicker then returns
                            // it with search visible.
                            picker = new SearchableDialog<>(OpenAccountInfoActivity.this, false);
                            SearchableDialog searchable = getPicker();
                            // The filter is prefilled with the city picked last time, or is blank
                            // on the first pick.
                            searchable.filterText = ((selectedCity != null) ? selectedCity.getCityName() : "");
                            // Id 1 sends the chosen city to apply, which starts the district step.
                            searchable.setup(getString(R.string.choose_city), cities, OpenAccountInfoActivity.this, 1);
                        } else {
                            return;

                        }
                    } else {
                        picker = new SearchableDialog<>(OpenAccountInfoActivity.this, false);
                        if (districtMode) {
                            SearchableDialog searchable = getPicker();
                            searchable.filterText = ((selectedDistrict != null) ? selectedDistrict.getDistrictName() : "");
                            // Id 3 sends the chosen district to apply, which starts the branch
                            // step.
                            searchable.setup(getString(R.string.choose_district), districts, OpenAccountInfoActivity.this, 3);

                        } else {
                            if (branchMode) {
                                SearchableDialog searchable = getPicker();
                                // The filter uses the branch label's current text, trimmed, so
                                // reopening shows the previous choice.
                                searchable.filterText = ((branch.textView.getText() != null) ? branch.textView.getText().toString().trim() : "");
                                searchable.setup(getString(R.string.choose_branch), branches, OpenAccountInfoActivity.this, 4);
                            }
                        }
                    }
                }
            });
        }
        if (code == 3004) {
            OpenAccountInfoActivity activity = this;
            BranchRegisterResponse response = activity.getSettings().fromJson(entity.EncryptStr, BranchRegisterResponse.class);

            // Each 3004 reply replaces the whole nearby list and maps every entry's district, city
            // and branch codes, name and address into a BranchEntity.
            activity.nearbyBranches = new ArrayList<>();

            for (BranchRegisterEntity branch : response.getListBranch()) {
                activity.nearbyBranches.add(new BranchEntity()
                        .setDistrictCode(branch.getDistrict_Code())
                        .setCityCode(branch.getCity_Code())
                        .setBranchCode(branch.getBranch_Code())
                        .setBranchName(branch.getBranch_Name())
                        .setBranchAddress(branch.getBranch_Address()));
            }

            // bind runs on the UI thread only after the list is complete, so the adapter never
            // sees a partly filled list.
            activity.runOnUiThread(new NearbyBranchAdapter(activity)::bind);
        }
        // Code 1010 builds two row lists from the form and the document. The first is passed on to
        // the confirmation screen; the second is serialized into the bundle as the receipt.
        if (code == 1010) {
            InitTransactionResponse response_ = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
            ArrayList<CommonEntity> dataRegister = new ArrayList<>();
            ArrayList<CommonEntity> dataReceiptExport = new ArrayList<>();
            dataRegister.add(new CommonEntity().setTitle(getString(R.string.tvSDTDky)).setDescript(SessionManager.getSoftOtpPin()));
            dataRegister.add(new CommonEntity().setTitle(getString(R.string.fName)).setDescript(transaction.rectoConfidence.name.value));
            dataRegister.add(new CommonEntity().setTitle(getString(R.string.date_of_birth)).setDescript(AppUtils.getInstance().convertDateFormat(transaction.rectoConfidence.dateOfBirth.value, decodeBytes((byte) (getPackageName().length() + 4), new char[] {}, getPackageName().length() - 12).intern(), decodeBytes((byte) (getPackageName().length() + 93), new char[] {}, getPackageName().length() - 10).intern())));
            // genderCode is compared with one value: a match gives the male label, and any other
            // value, null included, gives the female label.
            dataRegister.add(new CommonEntity().setTitle(getString(R.string.gender)).setDescript(getString(decodeText(new char[] {}, getPackageName().codePointAt(10) + 26672).intern().equals(genderCode) ? R.string.male : R.string.female)));
            dataRegister.add(new CommonEntity().setTitle(getString(decodeText(new char[] {}, getResources().getString(R.string.vt_so_dt_nguoi_dat_k_hop_le).substring(9, 11).length() + 39605).intern().equals(transaction.rectoConfidence.type.value) ? R.string.passport_id : R.string.cmnd_cccd_id)).setDescript((decodeText(new char[] {}, getPackageName().length() + 39587).intern().equals(transaction.rectoConfidence.type.value) ? transaction.rectoConfidence.passportNumber : transaction.rectoConfidence.number).value));
            // issuePlace holds the value set by the latest TapSubmit.
            dataRegister.add(new CommonEntity().setTitle(getString(R.string.label_issue_place)).setDescript(issuePlace));
            dataRegister.add(new CommonEntity().setTitle(getString(R.string.now_address)).setDescript(nowAddress.getText().toString()));
            dataRegister.add(new CommonEntity().setTitle(getString(R.string.email)).setDescript(email.getText().toString()));
            // The branch row shows the label text, trimmed, or an empty string when the label has
            // no text.
            dataRegister.add(new CommonEntity().setTitle(getString(R.string.select_branch)).setDescript((branch.textView.getText() == null ? "" : branch.textView.getText().toString().trim()).toString()));
            dataReceiptExport.add(new CommonEntity().setTitle(getString(R.string.success_open_new_account)).setDescript(""));
            dataReceiptExport.add(new CommonEntity().setTitle(getString(R.string.fName)).setDescript(transaction.rectoConfidence.name.value));
            dataReceiptExport.add(new CommonEntity().setTitle(getString(decodeText(new char[] {}, getResources().getString(R.string.vt_Error_UnknownHostException).substring(3, 4).length() + 39606).intern().equals(transaction.rectoConfidence.type.value) ? R.string.passport_id : R.string.cmnd_cccd_id)).setDescript((decodeText(new char[] {}, getResources().getString(R.string.hong_bao_6).substring(3, 4).length() + 39606).intern().equals(transaction.rectoConfidence.type.value) ? transaction.rectoConfidence.passportNumber : transaction.rectoConfidence.number).value));
            dataReceiptExport.add(new CommonEntity().setTitle(getString(R.string.select_branch)).setDescript((branch.textView.getText() == null ? "" : branch.textView.getText().toString().trim()).toString()));
            // Reply fields are put in the bundle only when they are non-empty, so the next screen
            // sees those keys as absent rather than blank. An int 1011, an extra forwarded from
            // this activity's intent, the reply description, three blank entries and the receipt
            // JSON are always added.
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(response_.getSoftotpdata()))
                bundle.putString(decodeText(new char[] {}, getPackageName().length() + 62253).intern(), response_.getSoftotpdata());
            if (!TextUtils.isEmpty(response_.getTxnToken()))
                bundle.putString(decodeText(new char[] {}, getPackageName().codePointAt(17) + 41226).intern(), response_.getTxnToken());
            if (!TextUtils.isEmpty(response_.getConfirmType()))
                bundle.putString(decodeText(new char[] {}, getPackageName().length() + 47757).intern(), response_.getConfirmType());
            bundle.putInt(decodeText(new char[] {}, getResources().getString(R.string.error_max_login_finger).substring(3, 4).codePointAt(0) + 11547).intern(), 1011);
            if (!TextUtils.isEmpty(response_.getSoftotpdata()))
                bundle.putString(decodeText(new char[] {}, getPackageName().codePointAt(8) + 62152).intern(), response_.getSoftotpdata());
            bundle.putString(decodeText(new char[] {}, getPackageName().codePointAt(8) + 6348).intern(), getIntent().getStringExtra(decodeText(new char[] {}, getPackageName().codePointAt(12) + 6355).intern()));
            bundle.putString(decodeBytes((byte) (getPackageName().codePointAt(11) + 2), new char[] {}, getPackageName().length() - 17).intern(), response_.getDes());
            bundle.putString(decodeText(new char[] {}, getPackageName().length() + 10619).intern(), "");
            bundle.putString(decodeText(new char[] {}, getPackageName().length() + 3387).intern(), "");
            bundle.putString(decodeBytes((byte) (getResources().getString(R.string.vt_email).substring(0, 5).length() + 66), new char[] {}, getPackageName().length() - 10).intern(), "");
            // The receipt list is serialized as JSON with its runtime ArrayList class.
            bundle.putString(decodeText(new char[] {}, getPackageName().codePointAt(17) + 41976).intern(), getSettings().toJson(dataReceiptExport, dataReceiptExport.getClass()));
            // The attempt counter is raised before the OTP screen opens.
            SessionManager.incrementAttemptCount();
            // The outcome of this screen comes back through onActivityResult under request code
            // 25456.
            OtpConfirmActivity.launch(OpenAccountInfoActivity.this, bundle);
        }
    }

    /**
     * Offers two options whose descript is the label shown and whose destiny is the code stored in
     * genderCode when apply receives id 2.
     */
    @MethodValues(values = R.id.gender)
    protected void TapGender() {
        ArrayList items = new ArrayList<>();
        items.add(new CommonEntity().setTitle("").setDescript(getString(R.string.male)).setDestiny(decodeBytes((byte) (getResources().getString(R.string.vt_mot_chieu).substring(3, 4).codePointAt(0) + 79), new char[] {}, getPackageName().length() - 18).intern()));
        items.add(new CommonEntity().setTitle("").setDescript(getString(R.string.female)).setDestiny(decodeText(new char[] {}, getPackageName().codePointAt(7) + 26640).intern()));
        SearchableDialog searchable = getPicker();
        searchable.filterText = ((gender.textView.getText() != null) ? gender.textView.getText().toString().trim() : "");
        // Search is hidden for this list of two; getPicker turns it back on for the next picker
        // that uses the shared dialog.
        searchable.setSearchHidden(true).setup(getString(R.string.choose_gender), items, OpenAccountInfoActivity.this, 2);
    }

    /**
     * Starts the branch chain at the city step. cityMode makes the 3003 reply open the city picker
     * when the list still has to be loaded; otherwise the picker opens at once from the cached
     * cities.
     */
    @MethodValues(values = R.id.branch)
    protected void TapBranch() {

        cityMode = true;
        districtMode = false;
        branchMode = false;
        if (cities.isEmpty()) {
            sendRequest(RequestBuilder.buildModeRequest("", "", ""));
        } else {
            SearchableDialog searchable = getPicker();
            searchable.filterText = ((selectedCity != null) ? selectedCity.getCityName() : "");
            searchable.setup(getString(R.string.choose_city), cities, OpenAccountInfoActivity.this, 1);
        }
    }

    /**
     * issuePlace is set first, then checks run in a fixed order: gender and regular address (each
     * only while visible), current address, email, branch label, then email format. The first
     * check that fails shows its message and stops the submit.
     */
    @MethodValues(values = R.id.submit)
    protected void TapSubmit() {

        // For this document type the issue place is what the user typed; for others it is the
        // document's residence.
        if (decodeText(new char[] {}, getPackageName().codePointAt(5) + 39497).intern().equals(transaction.rectoConfidence.type.value))
            issuePlace = regularAddress.getText().toString();
        else
            issuePlace = transaction.rectoConfidence.residence.value;


        // The gender and regular-address checks share one else-if chain, so at most one of those
        // two messages appears per tap.
        if (gender.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty((gender.textView.getText() != null ? gender.textView.getText().toString().trim() : ""))) {
            // One notice dialog is created lazily and reused by every check; reset runs before
            // each new message is set.
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_gender));
            return;
        } else if (wrapRegularAddress.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(regularAddress.getText().toString())) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_regular_address));
            return;
        }
        if (TextUtils.isEmpty(nowAddress.getText().toString())) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_now_address));
            return;
        } else
            if (TextUtils.isEmpty(email.getText().toString()) == true) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_email));
            return;
        } else
                if (TextUtils.isEmpty((branch.textView.getText() == null ? "" : branch.textView.getText().toString().trim()))) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_branch));
            return;
        }

        // The format check runs only after the emptiness checks, so an empty email gets its own
        // message rather than the invalid-format one.
        if (!AppUtils.matchesFormat(email.getText().toString())) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.email_invalid));
            return;
        }
        // reqTime comes from an intent extra; branchCode needs selectedBranch to have been set by
        // a branch pick. nationality, identityID and nation each switch on the same customerType
        // comparison, and nation comes from the card front or from extraDetails. The last three
        // values are sent blank.
        String customerType = transaction.rectoConfidence.type.value,
                reqTime = getIntent().getStringExtra(decodeText(new char[] {}, getPackageName().length() + 6449).intern()),
                cifNumber = transaction.cifNumber,
                branchCode = selectedBranch.getBranchCode(),
                fullName = transaction.fullName,
                fullNameEn = transaction.fullNameEn,
                birthDay = transaction.rectoConfidence.name.value,
                identityDate = transaction.identityDate,
                birthPlace = transaction.rectoConfidence.placeOfBirth.value,
                identityPlace = issuePlace,
                issueDate = issuePlace,
                gender = genderCode,
                dob = transaction.rectoConfidence.dateOfBirth.value,
                email = this.email.getText().toString(),
                sotp = SessionManager.getSoftOtpPin(),
                nationality = decodeText(new char[] {}, getPackageName().codePointAt(5) + 39497).intern().equals(customerType) ? decodeText(new char[] {}, getPackageName().codePointAt(10) + 26672).intern() : decodeBytes((byte) (getPackageName().codePointAt(13) + 6), new char[] {}, getPackageName().length() - 18).intern(),
                identityID = decodeText(new char[] {}, getResources().getString(R.string.error_phone_is_invalidate).substring(9, 11).length() + 39605).intern().equals(customerType) ? transaction.rectoConfidence.passportNumber.value : transaction.rectoConfidence.number.value,
                profession = transaction.profession,
                nation = decodeText(new char[] {}, getResources().getString(R.string.manage_contacts).substring(9, 11).length() + 39605).intern().equals(customerType) ? transaction.rectoConfidence.nationality.value : transaction.extraDetails.nationality.value,
                identityAddress = transaction.identityAddress,
                permanentAddress = "",
                isCurrent = "",
                infoStaff = "";


        // Parameters are passed by position, and the decoded value in the eighth slot sits between
        // identityDate and birthPlace.
        sendRequest(RequestBuilder.buildFullRequest(reqTime, cifNumber, branchCode, fullName, fullNameEn, birthDay, identityDate,
                decodeBytes((byte) (getResources().getString(R.string.bh_delete_tour_confirm).substring(6, 7).codePointAt(0) + 79), new char[] {}, getPackageName().codePointAt(4) - 116).intern(),
                birthPlace, identityPlace, issueDate, gender, dob, email, sotp, nationality, identityID, profession, nation,
                permanentAddress, isCurrent, infoStaff, identityAddress));
    }

    /**
     * Id 1 is tested in its own if, and ids 2, 3 and 4 in a separate chain, so a city pick also
     * passes through the later checks and matches none of them.
     */
    @Override
    public final void apply(Object obj, int id) throws Exception {
        String value = "";
        // A city pick stores the city, empties districts and switches to district mode so that the
        // next 3003 reply fills districts.
        if (id == 1) {  // Trường hợp select city
            CityEntity entity = (CityEntity) obj;
            districts = new ArrayList<>();
            selectedCity = entity;
            cityMode = false;
            districtMode = true;
            branchMode = false;
            // districts was just replaced by an empty list, so on every city pick control reaches
            // the request branch below.
            if (districts.isEmpty() == false) {    // Đã có danh sách districtCode
                picker = new SearchableDialog<>(OpenAccountInfoActivity.this, false);
                SearchableDialog searchable = getPicker();
                searchable.filterText = ((selectedDistrict != null) ? selectedDistrict.getDistrictName() : value);
                searchable.setup(getString(R.string.choose_district), districts, OpenAccountInfoActivity.this, 3);
            } else {
                // The district request carries the chosen city code and an empty district code.
                sendRequest(RequestBuilder.buildModeRequest(decodeBytes((byte) (getResources().getString(R.string.market_Error_PostData).substring(3, 4).length() + 10), new char[] {}, getPackageName().codePointAt(10) - 64).intern(), selectedCity.getCityCode(), ""));
            }
        }
        if (id == 2) {  // Trường hợp select gender
            CommonEntity entity = (CommonEntity) obj;
            gender.setText(entity.getDescript());
            // The stored code is the option's destiny value, not the label shown in the view.
            genderCode = entity.getDestiny();
        } else {
            // A district pick empties branches and switches to branch mode; the request below
            // needs selectedCity, which the earlier city pick set.
            if (id == 3) {  // Trường hợp select district
                selectedDistrict = (DistrictEkycEntity) obj;
                branches = new ArrayList<>();
                cityMode = false;
                districtMode = false;
                branchMode = true;
                // As with districts, the list was just emptied, so each district pick sends a new
                // request.
                if (branches.isEmpty() == false) {    // Đã có danh sách branches
                    picker = new SearchableDialog<>(OpenAccountInfoActivity.this, false);
                    SearchableDialog searchable = getPicker();
                    searchable.filterText = ((branch.textView.getText() != null) ? branch.textView.getText().toString().trim() : "");
                    searchable.setup(getString(R.string.choose_branch), branches, OpenAccountInfoActivity.this, 4);
                } else {
                    sendRequest(RequestBuilder.buildModeRequest(decodeText(new char[] {}, getResources().getString(R.string.success_limit_inday_ex).substring(0, 1).length() + 7486).intern(), selectedCity.getCityCode(), selectedDistrict.getDistrictCode()));
                }
            } else {
                // Stores the branch for submit and shows its name and formatted address, the same
                // as a pick from the nearby list.
                if (id == 4) {  // Trường hợp select branch
                    selectedBranch = (BranchEntity) obj;
                    branch.setText(selectedBranch.getBranchName());
                    address.setVisibility(View.VISIBLE);
                    address.setText(getString(R.string.address_branch, selectedBranch.getBranchAddress()));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // For request 25456, RESULT_OK passes success to the caller and closes this screen.
        if (requestCode == 25456) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
        // Result 1133 under the same request closes this screen with result 0, which equals
        // RESULT_CANCELED.
        if (requestCode == 25456) {
            if (resultCode == 1133) {
                setResult(0);
                finish();
            }
        }
    }

    @Override
    public final void handleResponse(BaseEntity entity, boolean badRespondCode) {
        // The base class handles the reply first; any ResCode other than the decoded value then
        // gets a dialog posted to the UI thread.
        super.handleResponse(entity, badRespondCode);
        if (decodeBytes((byte) (getPackageName().length() + 51), new char[] {}, getResources().getString(R.string.friends_sycing).substring(2, 3).length() + 1).intern().equals(entity.ResCode) == false) {
            runOnUiThread(new ShowDialogRunnable2(OpenAccountInfoActivity.this, entity));
        }
    }

    // Decodes a hidden string by XOR with the position times the seed and the long key
    private static String decodeText(char[] chars, int len) {
        // The output has the same length as the input, so an empty input array gives an empty
        // array.
        char[] out = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Each char is XORed with its index times len and then with longKey; the long result
            // is cut to its low 16 bits. For index 2 and len 10 the first mask is 20.
            out[i] = (char) (chars[i] ^ (i * len) ^ longKey);
        }
        return new String(out);
    }

    /**
     * Lookup table read at the positions that CharCipher.cellIndex returns; every index it
     * produces must fall inside this array.
     */
    private static char[] charTable = {};

    // Decodes a hidden string pairwise through the lookup table (an odd last char is only shifted)
    private static String decodeBytes(byte shift, char[] key, int len) {
        // Copies the table and key to locals; the loop reads only these copies.
        char[] dict = charTable;
        char xorKey = xorKey24;
        char[] out = new char[len];
        // For an odd len the last char is only shifted, and len is cut to even so that the loop
        // sees whole pairs. With len 5, out[4] is key[4] minus shift and the loop handles (0,1)
        // and (2,3).
        if (len % 2 != 0) {
            len--;
            out[len] = (char) (key[len] - shift);
        }
        if (len > 1) {
            for (int i = 0; i < len; i += 2) {
                char first = key[i];
                char second = key[i + 1];
                // A pair of equal chars bypasses the table and is just shifted.
                if (first == second) {
                    out[i] = (char) (first - shift);
                    out[i + 1] = (char) (second - shift);
                } else {
                    int l1 = CharCipher.lowIndex(first, xorKey);
                    int h1 = CharCipher.highIndex(first, xorKey);
                    int l2 = CharCipher.lowIndex(second, xorKey);
                    int h2 = CharCipher.highIndex(second, xorKey);
                    // Both chars share a high index, so each moves to the next low index in that
                    // same row of the table.
                    if (h1 == h2) {
                        int nextLowA = CharCipher.nextIndex(l1, xorKey);
                        int nextLowB = CharCipher.nextIndex(l2, xorKey);
                        int cellA = CharCipher.cellIndex(nextLowA, h1, xorKey);
                        int cellB = CharCipher.cellIndex(nextLowB, h2, xorKey);
                        out[i] = dict[cellA];
                        out[i + 1] = dict[cellB];
                    } else if (l1 == l2) {
                        int nextHighA = CharCipher.nextIndex(h1, xorKey);
                        int nextHighB = CharCipher.nextIndex(h2, xorKey);
                        int cellA = CharCipher.cellIndex(l1, nextHighA, xorKey);
                        int cellB = CharCipher.cellIndex(l2, nextHighB, xorKey);
                        out[i] = dict[cellA];
                        out[i + 1] = dict[cellB];
                    } else {
                        int cellA = CharCipher.cellIndex(l1, h2, xorKey);
                        int cellB = CharCipher.cellIndex(l2, h1, xorKey);
                        out[i] = dict[cellA];
                        out[i + 1] = dict[cellB];
                    }
                }
            }
        }
        // out has the requested length, so an odd final char or unmatched pairs still yield that
        // many chars.
        return new String(out);
    }
}
