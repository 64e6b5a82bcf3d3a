/*
 * Parses and builds tag/length/value text in which each entry is a two-character tag, a
 * two-character length token and that many characters of value, and the last four characters are a
 * check value from crc16. dispatch rejects input whose check value differs, then isTargetKey uses
 * filterKeys and removeMatchingKeys to test the set of tags present. Each candidate object then
 * gets its own declared fields, plus those of EmvQrCode, PayloadEncoder or BankTransferPayload,
 * and bindFields copies entry values into TlvField-annotated fields whose tag and prefix match.
 * serializeFields does the reverse, writing tag, length token and value, and recursing into
 * template fields. Most methods rewrite the static counters stateA and stateB, and several branch
 * on their parity, so the order of earlier calls decides which branch runs.
 */
package app.ui;

import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Binds tag/length/value payloads that end in a CRC to annotated fields and
 * serializes annotated fields back into that form.
 */
public final class GsonHelper {
    /**
     * Shared instance: getInstance creates it on first use, and serializeFields also creates it
     * when it is still null.
     */
    private static GsonHelper instance;
    /**
     * Static counters that most methods update with small additions modulo 128. The parity of each
     * sum picks between two branches in several methods.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * key, cipherKey and mask are read only by decodeString. table and offset are read only by
     * decodeBytes.
     */
    private static int key = 0;
    private static char cipherKey = 54458;
    private static long mask = 0L;
    private static char[] table = {};
    private static int offset = 160;
    /**
     * useBytes selects the byte-array path of decodeBytes. useChars selects the char-array path
     * when useBytes is false. With both false, the int-array path runs.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;

    /**
     * Returns the same object on every call after the first. The first call runs the constructor,
     * which decodes one text.
     */
    public static GsonHelper getInstance() {
        int i = stateB + 89;
        stateA = i % 128;
        int i2 = i % 2;
        if (GsonHelper.instance == null) {
            GsonHelper.instance = new GsonHelper();
            int i3 = stateB + 21;
            stateA = i3 % 128;
            int i4 = i3 % 2;
        }
        return GsonHelper.instance;
    }

    public GsonHelper() {
        // The decoded text is the same one bindFields, matchesName and serializeFields use as the
        // template prefix marker. Here it is interned and then discarded.
        decodeString(new char[0], new char[0], '\ud96c', new char[0], -985107482).intern();
    }

