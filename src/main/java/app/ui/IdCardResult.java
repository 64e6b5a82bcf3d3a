/*
 * Holds one identity-document result that Gson fills from JSON, with each annotated field bound to
 * the key in its @SerializedName. equals, hashCode and toString all walk the same fourteen fields
 * in the same order, so equal objects hash alike and print alike. toString puts text between the
 * field values, and that text comes from two private static decoders: decodeString runs pairs of
 * chars through CharCipher2.decrypt with the four static char keys, and decodeChars XORs each char
 * with a value built from its index. Most methods also read and rewrite the shared static int
 * counters.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class IdCardResult {
    /**
     * The four char keys are passed, in the order L, S, R, Q, to CharCipher2.decrypt for every
     * pair that decodeString handles.
     */
    private static char charKeyL = 19243;
    private static char charKeyQ = 23389;
    private static char charKeyR = 10963;
    private static char charKeyS = 17082;
    /**
     * These counters are shared by all instances and methods. They are stepped by constants and
     * reduced modulo 128, so they stay in 0..127. Inside this class the bare name hashCode means
     * this static field, not the hashCode() method.
     */
    private static int getUnsignedInt = 1;
    private static int hashCode = 0;
    /**
     * decodeChars mixes this value into every char, and only its low 16 bits survive the cast back
     * to char.
     */
    private static long indexOf = 1801235068147935430L;
    @SerializedName("rectoConfidence")
    public PassportData rectoConfidence;
    @SerializedName("fullNameEn")
    public String fullNameEn;
    @SerializedName("issuePlaceCode")
    public String issuePlaceCode;
    @SerializedName("shortName")
    public String shortName;
    /**
     * The JSON key differs from the field name, so renaming the field does not change the wire
     * format, but editing the annotation does.
     */
    @SerializedName("lstErrorDetail")
    public List<ErrorInfo> errorDetails;
    @SerializedName("versoConfidence")
    public DocumentIssue versoConfidence;
    @SerializedName("sid")
    public String sid;
    @SerializedName("shortNameEn")
    public String shortNameEn;
    @SerializedName("signature")
    public String signature;
    /**
     * These four fields are private, so only Gson and this class's own methods read or write them.
     */
    @SerializedName("face")
    private ConfidenceValue face;
    @SerializedName("confident")
    private String confident;
    @SerializedName("warningMessage")
    private String warningMessage;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("cifNumber")
    public String cifNumber;
    @SerializedName("identityDate")
    public String identityDate;
    @SerializedName("profession")
    public String profession;
    @SerializedName("identityAddress")
    public String identityAddress;
    /**
     * equals, hashCode and toString leave out extraDetails, cifNumber, identityDate, profession
     * and identityAddress, so two results that differ only in those fields compare equal and share
     * a hash.
     */
    @SerializedName("extraDetails")
    public PassportData extraDetails;
    @SerializedName("token")
    private String token;

    // Deciphers the input two chars at a time.
    private static String decodeString(char[] cArr, int i) {
        // The output buffer has the same length as the input. Each pair goes through the two-char
        // scratch buffer cArr3, which decrypt changes in place before the chars are copied back.
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i2 = 0;
        // The loop steps by two and reads cArr[i2 + 1], so an input of odd length would index one
        // past the end on its last pair.
        while (i2 < cArr.length) {
            int i3 = hashCode + 105;
            getUnsignedInt = i3 % 128;
            int i4 = i3 % 2;
            cArr3[0] = cArr[i2];
            int i5 = i2 + 1;
            cArr3[1] = cArr[i5];
            CharCipher2.decrypt(cArr3, charKeyL, charKeyS, charKeyR, charKeyQ);
            cArr2[i2] = cArr3[0];
            cArr2[i5] = cArr3[1];
            i2 += 2;
            int i6 = getUnsignedInt + 19;
            hashCode = i6 % 128;
            int i7 = i6 % 2;
        }
        // Only the first i decoded chars are kept, so i must lie between 0 and the input length.
        // For example, four input chars with i = 3 give a three-char string.
        return new String(cArr2, 0, i);
    }

    /**
     * Each output char is the input char XOR (index * i XOR indexOf), cut to 16 bits. For index 0
     * the multiplier drops out and only indexOf's low bits apply. With i = 97, index 2 also mixes
     * in 194.
     */
    private static String decodeChars(char[] cArr, int i) {
        int i2 = getUnsignedInt + 113;
        hashCode = i2 % 128;
        int i3 = 0;
        char[] cArr2 = new char[cArr.length];
        // The start index depends on the parity of the shared counter. When it starts at 1,
        // cArr2[0] keeps its default '\0' and still ends up in the returned string, which is
        // always as long as the input.
        if (i2 % 2 != 0) {
            i3 = 1;
        }
        while (true) {
            if (!(i3 < cArr.length)) {
                String str = new String(cArr2);
                int i4 = getUnsignedInt + 49;
                hashCode = i4 % 128;
                int i5 = i4 % 2;
                return str;
            }
            int i6 = hashCode + 87;
            getUnsignedInt = i6 % 128;
            int i7 = i6 % 2;
            cArr2[i3] = (char) (cArr[i3] ^ ((i3 * i) ^ indexOf));
            i3++;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = getUnsignedInt + 75;
        hashCode = i % 128;
        if (i % 2 != 0) {
            int i2 = 70 / 0;
        }
        // The same reference is equal at once. A null argument fails the instanceof test below and
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdCardResult)) {
            return false;
        }
        int i3 = getUnsignedInt + 3;
        hashCode = i3 % 128;
        int i4 = i3 % 2;
        // From here each field is compared with Intrinsics.areEqual, which treats two nulls as
        // equal and null against non-null as unequal. The first mismatch returns false, in the
        // order recto, verso, face, confident, warningMessage, token, errorDetails, sid,
        // signature, issuePlaceCode, fullName, fullNameEn, shortName, shortNameEn.
        IdCardResult idCardResult = (IdCardResult) obj;
        if (i4 != 0) {
            boolean zE = Intrinsics.areEqual(this.rectoConfidence, idCardResult.rectoConfidence);
            Object[] objArr = null;
            int length = objArr.length;
            if (!zE) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.rectoConfidence, idCardResult.rectoConfidence)) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.versoConfidence, idCardResult.versoConfidence))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.face, idCardResult.face))) {
            return false;
        }
        int i5 = hashCode + 15;
        getUnsignedInt = i5 % 128;
        if (i5 % 2 == 0) {
            boolean zE2 = Intrinsics.areEqual(this.confident, idCardResult.confident);
            Object[] objArr2 = null;
            int length2 = objArr2.length;
            if (!zE2) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.confident, idCardResult.confident)) {
            return false;
        }
        // The && makes the token comparison run only when warningMessage matched.
        if (!(Intrinsics.areEqual(this.warningMessage, idCardResult.warningMessage) && Intrinsics.areEqual(this.token, idCardResult.token))) {
            return false;
        }
        int i6 = getUnsignedInt + 71;
        hashCode = i6 % 128;
        int i7 = i6 % 2;
        if (!Intrinsics.areEqual(this.errorDetails, idCardResult.errorDetails)) {
            return false;
        }
        int i8 = getUnsignedInt + 9;
        hashCode = i8 % 128;
        if (i8 % 2 != 0) {
            boolean zE3 = Intrinsics.areEqual(this.sid, idCardResult.sid);
            int i9 = 87 / 0;
            if (!zE3) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.sid, idCardResult.sid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, idCardResult.signature)) {
            return false;
        }
        int i10 = getUnsignedInt + 89;
        hashCode = i10 % 128;
        int i11 = i10 % 2;
        if (!Intrinsics.areEqual(this.issuePlaceCode, idCardResult.issuePlaceCode)) {
            return false;
        }
        int i12 = getUnsignedInt + 97;
        hashCode = i12 % 128;
        if (i12 % 2 != 0) {
            boolean zE4 = Intrinsics.areEqual(this.fullName, idCardResult.fullName);
            int i13 = 48 / 0;
            if (!zE4) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.fullName, idCardResult.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullNameEn, idCardResult.fullNameEn)) {
            return false;
        }
        int i14 = getUnsignedInt + 77;
        hashCode = i14 % 128;
        int i15 = i14 % 2;
        // Only when every earlier field matched does the result rest on the last two names.
        return Intrinsics.areEqual(this.shortName, idCardResult.shortName) && Intrinsics.areEqual(this.shortNameEn, idCardResult.shortNameEn);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field adds its own hashCode(), or 0 when it is null, so a null field and a field
        // whose hash is 0 count the same.
        PassportData passportData = this.rectoConfidence;
        int iHashCode = passportData != null ? passportData.hashCode() : 0;
        DocumentIssue documentIssue = this.versoConfidence;
        int iHashCode2;
        if (!(documentIssue != null)) {
            iHashCode2 = 0;
        } else {
            int i = getUnsignedInt + 21;
            hashCode = i % 128;
            int i2 = i % 2;
            iHashCode2 = documentIssue.hashCode();
            if (i2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        ConfidenceValue confidenceValue = this.face;
        int iHashCode3;
        if (!(confidenceValue != null)) {
            iHashCode3 = 0;
        } else {
            int i3 = getUnsignedInt + 41;
            hashCode = i3 % 128;
            int i4 = i3 % 2;
            iHashCode3 = confidenceValue.hashCode();
        }
        String str = this.confident;
        int iHashCode4;
        if (str != null) {
            iHashCode4 = str.hashCode();
        } else {
            int i5 = getUnsignedInt + 121;
            hashCode = i5 % 128;
            int i6 = i5 % 2;
            iHashCode4 = 0;
        }
        String str2 = this.warningMessage;
        int iHashCode5 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.token;
        int iHashCode6 = !(str3 != null) ? 0 : str3.hashCode();
        List<ErrorInfo> list = this.errorDetails;
        int iHashCode7;
        if (list != null) {
            int i7 = getUnsignedInt + 109;
            hashCode = i7 % 128;
            int i8 = i7 % 2;
            iHashCode7 = list.hashCode();
        } else {
            int i9 = getUnsignedInt + 17;
            hashCode = i9 % 128;
            int i10 = i9 % 2;
            iHashCode7 = 0;
        }
        String str4 = this.sid;
        int iHashCode8 = !(str4 != null) ? 0 : str4.hashCode();
        String str5 = this.signature;
        int iHashCode9 = !(str5 != null) ? 0 : str5.hashCode();
        String str6 = this.issuePlaceCode;
        int iHashCode10;
        if (str6 != null) {
            int i11 = hashCode + 1;
            getUnsignedInt = i11 % 128;
            int i12 = i11 % 2;
            iHashCode10 = str6.hashCode();
            if (i12 == 0) {
                int i13 = 15 / 0;
            }
        } else {
            iHashCode10 = 0;
        }
        String str7 = this.fullName;
        int iHashCode11 = str7 != null ? str7.hashCode() : 0;
        String str8 = this.fullNameEn;
        int iHashCode12;
        if (str8 != null) {
            iHashCode12 = str8.hashCode();
            int i14 = getUnsignedInt + 111;
            hashCode = i14 % 128;
            int i15 = i14 % 2;
        } else {
            iHashCode12 = 0;
        }
        String str9 = this.shortName;
        int iHashCode13 = !(str9 != null) ? 0 : str9.hashCode();
        String str10 = this.shortNameEn;
        int i = 0;
        if (str10 != null) {
            int i16 = getUnsignedInt + 57;
            hashCode = i16 % 128;
            int i17 = i16 % 2;
            i = str10.hashCode();
        }
        // The fields are folded as h = h * 31 + next, in the same order equals compares them, and
        // int overflow wraps silently. With only shortNameEn = "a" set and every other field null,
        // the result is 97. With only rectoConfidence set, its hash is multiplied by 31 thirteen
        // times.
        return (((((((((((((((((((((((((iHashCode * 31) + iHashCode2) * 31) + iHashCode3) * 31) + iHashCode4) * 31) + iHashCode5) * 31) + iHashCode6) * 31) + iHashCode7) * 31) + iHashCode8) * 31) + iHashCode9) * 31) + iHashCode10) * 31) + iHashCode11) * 31) + iHashCode12) * 31) + iHashCode13) * 31) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Field values are appended in the same order equals uses, with decoded text between them.
        // Any null field is appended as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(new char[0], 11).intern());
        sb.append(this.rectoConfidence);
        sb.append(decodeChars(new char[0], 97).intern());
        sb.append(this.versoConfidence);
        sb.append(decodeChars(new char[0], 31567).intern());
        sb.append(this.face);
        sb.append(decodeString(new char[0], 12).intern());
        sb.append(this.confident);
        sb.append(decodeChars(new char[0], 38431).intern());
        sb.append(this.warningMessage);
        sb.append(decodeChars(new char[0], 60427).intern());
        sb.append(this.token);
        sb.append(decodeChars(new char[0], 25163).intern());
        sb.append(this.errorDetails);
        sb.append(decodeChars(new char[0], 65323).intern());
        sb.append(this.sid);
        sb.append(decodeChars(new char[0], 39877).intern());
        sb.append(this.signature);
        sb.append(decodeChars(new char[0], 34327).intern());
        sb.append(this.issuePlaceCode);
        sb.append(decodeString(new char[0], 11).intern());
        sb.append(this.fullName);
        sb.append(decodeString(new char[0], 13).intern());
        sb.append(this.fullNameEn);
        sb.append(decodeString(new char[0], 12).intern());
        sb.append(this.shortName);
        sb.append(decodeChars(new char[0], 5527).intern());
        sb.append(this.shortNameEn);
        sb.append(decodeString(new char[0], 1).intern());
        // The shared counter is stepped once more after the text is built, and this does not
        // change the returned value.
        String string = sb.toString();
        int i2 = getUnsignedInt + 33;
        hashCode = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }
}
