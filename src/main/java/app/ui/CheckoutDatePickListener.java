/*
 * Opens a date picker when the checkout row is tapped and stores the chosen date in the activity's
 * checkoutDate and checkout text box. It mirrors the check-in listener: the activity's check-in
 * date is passed only while the check-in box has text, and the picker gets the current checkout
 * date or now. The inner callback keeps a reference to this listener to reach the activity through
 * owner.owner.
 */
package app.ui;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class CheckoutDatePickListener implements View.OnClickListener {
    final HistoryFilterActivity owner;

    CheckoutDatePickListener(HistoryFilterActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        DeviceUtils3.showDatePicker(BaseActivity5.getCurrent(),
                owner.checkinDateInput.getText().toString().isEmpty() ? null : owner.checkinDate
                , null
                , owner.checkoutDate == null ? java.util.Calendar.getInstance() : owner.checkoutDate
                , new DeviceUtils3.OnDateSelectedListener() {
                    // Key material for the string decoder
                    private static final char CHAR_KEY = '\uc8bc';
                    // Both this and INT_KEY are zero, so XORing them in leaves each char
                    // unchanged; only CHAR_KEY alters the output.
                    private static final long LONG_KEY = 0L;
                    private static final int INT_KEY = 0;
                    private CheckoutDatePickListener owner;

                    {
                        // Captures the enclosing listener so onDateSelected can reach the activity
                        // as owner.owner.
                        owner = CheckoutDatePickListener.this;
                    }

                    // Decodes an obfuscated string from its data, counter, seed and key material.
                    private String decode(char[] data, char[] counter, char seed, char[] key, int offset) {
                        // Cloning keeps the caller's arrays untouched, since the seed, the offset
                        // and every KeyScheduler.step change only the copies.
                        char[] keyCopy = key.clone();
                        char[] counterCopy = counter.clone();
                        // Before any step runs, the seed alters just the first key char and the
                        // offset just the third counter char.
                        keyCopy[0] = (char) (seed ^ keyCopy[0]);
                        counterCopy[2] += (char) offset;
                        int length = data.length;
                        char[] result = new char[length];
                        for (int index = 0; index < length; index++) {
                            KeyScheduler.step(keyCopy, counterCopy, index);
                            // Each output char is data XOR the key char at (index + 3) % 4, so
                            // index 0 uses keyCopy[3], index 1 keyCopy[0], index 2 keyCopy[1],
                            // then the fixed keys.
                            result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ LONG_KEY ^ INT_KEY ^ CHAR_KEY);
                        }
                        return new String(result);
                    }

                    @Override
                    public final void onDateSelected(java.util.Calendar selected) {
                        // Writing checkoutDate here is what the check-in picker later reads.
                        owner.owner.checkoutDate = selected;
                        // The decoded text is the format pattern; setText also fires the checkout
                        // box's ClearButtonWatcher, which shows its clear button.
                        owner.owner.checkoutDateInput.setText(new SimpleDateFormat(decode(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern()).format(owner.owner.checkoutDate.getTime()));
                    }
                });
    }
}
