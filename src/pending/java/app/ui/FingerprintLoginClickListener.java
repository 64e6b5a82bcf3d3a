package app.ui;

import android.view.View;

import java.util.HashMap;

final class FingerprintLoginClickListener
implements View.OnClickListener {
    private static int counter;
    private static char key = '\u0005';
    private static int seed = 1;
    private static char[] data = {};
    private LoginActivity loginActivity;

    FingerprintLoginClickListener(LoginActivity loginActivity) {
       LoginActivity activity;
       this.loginActivity = activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       int step = 35 + seed;
       counter = step % 128;
       if (step % 2 != 0) {
           int marker = LoginActivity.isFingerprintAllowed(this.loginActivity) ? 14 : 50;
           Object[] nothing = null;
           try {
               int length = nothing.length;
           }
           catch (Throwable throwable) {
               throw throwable;
           }
           if (marker != 14) {
               return;
           }
       } else if ((LoginActivity.isFingerprintAllowed(this.loginActivity) ? 93 : 92) != 93) {
           return;
       }
       int state = this.loginActivity.loginState;
       if (state != 0) {
           if (state == 1) {
               LoginActivity.showLoadingDialog();
               LoginActivity loginActivity = this.loginActivity;
               WSRequest request = RequestBuilder.buildPaymentRequest(loginActivity.phoneNumber, LoginActivity.getPasswordDialog(this.loginActivity).passwordField.getText().toString().trim(), SessionManager.getAppVersion(this.loginActivity), "", null);
               loginActivity.onHelp(request);
               String eventName = decodeText((byte)72, new char[0], 13).intern();
               EventRecord eventRecord = new EventRecord();
               eventRecord.eventName = eventName;
               String paramKey = decodeText((byte)85, new char[0], 9).intern();
               String paramValue = decodeText((byte)83, new char[0], 1).intern();
               if (eventRecord.params == null) {
                   eventRecord.params = new HashMap<String, String>();
               }
               eventRecord.params.put(paramKey, paramValue);
               eventRecord.report();
               int next = 89 + seed;
               counter = next % 128;
               int parity = next % 2;
               return;
           }
       } else {
           LoginActivity.showLoadingDialog();
           LoginActivity loginActivity = this.loginActivity;
           WSRequest request = RequestBuilder.buildNotifyRequest(loginActivity.phoneNumber, LoginActivity.getPasswordDialog(this.loginActivity).passwordField.getText().toString().trim(), SessionManager.getAppVersion(this.loginActivity));
           loginActivity.onHelp(request);
       }
    }

    // Pairwise grid substitution over the character table
    private static String decodeText(byte shift, char[] input, int length) {
       int index;
       char[] table = data;
       char gridKey = key;
       char[] output = new char[length];
       if (length % 2 != 0) {
           int oddStep = 27 + counter;
           seed = oddStep % 128;
           int oddParity = oddStep % 2;
           --length;
           output[length] = (char)(input[length] - shift);
           try {
               int tailStep = 31 + seed;
               counter = tailStep % 128;
               int tailParity = tailStep % 2;
           }
           catch (Exception exception) {
               throw exception;
           }
       }
       if (length > 1) {
           int pairStep = 77 + seed;
           counter = pairStep % 128;
           int pairParity = pairStep % 2;
           index = 0;
           while ((index < length ? '4' : '/') != '/') {
               char first = input[index];
               int pairIndex = index + 1;
               if ((first == input[pairIndex] ? (char)'\u0001' : '\u0000') != '\u0000') {
                   output[index] = (char)(input[index] - shift);
                   output[pairIndex] = (char)(input[pairIndex] - shift);
               } else {
                   int sameRow;
                   int secondRow;
                   int secondColumn;
                   int firstRow;
                   int firstColumn;
                   try {
                       firstColumn = CharGrid.columnOf(input[index], gridKey);
                       firstRow = CharGrid.rowOf(input[index], gridKey);
                       secondColumn = CharGrid.columnOf(input[pairIndex], gridKey);
                       secondRow = CharGrid.rowOf(input[pairIndex], gridKey);
                       sameRow = firstRow == secondRow ? 1 : 0;
                   }
                   catch (Exception exception) {
                       throw exception;
                   }
                   if (sameRow != 0) {
                       int shiftedFirst = CharGrid.shift(firstColumn, gridKey);
                       int shiftedSecond = CharGrid.shift(secondColumn, gridKey);
                       int firstCell = CharGrid.cellAt(shiftedFirst, firstRow, gridKey);
                       int secondCell = CharGrid.cellAt(shiftedSecond, secondRow, gridKey);
                       output[index] = table[firstCell];
                       output[pairIndex] = table[secondCell];
                       int rowStep = 107 + counter;
                       seed = rowStep % 128;
                       int rowParity = rowStep % 2;
                   } else if (firstColumn == secondColumn) {
                       int shiftedFirst = CharGrid.shift(firstRow, gridKey);
                       int shiftedSecond = CharGrid.shift(secondRow, gridKey);
                       int firstCell = CharGrid.cellAt(firstColumn, shiftedFirst, gridKey);
                       int secondCell = CharGrid.cellAt(secondColumn, shiftedSecond, gridKey);
                       output[index] = table[firstCell];
                       output[pairIndex] = table[secondCell];
                   } else {
                       int firstCell = CharGrid.cellAt(firstColumn, secondRow, gridKey);
                       int secondCell = CharGrid.cellAt(secondColumn, firstRow, gridKey);
                       output[index] = table[firstCell];
                       output[pairIndex] = table[secondCell];
                   }
               }
               index += 2;
           }
       }
       return new String(output);
    }
}
