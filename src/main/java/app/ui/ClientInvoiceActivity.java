/*
 * Collects a company name, tax number, address and receipt email for a trip invoice, and either
 * sends the invoice through the view model or hands the four values back to the caller. onCreate
 * binds the views, wires the close and submit buttons, reads a returnToCaller flag from the intent
 * and registers observers on the view model's LiveData. prepareForm fills the form from the
 * intent's trip JSON, a cached InvoiceInfo or a server request. Those paths set the prefilled and
 * invoiceIssued flags, which decide whether submit, close and back call submitInvoice,
 * returnResult or navigateBack. Every intent and bundle key is built at runtime by decryptString.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

/**
 * Typed on InvoiceViewModel so that initView can assign this.viewModel, which every loader call
 * and observer below uses.
 */
public class ClientInvoiceActivity extends BaseViewModelActivity<InvoiceViewModel> {

    /**
     * Added to firstChar in decryptString to give the first character of each result, so callers
     * pass a firstChar offset by a constant near its negation.
     */
    private static int cipherKey = -520620052;
    /**
     * Read by decryptString only when byteCipherTable is null.
     */
    private static short[] shortCipherTable;
    /**
     * Signed byte deltas that decryptString walks backwards; each entry plus shift, XORed with
     * mask, is added to the running character.
     */
    private static byte[] byteCipherTable = {-88, -122, -102, -127, 125, -108, -103, -101, 127, -111, -116, -102, 114,
            -87, -122, -107, -118, -111, -90, -7, -17, -31, -28, -13, -37, -13, 3, -39, -31, 7, -28, -13, -24, -17, -93,
            -29, -15, -42, -15, -29, -26, -59, -2, -37, -22, -33, -26, -87, 50, 55, 35, 55, 21, 73, 30, 60, 51, 49, 45,
            34, 34, 74, 39, 54, 43, 50, -80, 127, 101, 87, 118, 115, 98, 109, 121, 94, 94, -123, 109, 101, 101, 100,
            115, 112, 85, 118, 108, 121, 91, 111, 119, 94, -74, -82, -99, -88, -76, -103, -103, -70, -93, -77, -91,
            -119, -72, -92, -93, -78, -115, -64, -88, -96, -96, -97, -82, -85, -112, -79, -89, -76, -106, -86, -78,
            -103, -78, -36, -53, -16, -24, -40, -33, -42, -8, -43, -20, -45, -39, -5, -29, -37, -37, -38, -23, -26,
            -53, -20, -30, -17, -47, -27, -19, -44};
    /**
     * Added to the caller's index to give a table position, so callers add constants close to
     * 287368000 to land inside the table.
     */
    private static int tableBase = -287368000;
    /**
     * Added to lengthBase to give the output length; a sum of exactly -1 makes decryptString read
     * the length from the table instead.
     */
    private static int tableStep = 106;

    /**
     * Trip parsed from the intent JSON; prepareForm resets the form when it is null, and
     * submitInvoice takes its tripId unless returnToCaller is set.
     */
    private Trip savedInvoice;
    NoticeDialog4 errorDialog;
    LoadingDialog5 loadingDialog;
    @FindViewer("ci_input_1")
    EditText ciCompanyNameInput;
    @FindViewer("ci_input_2")
    EditText ciTaxNumberInput;
    @FindViewer("ci_input_3")
    EditText ciAddressInput;
    @FindViewer("ci_input_4")
    EditText ciReceiveEmailInput;
    @FindViewer("ci_submit")
    Button ciSubmitButton;

