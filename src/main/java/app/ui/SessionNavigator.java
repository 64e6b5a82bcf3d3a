package app.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;
import com.brarador.vexemphim.entity.respon.FilmRespon;
import com.brarador.vexemphim.entity.respon.SeatRespon;
import com.brarador.vexemphim.entity.respon.ShowtimesByCinemaRespon;
import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

import java.util.ArrayList;
import app.ui.MessagingUtils.ConnectionRunnable;

public final class SessionNavigator {
    private static int guardCounter = 1;
    private static int guardIndex;
    private static char[] charTable = {};
    private static int xorKey = 392010537;
    private static int offsetKey = -1194771078;
    private static byte[] byteTable = {};
    private static int lengthOffset = 95;
    private static short[] shortTable;

    public static void openTicketScreen(FragmentActivity fragmentActivity, ShowtimesByCinemaRespon.SessionsObj sessionsObj, FilmRespon.FilmObj filmObj, String firstText, String secondText, String thirdText, TicketTypesRespon ticketTypesRespon) {
        Intent intent = new Intent(fragmentActivity, SelectTicketNumberActivity.class);
        MessagingUtils.IntentCallable.putObjectExtra(SessionNavigator.decryptString(false, new int[0], new byte[0]).intern(), sessionsObj, intent);
        MessagingUtils.IntentCallable.putObjectExtra(SessionNavigator.decryptString(true, new int[0], new byte[0]).intern(), filmObj, intent);
        intent.putExtra(SessionNavigator.decryptString(false, new int[0], new byte[0]).intern(), firstText);
        intent.putExtra(SessionNavigator.decodeString(1194771087, -392010468, (short) -20, -75, (byte) 0).intern(), secondText);
        intent.putExtra(SessionNavigator.decryptString(true, new int[0], new byte[0]).intern(), thirdText);
        MessagingUtils.IntentCallable.putObjectExtra(SessionNavigator.decryptString(false, new int[0], new byte[0]).intern(), ticketTypesRespon, intent);
        fragmentActivity.startActivityForResult(intent, 105);
        int counter = guardCounter + 21;
        guardIndex = counter % 128;
        if (counter % 2 != 0) {
            // throws NullPointerException on this path
            int nullLength = ((Object[]) null).length;
        }
    }

    public static void openPaymentScreen(FragmentActivity fragmentActivity, FilmRespon.FilmObj filmObj, ShowtimesByCinemaRespon.SessionsObj sessionsObj, SeatRespon seatRespon, String firstText, String secondText, ArrayList<TicketTypesRespon.TicketTypesObj> arrayList) {
        Intent intent = new Intent(fragmentActivity, SelectSeatActivity2.class);
        MessagingUtils.IntentCallable.putObjectExtra(SessionNavigator.decryptString(true, new int[0], new byte[0]).intern(), filmObj, intent);
        MessagingUtils.IntentCallable.putObjectExtra(SessionNavigator.decryptString(false, new int[0], new byte[0]).intern(), sessionsObj, intent);
        MessagingUtils.IntentCallable.putObjectExtra(SessionNavigator.decodeString(1194771078, -392010468, (short) -122, -85, (byte) 0).intern(), seatRespon, intent);
        intent.putExtra(SessionNavigator.decryptString(false, new int[0], new byte[0]).intern(), firstText);
        intent.putExtra(SessionNavigator.decodeString(1194771087, -392010468, (short) -20, -75, (byte) 0).intern(), secondText);
        if (arrayList != null) {
            int counter = guardIndex + 13;
            guardCounter = counter % 128;
            MessagingUtils.IntentCallable.putObjectExtra((counter % 2 != 0 ? SessionNavigator.decryptString(true, new int[0], new byte[0]) : SessionNavigator.decryptString(false, new int[0], new byte[0])).intern(), arrayList, intent);
        }
        fragmentActivity.startActivityForResult(intent, 104);
        int counter = guardCounter + 117;
        guardIndex = counter % 128;
        if (counter % 2 != 0) {
            // throws NullPointerException on this path
            int nullLength = ((Object[]) null).length;
        }
    }

