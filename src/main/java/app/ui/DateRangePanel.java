package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.KeyValueEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Panel date-range: search icon, fromDate, toDate + DatePicker dialogs.
 */
public abstract class DateRangePanel {

    private static char cipherKey = '\u0003';
    private static char[] table = {};
    public final LinearLayout container;
    private final Activity activity;
    public KeyValueRow fromField;
    public KeyValueRow toField;
    public DatePickerDialog fromPicker;
    public DatePickerDialog toPicker;
    public final SimpleDateFormat dateFormat;
    private SimpleDateFormat outputFormat;


    public DateRangePanel(MainActivity2 host, View root, int id) {
        this.dateFormat = new SimpleDateFormat(decodeString((byte) 3, new char[]{}, 10).intern(), Locale.getDefault());
        outputFormat = new SimpleDateFormat(decodeString((byte) 30, new char[]{}, 14).intern(), Locale.getDefault());
        container = (LinearLayout) root.findViewById(R.id.thongtinDate);
        activity = host;
        ImageView searchIcon = container.findViewById(R.id.ivSearch);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchClick();
            }
        });
        Calendar cal = Calendar.getInstance();
        fromPicker = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int y, int m, int d) {
                        Calendar c = DateUtil.createDate(y, m, d);
                        onFromDateSelected(c);
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        toPicker = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int y, int m, int d) {
                        Calendar c = DateUtil.createDate(y, m, d);
                        onToDateSelected(c);
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        fromField = new KeyValueRow(container, R.id.thongtinTuNgay) {
            @Override
            public void onRowClick() {
                if (fromPicker != null) fromPicker.show();
            }
        };
        toField = new KeyValueRow(container, R.id.thongtinDenNgay) {
            @Override
            public void onRowClick() {
                if (toPicker != null) toPicker.show();
            }
        };
        String fromKey = activity.getString(R.string.lable_TuNgay);
        fromField.labelView.setText(fromKey);
        fromField.arrowView.setBackgroundResource(R.drawable.dropred);
        fromField.frameView.setBackgroundResource(android.R.color.transparent);
        String chonNgay1 = activity.getString(R.string.lable_ChonNgay);
        KeyValueEntity<Calendar> entity1 = new KeyValueEntity<>(chonNgay1, null);
        fromField.entry = entity1;
        fromField.valueView.setText(entity1.getKey());
        fromField.contentView.setPadding(15, 0, 15, 0);
        String toKey = activity.getString(R.string.lable_DenNgay);
        toField.labelView.setText(toKey);
        toField.arrowView.setBackgroundResource(R.drawable.dropred);
        toField.frameView.setBackgroundResource(android.R.color.transparent);
        String chonNgay2 = activity.getString(R.string.lable_ChonNgay);
        KeyValueEntity<Calendar> entity2 = new KeyValueEntity<>(chonNgay2, null);
        toField.entry = entity2;
        toField.valueView.setText(entity2.getKey());
        toField.contentView.setPadding(15, 0, 15, 0);
    }

    public final void setFromDate(Calendar cal) {
        if (fromPicker != null) {
            fromPicker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        }
        KeyValueEntity<Calendar> entity = new KeyValueEntity<>(dateFormat.format(cal.getTime()), cal);
        fromField.entry = entity;
        fromField.valueView.setText(entity.getKey());
    }

    public final void setToDate(Calendar cal) {
        if (toPicker != null) {
            toPicker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        }
        KeyValueEntity<Calendar> entity = new KeyValueEntity<>(dateFormat.format(cal.getTime()), cal);
        toField.entry = entity;
        toField.valueView.setText(entity.getKey());
    }

    public final String getFromDateText() {
        KeyValueEntity<Calendar> entity = fromField.entry;
        if (entity.getValue() != null) {
            return outputFormat.format(entity.getValue().getTime());
        }
        return "";
    }

    public final String getToDateText() {
        KeyValueEntity<Calendar> entity = toField.entry;
        if (entity.getValue() != null) {
            return outputFormat.format(entity.getValue().getTime());
        }
        return "";
    }

    // Decodes an obfuscated string by character pairs over the table
    private static String decodeString(byte offset, char[] arr, int length) {
        char cKey = cipherKey;
        char[] chars = table;
        char[] res = new char[length];
        int len = length;
        if (len % 2 != 0) {
            len--;
            res[len] = (char) (arr[len] - offset);
        }

        if (len > 1) {
            for (int i = 0; i < len; i += 2) {
                char a1 = arr[i];
                char b1 = arr[i + 1];
                int a2;
                int b2;
                int v1;
                int v2;
                int v3;
                int v4;

                if (a1 == b1) {
                    res[i] = (char) (a1 - offset);
                    res[i + 1] = (char) (b1 - offset);
                } else {
                    a2 = CharCipher.rowOf(a1, cKey);
                    v1 = CharCipher.columnOf(a1, cKey);
                    b2 = CharCipher.rowOf(b1, cKey);
                    v2 = CharCipher.columnOf(b1, cKey);
                    if (v1 == v2) {
                        a2 = CharCipher.shift(a2, cKey);
                        b2 = CharCipher.shift(b2, cKey);
                        v1 = CharCipher.indexAt(a2, v1, cKey);
                        v2 = CharCipher.indexAt(b2, v2, cKey);
                        res[i] = chars[v1];
                        res[i + 1] = chars[v2];
                    } else if (a2 == b2) {
                        v1 = CharCipher.shift(v1, cKey);
                        v2 = CharCipher.shift(v2, cKey);
                        v1 = CharCipher.indexAt(a2, v1, cKey);
                        v2 = CharCipher.indexAt(b2, v2, cKey);
                        res[i] = chars[v1];
                        res[i + 1] = chars[v2];
                    } else {
                        v3 = CharCipher.indexAt(a2, v2, cKey);
                        v4 = CharCipher.indexAt(b2, v1, cKey);
                        res[i] = chars[v3];
                        res[i + 1] = chars[v4];
                    }
                }
            }
        }

        return new String(res);
    }

    public abstract void onToDateSelected(Calendar cal);

    public abstract void onSearchClick();

    public abstract void onFromDateSelected(Calendar cal);
}