    /**
     * Returns the first object in objArr that binds from str and, if it implements Validatable,
     * reports isValidate() true. It returns null for null input, a check-value mismatch, a tag set
     * that isTargetKey rejects, or any exception. For example, a str shorter than four characters
     * makes substring throw, and the catch returns null.
     */
    public final Object dispatch(String str, Object... objArr) {
        if (str == null) {
            int i = stateB + 5;
            stateA = i % 128;
            int i2 = i % 2;
            return null;
        }
        try {
            // The last four characters carry the CRC of everything before them
            if (!str.substring(str.length() - 4).equalsIgnoreCase(crc16(str.substring(0, str.length() - 4)))) {
                // Both branches only decode and intern texts before returning null, so a payload
                // with a wrong check value never reaches field binding.
                int i = stateA + 59;
                stateB = i % 128;
                int i2 = i % 2;
                String str2;
                if (i2 != 0) {
                    decodeString(new char[0], new char[0], '\0', new char[0], 1785489689).intern();
                    str2 = decodeBytes(127, null, null, new byte[0]);
                } else {
                    decodeString(new char[0], new char[0], '\0', new char[0], 1785489689).intern();
                    str2 = decodeBytes(89, null, null, new byte[0]);
                }
                str2.intern();
                return null;
            }
            // removeMatchingKeys and bindFields walk the whole string, check value included. For
            // the walk to end without an exception, the last four characters must be the value of
            // the final entry.
            if (isTargetKey(str)) {
                int length = objArr.length;
                int i = stateB + 41;
                stateA = i % 128;
                int i2 = i % 2;
                for (int i3 = 0; i3 < length; i3++) {
                    Object obj = objArr[i3];
                    // The object's own declared fields come first in the list, so bindFields,
                    // which takes the first match, prefers them over same-tag fields of the base
                    // type. Only the first matching base type among the three checks adds its
                    // fields.
                    List<Field> list = new ArrayList<>(Arrays.asList(obj.getClass().getDeclaredFields()));
                    if (EmvQrCode.class.isAssignableFrom(obj.getClass())) {
                        int i4 = stateA + 29;
                        stateB = i4 % 128;
                        int i5 = i4 % 2;
                        list.addAll(Arrays.asList(EmvQrCode.class.getDeclaredFields()));
                    } else if (PayloadEncoder.class.isAssignableFrom(obj.getClass())) {
                        list.addAll(Arrays.asList(PayloadEncoder.class.getDeclaredFields()));
                    } else if (BankTransferPayload.class.isAssignableFrom(obj.getClass())) {
                        list.addAll(Arrays.asList(BankTransferPayload.class.getDeclaredFields()));
                    }
                    // Each candidate is bound from index 0 with no prefix. bindFields returns obj
                    // on a normal exit, so a null result cannot come from it. An exception from it
                    // reaches the outer catch and ends the whole call with null, without trying
                    // later candidates.
                    Object bindFields = bindFields(list, obj, str, 0, null);
                    if (bindFields != null) {
                        if (bindFields instanceof Validatable) {
                            int i4 = stateB + 35;
                            stateA = i4 % 128;
                            int i5 = i4 % 2;
                            // A candidate that fails validation is skipped, but the values
                            // bindFields already wrote into its fields stay in place.
                            if (!((Validatable) bindFields).isValidate()) {
                                continue;
                            }
                        }
                        return bindFields;
                    }
                }
                // Reached when every candidate failed validation or objArr was empty.
                return null;
            }
            int i = stateA + 15;
            stateB = i % 128;
            int i2 = i % 2;
            decodeString(new char[0], new char[0], '\0', new char[0], 1785489689).intern();
            decodeString(new char[0], new char[0], '\u7a36', new char[0], 219223357).intern();
            if (i2 != 0) {
                return null;
            }
        } catch (Exception unused) {
            decodeString(new char[0], new char[0], '\0', new char[0], 1785489689).intern();
            return null;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    /**
     * Accepts str only when the first filterKeys call, in the mode where z is true, passes on
     * strArr and the second, in the mode where z is false, passes on strArr2. Both arrays are
     * rebuilt from decoded texts on every call.
     */
    private boolean isTargetKey(String str) {
        int i = stateA + 119;
        stateB = i % 128;
        int i2 = i % 2;
        String[] strArr = {decodeString(new char[0], new char[0], '\ufff6', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\ue23c', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\uca49', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\u9200', new char[0], 0).intern()};
        String[] strArr2 = {decodeString(new char[0], new char[0], '\ua587', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\u0851', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\u1927', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\ub5d7', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\u2291', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\uf0b8', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\u9512', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\u55fc', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\ua81e', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\u0320', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\ua673', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\u922d', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\ud964', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\u97b4', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\u916f', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\u28ee', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\u9fd4', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\uf347', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeString(new char[0], new char[0], '\ud7da', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\ud8a6', new char[0], 0).intern(), decodeString(new char[0], new char[0], '\u19fb', new char[0], 0).intern(), decodeBytes(127, null, null, new byte[0]).intern(), decodeBytes(127, null, null, new byte[0]).intern()};
        boolean z = false;
        // The second check runs only if the first passed, so both must succeed for z to become
        // true.
        if (filterKeys(str, strArr, true)) {
            int i3 = stateA + 1;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            if (filterKeys(str, strArr2, false)) {
                z = true;
            }
        }
        int i5 = stateA + 29;
        stateB = i5 % 128;
        int i6 = i5 % 2;
        return z;
    }

    /**
     * Works on a copy of strArr, so the tags struck out by removeMatchingKeys never change the
     * caller's array. With z false, it passes only when the list shrank: 5 entries down to 4 gives
     * true, 5 staying 5 gives false. With z true, the result depends on the parity of stateB +
     * 107. On the even branch it passes only if the list ended empty, and on the odd branch it
     * returns true.
     */
    private boolean filterKeys(String str, String[] strArr, boolean z) {
        List<String> arrayList = new ArrayList<>(Arrays.asList(strArr));
        int size = arrayList.size();
        // A clearing match in removeMatchingKeys empties the list. That satisfies the emptiness
        // test when z is true, and the shrink test when z is false as long as the list started
        // non-empty.
        removeMatchingKeys(str, arrayList, 0);
        if (z) {
            int i = stateB + 107;
            stateA = i % 128;
            if (i % 2 == 0) {
                return arrayList.size() == 0;
            }
            arrayList.size();
            return true;
        }
        if (arrayList.size() >= size) {
            return false;
        }
        int i2 = stateA + 103;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    // Walks the tag/length/value entries and removes every tag seen from the list
    private void removeMatchingKeys(String str, List<String> list, int i) {
        // The do-while reads at least one entry, so an empty str throws from substring. For an
        // entry starting at i = 0 whose length token parses to 5, the tag is characters 0–1, the
        // token characters 2–3, the value characters 4–8, and the next entry starts at 9.
        do {
            int i2 = i + 2;
            String substring = str.substring(i, i2);
            int i3 = i2 + 2;
            // A length reaching past the end makes the following substring throw. Inside dispatch
            // this becomes a null result.
            i = parseLength(str.substring(i2, i3)) + i3;
            String substring2 = str.substring(i3, i);
            // For one particular tag, some values clear the whole list and end the walk at once,
            // so later tags are never examined. Which value comparison runs first depends on the
            // parity of stateA + 99.
            if (decodeString(new char[0], new char[0], '\u67be', new char[0], 0).intern().equals(substring)) {
                int i4 = stateA + 23;
                stateB = i4 % 128;
                int i5 = i4 % 2;
                if (decodeBytes(127, null, null, new byte[0]).intern().equals(substring2)) {
                    list.clear();
                    return;
                }
                int i6 = stateA + 99;
                stateB = i6 % 128;
                if ((i6 % 2 == 0 ? decodeBytes(8, null, null, new byte[0]).intern().equals(substring2)
                        : decodeBytes(127, null, null, new byte[0]).intern().equals(substring2))
                        || decodeBytes(127, null, null, new byte[0]).intern().equals(substring2)) {
                    list.clear();
                    return;
                }
                if (decodeString(new char[0], new char[0], '\u2291', new char[0], 0).intern().equals(substring2)) {
                    list.clear();
                    return;
                }
            }
            // List.remove drops only the first equal entry. A tag not in the list leaves it
            // unchanged.
            list.remove(substring);
        } while (i < str.length());
        int i7 = stateA + 103;
        stateB = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * Walks the entries of str from index i under the nesting prefix str2 and returns obj once the
     * index reaches the end. For each entry, it takes the first TlvField field in list whose tag
     * equals the entry's tag and whose prefix passes matchesName against str2. Any substring or
     * length parse failure propagates to the caller.
     */
    private Object bindFields(List<Field> list, Object obj, String str, int i, String str2) throws Exception {
        // str3 holds the same value as str2. It is used only when building the inner prefix for a
        // template.
        String str3 = str2;
        while (true) {
            int i2 = i + 2;
            String substring = str.substring(i, i2);
            int i3 = i2 + 2;
            String substring2 = str.substring(i2, i3);
            Field next = null;
            Iterator<Field> it = list.iterator();
            while (it.hasNext()) {
                Field field = it.next();
                // Every field visited is made accessible, annotated or not, so setFieldValue can
                // later write private fields.
                field.setAccessible(true);
                if (!field.isAnnotationPresent(TlvField.class)) {
                    continue;
                }
                TlvField tlvField = field.getAnnotation(TlvField.class);
                // Testing the prefix against str2 keeps a top-level entry and a same-tag entry
                // inside a template bound to different fields.
                if (!matchesName(str2, tlvField.prefix()) || !tlvField.tag().equals(substring)) {
                    continue;
                }
                int i4 = stateB + 35;
                stateA = i4 % 128;
                if (i4 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                next = field;
                break;
            }
            // The length is parsed whether or not a field matched, so entries with no matching
            // field are skipped rather than stopping the walk.
            int parseLength = parseLength(substring2);
            i = i3 + parseLength;
            // A zero-length value is never written, so the field keeps whatever it held.
            if (next != null && parseLength > 0) {
                TlvField tlvField2 = next.getAnnotation(TlvField.class);
                String substring3 = str.substring(i3, i);
                // A field whose prefix starts with the marker is a template: its value is itself a
                // run of entries. They are parsed recursively under the current prefix plus this
                // tag. A top-level tag "62" gives inner prefix "62", and inside it a tag "05"
                // gives "6205".
                if (!TextUtils.isEmpty(tlvField2.prefix()) && tlvField2.prefix().startsWith(decodeString(new char[0], new char[0], '\ud96c', new char[0], -985107482).intern())) {
                    // Nested template: bind its inner entries under the extended prefix
                    bindFields(list, obj, substring3, 0, new StringBuilder().append(TextUtils.isEmpty(str2) ? "" : str3).append(tlvField2.tag()).toString());
                    // After the inner fields are filled, the raw template text is also stored in
                    // the template field itself.
                    setFieldValue(next, obj, substring3);
                } else if (matchesName(str2, tlvField2.prefix())) {
                    setFieldValue(next, obj, substring3);
                }
            }
            // The loop ends only when the index reaches or passes the end. A value running past
            // the end has already made substring throw.
            if (i >= str.length()) {
                return obj;
            }
            int i5 = stateA + 31;
            stateB = i5 % 128;
            if (i5 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
    }

    /**
     * Writes str into field on obj. A field declared on obj's own class is set directly. Otherwise
     * it is set only when obj is an EmvQrCode, PayloadEncoder or BankTransferPayload. Any
     * reflection error, such as a non-String field type, is swallowed after decoding a text,
     * leaving the field unchanged.
     */
    private static void setFieldValue(Field field, Object obj, String str) {
        try {
            if (Arrays.asList(obj.getClass().getDeclaredFields()).contains(field)) {
                field.set(obj, str);
                return;
            }
            if (EmvQrCode.class.isAssignableFrom(obj.getClass())) {
                int i = stateA + 121;
                stateB = i % 128;
                int i2 = i % 2;
                field.set((EmvQrCode) obj, str);
                return;
            }
            if (PayloadEncoder.class.isAssignableFrom(obj.getClass())) {
                field.set((PayloadEncoder) obj, str);
                return;
            }
            if (!BankTransferPayload.class.isAssignableFrom(obj.getClass())) {
                return;
            }
            int i3 = stateA + 73;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            field.set((BankTransferPayload) obj, str);
        } catch (Exception unused) {
            decodeString(new char[0], new char[0], '\u10a5', new char[0], 0).intern();
        }
    }

    // A field matches when its prefix equals the current prefix, or the nested marker followed by it
    private static boolean matchesName(String str, String str2) {
        // At top level (no current prefix), a field matches when its own prefix is empty or is
        // exactly the marker.
        if (TextUtils.isEmpty(str)) {
            int i = stateA + 39;
            stateB = i % 128;
            if (i % 2 == 0) {
                boolean isEmpty = TextUtils.isEmpty(str2);
                int i2 = 72 / 0;
                if (isEmpty) {
                    return true;
                }
            } else if (TextUtils.isEmpty(str2)) {
                return true;
            }
            if (str2.equals(decodeString(new char[0], new char[0], '\ud96c', new char[0], -985107482).intern())) {
                return true;
            }
        }
        // Inside a template with current prefix "62", a field with prefix "62" matches as a plain
        // entry. A field with the marker followed by "62" matches as a nested template.
        if (!TextUtils.isEmpty(str)) {
            int i3 = stateB + 113;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            if (str.equals(str2) || new StringBuilder().append(decodeString(new char[0], new char[0], '\ud96c', new char[0], -985107482).intern()).append(str).toString().equals(str2)) {
                return true;
            }
        }
        int i5 = stateB + 57;
        stateA = i5 % 128;
        int i6 = i5 % 2;
        return false;
    }

    /**
     * Converts a length token to an int. A token beginning with one decoded text has another
     * decoded text put in front and the first text removed before Integer.parseInt runs. Other
     * tokens are parsed as they are. A non-numeric token throws NumberFormatException, which
     * dispatch turns into null.
     */
    private static int parseLength(String str) {
        int i = stateB + 21;
        stateA = i % 128;
        int i2 = i % 2;
        if (str.startsWith(decodeBytes(127, null, null, new byte[0]).intern())) {
            int parseInt = Integer.parseInt(new StringBuilder().append(decodeString(new char[0], new char[0], '\u84ed', new char[0], 0).intern()).append(str).toString().replace(decodeBytes(127, null, null, new byte[0]).intern(), ""));
            int i3 = stateA + 61;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return parseInt;
        }
        int parseInt2 = Integer.parseInt(str);
        int i5 = stateA + 119;
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return parseInt2;
    }

    // CRC-16/CCITT-FALSE (initial value 0xFFFF, polynomial 0x1021)
    public static String crc16(String str) {
        int i = stateB + 41;
        stateA = i % 128;
        int i2 = i % 2;
        try {
            // The bytes come from the charset named by a decoded text. If that name is
            // unsupported, the catch returns null, and dispatch's equalsIgnoreCase(null)
            // comparison is false, so the payload is rejected.
            byte[] bytes = str.getBytes(decodeString(new char[0], new char[0], '\uea6d', new char[0], -762254039).intern());
            int i3 = 65535;
            for (byte b : bytes) {
                for (int i4 = 0; i4 < 8; i4++) {
                    int i5 = stateA + 117;
                    stateB = i5 % 128;
                    int i6 = i5 % 2;
                    int i7;
                    // Bits are read most significant first: at i4 = 0 this takes bit 7 of the
                    // byte.
                    if (((b >> (7 - i4)) & 1) == 1) {
                        int i8 = stateB + 7;
                        stateA = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    int i10;
                    // Bit 15 of the register is captured before the shift. The polynomial is
                    // applied only when it differs from the input bit.
                    if (((i3 >> 15) & 1) == 1) {
                        int i11 = stateB + 105;
                        stateA = i11 % 128;
                        int i12 = i11 % 2;
                        i10 = 1;
                    } else {
                        int i11 = stateB + 31;
                        stateA = i11 % 128;
                        int i12 = i11 % 2;
                        i10 = 0;
                    }
                    // The shift lets bits pile up above bit 15. They never affect the bit-15 test,
                    // and the final & 65535 drops them.
                    i3 <<= 1;
                    if ((i7 ^ i10) != 0) {
                        i3 ^= 4129;
                    }
                    int i13 = stateB + 69;
                    stateA = i13 % 128;
                    int i14 = i13 % 2;
                }
            }
            Object[] objArr = {Integer.valueOf(i3 & 65535)};
            // The 16-bit value is formatted with a decoded format string. dispatch compares this
            // output with the last four characters of the payload, ignoring case.
            return String.format(decodeString(new char[0], new char[0], '\ub9bb', new char[0], 0).intern(), objArr);
        } catch (Exception unused) {
            decodeString(new char[0], new char[0], '\0', new char[0], 1785489689).intern();
            return null;
        }
    }

    /**
     * Returns the first TlvField found in annotationArr, or null when the array is empty or holds
     * none. A null array throws NullPointerException from the loop.
     */
    public static TlvField findAnnotation(Annotation[] annotationArr) {
        for (Annotation annotation : annotationArr) {
            int i = stateB + 119;
            stateA = i % 128;
            if (i % 2 != 0) {
                boolean z = annotation instanceof TlvField;
                int i2 = 47 / 0;
                if (!z) {
                    continue;
                }
            } else if (!(annotation instanceof TlvField)) {
                continue;
            }
            int i3 = stateA + 93;
            stateB = i3 % 128;
            TlvField tlvField = (TlvField) annotation;
            if (i3 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return tlvField;
        }
        int i4 = stateA + 93;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    /**
     * Builds the length token that follows a tag. Lengths below a threshold get a decoded text in
     * front, and larger ones are written as plain digits. The threshold is 13 or 10, depending on
     * the parity of stateA + 41. Length 7 is below it either way, and 25 is below it in neither
     * case.
     */
    public static String toLengthToken(int i) {
        int i2 = stateA + 41;
        stateB = i2 % 128;
        String valueOf = (i2 % 2 == 0 ? i < 13 : i < 10)
                ? new StringBuilder().append(decodeBytes(127, null, null, new byte[0]).intern()).append(i).toString()
                : String.valueOf(i);
        int i3 = stateB + 7;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return valueOf;
    }

    /**
     * Emits entries in list order for fields whose TlvField prefix equals str, and for template
     * fields whose prefix is the marker followed by str. Any exception ends the loop, and the text
     * built so far is still returned. No check value is appended here.
     */
    public final String serializeFields(Object obj, List<Field> list, String str) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Field field : list) {
                field.setAccessible(true);
                if (instance == null) {
                    instance = new GsonHelper();
                    int i = stateB + 85;
                    stateA = i % 128;
                    int i2 = i % 2;
                }
                TlvField findAnnotation = findAnnotation(field.getDeclaredAnnotations());
                // Fields with an empty prefix are never written, although bindFields matches an
                // empty prefix at top level. A field must carry a non-empty prefix to survive a
                // round trip.
                if (findAnnotation == null || TextUtils.isEmpty(findAnnotation.prefix())) {
                    continue;
                }
                if (findAnnotation.prefix().equals(str)) {
                    // The cast means a non-String field value throws ClassCastException, which
                    // stops serialization at this field.
                    String valueOf = (String) field.get(obj);
                    // Null or empty values produce no entry at all, not a zero-length one.
                    if (!TextUtils.isEmpty(valueOf)) {
                        sb.append(findAnnotation.tag());
                        if (instance == null) {
                            instance = new GsonHelper();
                        }
                        sb.append(toLengthToken(valueOf.length()));
                        sb.append(valueOf);
                    }
                    continue;
                }
                if (!findAnnotation.prefix().equals(new StringBuilder().append(decodeString(new char[0], new char[0], '\ud96c', new char[0], -985107482).intern()).append(str).toString())) {
                    continue;
                }
                // Recurses with the same object and field list under prefix str + tag. For
                // example, str "" and tag "62" gives "62", matching the prefix bindFields builds
                // for the same template.
                String serializeFields = serializeFields(obj, list, new StringBuilder().append(str).append(findAnnotation.tag()).toString());
                // An empty template produces no entry, so a template with no non-empty inner
                // fields is left out.
                if (TextUtils.isEmpty(serializeFields)) {
                    continue;
                }
                int i3 = stateA + 55;
                stateB = i3 % 128;
                sb.append(findAnnotation.tag());
                if (i3 % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                if (instance == null) {
                    instance = new GsonHelper();
                    int i4 = stateB + 41;
                    stateA = i4 % 128;
                    int i5 = i4 % 2;
                }
                // The length token counts the whole serialized inner text, so a template's length
                // covers all its inner entries.
                sb.append(toLengthToken(serializeFields.length()));
                sb.append(serializeFields);
            }
        } catch (Exception unused) {
            decodeString(new char[0], new char[0], '\u10a5', new char[0], 0).intern();
        }
        return sb.toString();
    }

    /**
     * Produces a string as long as cArr. Each character comes from XOR-combining cArr[i3] with a
     * running state in copies of cArr3 and cArr2, advanced by ArrayMixer.mix, and with mask, key
     * and cipherKey. Both arrays are cloned before being changed, so the callers' arrays stay as
     * passed. The step through cArr is 1 or 27, chosen by the parity of stateB + 73 on each pass.
     */
    private static String decodeString(char[] cArr, char[] cArr2, char c, char[] cArr3, int i) {
        char[] cArr4 = (char[]) cArr3.clone();
        char[] cArr5 = (char[]) cArr2.clone();
        // c is folded into the first state character and i is added to the third, so the same
        // arrays with a different c or i give a different sequence.
        cArr4[0] = (char) (c ^ cArr4[0]);
        cArr5[2] += (char) i;
        int length = cArr.length;
        char[] cArr6 = new char[length];
        int i2 = stateA + 19;
        stateB = i2 % 128;
        int i3 = 0;
        while (i3 < length) {
            int i4 = stateB + 73;
            stateA = i4 % 128;
            if (i4 % 2 == 0) {
                ArrayMixer.mix(cArr4, cArr5, i3);
                cArr6[i3] = (char) (cArr[i3] ^ cArr4[(i3 + 3) % 4] ^ GsonHelper.mask ^ GsonHelper.key ^ GsonHelper.cipherKey);
                i3++;
            } else {
                ArrayMixer.mix(cArr4, cArr5, i3);
                cArr6[i3] = (char) ((((cArr[i3] ^ cArr4[i3 << 2 >> 4]) & GsonHelper.mask) / GsonHelper.key) ^ GsonHelper.cipherKey);
                i3 += 27;
            }
            int i5 = stateB + 37;
            stateA = i5 % 128;
        }
        String str = new String(cArr6);
        int i6 = stateA + 99;
        stateB = i6 % 128;
        if (i6 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    /**
     * Reads the chosen input array from last to first and maps each entry through table, then
     * subtracts offset. With bArr {2, 5} and i = 1, the output is table[6] - offset followed by
     * table[3] - offset. The byte path adds i to each index, while the char and int paths subtract
     * it.
     */
    private static String decodeBytes(int i, char[] cArr, int[] iArr, byte[] bArr) {
        char[] cArr2 = table;
        int i2 = offset;
        if (useBytes) {
            int i3 = stateB + 87;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            int length = bArr.length;
            char[] cArr3 = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
                cArr3[i5] = (char) (cArr2[bArr[(length - 1) - i5] + i] - i2);
            }
            return new String(cArr3);
        }
        if (useChars) {
            int i6 = stateB + 75;
            stateA = i6 % 128;
            int i7 = i6 % 2;
            int length2 = cArr.length;
            char[] cArr4 = new char[length2];
            for (int i8 = 0; i8 < length2; i8++) {
                cArr4[i8] = (char) (cArr2[cArr[(length2 - 1) - i8] - i] - i2);
            }
            return new String(cArr4);
        }
        // Reached only when useBytes and useChars are both false. This path reads iArr, so a null
        // iArr throws here.
        int length3 = iArr.length;
        char[] cArr5 = new char[length3];
        for (int i9 = 0; i9 < length3; i9++) {
            cArr5[i9] = (char) (cArr2[iArr[(length3 - 1) - i9] - i] - i2);
        }
        return new String(cArr5);
    }
}
