package app.ui;

import java.io.StringReader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class ValidationCallback extends ResponseCallback<Boolean> {

    private static int offset;
    private static int mask = 95;
    private static int stepCounter = 1;
    private ContactCache owner;

    public ValidationCallback(ContactCache contactCache) {
        this.owner = contactCache;
    }

    @Override
    public final void onSuccess(String str) {
        int i = offset + 109;
        stepCounter = i % 128;
        if (this.listener == null) {
            return;
        }
        JsonObject tree = JsonParser.parseReader(new StringReader(str)).getAsJsonObject();
        char[] chars = {'\0', '\0'};
        String expected = decodeText(chars, true, 2, 143, 2).intern();
        String field = decodeText(new char[]{}, false, 4, 197, 3).intern();
        if (expected.equals(tree.get(field).getAsString())) {
            ContactCache.handlerOf(this.owner).post(new ValidationPassTask(this));
            int i4 = stepCounter + 123;
            offset = i4 % 128;
            if (i4 % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }
        ContactCache.handlerOf(this.owner).post(new ReloadTask(this));
    }

    @Override
    public final void onFailure(String str, String str2) {
        int i = offset + 69;
        stepCounter = i % 128;
        super.onFailure(str, str2);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this.listener == null) {
            int i1 = offset + 1;
            stepCounter = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            ((ValidationCallback) null).hashCode();
            return;
        }
        ContactCache.handlerOf(this.owner).post(new ReloadTask(this));
    }

    private static String decodeText(char[] original, boolean perform, int length, int offset2, int rotation) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            int i5 = stepCounter + 111;
            offset = i5 % 128;
            if (i5 % 2 == 0) {
                chars[i] = (char) (original[i] + offset2);
                chars[i] -= mask;
                i++;
                continue;
            }
            chars[i] = (char) (original[i] + offset2);
            chars[i] /= mask;
            i += 69;
        }
        if (rotation > 0) {
            char[] cArr = new char[length];
            System.arraycopy(chars, 0, cArr, 0, length);
            int length2 = length - rotation;
            System.arraycopy(cArr, 0, chars, length2, rotation);
            System.arraycopy(cArr, rotation, chars, 0, length2);
        }
        if (perform) {
            char[] cArr2 = new char[length];
            int i6 = offset + 49;
            stepCounter = i6 % 128;
            for (int i5 = 0; i5 < length; i5++) {
                int i7 = offset + 31;
                stepCounter = i7 % 128;
                cArr2[i5] = chars[(length - i5) - 1];
            }
            chars = cArr2;
        }
        return new String(chars);
    }
}
