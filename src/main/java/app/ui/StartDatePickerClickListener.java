/*
 * Opens a date picker seeded from the activity's calendar. On selection it formats the date twice
 * with two decoded patterns: once for the visible label, and once as selectedDate, which the Apply
 * filter matches by substring against departureDate. Choosing a date hides the ticket-status row
 * and resets selectedTicketStatus, making date and ticket status exclusive;
 * TicketStatusItemClickListener does the reverse.
 */
package app.ui;

import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class StartDatePickerClickListener implements View.OnClickListener {
  final HistoryTicketActivity owner;

  StartDatePickerClickListener(final HistoryTicketActivity activity) {
    owner = activity;
  }

  @Override
  public final void onClick(View v) {
    AppUtils4.showDatePicker(owner, null, null, owner.calendar, new AppUtils4.DateSelectListener() {
      @Override
      public final void onDateSelected(Calendar dateValue) {
        DateFormat displayFormat = new SimpleDateFormat(decodeString((byte) 69, new char[]{}, 10).intern());
        DateFormat apiFormat = new SimpleDateFormat(decodeString((byte) 50, new char[]{}, 10).intern());
        String humanReadableDay = displayFormat.format(dateValue.getTime());
        // Because the Apply filter uses contains, this formatted string must occur inside a
        // booking's departureDate for that booking to match.
        owner.selectedDate = apiFormat.format(dateValue.getTime());
        owner.startDateText.setText(humanReadableDay);
        // Resetting the ticket status here keeps only one of the two filters active at a time.
        owner.layoutTicketStatus.setVisibility(View.GONE);
        owner.selectedTicketStatus = -1;
        scrambleState = (scrambleIndex + 115) % 128;
        if (scrambleState % 2 == 0) {
          int x = 33 / 0;
        }
      }

      private static int scrambleState = 1;
      private static int scrambleIndex = 0;
      private static char decryptKey = (char) 3;
      private static char[] keyChars = {};

      // Decodes input chars in pairs. An equal pair has type subtracted from both chars. Otherwise
      // each char is placed in a grid through CharCipher.row and column: a shared column moves
      // each char to its next row, a shared row moves each to its next column, and different rows
      // and columns swap their columns. keyChars then supplies the output chars. When i ends up
      // odd, the last char is decoded first by subtracting type, and i is reduced to an even
      // count.
      private static String decodeString(byte type, char[] input, int i) {
        scrambleState = (scrambleIndex + 91) % 128;
        char[] arr = new char[i];
        if (scrambleState % 2 == 0) {
          if (i >> 2 != 0) {
            i--;
            arr[i] = (char) (input[i] - type);
          }
        } else {
          if (i % 2 != 0) {
            i--;
            arr[i] = (char) (input[i] - type);
          }
        }
        // Pairs are processed only when more than one char remains.
        if (i > 1) {
          scrambleState = (scrambleIndex + 91) % 128;
          for (int i2 = 0; i2 < i; i2 += 2) {
            char c = input[i2];
            char c2 = input[i2 + 1];
            if (c == c2) {
              scrambleState = (scrambleIndex + 13) % 128;
              if (scrambleState % 2 == 0) {
                arr[i2] = (char) (c + type);
                arr[i2 % 0] = (char) (c2 * type);
                continue;
              }
              arr[i2] = (char) (c - type);
              arr[i2 + 1] = (char) (c2 - type);
              continue;
            }
            int flag = CharCipher.row(c, decryptKey);
            int flag2 = CharCipher.column(c, decryptKey);
            int flag3 = CharCipher.row(c2, decryptKey);
            int flag4 = CharCipher.column(c2, decryptKey);
            if (flag2 == flag4) {
              int num1 = CharCipher.next(flag, decryptKey);
              int num2 = CharCipher.next(flag3, decryptKey);
              num1 = CharCipher.index(num1, flag2, decryptKey);
              num2 = CharCipher.index(num2, flag4, decryptKey);
              arr[i2] = keyChars[num1];
              arr[i2 + 1] = keyChars[num2];
              scrambleIndex = (scrambleState + 11) % 128;
              continue;
            }
            if (flag != flag3) {
              int num1 = CharCipher.index(flag, flag4, decryptKey);
              int num2 = CharCipher.index(flag3, flag2, decryptKey);
              arr[i2] = keyChars[num1];
              arr[i2 + 1] = keyChars[num2];
              continue;
            }
            scrambleIndex = (scrambleState + 77) % 128;
            int num1 = CharCipher.next(flag2, decryptKey);
            int num2 = CharCipher.next(flag4, decryptKey);
            num1 = CharCipher.index(flag, num1, decryptKey);
            num2 = CharCipher.index(flag3, num2, decryptKey);
            arr[i2] = keyChars[num1];
            arr[i2 + 1] = keyChars[num2];
          }
        }
        return new String(arr);
      }
    });
  }
}
