/*
 * Turns a bank transfer into a tag-length-value string and checks it against expected bank
 * details. toString reads the declared fields by reflection and keeps those carrying a TlvField
 * annotation. For each non-empty one it appends the tag, a length token from GsonHelper and the
 * value. One field, picked by comparing its tag, is held back until the end; toString then
 * computes a CRC-16 over the whole prefix through GsonHelper, stores it in crc and appends it.
 * isValidate compares bank code, bank name and account number; every method rewrites the shared
 * static counter and stateIndex, whose parity picks branches.
 */
package app.ui;

import android.text.TextUtils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

public class BankTransferPayload
        implements Validatable {
    /**
     * counter and stateIndex are static, so every instance and decodeXor share them; each update
     * takes % 128, so from their starting values they stay within 0..127.
     */
    private static int counter = 0;
    private static int stateIndex = 1;
    /**
     * Mixed into every char that decodeXor produces.
     */
    private static long xorKey = -5322007914263549588L;
    /**
     * Every annotation here has an empty prefix. The tag is written before the value, and length
     * is only used for the held-back field, where it replaces the value's own length.
     */
    @TlvField(prefix = "", tag = "07", length = 20)
    private String accountNo;
    @TlvField(prefix = "", tag = "09", length = 10)
    private String amount;
    /**
     * expectedBankCode and expectedBankName carry no TlvField, so toString skips them; only
     * isValidate reads them, as the reference values.
     */
    private String expectedBankCode;
    @TlvField(prefix = "", tag = "03", length = 6)
    private String bankCode;
    @TlvField(prefix = "", tag = "04", length = 40)
    private String bankName;
    @TlvField(prefix = "", tag = "05", length = 25)
    private String branchName;
    @TlvField(prefix = "", tag = "10", length = 10)
    private String ccy;
    @TlvField(prefix = "", tag = "11", length = 99)
    private String content;
    /**
     * Overwritten by each toString call that finds the held-back field.
     */
    @TlvField(prefix = "", tag = "63", length = 4)
    private String crc;
    private String expectedBankName;
    @TlvField(prefix = "", tag = "06", length = 15)
    private String location;
    @TlvField(prefix = "", tag = "01", length = 2)
    private String method;
    @TlvField(prefix = "", tag = "08", length = 35)
    private String ownerName;
    @TlvField(prefix = "", tag = "02", length = 2)
    private String typeTransfer;
    @TlvField(prefix = "", tag = "00", length = 2)
    private String version;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AccessibleObject deferredField = null;
            // getDeclaredFields returns fields in no guaranteed order, so the output follows the
            // order the runtime gives, not tag order.
            Field[] fields = this.getClass().getDeclaredFields();
            int count = fields.length;
            int index = 0;
            // The loop ends only through the return once index reaches count, or through the
            // catch.
            do {
                if (index >= count) {
                    // the deferred field goes last, followed by a checksum over everything before it
                    if (deferredField != null) {
                        counter = (stateIndex + 47) % 128;
                        GsonHelper.getInstance();
                        TlvField deferred = GsonHelper.findAnnotation(deferredField.getDeclaredAnnotations());
                        stringBuilder.append(deferred.tag());
                        GsonHelper.getInstance();
                        stringBuilder.append(GsonHelper.toLengthToken(deferred.length()));
                        GsonHelper.getInstance();
                        // The checksum covers everything appended so far, including the held-back
                        // tag and its length token, so the appended crc is never part of its own
                        // input.
                        this.crc = GsonHelper.crc16(stringBuilder.toString());
                        stringBuilder.append(this.crc);
                    }
                    return stringBuilder.toString();
                }
                Field field = fields[index];
                GsonHelper.getInstance();
                TlvField tlvField = GsonHelper.findAnnotation(field.getDeclaredAnnotations());
                if (tlvField != null) {
                    int step = counter + 45;
                    stateIndex = step % 128;
                    // The string compared against the tag depends on step's parity: with counter
                    // 0, step is 45, which is odd, so the string decoded with key 10253 is used.
                    if (step % 2 == 0 ? decodeXor(new char[0], 22539).intern().equals(tlvField.tag()) : decodeXor(new char[0], 10253).intern().equals(tlvField.tag())) {
                        deferredField = field;
                    } else {
                        // Any exception while reading a field ends the walk, and the catch returns
                        // the text built so far without a checksum.
                        String value = (String) field.get(this);
                        // Null or empty values are left out entirely, tag and length included.
                        if (!TextUtils.isEmpty(value)) {
                            stringBuilder.append(tlvField.tag());
                            GsonHelper.getInstance();
                            stringBuilder.append(GsonHelper.toLengthToken(value.length()));
                            stringBuilder.append(value);
                        }
                    }
                }
                ++index;
            } while (true);
        }
        catch (Exception exception) {
            return stringBuilder.toString();
        }
    }

    @Override
    public boolean isValidate() {
        // With counter 0, step is 17, which is odd, so the else branch runs.
        int step = counter + 17;
        stateIndex = step % 128;
        boolean valid = false;
        if (step % 2 == 0) {
            boolean sameCode = this.expectedBankCode.equals(this.bankCode);
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            if (!sameCode) return valid;
        } else {
            // If expectedBankCode is null, equals throws a NullPointerException; a null bankCode
            // just fails the check.
            if (!this.expectedBankCode.equals(this.bankCode)) return valid;
        }
        // The name comparison ignores case while the code comparison does not.
        if (this.expectedBankName.equalsIgnoreCase(this.bankName)) {
            stateIndex = (counter + 1) % 128;
            // Even when code and name match, the payload is valid only if an account number is
            // present.
            if (!TextUtils.isEmpty(this.accountNo)) {
                counter = (stateIndex + 43) % 128;
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Returns a string as long as chars, each char XOR-mixed with its index, key and xorKey.
     * stateIndex does not change inside the loop, so step is the same on every pass and all chars
     * take the same branch.
     */
    private static String decodeXor(char[] chars, int key) {
        stateIndex = (counter + 105) % 128;
        char[] decoded = new char[chars.length];
        int index = 0;
        while (index < chars.length) {
            int step = stateIndex + 119;
            counter = step % 128;
            if (step % 2 != 0) {
                // + binds tighter than ^, so this is chars[index] ^ (index + key); at index 0 with
                // key 10253, the char is mixed with 10253.
                long mixed = chars[index] ^ index + key;
                decoded[index] = (char) (mixed ^ xorKey);
                index += 95;
                continue;
            }
            // * binds tighter than ^, so this is chars[index] ^ (index * key) ^ xorKey; the cast
            // keeps the low 16 bits.
            decoded[index] = (char) (chars[index] ^ index * key ^ xorKey);
            ++index;
        }
        return new String(decoded);
    }
}
