/*
 * Screen for entering filter values: two text inputs capped at 20 characters, a date field that
 * defaults to yesterday, and a list picker. onCreate wires each view to a small listener object
 * that keeps this activity and reads or writes its package-private fields. ResetClickListener
 * restores the defaults. A failed request with a matching ID finishes the activity with the error
 * code as a result extra.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Utils.Enums;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FilterHistoryActivity extends PaymentActivity implements AdapterView.OnItemClickListener {
    /**
     * These are package-private so the listener classes can read and reset the views directly.
     */
    MaxLengthEditText maDatChoInput;
    PickerField loaiChuyenPicker;
    MaxLengthEditText maTauInput;
    PickerField ngayKhoiHanhPicker;

    /**
     * Only onCreate sets this; ResetClickListener and DateSetListener change just the field's
     * text.
     */
    Calendar selectedDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_finter_history_activity);
        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener9(this));
        ((TextView) findViewById(R.id.tvHuy)).setOnClickListener(new ResetClickListener(this));
        ((TextView) findViewById(R.id.tvAp_dung)).setOnClickListener(new SearchClickListener4(this));

        maDatChoInput = (MaxLengthEditText) findViewById(R.id.wMa_dat_cho);
        maDatChoInput.setMaxLength(20);
        // The validator gets the same limit of 20 as setMaxLength, so change both together.
        maDatChoInput.editText.addTextChangedListener(new InputValidator2(this, maDatChoInput.editText, 20, Enums.HIPHOP_TPYE.TEXT_ONLY));
        maTauInput = (MaxLengthEditText) findViewById(R.id.wMa_tau);
        maTauInput.setMaxLength(20);
        maTauInput.editText.addTextChangedListener(new InputValidator2(this, maTauInput.editText, 20, Enums.HIPHOP_TPYE.TEXT_ONLY));
        maTauInput.cancelCallback = new ClearListener(this);
        ngayKhoiHanhPicker = (PickerField) findViewById(R.id.wNgay_khoi_hanh);
        ngayKhoiHanhPicker.setImage(R.drawable.vt_datve_ic_calendar);
        selectedDate = Calendar.getInstance();
        // Default to yesterday
        selectedDate.set(Calendar.DAY_OF_MONTH,
                selectedDate.get(Calendar.DAY_OF_MONTH) - 1);
        ngayKhoiHanhPicker.setOnClickTextView(new DatePickerOpener(this));
        // The pattern length is one character of the Lable_SoDu1 string minus 105, so editing that
        // resource changes the decoded pattern.
        ngayKhoiHanhPicker.setText(new SimpleDateFormat(decryptString(new int[]{},
                getResources().getString(R.string.Lable_SoDu1).substring(
                        10, 11).codePointAt(0) - 105).intern()).format(selectedDate.getTime()));
        ngayKhoiHanhPicker.cancelCallback = new NgayKhoiHanhClearListener(this);

        loaiChuyenPicker = (PickerField) findViewById(R.id.wLoai_chuyen);
        loaiChuyenPicker.setText(getString(R.string.vna_tat_ca_txt));
        // This empty code is the same one LoaiChuyenSelectListener sets for list index 0.
        loaiChuyenPicker.setCode("");
        loaiChuyenPicker.setOnClickTextView(new LoaiChuyenOpener(this));
        loaiChuyenPicker.cancelCallback = new MaTauClearListener(this);

        int moduleCount = stateIndex + 117;
        stateCounter = moduleCount % 128;
    }

    @Override
    public final void onRequestFailed(int requestID, String errorCode) {
        int step = stateIndex + 71;
        stateCounter = step % 128;
        super.onRequestFailed(requestID, errorCode);
        if (step % 2 != 0) {
            if (requestID != 116) {
                return;
            }
        } else {
            if (requestID != 8) {
                return;
            }
        }
        Intent resultData = new Intent();
        // The extra's key is decoded with a length of the package name's length minus 15.
        resultData.putExtra(decryptString(new int[]{}, getPackageName().length() - 15).intern(), errorCode);
        setResult(RESULT_OK, resultData);
        finish();
        int nextStep = stateCounter + 101;
        stateIndex = nextStep % 128;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        int step = stateCounter + 79;
        stateIndex = step % 128;
    }

    /**
     * The listener classes advance these too; each update adds a constant to one and stores the
     * sum modulo 128 in the other.
     */
    static int stateCounter = 0;
    static int stateIndex = 1;

    // Decodes packed string constants, four chars per pair of ints
    static String decryptString(int[] data, int length) {
        int step = stateIndex + 69;
        stateCounter = step % 128;
        char[] intermediate = new char[4];
        char[] output;
        if (step % 2 != 0) {
            output = new char[data.length << 0];
        } else {
            output = new char[data.length << 1];
        }
        // Each call hands BlockCipher.process its own copy, so the static keyTable stays as
        // stored.
        int[] roundKeys = keyTable.clone();

        for (int i = 0; i < data.length; i += 2) {
            int loopStep = stateCounter + 55;
            stateIndex = loopStep % 128;

            // Each int splits into its high 16 bits and then its low 16 bits, so data[i] and
            // data[i + 1] give four chars in order.
            intermediate[0] = (char) (data[i] >> 16);
            intermediate[1] = (char) data[i];
            intermediate[2] = (char) (data[i + 1] >> 16);
            intermediate[3] = (char) data[i + 1];

            BlockCipher.process(intermediate, roundKeys, false);

            output[i << 1] = intermediate[0];
            output[(i << 1) + 1] = intermediate[1];
            output[(i << 1) + 2] = intermediate[2];
            output[(i << 1) + 3] = intermediate[3];
        }

        // length must lie within output, or the String constructor throws
        // IndexOutOfBoundsException.
        return new String(output, 0, length);
    }

    /**
     * ClearListener, MaTauClearListener and NgayKhoiHanhClearListener call this on cancel; it
     * advances the static counters.
     */
    static void doNothing() {
        int increment = stateCounter + 67;
        stateIndex = increment % 128;

        if ((increment % 2) == 0) {
            ((FilterHistoryActivity) null).hashCode();
        }
    }

    private static int[] keyTable = {};

}
