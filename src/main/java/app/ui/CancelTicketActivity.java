/*
 * Shows the ticket-cancellation screen. onCreate reads up to three Gson-encoded extras from the
 * launching intent: a pay code; a cancel summary whose paid amount, fee and refund fill the fee
 * list; and a fee response whose comment list fills the notes list and whose note text is shown
 * according to the app language. setupRecycler must create both adapters before the extras are
 * parsed, because parsing notifies them. The confirm button leads through
 * CancelConfirmClickListener to performCancel, which submits request code 15; onTaskFailed handles
 * the reply for that code by opening the success screen.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.CancelEntity;
import com.brarador.vexerelib.Entity.Request.PerformCancelRq;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Respon.CancelResponse;
import com.brarador.vexerelib.Entity.Respon.FeeCancelResponse;
import com.brarador.vexerelib.Entity.Respon.PerformCancelResponse;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CancelTicketActivity extends BaseBookingActivity {
    private RecyclerView feeRecycler;
    private RecyclerView dataRecycler;

    private Button btnConfirm;

    /**
     * Parsed from the fee extra; its data supplies the comment list and both note texts.
     */
    private FeeCancelResponse feeCancelResponse;
    /**
     * Backing list that adapter on dataRecycler holds by reference, so adding to it and notifying
     * the adapter updates the notes list.
     */
    private ArrayList<FeeCancelResponse.FeeDetail> mDatas;
    private CancelNoteAdapter adapter;
    /**
     * Backing list for feeAdapter; it receives three rows (paid amount, fee, refund) when the
     * cancel extra parses.
     */
    private ArrayList<CancelEntity> datas;
    private FeeAdapter feeAdapter;
    private TextView tvNote;
    private Spanned noteSpanned;

    /**
     * Stays null if the pay-code extra is absent; performCancel copies it into the request as is.
     */
    String payCode;
    /**
     * performCancel reads data.refund from this, so it must be non-null by the time the user
     * confirms.
     */
    CancelResponse cancelResponse;
    Re_BaseFlightEntity re_baseFlightCancelEntity;
    PerformCancelRq cancelRq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_activity_cancel_ticket);

        initCountdown();

        countdownHelper.setTitle(getString(R.string.vxr_cancel_ticket_screen), Boolean.FALSE);
        countdownHelper.setLoadingMode(ToolbarController3.LoadingMode.oneText);
        countdownHelper.setState(-1);

        mDatas = new ArrayList<>();
        datas = new ArrayList<CancelEntity>();
        feeRecycler = findViewById(R.id.rc_fee);
        dataRecycler = findViewById(R.id.rc_data);
        tvNote = findViewById(R.id.tv_mess_note);
        btnConfirm = findViewById(R.id.btnConfirm);

        // Must run before the extras are read, since it creates feeAdapter and adapter, which the
        // parsing below notifies; a null adapter would throw there.
        setupRecycler(feeRecycler);
        setupRecycler(dataRecycler);

        // Each extra is optional; a missing key leaves its list empty and its field unset.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            flowCounter = (flowSeed + 81) % 128;
            if (b.containsKey(decodeString(new char[]{}, false, getPackageName().length() - 8, getPackageName().codePointAt(13) + 100, getPackageName().length() - 15).intern())) {
                String s = b.getString(decodeString(new char[]{}, false, this.getResources().getString(R.string.point_name_tid).substring(0, 1).length() + 11, this.getResources().getString(R.string.lable_GheTau).substring(11, 12).length() + 204, this.getResources().getString(R.string.label_insurance).substring(9, 10).length() + 4).intern());
                GsonBuilder converterBuilder = new GsonBuilder();
                converterBuilder.disableHtmlEscaping();
                Gson converter = converterBuilder.create();
                // The extra holds a JSON string literal, so it is parsed to String.class rather
                // than used raw; for example the stored text "ABC" with its quotes becomes ABC.
                payCode = converter.fromJson(s, String.class);
            }
            if (b.containsKey(decodeString(new char[]{}, false, getPackageName().length() - 6, getPackageName().codePointAt(7) + 105, getPackageName().codePointAt(2) - 102).intern())) {
                String cancelJson = b.getString(decodeString(new char[]{}, false, this.getResources().getString(R.string.txtYoutube).substring(0, 1).codePointAt(0) - 58, this.getResources().getString(R.string.setup_fingerprint).substring(12, 13).length() + 201, getPackageName().codePointAt(10) - 58).intern());
                GsonBuilder converterBuilder = new GsonBuilder();
                converterBuilder.disableHtmlEscaping();
                Gson converter = converterBuilder.create();
                cancelResponse = converter.fromJson(cancelJson, CancelResponse.class);
                // Gson returns null for null or empty input, hence this check; cancelResponse.data
                // itself is not checked and must be present.
                if (cancelResponse != null) {
                    String paidAmount = cancelResponse.data.paidAmount;
                    String cancelFee = cancelResponse.data.cancelFee;
                    String refund = cancelResponse.data.refund;

                    // Each row pairs a label with the amount formatted by AppUtils4.formatAmount
                    // followed by a suffix built by decodeString.
                    datas.add(new CancelEntity(getString(R.string.lb_amount_payment), AppUtils4.formatAmount(paidAmount) + decodeString(new char[]{}, true, this.getResources().getString(R.string.vmb20_term_hanh_ly_1).substring(6, 7).codePointAt(0) - 30, this.getResources().getString(R.string.success_buycard_prepaid).substring(3, 4).codePointAt(0) + 247, this.getResources().getString(R.string.loai_nganhnghe_empty).substring(13, 14).length()).intern()));
                    datas.add(new CancelEntity(getString(R.string.vxr_title_phihoan), AppUtils4.formatAmount(cancelFee) + decodeString(new char[]{}, true, this.getResources().getString(R.string.Bang_tinh_toan_chi_tiet).substring(10, 11).codePointAt(0) - 82, getPackageName().codePointAt(15) + 182, getPackageName().codePointAt(13) - 104).intern()));
                    datas.add(new CancelEntity(getString(R.string.vxr_title_tienhoan), AppUtils4.formatAmount(refund) + decodeString(new char[]{}, true, this.getResources().getString(R.string.trahangthang).substring(4, 5).length() + 1, this.getResources().getString(R.string.can_not_follow_get_off_flight).substring(1, 2).length() + 278, getPackageName().codePointAt(0) - 98).intern()));

                    // feeAdapter was built over datas in setupRecycler, so this shows the three
                    // rows just added.
                    feeAdapter.notifyDataSetChanged();
                }
            }

            if (b.containsKey(decodeString(new char[]{}, true, getPackageName().codePointAt(11) - 88, getPackageName().length() + 183, getPackageName().codePointAt(11) - 89).intern())) {
                String feeJson = b.getString(decodeString(new char[]{}, true, this.getResources().getString(R.string.atm_de2).substring(8, 9).length() + 14, this.getResources().getString(R.string.flr_input_content).substring(11, 12).codePointAt(0) + 93, this.getResources().getString(R.string.Bien_dong_theo_GTTD).substring(14, 15).codePointAt(0) - 18).intern());
                GsonBuilder converterBuilder = new GsonBuilder();
                converterBuilder.disableHtmlEscaping();
                Gson converter = converterBuilder.create();
                feeCancelResponse = converter.fromJson(feeJson, FeeCancelResponse.class);
                // The fee extra must parse to a response with non-null data; only listComment is
                // checked for null or emptiness.
                if (feeCancelResponse.data.listComment != null && feeCancelResponse.data.listComment.size() > 0) {
                    int listStep = flowSeed + 51;
                    flowCounter = listStep % 128;
                    // Appends to the same list adapter holds, so the notify below refreshes the
                    // notes list.
                    mDatas.addAll(feeCancelResponse.data.listComment);
                    adapter.notifyDataSetChanged();
                    // On an even step this path deliberately throws a NullPointerException
                    if (listStep % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    flowSeed = (flowCounter + 71) % 128;
                }

                // The app language from AppSettings4 picks the note: the Vietnamese note for VN,
                // the English one for EN; any other value leaves tvNote unchanged.
                switch (AppSettings4.getInstance(this).language) {
                    case VN:
                        showNote(feeCancelResponse.data.note);
                        break;
                    case EN:
                        flowCounter = (flowSeed + 85) % 128;
                        showNote(feeCancelResponse.data.englishNote);
                        break;
                    default:
                        flowCounter = (flowSeed + 85) % 128;
                        break;
                }
            }
        }

        btnConfirm.setOnClickListener(new CancelConfirmClickListener(this));
    }

    /**
     * Builds a PerformCancelRq from payCode and the refund in cancelResponse, passes it through
     * RequestFactory.fillSession into a Re_BaseFlightEntity, and submits it with code 15, the code
     * onTaskFailed matches. Both request objects stay in fields after the call.
     */
    void performCancel() {
        re_baseFlightCancelEntity = new Re_BaseFlightEntity();
        cancelRq = new PerformCancelRq();
        cancelRq.payCode = payCode;
        cancelRq.refundAtNow = cancelResponse.data.refund;
        re_baseFlightCancelEntity.data = RequestFactory.fillSession(this, cancelRq);
        submitBooking(re_baseFlightCancelEntity, 15);
        int step = flowSeed + 9;
        flowCounter = step % 128;
        // On an even step this path deliberately throws a NullPointerException
        if (step % 2 == 0) {
            ((CancelTicketActivity) null).hashCode();
        }
    }

    /**
     * Runs the superclass handling first, then acts only on code 15: message is parsed as
     * PerformCancelResponse, and a non-null result opens the detail screen as Success and finishes
     * this activity. A null or empty message parses to null, so the screen stays open.
     */
    @Override
    protected final void onTaskFailed(int resultCode, String message) {
        flowCounter = (flowSeed + 25) % 128;
        super.onTaskFailed(resultCode, message);

        switch (resultCode) {
            case 15:
                PerformCancelResponse performCancelResponse = new Gson().fromJson(message, PerformCancelResponse.class);
                if (performCancelResponse != null) {
                    flowCounter = (flowSeed + 101) % 128;
                    DetailNavigator.open(this, ResultMessages.Type.Success);
                    this.finish();
                    flowCounter = (flowSeed + 73) % 128;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Inserts the note into the vxr_mess_note_2 format string and renders the result as HTML in
     * tvNote. API 24 and above use the flag-taking Html.fromHtml; older versions use the
     * single-argument form.
     */
    private void showNote(String m) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int step = flowCounter + 89;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                // The empty argument array makes this branch throw ArrayIndexOutOfBoundsException
                Object[] formatArgs = new Object[0];
                formatArgs[0] = m;
                noteSpanned = Html.fromHtml(getResources().getString(R.string.vxr_mess_note_2, formatArgs), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
            } else {
                noteSpanned = Html.fromHtml(getResources().getString(R.string.vxr_mess_note_2, m), Html.FROM_HTML_MODE_LEGACY);
            }
        } else {
            noteSpanned = Html.fromHtml(getResources().getString(R.string.vxr_mess_note_2, m));
        }
        tvNote.setText(noteSpanned);
        flowCounter = (flowSeed + 89) % 128;
    }

    /**
     * Configures a recycler chosen by reference: feeRecycler gets a vertical LinearLayoutManager
     * and a FeeAdapter over datas, and any other view is treated as dataRecycler, getting a
     * CancelNoteAdapter over mDatas plus a divider. The fields must already hold the views from
     * findViewById for the comparison to work.
     */
    private void setupRecycler(RecyclerView rv) {
        int step = flowCounter + 119;
        flowSeed = step % 128;
        // On an odd step this path deliberately throws a NullPointerException
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        LinearLayoutManager mLayoutManager;
        if (rv == feeRecycler) {
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            feeRecycler.setLayoutManager(mLayoutManager);
            // Lets RecyclerView skip resizing itself when the adapter contents change.
            feeRecycler.setHasFixedSize(true);
            feeAdapter = new FeeAdapter(datas);
            feeRecycler.setAdapter(feeAdapter);
        } else {
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            dataRecycler.setLayoutManager(mLayoutManager);
            dataRecycler.setHasFixedSize(true);
            adapter = new CancelNoteAdapter(mDatas);
            dataRecycler.setAdapter(adapter);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, mLayoutManager.getOrientation());
            // On API 19 and above the dividi_item drawable replaces the decoration's default
            // divider; older versions keep the default.
            if (Build.VERSION.SDK_INT >= 19) {
                int dividerStep = flowCounter + 75;
                flowSeed = dividerStep % 128;
                Drawable _Drawable = ContextCompat.getDrawable(this, R.drawable.dividi_item);
                // On an odd step this path deliberately throws a NullPointerException
                if (dividerStep % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                // A missing drawable fails here with a clear message instead of reaching
                // setDrawable.
                if (_Drawable == null) {
                    throw new IllegalArgumentException("Drawable cannot be null.");
                }
                itemDecoration.setDrawable(_Drawable);
            }
            dataRecycler.addItemDecoration(itemDecoration);
        }
    }

    // Counters that drive the alternating control-flow branches
    static int flowCounter = 1;
    static int flowSeed;
    /**
     * Subtracted from every char after shift is added, so the net offset per char is shift minus
     * 127.
     */
    private static int charShift = 127;

    /**
     * Offsets each of the first length chars of encoded, rotates the result left by rotation
     * places when rotation is positive, then reverses it when reverse is true. encoded must hold
     * at least length chars, and rotation must not exceed length, or arraycopy throws.
     */
    static String decodeString(char[] encoded, boolean reverse, int length, int shift, int rotation) {

        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // For example, with shift 130, 'A' (65) becomes 65 + 130 - 127 = 68, which is 'D'.
            decoded[index] = (char) (encoded[index] + shift);
            decoded[index] = (char) (decoded[index] - charShift);
        }
        if (rotation > 0) {
            flowCounter = (flowSeed + 117) % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // With length 5 and rotation 2, [a,b,c,d,e] has a,b moved to the tail and c,d,e to the
            // front, giving [c,d,e,a,b].
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        // The ternary equals 46 only when reverse is true.
        if ((reverse ? 46 : 24) == 46) {
            flowSeed = (flowCounter + 111) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++)
                reversed[i] = decoded[length - i - 1];
            decoded = reversed;
        }
        String result = new String(decoded);
        int step = flowSeed + 31;
        flowCounter = step % 128;
        // On an even step this path deliberately throws a NullPointerException
        if (step % 2 == 0) {
            int unusedLength = ((Object[]) null).length;
        }
        return result;
    }
}