    public static void openCinemaDetail(FragmentActivity fragmentActivity, FilmRespon.FilmObj filmObj, CinemaGroupRespon.CinemaGroupObj.CinemaObj cinemaObj, CinemaFilterState cinemaFilterState, boolean flag) {
        Intent intent = new Intent(fragmentActivity, FilmDetailsActivity.class);
        MessagingUtils.IntentCallable.putObjectExtra(SessionNavigator.decryptString(true, new int[0], new byte[0]).intern(), filmObj, intent);
        if (cinemaObj != null) {
            int counter = guardCounter + 115;
            guardIndex = counter % 128;
            MessagingUtils.IntentCallable.putObjectExtra((counter % 2 != 0 ? SessionNavigator.decryptString(false, new int[0], new byte[0]) : SessionNavigator.decryptString(false, new int[0], new byte[0])).intern(), cinemaObj, intent);
        }
        intent.putExtra(SessionNavigator.decryptString(false, new int[0], new byte[0]).intern(), cinemaFilterState);
        intent.putExtra(SessionNavigator.decryptString(false, new int[0], new byte[0]).intern(), flag);
        fragmentActivity.startActivityForResult(intent, 101);
        int counter = guardCounter + 47;
        guardIndex = counter % 128;
    }

    private static String decryptString(boolean reverse, int[] params, byte[] shiftBits) {
        int start = params[0];
        int length = params[1];
        int subtrahend = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        char[] table = charTable;
        System.arraycopy(table, start, chars, 0, length);
        if (shiftBits != null) {
            int counter = guardIndex + 49;
            guardCounter = counter % 128;
            char[] shifted = new char[length];
            char previous = '\u0000';
            for (int i = 0; i < length; ++i) {
                int step = guardIndex + 79;
                guardCounter = step % 128;
                if (shiftBits[i] != 1) {
                    shifted[i] = (char) ((chars[i] << 1) - previous);
                } else {
                    shifted[i] = (char) ((chars[i] << 1) + 1 - previous);
                }
                previous = shifted[i];
            }
            chars = shifted;
        }
        if (rotation > 0) {
            int counter = guardCounter + 89;
            guardIndex = counter % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; ++i) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (subtrahend > 0) {
            for (int i = 0; i < length; ++i) {
                int counter = guardCounter + 51;
                guardIndex = counter % 128;
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

    private static String decodeString(int offset, int firstChar, short delta, int lengthDelta, byte mask) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = lengthDelta + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int counter = guardCounter + 19;
            guardIndex = counter % 128;
            if (counter % 2 != 0) {
                // throws ArithmeticException on this path
                int divisionByZero = 51 / 0;
            }
            length = byteTable == null ? (short) (shortTable[offsetKey + offset] + lengthOffset) : (byte) (byteTable[offsetKey + offset] + lengthOffset);
        }
        if (length > 0) {
            int counter = guardCounter + 101;
            guardIndex = counter % 128;
            int index = offset + length - 2 + offsetKey + (lengthFromTable ? 1 : 0);
            char c = (char) (firstChar + xorKey);
            stringBuilder.append(c);
            for (int i = 1; i < length; ++i) {
                int step = guardIndex + 11;
                guardCounter = step % 128;
                int nextIndex;
                if (byteTable != null) {
                    int branch = guardCounter + 19;
                    guardIndex = branch % 128;
                    if (branch % 2 != 0) {
                        nextIndex = index + 16;
                        c >>>= (byte) (byteTable[index] + delta) & mask;
                    } else {
                        nextIndex = index - 1;
                        c += (byte) (byteTable[index] + delta) ^ mask;
                    }
                } else {
                    nextIndex = index - 1;
                    c += (short) (shortTable[index] + delta) ^ mask;
                }
                index = nextIndex;
                stringBuilder.append(c);
                int tail = guardCounter + 19;
                guardIndex = tail % 128;
            }
        }
        return stringBuilder.toString();
    }
}
