package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;

final class DateFromObserver<T> implements Observer<DateSelection> {
    private static char[] table = new char[]{};
    private static int stepState = 0;
    private static char mask = '\u0005';
    private static int stepCounter = 1;

    @Override
    public final void onChanged(DateSelection dateSelection) {
        stepState = (stepCounter + 77) % 128;
        if (stepState % 2 != 0) ;
        this.owner.setDateFrom(((DateSelection) dateSelection).dateText);
        if (this.owner.checkRange()) {
            TextView tv = (TextView) owner.findView(R.id.flrTvDateFrom);
            if (tv != null) {
                tv.setText(((DateSelection) dateSelection).dateText);
            }
            HistoryActivity host = owner;
            Number value = dateSelection.day;
            int day = 0;
            if (value != null) {
                day = value.intValue();
            }
            host.setFromDay(day);
            HistoryActivity host1 = owner;
            Number value1 = dateSelection.month;
            int month = 0;
            if (value1 != null) {
                month = value1.intValue();
            }
            host1.setFromMonth(month);
            HistoryActivity host2 = owner;
            Number value2 = dateSelection.year;
            int year = 0;
            if (value2 != null) {
                year = value2.intValue();
            }
            host2.setFromYear(year);
            owner.parseDateFields();

            TxnHistoryRequest request = owner.getRequest();
            int noRequest = request != null ? 0 : 1;
            if (noRequest == 0) {
                stepCounter = (stepState + 29) % 128;
                if (stepCounter % 2 != 0) ;
                TextView tv2 = (TextView) owner.findView(R.id.flrTvDateFrom);
                request.fromDate = DateUtils2.reformatDate(String.valueOf(
                        tv2 != null ? (stepState = (stepCounter + 41) % 128) % 2 != 0 ? tv2.getText() : tv2.getText() : null),
                        unscrambleWithShift((byte) 16, new char[]{}, 10).intern(),
                        unscrambleWithShift((byte) 6, new char[]{}, 14).intern());
                TextView tv3 = (TextView) owner.findView(R.id.flrTvDateTo);
                CharSequence toText = null;
                if (tv3 != null) {
                    stepState = (stepCounter + 25) % 128;
                    toText = tv3.getText();
                    if (stepState % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                request.toDate = DateUtils2.reformatDate(String.valueOf(toText),
                        unscrambleWithShift((byte) 16, new char[]{}, 10).intern(),
                        unscrambleWithShift((byte) 6, new char[]{}, 14).intern());
            }
            TxnHistoryRequest request1 = owner.getRequest();
            if (request1 != null) {
                owner.getViewModel2().loadHistory(request1);
                stepCounter = (stepState + 11) % 128;
                if (stepCounter % 2 != 0) ;
                return;
            }
        } else {
            HistoryActivity host = owner;
            TextView tv = (TextView) host.findView(R.id.flrTvDateFrom);
            Intrinsics.checkNotNull(tv, unscrambleWithShift((byte) 39, new char[]{}, 13).intern());
            host.setDateFrom(tv.getText().toString());
            owner.showDateError();
        }

        stepState = (stepCounter + 59) % 128;
        int branch = stepState % 2 != 0 ? 21 : 9;
        if (branch == 21) {
            ((DateFromObserver<?>) null).hashCode();
        }
    }

    // Decodes a scrambled constant string.
    private static String unscrambleWithShift(byte shift, char[] msg, int len) {
        char[] t = table;
        char m = mask;
        char[] result = new char[len];
        if (len % 2 != 0) {
            stepCounter = (stepState + 11) % 128;
            if (stepCounter % 2 == 0) {
                result[len += 33] = (char) (msg[len] << shift);
            } else {
                result[--len] = (char) (msg[len] - shift);
            }
        }
        if (len > 1) {
            stepCounter = (stepState + 13) % 128;
            for (int i = stepCounter % 2 == 0 ? 1 : 0; (i < len ? 1 : 0) == 1; i += 2) {
                char ch1 = msg[i];
                char ch2 = msg[i + 1];
                if (ch1 == ch2) {
                    result[i] = (char) (ch1 - shift);
                    result[i + 1] = (char) (ch2 - shift);
                    continue;
                }
                int row1 = CharCipher.rowOf(ch1, m);
                int col1 = CharCipher.colOf(ch1, m);
                int row2 = CharCipher.rowOf(ch2, m);
                int col2 = CharCipher.colOf(ch2, m);
                if (col1 == col2) {
                    int key1 = CharCipher.pick(row1, m);
                    int key2 = CharCipher.pick(row2, m);
                    int orig1 = CharCipher.pick(key1, col1, m);
                    int orig2 = CharCipher.pick(key2, col2, m);
                    result[i] = t[orig1];
                    result[i + 1] = t[orig2];
                    stepState = (stepCounter + 1) % 128;
                    continue;
                }
                if (row1 == row2) {
                    int k1 = CharCipher.pick(col1, m);
                    int k2 = CharCipher.pick(col2, m);
                    int orig1 = CharCipher.pick(row1, k1, m);
                    int orig2 = CharCipher.pick(row2, k2, m);
                    result[i] = t[orig1];
                    result[i + 1] = t[orig2];
                    continue;
                }
                int orig1 = CharCipher.pick(row1, col2, m);
                int orig2 = CharCipher.pick(row2, col1, m);
                result[i] = t[orig1];
                result[i + 1] = t[orig2];
            }
        }
        String str = new String(result);
        stepState = (stepCounter + 107) % 128;
        if (stepState % 2 != 0) {
            ((DateFromObserver<?>) null).hashCode();
        }
        return str;
    }

    private HistoryActivity owner;

    DateFromObserver(HistoryActivity homeActivity) {
        super();
        this.owner = homeActivity;
    }
}
