package app.ui;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.Collections;

final class ScreenTask implements Runnable{
    private static long decodeSeed = 3723615729920803525L;
    private static char[] decodeTable = {};

    final TopupActivity activity;

    ScreenTask(TopupActivity activity_){
        activity = activity_;
    }

    @Override
    public final void run() {
        activity.contactList.clear();
        Cursor cursor;
        int name;
        int phone;
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            cursor = activity.getContentResolver().query(uri, new String[]{decodeString(12, 0, '\0').intern(), decodeString(5, 12, '\0').intern()}, null, null, null);
            name = cursor.getColumnIndex(decodeString(12, 0, '\0').intern());
            phone = cursor.getColumnIndex(decodeString(5, 12, '\0').intern());
            cursor.moveToFirst();
        } catch (Exception e) {
            decodeString(2, 31, '\u51f0').intern();
            return;
        }
        try {
            while (true) {
                String contactName = cursor.getString(name);
                String phoneNumber = cursor.getString(phone).replaceAll(decodeString(5, 17, '\ue215').intern(), "");
                if (phoneNumber.startsWith(decodeString(2, 22, '\ua9eb').intern())) {
                    phoneNumber = (decodeString(1, 24, '\u7c84').intern() + phoneNumber)
                            .replace(decodeString(3, 25, '\u8a98').intern(), decodeString(1, 28, '\0').intern());
                }

                if ((phoneNumber.startsWith(decodeString(1, 28, '\0').intern()) && phoneNumber.length() == 10) ||
                        (phoneNumber.startsWith(decodeString(2, 29, '\0').intern()) && phoneNumber.length() == 11)) {
                    activity.contactList.add(new CommonEntity(TopupActivity.capitalize(contactName), phoneNumber));
                }
                if (cursor.moveToNext()) continue;
                Collections.sort(activity.contactList, new ScreenTaskComparator());
                activity.contactList.add(0, new CommonEntity(activity.getString(R.string.my_main_number), SessionManager.getSoftOtpPin()));
                activity.runOnUiThread(new DeferredRunnable(this));
                return;
            }
        }catch (Exception e){
            decodeString(2, 31, '\u51f0').intern();
        }
    }

    // Decodes length chars of the shared table starting at start.
    private static String decodeString(int length, int start, char salt) {
        char[] s = new char[length];
        for (int i = 0; i < length; i++) {
            s[i] = (char) (decodeTable[start + i] ^ i * decodeSeed ^ salt);
        }
        return new String(s);
    }
}
