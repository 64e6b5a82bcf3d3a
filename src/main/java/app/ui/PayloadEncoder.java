/*
 * Builds a tag-length-value string from the fields of this class that carry a TlvField annotation,
 * read through reflection. getAnnotatedFields collects those fields once, sorts them by tag and
 * caches them, and toString walks them in that order. Each field with an empty prefix is written
 * as tag, length token and value. A field whose prefix equals a fixed constant gets a nested group
 * from GsonHelper.serializeFields. The field whose tag matches another constant is held back and
 * written last as a GsonHelper.crc16 checksum over everything before it. isValidate reports
 * whether the account fields needed for the payload are present.
 */
package app.ui;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds a merchant payload from its annotated fields using reflection based TLV encoding.
 */
public class PayloadEncoder implements Validatable {
    /**
     * Stays null until the first toString and is then filled lazily by getAnnotatedFields. It is
     * also passed to serializeFields, which builds the nested groups from the same sorted list.
     */
    private List<Field> cachedFields;

    /**
     * A field with a non-empty prefix is skipped by the top-level branch of toString. It can reach
     * the output only through the serializeFields call made for a field whose prefix matches the
     * group constant.
     */
    @TlvField(prefix = "-0038", tag = "01", length = 20)
    private String accountInfor;
    @TlvField(prefix = "-00", tag = "38", length = 57)
    private String conAccountInfo;
    @TlvField(prefix = "62", tag = "08", length = 22)
    private String content;
    @TlvField(prefix = "", tag = "54", length = 6)
    private String transactionAmount;
    @TlvField(prefix = "38", tag = "00", length = 10)
    private String devp;
    @TlvField(prefix = "38", tag = "02", length = 20)
    private String serviceTransferCode;
    @TlvField(prefix = "3801", tag = "00", length = 20)
    private String bankCode;
    @TlvField(prefix = "3801", tag = "01", length = 20)
    private String accountNo;
    @TlvField(prefix = "", tag = "63", length = 4)
    private String crc;
    @TlvField(prefix = "-00", tag = "62", length = 22)
    private String more;
    @TlvField(prefix = "", tag = "58", length = 2)
    private String countryCode;
    @TlvField(prefix = "", tag = "53", length = 3)
    private String ccy;
    @TlvField(prefix = "", tag = "00", length = 2)
    private String version;
    @TlvField(prefix = "", tag = "01", length = 2)
    private String method;

    /**
     * Presets version, method, devp, serviceTransferCode, ccy and countryCode with constant
     * strings. Every other field stays null, so toString skips it until it is given a value.
     */
    public PayloadEncoder() {
        decode(false, new int[]{}, new byte[]{}).intern();
        decode(true, new int[]{}, new byte[]{}).intern();
        version = decode(true, new int[]{}, new byte[]{}).intern();
        method = decode(true, new int[]{}, new byte[]{}).intern();
        devp = decode(true, new int[]{}, new byte[]{}).intern();
        serviceTransferCode = decode(false, new int[]{}, new byte[]{}).intern();
        ccy = decode(true, new int[]{}, new byte[]{}).intern();
        countryCode = decode(true, new int[]{}, new byte[]{}).intern();
    }

