package app.ui;

import android.view.View;

final class LoginHelpClickListener
implements View.OnClickListener {
    private static int counter = 1;
    private static int seed;
    private static char[] data = {};
    private LoginActivity loginActivity;

    LoginHelpClickListener(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       LoginActivity loginActivity = this.loginActivity;
       loginActivity.showMessage(loginActivity.getString(com.brarador.Agribank3g.R.string.lable_QuykhachVuiLongToiQuayGiaoDichTaiChiNhanhDangKyTaiKhoan));
       String eventName = decodeText(false, new int[0], new byte[0]).intern();
       EventRecord eventRecord = new EventRecord();
       eventRecord.eventName = eventName;
       eventRecord.report();
       int step = 105 + seed;
       counter = step % 128;
       if ((step % 2 == 0 ? '\u0000' : '\u0001') != '\u0000') {
           return;
       }
       try {
           int trap = 31 / 0;
           return;
       }
       catch (Throwable throwable) {
           throw throwable;
       }
    }

    private static String decodeText(boolean reverse, int[] spec, byte[] bits) {
       int step = 125 + counter;
       seed = step % 128;
       int parity = step % 2;
       int offset = spec[0];
       int length = spec[1];
       int delta = spec[2];
       int rotation = spec[3];
       char[] table = data;
       char[] chars = new char[length];
       System.arraycopy(table, offset, chars, 0, length);
       if (bits != null) {
           int bitStep = 81 + seed;
           counter = bitStep % 128;
           int bitParity = bitStep % 2;
           char[] decoded = new char[length];
           char previous = '\u0000';
           for (int i = 0; (i < length ? 'I' : 'V') != 'V'; ++i) {
               int loopStep = 105 + seed;
               counter = loopStep % 128;
               boolean even = loopStep % 2 == 0;
               if (even ? bits[i] == 0 : bits[i] == 1) {
                   decoded[i] = (char)((chars[i] << 1) + 1 - previous);
               } else {
                   decoded[i] = (char)((chars[i] << 1) - previous);
                   int elseStep = 105 + counter;
                   seed = elseStep % 128;
                   int elseParity = elseStep % 2;
               }
               previous = decoded[i];
           }
           chars = decoded;
       }
       if (rotation > 0) {
           int rotateStep = 47 + seed;
           counter = rotateStep % 128;
           if (rotateStep % 2 == 0) {
               char[] copy = new char[length];
               System.arraycopy(chars, 1, copy, 0, length);
               System.arraycopy(copy, 1, chars, length >> rotation, rotation);
               System.arraycopy(copy, rotation, chars, 1, length + rotation);
           } else {
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
           }
       }
       if ((reverse ? '1' : '\u0014') == '1') {
           char[] reversed;
           int position;
           int reverseStep;
           try {
               reverseStep = 13 + seed;
               counter = reverseStep % 128;
               position = reverseStep % 2;
           }
           catch (Exception exception) {
               throw exception;
           }
           if (position == 0) {
               reversed = new char[length];
               position = 1;
           } else {
               reversed = new char[length];
               position = 0;
           }
           int loopStep = 125 + seed;
           counter = loopStep % 128;
           int loopParity = loopStep % 2;
           while (position < length) {
               reversed[position] = chars[-1 + (length - position)];
               ++position;
           }
           chars = reversed;
       }
       if (delta > 0) {
           for (int i = 0; i < length; ++i) {
               chars[i] = (char)(chars[i] - spec[2]);
           }
       }
       return new String(chars);
    }
}
