package app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;

final class DateToObserver<T> implements Observer<DateSelection> {
    private static char keyLow = '\u0000';
    private static int keyHigh = 0;
    private static int stepCounter = 0;
    private static long xorKey = -527015856429959331L;
    private static int stepState = 1;
    private HistoryActivity owner;

    @Override
    public final void onChanged(DateSelection dateSelection) {
        this.owner.setDateTo(((DateSelection) dateSelection).dateText);
        if (this.owner.checkRange()) {
            TextView tv = (TextView) owner.findView(R.id.flrTvDateTo);
            if (tv != null)
                tv.setText(dateSelection.dateText);
            HistoryActivity host = owner;
            Number value = dateSelection.day;
            int day = 0;
            if (value != null) {
                stepState = (stepCounter + 97) % 128;
                int branch = stepState % 2 == 0 ? 93 : 3;
                if (branch != 3) {
                    day = value.intValue();
                    int i = 20 / 0;
                } else {
                    day = value.intValue();
                }
            }
            host.setToDay(day);
            HistoryActivity host1 = owner;
            Number value1 = dateSelection.month;
            int month = 0;
            if (value1 != null)
                month = value1.intValue();
            host1.setToMonth(month);
            HistoryActivity host2 = owner;
            Number value2 = dateSelection.year;
            int year = 0;
            if (value2 != null) {
                stepCounter = (stepState + 65) % 128;
                int parity = stepCounter % 2;
                year = value2.intValue();
            }
            host2.setToYear(year);
            TxnHistoryRequest request = owner.getRequest();
            int noRequest = request != null ? 0 : 1;
            if (noRequest != 1) {
                TextView tv1 = (TextView) owner.findView(R.id.flrTvDateFrom);
                request.fromDate = DateUtils2.reformatDate(String.valueOf(tv1 != null ? tv1.getText() : null),
                        unscrambleText(new char[]{}, new char[]{}, '\u0000', new char[]{}, 0).intern(),
                        unscrambleText(new char[]{}, new char[]{}, '\u83ab', new char[]{}, 0).intern());
                TextView tv2 = (TextView) owner.findView(R.id.flrTvDateTo);
                request.toDate = DateUtils2.reformatDate(String.valueOf(tv2 != null ? tv2.getText() : null),
                        unscrambleText(new char[]{}, new char[]{}, '\u0000', new char[]{}, 0).intern(),
                        unscrambleText(new char[]{}, new char[]{}, '\u83ab', new char[]{}, 0).intern());
                stepCounter = (stepState + 3) % 128;
                int i = stepCounter % 2;
            }

            if ((request = owner.getRequest()) != null) {
                this.owner.getViewModel2().loadHistory(request);
            }
        } else {
            HistoryActivity host = owner;
            TextView tv = (TextView) host.findView(R.id.flrTvDateTo);
            CharSequence text = null;
            if (tv != null) {
                stepCounter = (stepState + 91) % 128;
                if (stepCounter % 2 != 0) {
                    text = tv.getText();
                    int length = ((Object[]) null).length;
                } else {
                    text = tv.getText();
                }
            }
            host.setDateTo(String.valueOf(text));
            owner.showDateError();
        }

    }

    // Decodes a scrambled constant string.
    private static String unscrambleText(char[] input, char[] counterSeed, char seedMask, char[] keySeed, int offset) {
        char[] key = (keySeed.clone());
        key[0] = (char) ((char) keySeed[0] ^ seedMask);
        char[] counter = (counterSeed.clone());
        counter[2] = (char) ((char) counterSeed[2] + (char) offset);
        char[] dest = new char[input.length];

        int i = 0;
        stepState = (stepCounter + 123) % 128;
        int parity = stepState % 2;
        while ((i < input.length ? 1 : 0) == 1) {
            stepState = (stepCounter + 111) % 128;
            int loopParity = stepState % 2;
            ArrayMixer.mix(key, counter, i);
            dest[i] = (char) ((char) ((char) (input[i] ^ key[(i + 3) % 4]) ^ (char) xorKey) ^ (char) keyHigh ^ (char) keyLow);
            i += 1;
            stepCounter = (stepState + 109) % 128;
            parity = stepCounter % 2;
        }
        return new String(dest);
    }

    DateToObserver(HistoryActivity homeActivity) {
        super();
        this.owner = homeActivity;
    }
}
