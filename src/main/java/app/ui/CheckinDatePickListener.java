/*
 * Handles a tap on the check-in date row of HistoryFilterActivity by opening a date picker, then
 * writes the chosen date into the activity's shared checkinDate field and its check-in text box.
 * The activity's checkout date is passed to the picker only while the checkout box shows text, and
 * the current check-in date, or now, is passed as the last date argument.
 */
package app.ui;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class CheckinDatePickListener implements View.OnClickListener {
    final HistoryFilterActivity owner;

    CheckinDatePickListener(HistoryFilterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BaseActivity5 activity = BaseActivity5.getCurrent();
        // An empty checkout box means no checkout date is passed, even if checkoutDate still holds
        // an older value, because the clear button only empties the text.
        Calendar maxDate = owner.checkoutDateInput.getText().toString().isEmpty() ? null : owner.checkoutDate;
        // Falls back to the current time when no check-in date has been parsed or picked yet.
        Calendar minDate = owner.checkinDate == null ? java.util.Calendar.getInstance() : owner.checkinDate;
        CheckinDatePickListener listener = this;
        DeviceUtils3.showDatePicker(activity,
                null,
                maxDate,
                minDate,
                new DeviceUtils3.OnDateSelectedListener() {
                    // Key for the string decoder
                    private static final long KEY = -678284063442474646L;

                    // Decodes an obfuscated string; the first four decoded chars are a header.
                    private String decode(char[] data, int offset) {
                        char[] chars = XorDecoder.decode(KEY, data, offset);
                        // The first four decoded chars act as a rolling mask: each later char is
                        // XORed with chars[index % 4] and with its zero-based position times KEY.
                        for (int index = 4; index < chars.length; index++) {
                            long mixed = chars[index] ^ chars[index % 4];
                            long position = index - 4;
                            chars[index] = (char) (int) (mixed ^ position * KEY);
                        }
                        // Only the chars after the four-char header are returned.
                        return new String(chars, 4, chars.length - 4);
                    }

                    @Override
                    public void onDateSelected(Calendar calendar) {
                        // Storing the Calendar on the activity lets the checkout picker read it
                        // and lets this picker reopen on this date.
                        listener.owner.checkinDate = calendar;
                        // The decoded text is the SimpleDateFormat pattern for the shown date;
                        // setText also fires the box's ClearButtonWatcher, which shows its clear
                        // button.
                        listener.owner.checkinDateInput.setText(new SimpleDateFormat(decode(new char[]{}, 0).intern()).format(listener.owner.checkinDate.getTime()));
                    }
                });

    }
}