    /**
     * True once the form holds intent, cached or requested data; together with invoiceIssued it
     * picks between sending, returning values and leaving.
     */
    boolean prefilled = false;
    /**
     * Copied from Trip.isInvoiceSent on the intent path; the cache, request and reset paths set it
     * false.
     */
    boolean invoiceIssued = false;
    /**
     * Read from a boolean intent extra in onCreate; when true, submitInvoice uses requestId and
     * navigateBack restarts PickAddressMapActivity instead of finishing.
     */
    private boolean returnToCaller = false;
    boolean processed = false;
    /**
     * Read only by submitInvoice, as the trip id when returnToCaller is set.
     */
    String requestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_invoice);
        // Must run before the submit listener or the fill methods touch the FindViewer fields,
        // because they all read those inputs.
        ParseViewer.getInstance().bind(this);

        //Header controls
        setTitle(getString(R.string.extract_invoice));
        setLeftButton(0, null);
        // Same decision as onBackPressed: only a prefilled form whose invoice was issued returns
        // its values; every other state calls navigateBack with no result set.
        setRightButton(R.drawable.ic_taxi_close, v -> {
            if (prefilled) {
                if (invoiceIssued) {
                    returnResult();
                } else navigateBack();
            } else navigateBack();
        });

        //Dialog
        errorDialog = new NoticeDialog4(this);
        errorDialog.setRightButton(getString(R.string.close), v -> {
            errorDialog.dismiss();
        });

        // Loading dialog
        loadingDialog = new LoadingDialog5(this);

        //Register send invoice button
        ciSubmitButton.setOnClickListener(v -> {
            String companyName = ciCompanyNameInput.getText().toString();
            String taxNumber = ciTaxNumberInput.getText().toString();
            String address = ciAddressInput.getText().toString();
            String receiveEmail = ciReceiveEmailInput.getText().toString();

            // Fields are checked in screen order, and only the first empty one is reported, with a
            // dismiss listener named for that field. isEmpty does not trim, so input made only of
            // spaces passes.
            if(companyName.isEmpty()) {
                // The field label is lowercased and formatted into the shared empty_input_waring
                // template.
                String message = getString(R.string.empty_input_waring, getString(R.string.company_name).toLowerCase());
                this.errorDialog.setOnDismissListener(new CompanyNameFocusListener(this));
                this.errorDialog.setContent(message);
                return;
            }
            if(taxNumber.isEmpty()) {
                String message = getString(R.string.empty_input_waring, getString(R.string.tax_number).toLowerCase());
                this.errorDialog.setOnDismissListener(new TaxNumberFocusListener(this));
                this.errorDialog.setContent(message);
                return;
            }
            if(address.isEmpty()) {
                String message = getString(R.string.empty_input_waring, getString(R.string.address).toLowerCase());
                this.errorDialog.setOnDismissListener(new AddressFocusListener(this));
                this.errorDialog.setContent(message);
                return;
            }
            if(receiveEmail.isEmpty()) {
                String message = getString(R.string.empty_input_waring, getString(R.string.invoice_receive_email).toLowerCase());
                this.errorDialog.setOnDismissListener(new EmailFocusDismissListener(this));
                this.errorDialog.setContent(message);
                return;
            }

            //Save to cache
            InvoiceInfo info = new InvoiceInfo();
            // Re-reads the inputs instead of reusing the validated locals; nothing runs in
            // between, so the values match.
            info.companyName = ciCompanyNameInput.getText().toString();
            info.taxNumber = ciTaxNumberInput.getText().toString();
            info.address = ciAddressInput.getText().toString();
            info.receiveEmail = ciReceiveEmailInput.getText().toString();
            // Runs before the branch below, so every submit that passes validation hands the
            // values to register, whichever path follows.
            InvoiceViewModel.register(info);

            //A prefilled form without an issued invoice is sent, otherwise the result is returned
            if (prefilled) {
                if (!invoiceIssued) {
                    submitInvoice();
                } else {
                    returnResult();
                }
            } else {
                returnResult();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // This flag key and every other extra key are computed from the package name and
            // string resources, so renaming the package or editing those strings changes the keys.
            returnToCaller = intent.getBooleanExtra(decryptString(getPackageName().length() + 287368072,
                    getPackageName().codePointAt(17) + 520620027, (short) (getPackageName().length() + 70),
                    getPackageName().length() - 127, (byte) (getPackageName().codePointAt(3) - 46)).intern(), false);
            // Without returnToCaller the normal fill order runs. With it, a non-empty string extra
            // shows the loading dialog and starts invoiceInfoLoader with a TripDetailRequest, and
            // a missing or empty one falls back to prepareForm.
            if (!returnToCaller) {
                prepareForm();
            } else {
                String str = intent.getStringExtra(decryptString(getResources()
                        .getString(R.string.bh_ban_vui_long_nhap_dia_diem_hoac_khach_san)
                        .substring(12, 13).codePointAt(0) + 287368092,
                        getResources().getString(R.string.change_seat).substring(1, 3)
                        .codePointAt(0) + 520620030,
                        (short) (getResources().getString(R.string.market_Error_Timeout)
                        .substring(21, 22).codePointAt(0) - 85), getPackageName().length() - 127,
                        (byte) (getPackageName().length() - 20)).intern());
                if (str != null && !str.isEmpty()) {
                    loadingDialog.show();
                    this.viewModel.invoiceInfoLoader.execute(new TripDetailRequest(str));
                } else {
                    prepareForm();
                }
            }
        } else {
            prepareForm();
        }

        //Register observer
        this.viewModel.invoices.observe(this, new SendSuccessObserver(this));
        this.viewModel.companyInfo.observe(this, new CompanyInfoObserver(this));
        this.viewModel.invoiceInfo.observe(this, new InvoiceInfoObserver(this));
        this.viewModel.errorMessage.observe(this, new ErrorMessageObserver2(this));
    }

    @Override
    public final void initView() {
        this.viewModel = ViewModelProviders.of(this).get(InvoiceViewModel.class);
    }

    /**
     * Fills the form by priority: the intent trip first, then the cached InvoiceInfo, and a server
     * request for the last invoice only when both fail.
     */
    final void prepareForm() {
        //First check the intent parameter
        if (fillFormFromIntent()) return;

        //Without cached data, load the last invoice info
        if (!fillFormFromCache()) requestInvoiceInfo();
        // When returning to the caller, the final state below is skipped; otherwise, with no
        // parsed trip, the button reads Done and both flags end false.
        if (returnToCaller) return;

        //Define final form state
        if (savedInvoice == null) {
            ciSubmitButton.setText(getString(R.string.done));
            prefilled = false;
            invoiceIssued = false;
        }
    }

    /**
     * Returns false when the extra is missing or empty, or when the parsed trip lacks any of the
     * four tax fields; only a complete trip fills the inputs.
     */
    private boolean fillFormFromIntent() {
        boolean success = true;
        String data = getIntent().getStringExtra(decryptString(getPackageName().codePointAt(6) + 287367954,
                getPackageName().length() + 520620114,
                (short) (getPackageName().length() - 127),
                getResources().getString(R.string.my_voucher).substring(11, 13).length() - 109,
                (byte) (getResources().getString(R.string.Hanh_Khach_Da_Check_in).substring(22, 29)
                .length() - 7)).intern());
        if (data == null || data.isEmpty()) success = false;
        else {
            // savedInvoice stays assigned even when a field is null, so prepareForm then skips its
            // reset.
            savedInvoice = this.gson.fromJson(data, Trip.class);
            if (savedInvoice.customerTaxName == null || savedInvoice.customerTaxNo == null || savedInvoice.customerTaxAddress == null
                    || savedInvoice.customerEmail == null) {
                success = false;
            } else {
                ciCompanyNameInput.setText(savedInvoice.customerTaxName);
                ciTaxNumberInput.setText(savedInvoice.customerTaxNo);
                ciAddressInput.setText(savedInvoice.customerTaxAddress);
                ciReceiveEmailInput.setText(savedInvoice.customerEmail);
                prefilled = true;
                invoiceIssued = savedInvoice.isInvoiceSent();
                // An issued invoice locks the inputs and shows Done; an unissued one shows Send,
                // so submitting sends it.
                if (invoiceIssued) {
                    disableInputs();
                    ciSubmitButton.setText(getString(R.string.done));
                } else {
                    ciSubmitButton.setText(getString(R.string.send));
                }
            }
        }
        return success;
    }

    /**
     * Reads InvoiceInfo from PreferenceStore7, creating the store on AppUtils5's shared instance
     * on first use; a config with any null field counts as no cache.
     */
    private boolean fillFormFromCache() {
        boolean success = true;
        AppUtils5 appUtils = AppUtils5.getInstance();
        if (appUtils.mRequestManager == null) {
            appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
        }
        InvoiceInfo cacheInfo = appUtils.mRequestManager.getConfig();
        if (cacheInfo != null && cacheInfo.companyName != null && cacheInfo.taxNumber != null
                && cacheInfo.address != null && cacheInfo.receiveEmail != null) {
            ciCompanyNameInput.setText(cacheInfo.companyName);
            ciTaxNumberInput.setText(cacheInfo.taxNumber);
            ciAddressInput.setText(cacheInfo.address);
            ciReceiveEmailInput.setText(cacheInfo.receiveEmail);
            ciSubmitButton.setText(getString(R.string.send));
            prefilled = true;
            invoiceIssued = false;
        } else success = false;
        return success;
    }

    private void requestInvoiceInfo() {
        // The mobile number for LastInvoiceRequest2 is read from BookingRequest's paymentMethod
        // field.
        String mobileNo = BookingRequest.getInstance().paymentMethod;
        LastInvoiceRequest2 lastInvoiceRequest2 = new LastInvoiceRequest2();
        lastInvoiceRequest2.mobileNo = mobileNo;
        this.viewModel.companyInfoLoader.execute(lastInvoiceRequest2);
        // Puts the form in the Send state before any response arrives and shows the loading dialog
        // while companyInfoLoader runs.
        ciSubmitButton.setText(getString(R.string.send));
        prefilled = true;
        invoiceIssued = false;
        loadingDialog.show();
    }

    /**
     * Sends the current inputs through invoiceListLoader; the observer registered on invoices
     * receives the result.
     */
    final void submitInvoice() {
        SendInvoiceRequest request = new SendInvoiceRequest();
        request.taxName = ciCompanyNameInput.getText().toString();
        request.taxNo = ciTaxNumberInput.getText().toString();
        request.taxAddress = ciAddressInput.getText().toString();
        request.email = ciReceiveEmailInput.getText().toString();
        if (!returnToCaller) request.tripId = savedInvoice.tripId;
        else request.tripId = requestId;
        loadingDialog.show();
        this.viewModel.invoiceListLoader.execute(request);
    }

    /**
     * Packs the four current input values into a Bundle, attaches it to a result Intent with
     * RESULT_OK, then leaves through navigateBack.
     */
    final void returnResult() {
        Bundle bundle = new Bundle();
        bundle.putString(decryptString(getResources().getString(R.string.Thong_tin_doanh_nghiep)
                .substring(11, 12).length() + 287367999,
                getResources().getString(R.string.Ngaysinh).substring(4, 5).length() + 520620121,
                (short) (getPackageName().codePointAt(3) + 68),
                getResources().getString(R.string.friends_sycned).substring(24, 26).codePointAt(0)
                - 217,
                (byte) (getResources().getString(R.string.cancel_book_confirm_title)
                .substring(3, 4).length() - 1)).intern(), ciCompanyNameInput.getText().toString());
        bundle.putString(decryptString(getResources().getString(R.string.notice_register_account)
                .substring(23, 24).length() + 287368017,
                getResources().getString(R.string.label_SaoKeTinDung).substring(6, 7).length()
                + 520620121,
                (short) (getResources().getString(R.string.vmb20_x_diem_dung).substring(0, 4)
                .length() + 16), getPackageName().codePointAt(10) - 172,
                (byte) (getResources().getString(R.string.ses_time_format).substring(0, 11)
                .length() - 11)).intern(), ciTaxNumberInput.getText().toString());
        bundle.putString(decryptString(getPackageName().codePointAt(7) + 287367937,
                getResources().getString(R.string.vt_Thong_tin_ve).substring(7, 9).length()
                + 520620120, (short) (getPackageName().codePointAt(3) - 17),
                getResources().getString(R.string.vt_cmnd_hc_gplx).substring(7, 9).codePointAt(0)
                - 154,
                (byte) (getResources().getString(R.string.des_success_payment_flower)
                .substring(41, 42).codePointAt(0) - 99)).intern(), ciAddressInput.getText().toString());
        bundle.putString(decryptString(getResources().getString(R.string.vmb20_ma_thanh_toan_cua_quy_khach_la)
                .substring(17, 18).length() + 287368046,
                getResources().getString(R.string.vmb20_lable_PhiVaThue).substring(3, 4).length()
                + 520620121, (short) (getPackageName().codePointAt(10) - 112), getPackageName().codePointAt(2) - 216,
                (byte) (getPackageName().length() - 20)).intern(), ciReceiveEmailInput.getText().toString());

        Intent intent = new Intent();
        intent.putExtra(decryptString(getPackageName().length() + 287368046, getPackageName().codePointAt(2) + 520620025,
                (short) (getPackageName().length() - 127),
                getResources().getString(R.string.vxp_vip).substring(0, 3).length() - 110,
                (byte) (getPackageName().length() - 20)).intern(), bundle);
        // setResult comes before navigateBack so the result is already set when finish runs.
        setResult(RESULT_OK, intent);
        navigateBack();
    }

    /**
     * Used when the intent trip already has an invoice, so the shown values cannot be edited.
     */
    final void disableInputs() {
        ciCompanyNameInput.setEnabled(false);
        ciTaxNumberInput.setEnabled(false);
        ciAddressInput.setEnabled(false);
        ciReceiveEmailInput.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back action so a form in the issued state hands its values back
        // instead of just closing.
        if (prefilled) {
            if (invoiceIssued) {
                returnResult();
            } else navigateBack();
        } else navigateBack();
    }


    /**
     * Finishes unless returnToCaller is set. Otherwise it starts PickAddressMapActivity with
     * CLEAR_TOP: a prefilled unissued form goes with no extras, an issued one adds the four values
     * plus EXTRA_INVOICE_RESULT, and an unfilled form goes with no extras.
     */
    final void navigateBack() {
        if (returnToCaller) {
            Intent intent = new Intent(this, PickAddressMapActivity.class);
            if (prefilled) {
                if (!invoiceIssued) {
                    // Returns early so the unissued case carries no bundle and no invoice result
                    // flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(decryptString(getPackageName().codePointAt(12) + 287367886,
                        getResources().getString(R.string.vmb20_not_support_buy_seat).substring(9, 10)
                        .length() + 520620121, (short) (getPackageName().length() + 94),
                        getPackageName().codePointAt(7) - 204, (byte) (getPackageName().codePointAt(16) - 110)).intern(),
                        ciCompanyNameInput.getText().toString());
                bundle.putString(decryptString(getResources().getString(R.string.vmb20_label_tong_cong)
                        .substring(0, 1).length() + 287368017, getPackageName().codePointAt(18) + 520620071,
                        (short) (getResources().getString(R.string.alert_share_sms).substring(15, 16)
                        .length() + 19),
                        getResources().getString(R.string.Chatanmon).substring(0, 1).codePointAt(0)
                        - 174,
                        (byte) (getResources().getString(R.string.bh_danh_gia).substring(5, 6)
                        .codePointAt(0) - 103)).intern(), ciTaxNumberInput.getText().toString());
                bundle.putString(decryptString(getPackageName().length() + 287368014, getPackageName().codePointAt(9) + 520620076,
                        (short) (getPackageName().length() + 9), getPackageName().length() - 127,
                        (byte) (getResources().getString(R.string.han_muc_param).substring(8, 9)
                        .length() - 1)).intern(), ciAddressInput.getText().toString());
                bundle.putString(decryptString(getResources().getString(R.string.qrpay_taxi).substring(0, 5)
                        .length() + 287368042,
                        getResources().getString(R.string.from_dest).substring(4, 5).length()
                        + 520620121,
                        (short) (getResources().getString(R.string.Lable_30Ngay).substring(0, 3)
                        .length() - 50), getPackageName().codePointAt(3) - 153, (byte) (getPackageName().length() - 20))
                        .intern(), ciReceiveEmailInput.getText().toString());
                intent.putExtra(decryptString(getPackageName().codePointAt(5) + 287367956, getPackageName().codePointAt(6) + 520620022,
                        (short) (getPackageName().codePointAt(19) - 210), getPackageName().length() - 127,
                        (byte) (getResources().getString(R.string.bh_tong_tien_tour).substring(0, 1)
                        .codePointAt(0) - 84)).intern(), bundle);
                // Marks for PickAddressMapActivity that this intent carries an issued invoice's
                // values.
                intent.putExtra(PickAddressMapActivity.EXTRA_INVOICE_RESULT, true);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            finish();
        }
    }

    // Decodes a string from the cipher table; the arguments are derived from the package name and resources
    private static String decryptString(int index, int firstChar, short shift, int lengthBase, byte mask) {
        StringBuilder sb = new StringBuilder();
        // For example, a caller passing lengthBase as n - 127, with n the package name length,
        // gets length n - 21; only a sum of exactly -1 reads the length from the table entry at
        // tableBase + index.
        int length = lengthBase + tableStep;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteCipherTable != null) {
                length = (byte) (byteCipherTable[tableBase + index] + tableStep);
            } else {
                length = (short) (shortCipherTable[tableBase + index] + tableStep);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            // Entries are read backwards from position down to tableBase + index; when the length
            // came from the table, the start shifts by one so that length entry is not read again.
            int position = index + length - 2 + tableBase + (lengthFromTable ? 1 : 0);
            // The char cast wraps firstChar + cipherKey to 16 bits, which is why callers' offsets
            // cancel the large key.
            char current = (char) (firstChar + cipherKey);
            sb.append(current);
            for (int count = 1; count < length; count++) {
                if (byteCipherTable != null) {
                    // The entry plus shift is cut to a byte, XORed with mask and added to the
                    // previous character, so each output character depends on all earlier ones.
                    current = (char) (current + ((byte) (byteCipherTable[position] + shift) ^ mask));
                } else {
                    current += (short) (shortCipherTable[position] + shift) ^ mask;
                }
                position--;
                sb.append(current);
            }
        }
        return sb.toString();
    }
}
