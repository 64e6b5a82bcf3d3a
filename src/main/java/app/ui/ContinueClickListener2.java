package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.ticketlib.Entity.Respon.PnrInfoResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class ContinueClickListener2 implements View.OnClickListener {
    private static int stateA;
    private static char cipherKey = '\u0002';
    private static int stateB = 1;
    private static char[] charTable = {};
    private CheckinContinueActivity activity;

    ContinueClickListener2(CheckinContinueActivity ye) {
        activity = ye;

    }

    @Override
    public final void onClick(View view) {
        if (!CheckinContinueActivity.getPassengerAdapter(activity).hasCheckedPassenger()) {
            CheckinContinueActivity owner = activity;
            String message = owner.getString(com.brarador.Agribank3g.R.string.vmb20_pls_select_passenger_checkin);
            (owner.dialog = new NotificationDialog(owner, message, "", "", new DialogCallback(owner))).show();
            int state = stateB + 113;
            stateA = state % 128;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        Intent in = new Intent(activity, CheckinSeatActivity.class);
        if (CheckinContinueActivity.getPnrInfo(activity) != null) {
            int state = stateA + 23;
            stateB = state % 128;
            int parity = state % 2;
            String key = decodeText((byte) 105, new char[]{}, 4).intern();
            FontManager manager = FontManager.getInstance();
            if (manager.fontSource == null) {
                manager.fontSource = new GsonBuilder().create();
            }
            Gson converter = manager.fontSource;
            PnrInfoResult.DataPnrInfo info = CheckinContinueActivity.getPnrInfo(activity);
            in.putExtra(key, info == null ? converter.toJson(JsonNull.INSTANCE) : converter.toJson(info, info.getClass()));
        }
        activity.startActivityForResult(in, FlightConstants.RequestCode.bookSuccess.getValue());
    }

    private static String decodeText(byte key, char[] cipher, int length) {
        char[] table = charTable;
        char pairKey = cipherKey;
        char[] cArr = new char[length];
        if (length % 2 != 0) {
            length--;
            cArr[length] = (char) (cipher[length] - key);
        }
        if (length > 1) {
            int state = stateA + 99;
            stateB = state % 128;
            int j;
            if (state % 2 == 0) {
                j = 1;
            } else {
                j = 0;
            }
            int next = stateA + 79;
            stateB = next % 128;
            int parity = next % 2;
            for (; j < length; j += 2) {
                char first = cipher[j];
                int secondPos = j + 1;
                char second = cipher[secondPos];
                if (first == second) {
                    int step = stateA + 21;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        cArr[j] = (char) (first >> key);
                        cArr[j >>> 1] = (char) (second + key);
                    } else {
                        cArr[j] = (char) (first - key);
                        cArr[secondPos] = (char) (second - key);
                    }
                    int after = stateA + 75;
                    stateB = after % 128;
                    int afterParity = after % 2;
                } else {
                    int aCode1 = CharCipher.row(first, pairKey);
                    int eCode1 = CharCipher.column(first, pairKey);
                    int aCode2 = CharCipher.row(second, pairKey);
                    int eCode2 = CharCipher.column(second, pairKey);
                    if (eCode1 != eCode2) {
                        if (aCode1 == aCode2) {
                            int shifted1 = CharCipher.shift(eCode1, pairKey);
                            int shifted2 = CharCipher.shift(eCode2, pairKey);
                            int index1 = CharCipher.index(aCode1, shifted1, pairKey);
                            int index2 = CharCipher.index(aCode2, shifted2, pairKey);
                            cArr[j] = table[index1];
                            cArr[secondPos] = table[index2];
                        } else {
                            int index1 = CharCipher.index(aCode1, eCode2, pairKey);
                            int index2 = CharCipher.index(aCode2, eCode1, pairKey);
                            cArr[j] = table[index1];
                            cArr[secondPos] = table[index2];
                        }
                    } else {
                        int step = stateA + 9;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        int shifted1 = CharCipher.shift(aCode1, pairKey);
                        int shifted2 = CharCipher.shift(aCode2, pairKey);
                        int index1 = CharCipher.index(shifted1, eCode1, pairKey);
                        int index2 = CharCipher.index(shifted2, eCode2, pairKey);
                        cArr[j] = table[index1];
                        cArr[secondPos] = table[index2];
                    }
                }
            }
        }
        return new String(cArr);
    }
}
