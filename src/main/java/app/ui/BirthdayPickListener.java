/*
 * Receives the date picked for one passenger row and formats it with two SimpleDateFormat
 * patterns. One result becomes the passenger's shown birthday and the other the stored birthday,
 * on the entry in the activity's passenger list. The adapter then redraws only that row. It reads
 * the activity's passengers and adapter fields directly, so both must be set before a date
 * arrives.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.brarador.ticketlib.Entity.VJPassenger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class BirthdayPickListener implements TicketUtils.DateCallback {
  /**
   * The activity and row index are captured when the picker opens, so position must still point at
   * the same entry in activity.passengers when the callback fires.
   */
  private RenamePassengerActivity activity;

  private int position;

  BirthdayPickListener(RenamePassengerActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onDateSet(Calendar calendar) {
    // A null calendar leaves the passenger and the list untouched.
    if (calendar !=  null)
    {
      @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat(decodeText(new char[]{}, 10).intern());
      @SuppressLint("SimpleDateFormat") DateFormat dffmt = new SimpleDateFormat(decodeText(new char[]{}, 10).intern());
      String date_display_value = df.format(calendar.getTime());
      String date_fmt_value = dffmt.format(calendar.getTime());
      activity.passengers.get(position).setBirthdayDisplay(date_display_value);
      activity.passengers.get(position).setBirthday(date_fmt_value);
      // Only this row is rebound, so the new birthday shows without redrawing the whole list.
      activity.adapter.notifyItemChanged(position);
    }
  }
  // Decodes an obfuscated string two characters at a time
  private static String decodeText(char[] encoded, int len) {
    // Each pair of characters goes through CipherUtil.decrypt with the four static keys, and the
    // first len characters of the output are returned.
    char[] data = new char[encoded.length];
    char[] temp = new char[2];
    for (int i = 0; i < encoded.length; i += 2) {
      temp[0] = encoded[i];
      temp[1] = encoded[i + 1];
      CipherUtil.decrypt(temp, keyB, keyA, keyC, keyD);
      data[i] = temp[0];
      data[i + 1] = temp[1];
    }
    return new String(data, 0, len);
  }
  /**
   * The call passes these as keyB, keyA, keyC, keyD, not in declaration order. Being static, they
   * are set when the class loads, before any call to decodeText.
   */
  private static char keyA = '\u5eb9'; private static char keyB = '\u2cac'; private static char keyC = '\u7d9b'; private static char keyD = '\u89ed';
}