    @Override
    public String toString() {
        // The checksum is computed over this builder's contents, so the order of appends decides
        // the checksum value.
        StringBuilder builder = new StringBuilder();
        try {
            Field crcField = null;
            for (final Field field : getAnnotatedFields()) {
                // The fields are private, so field.get would throw IllegalAccessException without
                // this call.
                field.setAccessible(true);

                GsonHelper.getInstance();final TlvField annotation = GsonHelper.findAnnotation(field.getDeclaredAnnotations());
                if (null == annotation) {
                    continue;
                }
                // The checksum field is recognised by its tag, not by its name.
                if (decode(false, new int[]{}, new byte[]{}).intern().equals(annotation.tag())) {
                    // the checksum field is appended last, over everything written before it
                    crcField = field;
                    continue;
                }
                final String value = (String) field.get(this);
                if (decode(true, new int[]{}, new byte[]{}).intern().equals(annotation.prefix())) {
                    // serializeFields receives the shared sorted list and this field's tag. If it
                    // returns an empty string, the whole group is dropped, including its own tag.
                    String subData = GsonHelper.getInstance().serializeFields(this,cachedFields, annotation.tag());
                    if (TextUtils.isEmpty(subData)) {
                        continue;
                    }
                    // For example, tag 54 with the value 704 is written as 54, then
                    // toLengthToken(3), then 704.
                    builder.append(annotation.tag());
                    GsonHelper.getInstance();builder.append(GsonHelper.toLengthToken(subData.length()));
                    builder.append(subData);
                } else if (TextUtils.isEmpty(annotation.prefix()) && !TextUtils.isEmpty(value)) {
                    builder.append(annotation.tag());
                    GsonHelper.getInstance();
                    builder.append(GsonHelper.toLengthToken(value.length()));
                    builder.append(value);
                }
            }
            // The tag and a length token built from the declared length (4) are appended before
            // crc16 runs, so the checksum covers them too. The result is appended and also stored
            // in this.crc.
            if (crcField != null) {
                GsonHelper.getInstance();
                final TlvField crcAnnotation = GsonHelper.findAnnotation(crcField.getDeclaredAnnotations());
                builder.append(crcAnnotation.tag());
                GsonHelper.getInstance();builder.append(GsonHelper.toLengthToken(crcAnnotation.length()));
                GsonHelper.getInstance();builder.append(this.crc = GsonHelper.crc16(builder.toString()));
            }
        } catch (Exception e) {
            decode(false, new int[]{}, new byte[]{}).intern();
        }

        return builder.toString();
    }

    /**
     * Runs its body only on the first call. Later calls return the same cached list, even if it is
     * modified elsewhere.
     */
    private List<Field> getAnnotatedFields() {
        if (null == cachedFields) {
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList, which
            // allows remove. getDeclaredFields returns only this class's own fields, cachedFields
            // included, and that one is dropped below because it has no annotation.
            final int size = (cachedFields = new ArrayList<>(Arrays.asList(getClass().getDeclaredFields()))).size();
            // Iterating from the end means a removal never shifts an index that is still to be
            // visited.
            for (int i = size - 1; i >= 0; i--) {
                GsonHelper.getInstance();
                if (null == GsonHelper.findAnnotation(cachedFields.get(i).getDeclaredAnnotations())) {
                    cachedFields.remove(i);
                }
            }

            // Tags are compared as strings, so the order is lexicographic: 00 < 01 < 38 < 54 < 58
            // < 62 < 63. Collections.sort is stable, but fields with equal tags keep the order
            // getDeclaredFields gave them, and that order is not specified.
            Collections.sort(cachedFields, new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    final Field field1 = (Field) o1;
                    final Field field2 = (Field) o2;
                    GsonHelper.getInstance();
                    final TlvField tlvField1 = GsonHelper.findAnnotation(field1.getDeclaredAnnotations());
                    GsonHelper.getInstance();
                    final TlvField tlvField2 = GsonHelper.findAnnotation(field2.getDeclaredAnnotations());
                    return tlvField1.tag().compareTo(tlvField2.tag());
                }
            });
        }
        return cachedFields;
    }

    /**
     * Returns true when conAccountInfo is set, or when both accountNo and bankCode are set.
     * bankCode alone gives false.
     */
    @Override
    public boolean isValidate() {
        return !TextUtils.isEmpty(this.conAccountInfo)
                || (!TextUtils.isEmpty(accountNo)
                && !TextUtils.isEmpty(bankCode));
    }

    private static char[] encodedChars = {};

    private static String decode(boolean reverse, int[] params, byte[] bits) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Moves the first rotation chars to the end. With length 5 and rotation 2, split is 3 and
        // abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }
}
