package app.ui;

import android.text.TextUtils;

import java.util.Comparator;

final class NameComparator implements Comparator {
    private static int sortPhase = 1;
    private static int counter;
    private static int[] SUBCOMPRESS = {};

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = counter + 61;
        sortPhase = i % 128;
        String str = "";
        ChatMessage chatMessage = (ChatMessage) obj;
        ChatMessage chatMessage2 = (ChatMessage) obj2;
        String name = chatMessage.name;
        if (i % 2 == 0) {
            int trap = 7 / 0;
        }
        if (name == null) {
            name = "";
        }
        if (TextUtils.isEmpty(name)) {
            int i2 = counter + 73;
            sortPhase = i2 % 128;
            chatMessage.name = decodeInts(new int[]{-857264075, 132564849}, 1).intern();
        }
        String name2 = chatMessage2.name;
        if (name2 == null) {
            int i2 = sortPhase + 123;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            name2 = "";
        }
        if (TextUtils.isEmpty(name2)) {
            chatMessage2.name = decodeInts(new int[]{-857264075, 132564849}, 1).intern();
        }
        AppUtils.getInstance();
        String firstName = chatMessage.name;
        if (firstName == null) {
            int i2 = sortPhase + 39;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            firstName = "";
        }
        String normalizeLower = AppUtils.normalizeLower(firstName.substring(0, 1).trim().toLowerCase());
        AppUtils.getInstance();
        String secondName = chatMessage2.name;
        if (secondName == null) {
            int i2 = counter + 31;
            sortPhase = i2 % 128;
        } else {
            str = secondName;
        }
        return normalizeLower.compareTo(AppUtils.normalizeLower(str.substring(0, 1).trim().toLowerCase()));
    }

    private static String decodeInts(int[] values, int length) {
        int i1 = sortPhase + 91;
        counter = i1 % 128;
        char[] block = new char[4];
        char[] out = new char[values.length << 1];
        int[] table = SUBCOMPRESS.clone();
        int i2 = counter + 105;
        sortPhase = i2 % 128;
        for (int i3 = 0; i3 < values.length; i3 += 2) {
            int i4 = sortPhase + 71;
            counter = i4 % 128;
            block[0] = (char) (values[i3] >> 16);
            block[1] = (char) values[i3];
            int next = i3 + 1;
            block[2] = (char) (values[next] >> 16);
            block[3] = (char) values[next];
            BlockCipher.transform(block, table, false);
            int position = i3 << 1;
            out[position] = block[0];
            out[position + 1] = block[1];
            out[position + 2] = block[2];
            out[position + 3] = block[3];
        }
        return new String(out, 0, length);
    }
}
