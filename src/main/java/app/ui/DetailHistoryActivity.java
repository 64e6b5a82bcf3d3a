/*
 * Shows the details of one past train booking. onCreate sets up a one-text toolbar with a title
 * from a string resource and binds every detail view. It then reads a JSON extra from the
 * launching Intent, parses it into a DetailHistoryResponse and fills the views. The first train in
 * the booking's train list fills the outbound section. A second entry switches the screen to the
 * round-trip layout and fills the return section; otherwise the return block is hidden. Invoice
 * fields are filled only when the booking person's showOder() returns true.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.TrainEntity;

/**
 * createDialogHelper must be called before the dialogHelper field is read, which is why onCreate
 * calls it right after setContentView.
 */
public class DetailHistoryActivity extends PaymentActivity {
    /**
     * state is shared by every instance and by decode, and is only ever written as a value modulo
     * 128, so it stays in 0..127.
     */
    private static int state = 0;
    private static int seed = 1;
    /**
     * decode subtracts this from every character after adding the salt, so each output char is
     * key[i] + salt - 61, wrapped to 16 bits.
     */
    private static int charOffset = 61;

    private TextView companyAddressText;
    private TextView returnToPlaceText;
    private TextView taxCodeText;
    private TextView totalAmountText;
    private TextView phoneText;
    private TextView companyNameText;
    private ImageView tripTypeIcon;
    private TextView tripTypeText;
    private TextView endDateText;
    private TextView returnEndDateText;
    private DetailHistoryResponse historyResponse;
    private LinearLayout returnTripLayout;
    private TextView returnEndMinuteText;
    private TextView fromPlaceText;
    private TextView endHourText;
    private TextView returnEndHourText;
    private TextView endMinuteText;
    private TextView amountText;
    private TextView returnFromPlaceText;
    private TextView returnAmountText;
    private TextView startDateText;
    private TextView bookingCodeText;
    private TextView startHourText;
    private TextView returnStartHourText;
    private TextView returnStartDateText;
    private TextView trainText;
    private TextView returnTrainText;
    private TextView toPlaceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_oder_history_activity);
        createDialogHelper();
        ToolbarController2 helper = dialogHelper;
        String title = getString(R.string.vt_thong_tin_hoa_don);
        // ShowMessageRunnable receives both the helper and the title, and the helper's activity
        // runs it on the UI thread.
        helper.activity.runOnUiThread(new ShowMessageRunnable(helper, title));
        dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);
        dialogHelper.setIconRes(-1);

        // Phần thông tin đặt chỗ
        bookingCodeText = findViewById(R.id.tvMa_dat_cho);
        totalAmountText = findViewById(R.id.tvTotalAmount);
        returnTripLayout = findViewById(R.id.lnKhuHoi);
        tripTypeIcon = findViewById(R.id.ivChieu);
        tripTypeText = findViewById(R.id.tvChieu);
        findViewById(R.id.tvGui_yeu_cau);

        // Phần thông tin chi tiết chiều đi và chiều về
        fromPlaceText = findViewById(R.id.tvFromPlace);
        toPlaceText = findViewById(R.id.tvToPlace);
        trainText = findViewById(R.id.tvTau);
        returnFromPlaceText = findViewById(R.id.tvFromPlace2);
        returnToPlaceText = findViewById(R.id.tvToPlace2);
        returnTrainText = findViewById(R.id.tvTau2);
        startHourText = findViewById(R.id.tvStartHour);
        startDateText = findViewById(R.id.tvStartDate);
        returnStartHourText = findViewById(R.id.tvStartHour2);
        returnStartDateText = findViewById(R.id.tvStartDate2);
        endHourText = findViewById(R.id.tvEndHour);
        endMinuteText = findViewById(R.id.tvEndMinute);
        endDateText = findViewById(R.id.tvEndDate);
        amountText = findViewById(R.id.tvSo_tien);
        returnEndHourText = findViewById(R.id.tvEndHour2);
        returnEndMinuteText = findViewById(R.id.tvEndMinute2);
        returnEndDateText = findViewById(R.id.tvEndDate2);
        returnAmountText = findViewById(R.id.tvSo_tien2);

        // Phần thông tin hóa đơn
        companyNameText = findViewById(R.id.wTen_doanh_nghiep);
        taxCodeText = findViewById(R.id.wMa_so_thue);
        companyAddressText = findViewById(R.id.wDia_chi_doanh_nghiep);
        phoneText = findViewById(R.id.wSo_dien_thoai);
        // The soft keyboard shows a Done action for the phone field instead of moving to a next
        // field.
        phoneText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        Intent intent = getIntent();
        // The extra's key is built by decode from numbers derived from the package name. The name
        // must be at least 10 characters long for codePointAt(9), and its length minus 15 must not
        // be negative, or new char[length] in decode throws.
        String json = intent.getStringExtra(decode(new char[]{}, false, getPackageName().length() - 15,
                getPackageName().length() + 146, getPackageName().codePointAt(9) - 42).intern());

        // Later steps dereference the parsed object without null checks. The extra must therefore
        // hold data, book data, a book person and a train list with at least one entry.
        historyResponse = AppUtils3.parseJson(json, DetailHistoryResponse.class);
        DetailHistoryResponse.Data.Data2 data2 = historyResponse.getData().getData();
        // Index 0 is always the outbound train, and get(0) throws IndexOutOfBoundsException on an
        // empty list.
        TrainEntity trainEntityDi = (TrainEntity) data2.getDsTau().get(0);

        // A list of size 2 fills the return section from index 1. A list of size 1 takes the else
        // branch. Entries past index 1 are never shown.
        if (historyResponse.getData().getData().getDsTau().size() > 1) {
            TrainEntity trainEntityVe = (TrainEntity) data2.getDsTau().get(1);
            tripTypeText.setText(getString(R.string.vt_khu_hoi));
            returnTripLayout.setVisibility(View.VISIBLE);
            tripTypeIcon.setImageResource(R.drawable.vt_danhsach_ic_khuhoi);
            returnFromPlaceText.setText(trainEntityVe.getTenGaDi());
            returnToPlaceText.setText(trainEntityVe.getTenGaDen());
            returnTrainText.setText(trainEntityVe.getMacTau());
            returnStartHourText.setText(trainEntityVe.getGioDi());
            returnStartDateText.setText(trainEntityVe.getNgayDiFomat());
            returnEndHourText.setText(trainEntityVe.getGioDen());
            // The view named for end minutes receives the trip duration, just as endMinuteText
            // does for the outbound leg.
            returnEndMinuteText.setText(trainEntityVe.getDuration());
            returnEndDateText.setText(trainEntityVe.getNgayDenFomat());
            // The return amount is summed and formatted by formatTotalFare from the
            // return-direction passenger list. The outbound amount comes from the outbound list.
            returnAmountText.setText(AppUtils3.formatTotalFare(historyResponse.getData().getData().getDsKhachChieuVe()));
            int m = seed + 33;
            state = m % 128;
        } else {
            tripTypeText.setText(getString(R.string.vt_mot_chieu));
            // GONE also removes the block's layout space, so the one-way screen has no empty gap.
            returnTripLayout.setVisibility(View.GONE);
            tripTypeIcon.setImageResource(R.drawable.vt_danhsac_ic_motchieu);
        }

        bookingCodeText.setText(data2.getBookData().getBookCode());
        fromPlaceText.setText(trainEntityDi.getTenGaDi());
        toPlaceText.setText(trainEntityDi.getTenGaDen());
        trainText.setText(trainEntityDi.getMacTau());
        startHourText.setText(trainEntityDi.getGioDi());
        startDateText.setText(trainEntityDi.getNgayDiFomat());
        endHourText.setText(trainEntityDi.getGioDen());
        endMinuteText.setText(trainEntityDi.getDuration());
        endDateText.setText(trainEntityDi.getNgayDenFomat());
        amountText.setText( AppUtils3.formatTotalFare(historyResponse.getData().getData().getDsKhachChieuDi()));
        // The total comes already formatted from book data, unlike the two per-direction amounts
        // computed above.
        totalAmountText.setText(data2.getBookData().getAmountFormat());
        // On this early return the four invoice views keep whatever text the layout gives them.
        if (!data2.getBookPerson().showOder()) return;

        int n = seed + 47;
        state = n % 128;
        companyNameText.setText(data2.getBookPerson().getCongTy());
        taxCodeText.setText(data2.getBookPerson().getmST());
        companyAddressText.setText(data2.getBookPerson().getDiaChi());
        phoneText.setText(data2.getBookPerson().getBphone());
    }

    // Decodes an obfuscated string: shifts each char, rotates and optionally reverses
    private static String decode(char[] key, boolean isNeedReverse, int length, int salt, int revert) {
        // The output always has exactly length chars, so key must hold at least length elements.
        char[] outs = new char[length];
        int i = 0;
        int l = seed + 85;
        state = l % 128;
        boolean z = l % 2 != 0;
        // Each char is key[i] + salt - charOffset, cast to char so it wraps modulo 65536. For
        // example, a key char of 100 with salt 10 gives 110, then 49.
        while (i < length) {
            outs[i] = (char) (key[i] + salt);
            outs[i] = (char) (outs[i] - charOffset);
            i++;
        }
        // Rotates left by revert: the first revert chars move to the end. With length 5 and revert
        // 2, "abcde" becomes "cdeab". A revert larger than length makes arraycopy throw.
        if (revert > 0) {
            char[] oldOuts = new char[length];
            try {
                System.arraycopy(outs, 0, oldOuts, 0, length);
                System.arraycopy(oldOuts, 0, outs, length - revert, revert);
                System.arraycopy(oldOuts, revert, outs, 0, length -revert);
            } catch (Exception exception) {
                throw exception;
            }
        }
        // Reversal runs after rotation, and the order matters. With "abcde" and revert 2,
        // rotate-then-reverse gives "baedc", while reverse-then-rotate would give "cbaed".
        if (isNeedReverse) {
            char[] reverses = new char[length];
            i = 0;
            while (i < length) {
                reverses[i] = outs[length - i - 1];
                i++;
                int j = seed + 85;
                state = j % 128;
                boolean z4 = j % 2 != 0;
            }
            int i2 = seed + 91;
            state = i2 % 128;
            boolean z5 = i2 % 2 != 0;
            outs = reverses;
        }
        return new String(outs);
    }
}
