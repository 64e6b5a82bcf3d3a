/*
 * Screen that shows the voucher cached in the stored ride option: title, expiry, maximum discount
 * and code, with its conditions in a vertical list. The submit button reads use-now or
 * cancel-apply depending on whether the voucher is applied, and its click goes to
 * ActionClickListener3 with the same quote. The view model's loading, success and message streams
 * are observed, and setResultAndFinish returns a string to the caller with RESULT_OK. Two static
 * counters are stepped in most methods, and their parity chooses between branches.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

public class VoucherDetailActivity extends BaseViewModelActivity<VoucherDetailViewModel> {
    /**
     * These annotated views are read only after ParseViewer.getInstance().bind(this) in onCreate,
     * which follows setContentView.
     */
    @FindViewer("vd_back")
    private ImageView vdBack;

    @FindViewer("vd_condition_rv")
    private RecyclerView vdConditionRv;

    @FindViewer("vd_submit")
    private Button vdSubmit;

    @FindViewer("voucher_code")
    private TextView voucherCode;

    @FindViewer("voucher_expiry_date")
    private TextView voucherExpiryDate;

    @FindViewer("voucher_image")
    private ImageView voucherImage;

    @FindViewer("voucher_max_discount")
    private TextView voucherMaxDiscount;

    @FindViewer("voucher_name")
    private TextView voucherName;

    /**
     * Created in onCreate and attached to the conditions list together with voucherAdapter.
     */
    private LinearLayoutManager layoutManager;
    private VoucherConditionAdapter voucherAdapter;

    /**
     * Counters stepped by fixed amounts and reduced modulo 128, so each stays in 0..127. For
     * example, stateCounterA = 0 gives 0 + 51 = 51 in onCreate; that is odd, so taskType becomes 0
     * and stateCounterB becomes 51.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;

    /**
     * Key and table used by decodeString; each output char mixes a table char with its index times
     * this key and with a per-call key char.
     */
    private static long xorKey = -2412637707790680891L;
    private static char[] charTable = {};

    @Override
    public void onCreate(Bundle bundle) {
        int taskType;
        int nextState = stateCounterA + 51;
        stateCounterB = nextState % 128;
        if (nextState % 2 != 0) {
            taskType = 0;
        } else {
            taskType = 1;
        }
        super.onCreate(bundle);
        setContentView(com.brarador.Agribank3g.R.layout.activity_voucher_detail);
        // Binding must follow setContentView so the annotated fields can find their views.
        ParseViewer.getInstance().bind(this);
        try {
            AppUtils5 utils = AppUtils5.getInstance();
            // The request manager is created lazily on the shared AppUtils5 instance; both view
            // models repeat this check, so whichever runs first creates it.
            if (utils.mRequestManager == null) {
                utils.mRequestManager = new PreferenceStore7(utils.mActivity);
            }
            // Everything shown comes from the cacheVoucher of the stored ride option, which the
            // list screen's callbacks fill through buildBookingRequest.
            FareQuote fareQuote = utils.mRequestManager.getRideOption().cacheVoucher;
            this.voucherName.setText(fareQuote.voucherFormatted.title);
            this.voucherExpiryDate.setText(fareQuote.voucherFormatted.expiryDate);
            this.voucherMaxDiscount.setText(AppUtils6.fromHtml(fareQuote.voucherFormatted.discountDesWithoutCode));
            this.voucherCode.setText(fareQuote.voucherFormatted.code);
            // Orientation 1 is vertical, and false means the items are not reversed.
            this.layoutManager = new LinearLayoutManager(this, 1, false);
            this.voucherAdapter = new VoucherConditionAdapter();
            this.vdConditionRv.setLayoutManager(this.layoutManager);
            this.vdConditionRv.setAdapter(this.voucherAdapter);
            VoucherConditionAdapter voucherConditionAdapter = this.voucherAdapter;
            // Conditions are handed over by assignment, then notifyDataSetChanged redraws the
            // list.
            voucherConditionAdapter.items = fareQuote.voucherFormatted.conditions;
            voucherConditionAdapter.notifyDataSetChanged();
            // The back button returns a decoded string to the caller and finishes the screen.
            this.vdBack.setOnClickListener(v -> {
                int nextState1 = stateCounterA + 85;
                stateCounterB = nextState1 % 128;
                int parity = nextState1 % 2;
                // The decode length and key depend on a package name character and on one
                // character of a string resource.
                setResultAndFinish(decodeString(getPackageName().codePointAt(5) - 90, getPackageName().length() + 6, (char) (getResources().getString(com.brarador.Agribank3g.R.string.bh_xep_hang_tu_thap_den_cao).substring(11, 12).codePointAt(0) + 54548)).intern());
                // This local stateCounterA shadows the static field, so the next line reaches the
                // static only through the class name.
                int stateCounterA = VoucherDetailActivity.stateCounterB + 81;
                VoucherDetailActivity.stateCounterA = stateCounterA % 128;
                int nextState2 = stateCounterA % 2;
            });
            // The label mirrors the stored applied flag: use_now when it is false, cancel_apply
            // when it is true.
            if (!fareQuote.applied) {
                this.vdSubmit.setText(getString(com.brarador.Agribank3g.R.string.use_now));
            } else {
                int submitState = stateCounterB + 85;
                stateCounterA = submitState % 128;
                this.vdSubmit.setText(getString(com.brarador.Agribank3g.R.string.cancel_apply));
                if (submitState % 2 != 0) {
                    // Throws here, which leads to the error alert below
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
            // The click listener gets the same quote object, so it sees the applied flag read
            // here.
            this.vdSubmit.setOnClickListener(new ActionClickListener3(this, fareQuote));
            ((VoucherDetailViewModel) this.viewModel).loading.observe(this, new VoucherFinishObserver(this));
            ((VoucherDetailViewModel) this.viewModel).success.observe(this, new LoadingObserver(this));
            ((VoucherDetailViewModel) this.viewModel).message.observe(this, new SearchTextObserver(this));
        } catch (Exception e) {
            // Any exception during setup, such as a missing cached voucher, puts the general error
            // text on the activity's alert dialog and attaches DismissListener3 for when that
            // dialog closes.
            this.alertDialog.setOnDismissListener(new DismissListener3(this));
            this.alertDialog.setContent(getString(com.brarador.Agribank3g.R.string.general_error_alert));
        }
    }

    @Override
    public final void initView() {
        int nextState = stateCounterA + 73;
        stateCounterB = nextState % 128;
        if (nextState % 2 == 0) {
        }
        // ViewModelProviders keeps one VoucherDetailViewModel per activity scope, and it survives
        // configuration changes.
        this.viewModel = ViewModelProviders.of(this).get(VoucherDetailViewModel.class);
        int nextState1 = stateCounterA + 55;
        stateCounterB = nextState1 % 128;
        if (nextState1 % 2 == 0) {
            int trap = 36 / 0;
        }
    }

    /**
     * Puts the given string into an Intent extra under a decoded key, sets result code -1
     * (RESULT_OK) and finishes the activity.
     */
    final void setResultAndFinish(String str) {
        Intent intent = new Intent();
        intent.putExtra(decodeString(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_lable_NgayKhoiHanh).substring(9, 10).length() + 25, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_his_book_ticket).substring(7, 8).codePointAt(0) - 32, (char) (getPackageName().codePointAt(15) - 97)).intern(), str);
        // The result is set before finish(), so the caller receives it in onActivityResult.
        setResult(-1, intent);
        finish();
        int nextState = stateCounterA + 117;
        stateCounterB = nextState % 128;
        if (nextState % 2 == 0) {
        }
    }

    // Rebuilds a string from the char table, starting at the given offset and xored with the key
    static String decodeString(int length, int offset, char keyC) {
        int s = stateCounterA + 1;
        stateCounterB = s % 128;
        int parity = s % 2;
        // length must be non-negative, and charTable must hold at least offset + length entries.
        char[] chars = new char[length];
        int i = 0;
        int s2 = stateCounterA + 117;
        stateCounterB = s2 % 128;
        int parity2 = s2 % 2;
        for (; i < length; i++) {
            // Each char is the table char at offset + i xored with i * xorKey and with keyC, then
            // cut to 16 bits; for i = 0 the product is 0, so the first char is only table char xor
            // keyC.
            chars[i] = (char) ((int) (charTable[offset + i] ^ ((long) i) * xorKey ^ ((long) keyC)));
        }
        return new String(chars);
    }
}
