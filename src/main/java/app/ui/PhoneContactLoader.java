package app.ui;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

public final class PhoneContactLoader implements Runnable {
    private static int decodeShift = 91;
    private static int loaderPhase = 1;
    private static int decodeStep;
    private ContactCache owner;

    public PhoneContactLoader(ContactCache contactCache) {
        this.owner = contactCache;
    }

    @Override
    public final void run() {
        Cursor cursor;
        int nameColumn;
        int numberColumn;
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = {decodeText(new char[]{}, true, 12, 196, 11).intern(),
                    decodeText(new char[]{}, true, 5, 182, 5).intern()};
            cursor = SessionManager.appContext.getContentResolver().query(uri, projection, null, null, null);
            nameColumn = cursor.getColumnIndex(decodeText(new char[]{}, true, 12, 196, 11).intern());
            numberColumn = cursor.getColumnIndex(decodeText(new char[]{}, true, 5, 182, 5).intern());
            cursor.moveToFirst();
        } catch (Exception e) {
            return;
        }
        int i = decodeStep + 119;
        loaderPhase = i % 128;
        try {
            do {
                String name = cursor.getString(nameColumn);
                String number = cursor.getString(numberColumn)
                        .replaceAll(decodeText(new char[]{}, false, 5, 185, 1).intern(), "");
                if (number.startsWith(decodeText(new char[]{}, false, 2, 145, 1).intern())) {
                    number = new StringBuilder().append(decodeText(new char[]{}, false, 1, 161, 1).intern()).append(number)
                            .toString()
                            .replace(decodeText(new char[]{}, true, 3, 150, 2).intern(),
                                    decodeText(new char[]{}, false, 1, 139, 1).intern());
                }
                if (number.startsWith(decodeText(new char[]{}, false, 1, 139, 1).intern())) {
                    int i2 = decodeStep + 85;
                    loaderPhase = i2 % 128;
                    boolean accepted = i2 % 2 != 0 ? number.length() == 10 : number.length() == 121;
                    if (accepted) {
                        List<ChatMessage> pending = this.owner.pendingContacts;
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.phone = number;
                        chatMessage.name = name;
                        pending.add(chatMessage);
                    }
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
            // Reading stops at the first row that fails.
        }
    }

    private static String decodeText(char[] chars, boolean reverse, int length, int shift, int rotation) {
        char[] out = new char[length];
        int i = 0;
        while (i < length) {
            out[i] = (char) (chars[i] + shift);
            out[i] -= decodeShift;
            i++;
            int i4 = loaderPhase + 31;
            decodeStep = i4 % 128;
        }
        if (rotation > 0) {
            int i4 = decodeStep + 95;
            loaderPhase = i4 % 128;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
        }
        if (reverse) {
            int i4 = loaderPhase + 99;
            decodeStep = i4 % 128;
            char[] reversed = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
                reversed[i5] = out[(length - i5) - 1];
            }
            out = reversed;
        }
        return new String(out);
    }
}
