/*
 * Holds the fields of an EMV-style merchant QR payload and decides whether the payload is
 * acceptable. Each field carries a TlvField annotation with a parent prefix, a tag and a length;
 * getters expose the values. isValidate asks resolveMethod for a payment method string and
 * compares it against constants built by decodeXor and decodeKeyed. resolveMethod reads
 * hasInvalidTags, method, merchantOrg, referenceId and customerTag to choose its result. Every
 * method shares two static counters, roundCounter and turnCounter, which are advanced modulo 128
 * along the way, and their parity picks between branches, so branch choice depends on earlier
 * calls across all instances.
 */
package app.ui;

import android.text.TextUtils;

public class EmvQrCode implements Validatable{
    /**
     * Builds each output char as chars[index] XOR (index * key) XOR maskKey, keeping the low 16
     * bits through the char cast; for index 2 and key 3 that is chars[2] ^ 6 ^ maskKey, and at
     * index 0 only maskKey applies. The counter updates inside the loop do not feed into the
     * output.
     */
    private static String decodeXor(char[] chars, int key) {
        char[] result = new char[chars.length];
        int index = 0;
        while (index < chars.length) {
            int step = turnCounter + 41;
            roundCounter = step % 128;
            result[index] = (char) (chars[index] ^ index * key ^ maskKey);
            index = index + 1;
            int next = roundCounter + 9;
            turnCounter = next % 128;
        }
        String text = new String(result);
        int step = turnCounter + 17;
        roundCounter = step % 128;
        if (step % 2 != 0) {
            // Always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return text;
    }

    /**
     * Runs CharCipher.transform with cipherKey and offset, then chains a second XOR over positions
     * 4 onward using the first four chars of the transformed array. The result must hold at least
     * four chars, or the substring constructor gets a negative count and throws.
     */
    private static String decodeKeyed(char[] chars, int offset) {
        char[] result = CharCipher.transform(cipherKey, chars, offset);
        int step = turnCounter + 49;
        roundCounter = step % 128;
        int pos = 4;
        while (pos < result.length) {
            int next = turnCounter + 7;
            roundCounter = next % 128;
            // At pos 6 this gives result[6] ^ result[2] ^ (2 * cipherKey), with only the low 16
            // bits of the long surviving the cast; positions 0..3 are only read, never changed.
            result[pos] = (char) (result[pos] ^ result[pos % 4] ^ ((pos - 4) * cipherKey));
            pos++;
        }
        // The first four chars only seed the rest
        return new String(result, 4, result.length - 4);
    }

    // Step counters, advanced on every branch
    private static int roundCounter = 0;

    /**
     * Used by decodeKeyed both as the CharCipher.transform key and as the per-position multiplier.
     */
    private static long cipherKey = -3433619655951651420L;

    /**
     * XORed into every char by decodeXor; only its low 16 bits reach the result.
     */
    private static long maskKey = -114129490743346459L;

    /**
     * Fields with an empty prefix sit at the top level; those with prefix "62", "80" or "26" line
     * up with the container fields whose tag has that value and whose prefix is "-00".
     */
    @TlvField(prefix = "", tag = "00", length = 2)
    private String version;

    /**
     * Compared in resolveMethod against several decoded constants to pick the returned method.
     */
    @TlvField(prefix = "", tag = "01", length = 2)
    private String method;

    @TlvField(prefix = "", tag = "01", length = 2)
    private String tag01;

    /**
     * tag02 through tag15 are read only by hasInvalidTags.
     */
    @TlvField(prefix = "", tag = "02", length = 2)
    private String tag02;

    @TlvField(prefix = "", tag = "03", length = 2)
    private String tag03;

    @TlvField(prefix = "", tag = "04", length = 2)
    private String tag04;

    @TlvField(prefix = "", tag = "05", length = 2)
    private String tag05;

    @TlvField(prefix = "", tag = "06", length = 2)
    private String tag06;

    @TlvField(prefix = "", tag = "07", length = 2)
    private String tag07;

    @TlvField(prefix = "", tag = "08", length = 2)
    private String tag08;

    @TlvField(prefix = "", tag = "09", length = 2)
    private String tag09;

    @TlvField(prefix = "", tag = "10", length = 2)
    private String tag10;

    @TlvField(prefix = "", tag = "11", length = 2)
    private String tag11;

    @TlvField(prefix = "", tag = "12", length = 2)
    private String tag12;

    @TlvField(prefix = "", tag = "13", length = 2)
    private String tag13;

    @TlvField(prefix = "", tag = "14", length = 2)
    private String tag14;

    @TlvField(prefix = "", tag = "15", length = 2)
    private String tag15;

    /**
     * In resolveMethod a non-empty value selects one result when referenceId gives none.
     */
    @TlvField(prefix = "62", tag = "06", length = 15)
    private String customerTag;

    @TlvField(prefix = "", tag = "52", length = 25)
    private String merchantCategory;

    @TlvField(prefix = "", tag = "53", length = 3)
    private String currencyType;

    @TlvField(prefix = "", tag = "54", length = 13)
    private String transactionAmount;

    @TlvField(prefix = "", tag = "56", length = 99)
    private String tipAndFee;

    @TlvField(prefix = "", tag = "57", length = 99)
    private String Fee2;

    @TlvField(prefix = "", tag = "58", length = 2)
    private String country;

    @TlvField(prefix = "", tag = "59", length = 25)
    private String merchantName;

    @TlvField(prefix = "", tag = "60", length = 15)
    private String city;

    @TlvField(prefix = "", tag = "61", length = 10)
    private String postCode;

    @TlvField(prefix = "", tag = "63", length = 4)
    private String crc;

    /**
     * Container for the fields whose prefix is "62".
     */
    @TlvField(prefix = "-00", tag = "62", length = 99)
    private String constructedTag;

    @TlvField(prefix = "62", tag = "01", length = 20)
    private String billNumber;

    @TlvField(prefix = "62", tag = "03", length = 20)
    private String tidName;

    /**
     * resolveMethod tests its start against two decoded prefixes.
     */
    @TlvField(prefix = "62", tag = "05", length = 15)
    private String referenceId;

    @TlvField(prefix = "62", tag = "07", length = 15)
    private String tid;

    // 62 / 08
    @TlvField(prefix = "62", tag = "08", length = 19)
    private String addInfor;

    @TlvField(prefix = "62", tag = "09", length = 3)
    private String consumerData;

    /**
     * Container for billingGUID and chargeBilling.
     */
    @TlvField(prefix = "-00", tag = "80", length = 99)
    private String wrapChargeBilling;

    @TlvField(prefix = "80", tag = "00", length = 32)
    private String billingGUID;

    @TlvField(prefix = "80", tag = "01", length = 32)
    private String chargeBilling;

    /**
     * Container for merchantMaster and merchantId; when non-empty, resolveMethod skips its
     * early-return chain.
     */
    @TlvField(prefix = "-00", tag = "26", length = 30)
    private String merchantOrg;

    @TlvField(prefix = "26", tag = "00", length = 32)
    private String merchantMaster;

    @TlvField(prefix = "26", tag = "01", length = 13)
    private String merchantId;
    /**
     * Starts at 1 while roundCounter starts at 0; both are static and shared by all instances.
     */
    private static int turnCounter = 1;

    /**
     * addInfor starts as an empty string, so getAddInfor returns it instead of null until set; the
     * decoded string is discarded but its call still moves the counters.
     */
    public EmvQrCode() {
        decodeKeyed(new char[] {}, 0).intern();
        addInfor = "";
    }

    // True unless every one of tag02..tag15 is empty
    private boolean hasInvalidTags() {
        // Checks run in order tag02, tag03, and so on; each nested block continues only while the
        // tag just checked is empty, and any non-empty tag drops out to the final return true.
        int start = roundCounter + 53;
        turnCounter = start % 128;
        if (TextUtils.isEmpty(tag02)) {
            int step = turnCounter + 109;
            roundCounter = step % 128;
            if (step % 2 == 0) {
                if (!TextUtils.isEmpty(tag03)) {
                    return true;
                }
            } else {
                boolean empty = TextUtils.isEmpty(tag03);
                // Always throws NullPointerException
                int length = ((Object[]) null).length;
                if (!empty) {
                    return true;
                }
            }
            if (TextUtils.isEmpty(tag04)) {
                int step4 = turnCounter + 65;
                roundCounter = step4 % 128;
                if (TextUtils.isEmpty(tag05)) {
                    int step5 = roundCounter + 31;
                    turnCounter = step5 % 128;
                    if (step5 % 2 == 0) {
                        boolean empty = TextUtils.isEmpty(tag06);
                        // Always throws NullPointerException
                        ((EmvQrCode) null).hashCode();
                        if (!empty) {
                            return true;
                        }
                    } else if (!TextUtils.isEmpty(tag06)) {
                        return true;
                    }
                    // If any of tag07, tag08 or tag09 holds text this whole block is skipped and
                    // the method ends at return true; with only tag09 set, tag02 to tag08 pass and
                    // the result is true.
                    if (TextUtils.isEmpty(tag07) && TextUtils.isEmpty(tag08) && TextUtils.isEmpty(tag09)) {
                        int step6 = roundCounter + 83;
                        turnCounter = step6 % 128;
                        if (step6 % 2 == 0) {
                            boolean empty = TextUtils.isEmpty(tag10);
                            // Always throws NullPointerException
                            int length = ((Object[]) null).length;
                            if (!empty) {
                                return true;
                            }
                        } else if (!TextUtils.isEmpty(tag10)) {
                            return true;
                        }
                        // This is the single path that returns false, reached only after every tag
                        // from tag02 to tag15 tested empty.
                        if (TextUtils.isEmpty(tag11) && TextUtils.isEmpty(tag12)
                                && TextUtils.isEmpty(tag13) && TextUtils.isEmpty(tag14) && TextUtils.isEmpty(tag15)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns a method string: an early constant when extra tags exist, merchantOrg is empty and
     * method matches none of four constants; an empty string when the combined test rejects
     * method; otherwise a value chosen by referenceId's prefix, then customerTag, then a default.
     */
    private String resolveMethod() {
        boolean hasTags = hasInvalidTags();
        // Leaving this labelled block with break skips the early-return chain and goes on to the
        // knownMethod test.
        check: {
            if (hasTags) {
                int step = roundCounter + 33;
                turnCounter = step % 128;
                if (step % 2 == 0) {
                    boolean empty = TextUtils.isEmpty(merchantOrg);
                    // Always throws ArithmeticException
                    int quotient = 70 / 0;
                    if (!empty) {
                        break check;
                    }
                } else if (!TextUtils.isEmpty(merchantOrg)) {
                    break check;
                }
                // The constants are compared one at a time; the early return happens only when
                // method differs from all four.
                if (!decodeXor(new char[] {}, 55439).intern().equals(method)) {
                    int step2 = turnCounter + 57;
                    roundCounter = step2 % 128;
                    if (!decodeKeyed(new char[] {}, 0).intern().equals(method)) {
                        int step3 = roundCounter + 53;
                        turnCounter = step3 % 128;
                        if (!decodeXor(new char[] {}, 45817).intern().equals(method)) {
                            int step4 = turnCounter + 119;
                            roundCounter = step4 % 128;
                            if (!decodeKeyed(new char[] {}, 0).intern().equals(method)) {
                                return decodeKeyed(new char[] {}, 0).intern();
                            }
                        }
                    }
                }
            }
        }
        boolean knownMethod;
        // knownMethod is true when method equals either of these two constants.
        if (!decodeXor(new char[] {}, 20639).intern().equals(method)) {
            int step = turnCounter + 65;
            roundCounter = step % 128;
            knownMethod = decodeXor(new char[] {}, 24709).intern().equals(method);
        } else {
            knownMethod = true;
        }
        boolean proceed;
        // The combined test is false, and so the method yields an empty string, whenever method
        // equals any constant compared in the last three terms.
        if (!(!knownMethod && (decodeXor(new char[] {}, 55439).intern().equals(method)
                || decodeKeyed(new char[] {}, 0).intern().equals(method)
                || decodeXor(new char[] {}, 45817).intern().equals(method)
                || decodeKeyed(new char[] {}, 0).intern().equals(method))
                && !TextUtils.isEmpty(method))
                && !decodeXor(new char[] {}, 55439).intern().equals(method)
                && !decodeKeyed(new char[] {}, 0).intern().equals(method)
                && !decodeXor(new char[] {}, 45817).intern().equals(method)) {
            int step = turnCounter + 107;
            roundCounter = step % 128;
            // Counter parity decides whether this comparison matters: on odd steps proceed is
            // forced true, on even steps it is false when method equals the constant.
            if (step % 2 != 0) {
                decodeKeyed(new char[] {}, 0).intern().equals(method);
                proceed = true;
            } else {
                proceed = !decodeKeyed(new char[] {}, 0).intern().equals(method);
            }
        } else {
            proceed = false;
        }
        if (!proceed) {
            return "";
        }
        // The first prefix that matches decides the result, so the order of these two tests
        // matters if one prefix begins the other.
        if (!TextUtils.isEmpty(referenceId)) {
            int step = turnCounter + 105;
            roundCounter = step % 128;
            if (referenceId.startsWith(decodeKeyed(new char[] {}, 0).intern())) {
                return decodeXor(new char[] {}, 10133).intern();
            }
            if (referenceId.startsWith(decodeXor(new char[] {}, 29527).intern())) {
                return decodeKeyed(new char[] {}, 0).intern();
            }
        }
        // Reached when referenceId is empty or matches neither prefix.
        if (!TextUtils.isEmpty(customerTag)) {
            return decodeXor(new char[] {}, 29527).intern();
        }
        return decodeKeyed(new char[] {}, 0).intern();
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getTid() {
        return tid;
    }

    public String getTidName() {
        return tidName;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getAddInfor() {
        return addInfor;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getChargeBilling() {
        return chargeBilling;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerTag() {
        return customerTag;
    }

    public String getMerchantCategory() {
        return merchantCategory;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantMaster() {
        return merchantMaster;
    }

    public String getTipAndFee() {
        return tipAndFee;
    }

    public String getFee2() {
        return Fee2;
    }

    /**
     * Compares resolveMethod's result against up to five constants, calling resolveMethod afresh
     * for each comparison, and each call moves the shared counters again. The first constant
     * tried, and the last, are picked by counter parity.
     */
    @Override
    public boolean isValidate() {
        int start = roundCounter + 25;
        turnCounter = start % 128;
        int parity = start % 2;
        boolean valid = false;
        try {
            // An even start compares against one constant, an odd start against another.
            if (parity == 0 ? resolveMethod().equals(decodeXor(new char[] {}, 29310).intern())
                    : resolveMethod().equals(decodeXor(new char[] {}, 10133).intern())) {
                valid = true;
            } else if (resolveMethod().equals(decodeKeyed(new char[] {}, 0).intern())) {
                valid = true;
            } else {
                int step = turnCounter + 97;
                roundCounter = step % 128;
                if (resolveMethod().equals(decodeKeyed(new char[] {}, 0).intern())) {
                    valid = true;
                } else {
                    int next = roundCounter + 45;
                    turnCounter = next % 128;
                    // Parity of the advanced counter picks which of two constants is the last
                    // chance.
                    if (next % 2 == 0) {
                        valid = resolveMethod().equals(decodeXor(new char[] {}, 19082).intern());
                    } else {
                        valid = resolveMethod().equals(decodeXor(new char[] {}, 29527).intern());
                    }
                }
            }
        } catch (Exception e) {
            // Any Exception raised while resolving or decoding turns into a false result instead
            // of reaching the caller.
            valid = false;
        }
        int step = turnCounter + 15;
        roundCounter = step % 128;
        if (step % 2 != 0) {
            // Always throws ArithmeticException
            int quotient = 44 / 0;
        }
        return valid;
    }
}
