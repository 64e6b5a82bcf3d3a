/*
 * Edits three kinds of request: a check-in time, a check-out time and a list of free-text other
 * requests, all taken from the launching intent and handed back in a RESULT_OK intent. onCreate
 * reads the extras, then initViews wires three checkboxes that show or hide their sections, row
 * clicks that open a bottom-sheet time picker, and an OK button that saves only after isInputValid
 * passes. The other-request rows are views rebuilt from the shared otherRequests list, and each
 * row writes its edits back into that list by position. The decode helpers build the extra keys
 * and default texts from static tables.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public class EditSpecialRequestActivity extends BaseActivity5 {

    private TextView checkInTime;
    /**
     * Package-private, as are checkOutTime and dividerCheckOut, so CheckOutToggleListener can set
     * them.
     */
    ConstraintLayout checkOutLayout;
    TextView checkOutTime;
    private ConstraintLayout checkInLayout;
    private LinearLayout otherContainer;
    private CheckBox checkInCheckBox;
    private CheckBox checkOutCheckBox;
    private CheckBox otherCheckBox;
    private String checkInValue;
    private String checkOutValue;
    /**
     * Holds one entry per other-request row. Row watchers replace entries in place by position and
     * clearOtherRequests blanks them, so the size set by the intent stays fixed while the screen
     * is open.
     */
    private ArrayList<String> otherRequests;
    private String checkInDateText;
    private String checkOutDateText;
    private View dividerCheckIn;
    View dividerCheckOut;
    private View dividerOther;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_edit_special_request);
        initHeader();
        // The status bar spacer is resized only on API 21 and above, to the height
        // DeviceUtils3.getSystemDimension returns.
        if (Build.VERSION.SDK_INT >= 21) {
            View viewById = findViewById(R.id.llStatusBar);
            viewById.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils3.getSystemDimension(this)));
        }
        TextView tvHeaderTitle = findViewById(R.id.tvHeaderTitle);
        tvHeaderTitle.setText(R.string.bh_yeu_cau_dac_biet);
        Intent intent = getIntent();
        // All extras are read before initViews, since refreshOtherRequests iterates otherRequests
        // and the shown time texts depend on checkInValue and checkOutValue.
        checkInValue = intent.getStringExtra(decodeString(true, new int[]{}, new byte[]{}).intern());
        checkOutValue = intent.getStringExtra(decodeString(false, new int[]{}, new byte[]{}).intern());
        otherRequests = intent.getStringArrayListExtra(decodeString(false, new int[]{}, new byte[]{}).intern());
        checkInDateText = intent.getStringExtra(decodeString(false, new int[]{}, new byte[]{}).intern());
        checkOutDateText = intent.getStringExtra(decodeString(true, new int[]{}, new byte[]{}).intern());
        initViews();
    }

    private void initViews() {
        dividerCheckIn = findViewById(R.id.dividerCheckIn);
        dividerCheckOut = findViewById(R.id.dividerCheckOut);
        dividerOther = findViewById(R.id.dividerOther);
        Button btnOk = findViewById(R.id.btnOk);
        checkInTime = findViewById(R.id.check_in_time);
        TextView checkInDate = findViewById(R.id.check_in_date);
        checkOutTime = findViewById(R.id.check_out_time);
        TextView checkOutDate = findViewById(R.id.check_out_date);
        checkInLayout = findViewById(R.id.lCheckIn);
        checkOutLayout = findViewById(R.id.lCheckOut);
        otherContainer = findViewById(R.id.lOther);
        checkInCheckBox = findViewById(R.id.ckb_check_in);
        checkOutCheckBox = findViewById(R.id.ckb_check_out);
        otherCheckBox = findViewById(R.id.ckb_check_other);
        // Follows the same pattern as CheckOutToggleListener for the check-in row: checking shows
        // the row, hides its divider and resets the time text to the decodeCheckInDefault string,
        // discarding any earlier pick.
        checkInCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkInLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                dividerCheckIn.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                if (isChecked) {
                    checkInTime.setText(decodeCheckInDefault(true, new int[]{}, null).intern());
                }
            }
        });
        checkOutCheckBox.setOnCheckedChangeListener(new CheckOutToggleListener(EditSpecialRequestActivity.this));
        // Unchecking hides the section and wipes what was typed, but keeps one row per entry
        // because the list keeps its size.
        otherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                otherContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                dividerOther.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                // Every entry is blanked first, then the rows are rebuilt. The rebuild checks
                // otherCheckBox only for a non-empty entry, so with all entries cleared the box
                // stays unchecked and the edit texts show empty.
                if (!isChecked) {
                    clearOtherRequests();
                    refreshOtherRequests();
                }
            }
        });
        checkInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hour is the text before the first separator, and the minute is everything
                // after the one char at index i. For a five-char text with the separator at index
                // 2, the hour is chars 0 to 1 and the minute chars 3 to 4. The text must hold the
                // separator, or substring(0, -1) throws.
                int i = checkInTime.getText().toString().indexOf(decodeCheckInSeparator(1589248912, -108565643, (short) -109, -122, (byte) 0).intern());
                String timeHour = checkInTime.getText().toString().substring(0, i);
                String timeMinute = checkInTime.getText().toString().substring(i + 1);
                showTimePicker(checkInTime, R.string.bh_chon_gio_nhan_phong, timeHour, timeMinute);
            }
        });
        checkOutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same split as the check-in row, with decodeCheckOutSeparator, on text
                // that TimePickerConfirmListener or the default string put there.
                int i = checkOutTime.getText().toString().indexOf(decodeCheckOutSeparator(false, new int[]{}, new byte[]{}).intern());
                String timeHour = checkOutTime.getText().toString().substring(0, i);
                String timeMinute = checkOutTime.getText().toString().substring(i + 1);
                showTimePicker(checkOutTime, R.string.bh_chon_gio_tra_phong, timeHour, timeMinute);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalid input keeps the screen open; isInputValid itself shows the row errors.
                if (isInputValid()) {
                    saveAndFinish();
                }
            }
        });
        // Order matters here. refreshOtherRequests may check otherCheckBox, and setChecked(true)
        // on a time box fires its listener, which overwrites the time text with a default. For
        // that reason the incoming times are written only after both boxes are set.
        refreshOtherRequests();
        checkInCheckBox.setChecked(!TextUtils.isEmpty(checkInValue));
        checkOutCheckBox.setChecked(!TextUtils.isEmpty(checkOutValue));
        // An empty incoming value falls back to the default string; otherwise the value from the
        // intent is shown as given.
        checkInTime.setText(TextUtils.isEmpty(checkInValue) ? decodeString(false, new int[]{}, new byte[]{}).intern() : checkInValue);
        checkInDate.setText(checkInDateText);
        checkOutTime.setText(TextUtils.isEmpty(checkOutValue) ? decodeString(true, new int[]{}, new byte[]{}).intern() : checkOutValue);
        checkOutDate.setText(checkOutDateText);
    }

    /**
     * Rebuilds the other-request rows from otherRequests, inflating one row per entry. Each row is
     * titled with the resource text, a separator string and its 1-based position, so a list of
     * three gives rows numbered 1, 2 and 3. Any non-empty entry checks otherCheckBox, but an
     * all-empty list never unchecks it.
     */
    private void refreshOtherRequests() {
        // Old rows are removed first, so repeated calls don't stack duplicate rows.
        otherContainer.removeAllViews();
        int count = 0;
        while (count < otherRequests.size()) {
            if (!TextUtils.isEmpty(otherRequests.get(count))) {
                otherCheckBox.setChecked(true);
            }
            View otherItemView = LayoutInflater.from(this).inflate(R.layout.bh_activity_edit_special_request_item_other, null, false);
            TextView tvTitle = otherItemView.findViewById(R.id.tvTitle);
            final EditText edtOtherMessage = otherItemView.findViewById(R.id.edtOtherMessage);
            tvTitle.setText(getString(R.string.bh_title_room_request_number) + decodeString(true, new int[]{}, new byte[]{}).intern() + (count + 1));
            // The text is set before the watcher is added, so filling the row does not write back
            // into the list.
            edtOtherMessage.setText(otherRequests.get(count));
            // The position is fixed per row; typing in the second row replaces otherRequests[1].
            final int position = count;
            edtOtherMessage.addTextChangedListener(new TextWatcherAdapter2() {

                @Override
                public void onTextChanged(CharSequence s) {
                    // Remove then add at the same index replaces the entry and keeps the list
                    // size, which the positions captured by the other rows rely on.
                    otherRequests.remove(position);
                    otherRequests.add(position, s.toString());
                }
            });
            otherContainer.addView(otherItemView);
            count++;
        }
    }

    /**
     * Reads the row edit texts, not otherRequests, and treats whitespace-only text as empty. It
     * returns true as soon as one row has real text.
     */
    private boolean hasAnyOtherRequest() {
        int index = 0;
        while (index < otherContainer.getChildCount()) {
            View otherItemContainers = otherContainer.getChildAt(index);
            EditText edtOtherMessage = otherItemContainers.findViewById(R.id.edtOtherMessage);
            if (!TextUtils.isEmpty(edtOtherMessage.getText().toString().trim())) {
                return true;
            }
            index++;
        }
        return false;
    }

    /**
     * Refills the same list with one empty string per entry, so the size and the instance stay
     * unchanged and row positions stay in range; an empty list stays empty.
     */
    private void clearOtherRequests() {
        ArrayList<String> result = new ArrayList<>();
        for (int index = 0; index < otherRequests.size(); index++) {
            result.add("");
        }
        otherRequests.clear();
        otherRequests.addAll(result);
    }

    /**
     * Input is valid whenever the other section is unchecked, or when any row has non-blank text.
     * Otherwise every row is blank, so each row gets its error shown and false keeps the screen
     * open. With the section checked and no rows at all, this also returns false.
     */
    private boolean isInputValid() {
        if (!otherCheckBox.isChecked()) return true;
        if (!hasAnyOtherRequest()) {
            for (int index = 0; index < otherContainer.getChildCount(); index++) {
                final View otherItemContainer = otherContainer.getChildAt(index);
                final EditText edtOtherMessage = otherItemContainer.findViewById(R.id.edtOtherMessage);
                final TextView tvError = otherItemContainer.findViewById(R.id.tvError);
                if (TextUtils.isEmpty(edtOtherMessage.getText().toString().trim())) {
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    tvError.setVisibility(View.GONE);
                }
                if (edtOtherMessage.getText().toString().trim().isEmpty()) {
                    if (TextUtils.isEmpty(edtOtherMessage.getText().toString().trim())) {
                        // A row is cleared and focused only when no view has focus, so once a row
                        // takes focus, later rows are skipped while that focus holds.
                        if (getCurrentFocus() == null) {
                            edtOtherMessage.clearComposingText();
                            edtOtherMessage.setText("");
                            edtOtherMessage.requestFocus();
                        }
                    }
                } else {
                    edtOtherMessage.setText(edtOtherMessage.getText().toString().trim());
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unchecked time sections return an empty string instead of their shown text. An unchecked
     * other section returns the list with every entry blanked, still at its original size.
     */
    private void saveAndFinish() {
        if (checkInCheckBox.isChecked()) {
            checkInValue = checkInTime.getText().toString();
        } else {
            checkInValue = "";
        }
        if (checkOutCheckBox.isChecked()) {
            checkOutValue = checkOutTime.getText().toString();
        } else {
            checkOutValue = "";
        }

        if (!otherCheckBox.isChecked()) {
            clearOtherRequests();
        }
        // The result carries the two times and the list under keys built by decodeString, then the
        // activity closes with RESULT_OK.
        Intent result = new Intent();
        result.putExtra(decodeString(true, new int[]{}, new byte[]{}).intern(), checkInValue);
        result.putExtra(decodeString(false, new int[]{}, new byte[]{}).intern(), checkOutValue);
        result.putExtra(decodeString(false, new int[]{}, new byte[]{}).intern(), otherRequests);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Opens a bottom sheet whose hour and minute wheels are preset to the given strings;
     * titleString is a string resource id. The confirm button, through TimePickerConfirmListener,
     * writes the picked time into tvDisplayTime and dismisses the sheet.
     */
    private void showTimePicker(final TextView tvDisplayTime, int titleString, String timeHour, String timeMinute) {
        View pickerView = LayoutInflater.from(this).inflate(R.layout.bh_layout_time_picker, null, false);
        final BottomSheetDialog dialogTimePicker = new BottomSheetDialog(this);
        dialogTimePicker.setContentView(pickerView);

        TextView tvTitle = pickerView.findViewById(R.id.tvTimePickerTitle);
        tvTitle.setText(titleString);
        HourWheelView wheelHour = pickerView.findViewById(R.id.wheelHour);
        wheelHour.setDefault(timeHour);
        MinuteSpinner wheelMinute = pickerView.findViewById(R.id.wheelMinute);
        wheelMinute.setDefault(timeMinute);
        View btnOk = pickerView.findViewById(R.id.btnOk);

        btnOk.setOnClickListener(new TimePickerConfirmListener(wheelHour, wheelMinute, tvDisplayTime, dialogTimePicker));
        dialogTimePicker.show();
    }

    /**
     * Character table read by decodeString.
     */
    private static char[] encodedChars = {};

    // Decodes an obfuscated string from the character table.
    private static String decodeString(boolean reversed, int[] arr, byte[] barr) {
        int start = arr[0];
        int len = arr[1];
        int key = arr[2];
        int chk = arr[3];
        char[] chs = encodedChars;
        char[] ch = new char[len];
        System.arraycopy(chs, start, ch, 0, len);
        if (!(barr == null)) {
            char[] cooked = new char[len];
            char prVal = 0;
            // Each output char is twice the input plus barr[i], minus the previous output. For
            // example, inputs 3 and 5 with barr 1 and 0 give 7, then 10 minus 7, which is 3.
            for (int i = 0; i < len; i++){
                if (barr[i] == 1) {
                    cooked[i] = (char)((ch[i] << 1) + 1 - prVal);
                } else {
                    cooked[i] = (char)((ch[i] << 1) - prVal);
                }
                prVal = cooked[i];
            }
            ch = cooked;
        }
        // Rotates left by chk: the first chk chars move to the end, so abcd with chk 1 becomes
        // bcda.
        if (chk > 0) {
            char[] temp = new char[len];
            System.arraycopy(ch, 0, temp, 0, len);
            int split = len - chk;
            System.arraycopy(temp, 0, ch, split, chk);
            System.arraycopy(temp, chk, ch, 0, split);
        }

        if (reversed) {
            char[] cooked = new char[len];
            int c2 = 0;
            while (!(c2 >= len)) {
                cooked[c2] = ch[(len - c2) - 1];
                c2++;
            }
            ch = cooked;
        }

        if (key > 0) {
            for (int i = 0; i < len; i++) {
                ch[i] -= arr[2];
            }
        }

        return new String(ch);
    }

    private static char[] checkInDefaultChars = {};

    // Decodes an obfuscated string from the check-in default table.
    private static String decodeCheckInDefault(boolean reversed, int[] arr, byte[] barr) {
        int start = arr[0];
        int len = arr[1];
        int key = arr[2];
        int chk = arr[3];
        char[] ch = new char[len];
        System.arraycopy(checkInDefaultChars, start, ch, 0, len);
        if (barr != null) {
            char[] cooked = new char[len];
            char prVal = 0;
            for (int i = 0; i < len; i++) {
                if (barr[i] == 1) {
                    cooked[i] = (char) ((ch[i] << 1) + 1 - prVal);
                } else {
                    cooked[i] = (char) ((ch[i] << 1) - prVal);
                }
                prVal = cooked[i];
            }
            ch = cooked;
        }
        if (chk > 0) {
            char[] temp = new char[len];
            System.arraycopy(ch, 0, temp, 0, len);
            int split = len - chk;
            System.arraycopy(temp, 0, ch, split, chk);
            System.arraycopy(temp, chk, ch, 0, split);
        }
        if (reversed) {
            char[] cooked = new char[len];
            for (int i = 0; i < len; i++) {
                cooked[i] = ch[len - i - 1];
            }
            ch = cooked;
        }
        if (key > 0) {
            for (int i = 0; i < len; i++) {
                ch[i] -= arr[2];
            }
        }
        return new String(ch);
    }

    /**
     * These bases combine with the arguments of decodeCheckInSeparator to give its length, first
     * char and table index.
     */
    private static int separatorCharBase = 108565701;
    private static int separatorIndexBase = -1589248912;
    private static int separatorLengthBase = 123;
    private static short[] separatorShorts;
    private static byte[] separatorBytes = {0};

    // Decodes an obfuscated string from the separator tables.
    private static String decodeCheckInSeparator(int offset, int base, short shift, int lengthBias, byte mask) {
        StringBuilder builder = new StringBuilder();
        int length = lengthBias + separatorLengthBase;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (separatorBytes == null) {
                length = (short) (separatorShorts[separatorIndexBase + offset] + separatorLengthBase);
            } else {
                length = (byte) (separatorBytes[separatorIndexBase + offset] + separatorLengthBase);
            }
        }
        if (length > 0) {
            int index = offset + length - 2 + separatorIndexBase + (lengthFromTable ? 1 : 0);
            char current = (char) (base + separatorCharBase);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                // separatorBytes is used when present, and separatorShorts only when it is null.
                if (separatorBytes == null) {
                    current += (short) (separatorShorts[index] + shift) ^ mask;
                } else {
                    current += (byte) (separatorBytes[index] + shift) ^ mask;
                }
                index--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Single-entry table read by decodeCheckOutSeparator.
     */
    private static char[] checkOutSeparatorChars = {'+'};

    // Decodes an obfuscated string from the check-out separator table.
    private static String decodeCheckOutSeparator(boolean reversed, int[] arr, byte[] barr) {
        int start = arr[0];
        int len = arr[1];
        int key = arr[2];
        int chk = arr[3];
        char[] ch = new char[len];
        System.arraycopy(checkOutSeparatorChars, start, ch, 0, len);
        if (barr != null) {
            char[] cooked = new char[len];
            char prVal = 0;
            for (int i = 0; i < len; i++) {
                if (barr[i] == 1) {
                    cooked[i] = (char) ((ch[i] << 1) + 1 - prVal);
                } else {
                    cooked[i] = (char) ((ch[i] << 1) - prVal);
                }
                prVal = cooked[i];
            }
            ch = cooked;
        }
        if (chk > 0) {
            char[] temp = new char[len];
            System.arraycopy(ch, 0, temp, 0, len);
            int split = len - chk;
            System.arraycopy(temp, 0, ch, split, chk);
            System.arraycopy(temp, chk, ch, 0, split);
        }
        if (reversed) {
            char[] cooked = new char[len];
            for (int i = 0; i < len; i++) {
                cooked[i] = ch[len - i - 1];
            }
            ch = cooked;
        }
        if (key > 0) {
            for (int i = 0; i < len; i++) {
                ch[i] -= arr[2];
            }
        }
        return new String(ch);
    }
}
