/*
 * Builds the rate table from a parsed TyGiaEntity on the UI thread and fills the converter's data.
 * A null response does nothing, and a code other than the expected one shows its desc in a dialog
 * instead. Otherwise each entry becomes a four-cell row and is added to the activity's
 * exchangeList and currencyNames; then one extra entry and the R.string.VND name are appended and
 * the default currencies are set. Exceptions are caught and reported through TextDecoder.markState
 * rather than thrown.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.utility.DataExchange;
import com.brarador.agribank3g.entity.utility.ExchangeEntity;
import com.brarador.agribank3g.entity.utility.TyGiaEntity;

final class RateTableUpdater implements Runnable {
    /**
     * decodeText reads these: keyChars is its lookup table, and keyInt is subtracted from each
     * char taken from it.
     */
    private static int keyInt = 109;
    /**
     * useBytePath and useStaticPath pick which input array decodeText reads; while useBytePath is
     * true it reads the byte array.
     */
    private static boolean useBytePath = true;
    private static int stateB;
    private static int stateA = 1;
    private static char[] keyChars = {};
    private static boolean useStaticPath = true;
    private RateCallback callback;
    private TyGiaEntity tyGia;

    RateTableUpdater(RateCallback callback, TyGiaEntity tyGiaResponse) {
        this.callback = callback;
        this.tyGia = tyGiaResponse;
    }

    @Override
    public final void run() {
        int i;
        // stateA and stateB are counters updated in run and decodeText; nothing in the table
        // depends on them.
        int step = stateA + 17;
        stateB = step % 128;
        try {
            TyGiaEntity tyGiaResponse = this.tyGia;
            if (tyGiaResponse == null) {
                return;
            }
            // Only a response whose code equals the decoded constant fills the table; otherwise
            // the response's desc is shown with a close button and nothing else changes.
            if (!decodeText(127, null, null, new byte[0]).intern().equals(tyGiaResponse.code)) {
                new EmptyDialog(this.callback.activity, this.callback.activity.getString(R.string.Lable_thongbao), this.tyGia.desc, this.callback.activity.getString(R.string.Button_Dong));
                return;
            }
            i = 0;
        } catch (Exception e) {
            decodeText(127, null, null, new byte[0]).intern();
            TextDecoder.markState();
            return;
        }
        try {
            // Rows follow the header row added in onCreate, in list order.
            while (i < this.tyGia.mdata.lstExchanges.size()) {
                step = stateA + 51;
                stateB = step % 128;
                TableRow row = (TableRow) this.callback.inflater.inflate(R.layout.exchange_table_row, (ViewGroup) this.callback.layout, false);
                TextView view1 = (AppTextView) this.callback.inflater.inflate(R.layout.exchange_textview1, (ViewGroup) row, false);
                view1.setText(this.tyGia.mdata.lstExchanges.get(i).currencyCode);
                row.addView(view1);
                TextView view2 = (AppTextView) this.callback.inflater.inflate(R.layout.exchange_textview2, (ViewGroup) row, false);
                view2.setText(this.tyGia.mdata.lstExchanges.get(i).buyTransfer);
                row.addView(view2);
                TextView view3 = (AppTextView) this.callback.inflater.inflate(R.layout.exchange_textview3, (ViewGroup) row, false);
                view3.setText(this.tyGia.mdata.lstExchanges.get(i).buyCash);
                row.addView(view3);
                TextView view4 = (AppTextView) this.callback.inflater.inflate(R.layout.exchange_textview4, (ViewGroup) row, false);
                view4.setText(this.tyGia.mdata.lstExchanges.get(i).sellRate);
                row.addView(view4);
                this.callback.layout.addView(row);
                // Both update-time labels are rewritten for each entry, so they end up showing the
                // last entry's date.
                AppTextView updateTimeLabel = (AppTextView) this.callback.activity.findViewById(R.id.tvUpdateTime);
                updateTimeLabel.setText(this.tyGia.mdata.lstExchanges.get(i).date);
                this.callback.activity.updateTimeView.setText(this.tyGia.mdata.lstExchanges.get(i).date);
                try {
                    // A failure while adding to the lists is caught here so the loop goes on, but
                    // the row already added to the table stays.
                    this.callback.activity.exchangeList.add(this.tyGia.mdata.lstExchanges.get(i));
                    this.callback.activity.currencyNames.add(this.tyGia.mdata.lstExchanges.get(i).currencyCode);
                } catch (Exception e) {
                    decodeText(127, null, null, new byte[0]).intern();
                    TextDecoder.markState();
                }
                i++;
            }
            // One further entry, built from two decoded strings, follows the server entries in
            // exchangeList.
            this.callback.activity.exchangeList.add(new ExchangeEntity(decodeText(127, null, null, new byte[0]).intern(), decodeText(127, null, null, new byte[0]).intern()));
            DataExchange lstExchanges = new DataExchange();
            lstExchanges.setLstExchanges(this.callback.activity.exchangeList);
            // The response's mdata is then replaced by a DataExchange holding the activity's
            // exchangeList, extra entry included.
            this.tyGia.setMdata(lstExchanges);
            this.callback.activity.currencyNames.add(this.callback.activity.getString(R.string.VND));
            // From takes the last name (the R.string.VND entry) and to takes the first. With
            // server codes USD and EUR, currencyNames is [USD, EUR, VND entry], so from shows the
            // VND entry and to shows USD. With no server entries, both sides show the VND entry.
            this.callback.activity.fromAmountView.setText(this.callback.activity.currencyNames.get(this.callback.activity.currencyNames.size() - 1));
            this.callback.activity.toAmountView.setText(this.callback.activity.currencyNames.get(0));
            this.callback.activity.fromCurrencyLabel.setText(this.callback.activity.currencyNames.get(this.callback.activity.currencyNames.size() - 1));
            this.callback.activity.toCurrencyLabel.setText(this.callback.activity.currencyNames.get(0));
            step = stateA + 17;
            stateB = step % 128;
            return;
        } catch (Exception e2) {
            decodeText(127, null, null, new byte[0]).intern();
            TextDecoder.markState();
        }
    }

    // Decodes an encrypted string constant from one of the three given arrays
    private static String decodeText(int size, char[] text, int[] count, byte[] encoded) {
        // Reads the chosen array back to front: output char i comes from input index length-1-i.
        // That value, offset by size, indexes keyChars, and keyInt is subtracted from the char
        // found. For a three-element input, result[0] uses the last element.
        int i = 0;
        int i2 = stateA + 69;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        char[] buffer = keyChars;
        int init = keyInt;
        int i4 = 97;
        boolean charPath = false;
        // The byte path adds size to the index; the text and count paths subtract it.
        if (useBytePath) {
            i4 = 61;
        }
        if (i4 != 61) {
            if (useStaticPath) {
                charPath = true;
            }
            // With charPath set, the text array is read; otherwise the int array count is.
            if (charPath) {
                char[] result = new char[text.length];
                while (true) {
                    // The loop ends once i reaches the result length; the char constants only
                    // carry that test.
                    if ((i < result.length ? (char) 2 : '#') != 2) {
                        return new String(result);
                    }
                    result[i] = (char) (buffer[text[(text.length - 1) - i] - size] - init);
                    i++;
                }
            } else {
                char[] result2 = new char[count.length];
                while (true) {
                    if ((i < result2.length ? '\t' : (char) 1) == 1) {
                        try {
                            String s = new String(result2);
                            int i5 = stateA + 51;
                            stateB = i5 % 128;
                            int i6 = i5 % 2;
                            return s;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    result2[i] = (char) (buffer[count[(count.length - 1) - i] - size] - init);
                    i++;
                }
            }
        } else {
            char[] result3 = new char[encoded.length];
            while (true) {
                if ((i < result3.length ? '\b' : (char) 2) != '\b') {
                    return new String(result3);
                }
                result3[i] = (char) (buffer[encoded[(encoded.length - 1) - i] + size] - init);
                i++;
            }
        }
    }
}
