/*
 * Holds one process-wide SEGConfigBuilder and defines that builder, which gathers caller settings
 * through chainable setters and, in build, turns an encrypted license into keys and connection
 * settings. build Base64-decodes licenseKey, splits off a 16-byte IV, decrypts the rest with
 * decryptKey through AesCipher3, parses the plaintext as JSON and copies required entries into its
 * own fields and into static VNPRequestConfig values. Problems are returned as an Error value
 * rather than thrown, with null meaning success. Key names and messages are produced at run time
 * by decodeString from a character table filled once in a static initializer.
 */
package com.fenvatia.config;

import android.graphics.Typeface;
import android.util.Base64;

import com.google.android.gms.maps.model.LatLng;
import com.fenvatia.common.UtilsMoney;
import com.fenvatia.common.UtilsString;
import com.fenvatia.common.VNPConstants;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import app.ui.AesCipher3;

import org.json.JSONObject;

public class SEGDefaultConfig {

    /**
     * Shared by all callers through the static accessors; it is null until setConfig is called,
     * and getConfig returns whichever builder was stored last.
     */
    private static SEGConfigBuilder configBuilder;

    public static SEGConfigBuilder getConfig() {
        return configBuilder;
    }

    /**
     * Stores the builder as given without calling build, so a builder that was never built still
     * has empty aesKey, macKey, bankCode, bankName and keyId.
     */
    public static void setConfig(SEGConfigBuilder configBuilder) {
        SEGDefaultConfig.configBuilder = configBuilder;
    }

    public static class SEGConfigBuilder {

        /**
         * Mixing constant for decodeString, multiplied by each character's index.
         */
        private static long xorKey = 1900437533575671323L;
        /**
         * Filled once by the static initializer and only read afterwards; decodeString reads from
         * it, so every off plus len passed in must stay within its 1312 characters.
         */
        private static char[] encodedChars;

        static {
            try {
                char[] chars = new char[1312];
                // The literal's bytes are taken one-to-one in ISO-8859-1 and read through a
                // big-endian char view, so every two bytes form one table character, high byte
                // first.
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1312);
                encodedChars = chars;
            } catch (UnsupportedEncodingException e) {
                // ISO-8859-1 is a charset every Java platform must support; if this exception were
                // ever raised, class initialization would fail and the builder could not be used.
                throw new IllegalStateException(e);
            }
        }

        // giải mã chuỗi đã được làm rối từ bảng ký tự
        private static String decodeString(int len, int off, char xor0) {
            char[] array = new char[len];
            for (int n = 0; n < len; ++n) {
                // Each output char is the table char at off + n XORed with n * xorKey and with
                // xor0, with the cast keeping only the low 16 bits. For n = 0 the product is 0, so
                // the first char is encodedChars[off] ^ xor0, and when xor0 is '\0' it is the
                // table char itself.
                array[n] = (char) (encodedChars[off + n] ^ n * xorKey ^ xor0);
            }
            return new String(array);
        }

        /**
         * Computed for each new builder from the first three table characters; the static
         * initializer has always run before this.
         */
        private String TAG = decodeString(3, 0, '\0').intern();
        private String phone = "";
        private String ottToken = "";
        private String bankToken = "";
        private String licenseKey = "";
        private String decryptKey = "";

        /**
         * These defaults hold unless setLanguage or setTemplate replaces them; theme starts at 0
         * and currentPosition at null.
         */
        private String language = VNPConstants.LANGUAGE.VN.getValue();
        private LatLng currentPosition;
        private int theme;
        private String template = VNPConstants.TEMPLATE.TEMPLATE01.getValue();

        /**
         * No setter writes aesKey, macKey, bankCode, bankName or keyId; only build fills them,
         * while serviceSession comes from setServiceSession.
         */
        private String aesKey = "";
        private String macKey = "";
        private String bankCode = "";
        private String bankName = "";
        private String keyId = "";
        private String serviceSession = "";

        /**
         * Values are stored unchecked, null included; build is where a null or empty licenseKey or
         * decryptKey is rejected.
         */
        public SEGConfigBuilder(String licenseKey, String phone, String decryptKey) {
            this.licenseKey = licenseKey;
            this.phone = phone;
            this.decryptKey = decryptKey;
        }

        /**
         * Writes the format into UtilsMoney rather than into any field of this builder.
         */
        public SEGConfigBuilder setTypeMoneyFormat(VNPConstants.TYPE_MONEY typeMoneyFormat) {
            UtilsMoney.setTypeMoneyFormat(typeMoneyFormat);
            return this;
        }

        public SEGConfigBuilder setLanguage(VNPConstants.LANGUAGE language) {
            this.language = language.getValue();
            return this;
        }

        public SEGConfigBuilder setCurrentPosition(LatLng currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }

        /**
         * Registers the font with VNPFontConfig instead of keeping it here, and returns void, so
         * it cannot be part of a setter chain.
         */
        public void addFont(VNPConstants.FONT_STYLE style, Typeface font) {
            VNPFontConfig.addFont(style, font);
        }

        public SEGConfigBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public SEGConfigBuilder setTemplate(String template) {
            this.template = template;
            return this;
        }

        public SEGConfigBuilder setBankToken(String bankToken) {
            // Null becomes an empty string, so getBankToken cannot return null after this setter;
            // setOttToken does the same, while setServiceSession keeps null as given.
            if (bankToken == null) {
                bankToken = "";
            }
            this.bankToken = bankToken;
            return this;
        }

        public SEGConfigBuilder setOttToken(String ottToken) {
            if (ottToken == null) {
                ottToken = "";
            }
            this.ottToken = ottToken;
            return this;
        }

        public SEGConfigBuilder setServiceSession(String serviceSession) {
            this.serviceSession = serviceSession;
            return this;
        }

        /**
         * @return trả về null nếu build không có lõi, ngược lại trả về mã lõi
         */
        public Error build() {
            // Both inputs are checked before any decoding, so a missing license or key produces an
            // Error without calling AesCipher3.
            if (UtilsString.isNullOrEmpty(licenseKey)) {
                return new Error(new Exception(decodeString(37, 3, '\u736e').intern()));
            }

            if (UtilsString.isNullOrEmpty(decryptKey)) {
                return new Error(new Exception(decodeString(34, 40, '\u3b71').intern()));
            }

            String response = null;
            try {
                // 16 byte đầu là IV, phần còn lại là dữ liệu mã hoá
                byte[] mHash = Base64.decode(licenseKey, Base64.NO_WRAP);
                byte[] iv = new byte[16];
                // If the decoded license is shorter than 16 bytes, this copy throws and the catch
                // below returns an Error; 48 decoded bytes give a 16-byte IV and 32 bytes of
                // cipher text.
                System.arraycopy(mHash, 0, iv, 0, iv.length);
                byte[] cipherText = new byte[mHash.length - iv.length];
                System.arraycopy(mHash, iv.length, cipherText, 0, cipherText.length);
                response = AesCipher3.decrypt(decryptKey, cipherText, iv);
            } catch (Exception e) {
                decodeString(2, 1261, '\u38dd').intern();
                // Any failure in Base64 decoding, splitting or decryption is reported with this
                // one message, which does not include the decrypted text.
                return new Error(new Exception(decodeString(25, 1287, '\0').intern()));
            }

            try {
                // From here each entry is checked for presence and then for emptiness in a fixed
                // order, and the first failure returns an Error whose message ends with the whole
                // decrypted text.
                JSONObject mJsonObj = new JSONObject(response);
                decodeString(15, 74, '\0').intern();
                if (!mJsonObj.has(decodeString(6, 89, '\u5bdf').intern())) {
                    return new Error(new Exception(decodeString(51, 1210, '\u3e83').intern() +
                    response));
                }


                // The assignment inside the test stores the value in aesKey before it is checked,
                // so an empty value is still in the field when the Error is returned; the later
                // entries behave the same way.
                if (UtilsString.isNullOrEmpty(aesKey = mJsonObj.getString(decodeString(6, 89, '\u5bdf').intern()))) {
                    return new Error(new Exception(decodeString(45, 95, '\0').intern() +
                    response));
                }
                if (mJsonObj.has(decodeString(6, 140, '\u0cd4').intern())) {
                    if (UtilsString.isNullOrEmpty(macKey = mJsonObj.getString(decodeString(6, 140, '\u0cd4').intern()))) {
                        return new Error(new Exception(decodeString(45, 146, '\u7e0d').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(51, 1159, '\u2e4b').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(8, 191, '\0').intern())) {
                    // Reading with get and String.valueOf lets a non-string JSON value such as a
                    // number become its text form instead of failing.
                    if (UtilsString.isNullOrEmpty(bankCode = String.valueOf(mJsonObj.get(decodeString(8, 191, '\0').intern())))) {
                        return new Error(new Exception(decodeString(47, 199, '\0').intern() +
                        response));
                    }
                    // bankName is optional: when its entry is missing or empty, build goes on, and
                    // bankName keeps what it held, which starts as an empty string.
                    if (mJsonObj.has(decodeString(8, 246, '\ue683').intern())) {
                        if (UtilsString.isNullOrEmpty(bankName = mJsonObj.getString(decodeString(8, 246, '\ue683').intern()))) ;
                    }
                } else {
                    return new Error(new Exception(decodeString(53, 1106, '\u2472').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(5, 254, '\0').intern())) {
                    if (UtilsString.isNullOrEmpty(keyId = mJsonObj.getString(decodeString(5, 254, '\0').intern()))) {
                        return new Error(new Exception(decodeString(44, 259, '\ubd45').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(50, 1056, '\u38e7').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(7, 303, '\0').intern())) {
                    // VNPRequestConfig is written before the emptiness check, which reads the
                    // value back through its getter, so a build that fails later leaves the values
                    // already set there in place.
                    VNPRequestConfig.setUrlRoot(mJsonObj.getString(decodeString(7, 303, '\0').intern()));
                    if (UtilsString.isNullOrEmpty(VNPRequestConfig.getUrlRoot())) {
                        return new Error(new Exception(decodeString(46, 310, '\0').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(52, 1004, '\0').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(8, 356, '\u0959').intern())) {
                    VNPRequestConfig.setHostName(mJsonObj.getString(decodeString(8, 356, '\u0959').intern()));
                    if (UtilsString.isNullOrEmpty(VNPRequestConfig.getHostName())) {
                        return new Error(new Exception(decodeString(47, 364, '\0').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(53, 951, '\0').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(8, 411, '\ua643').intern())) {
                    // Pinning1 through Pinning3 follow the same pattern, and all three must be
                    // present and non-empty.
                    VNPRequestConfig.setPinning1(mJsonObj.getString(decodeString(8, 411, '\ua643').intern()));
                    if (UtilsString.isNullOrEmpty(VNPRequestConfig.getPinning1())) {
                        return new Error(new Exception(decodeString(47, 419, '\u2385').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(53, 898, '\ub155').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(8, 466, '\0').intern())) {
                    VNPRequestConfig.setPinning2(mJsonObj.getString(decodeString(8, 466, '\0').intern()));
                    if (UtilsString.isNullOrEmpty(VNPRequestConfig.getPinning2())) {
                        return new Error(new Exception(decodeString(47, 474, '\0').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(53, 845, '\0').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(8, 521, '\u8abc').intern())) {
                    VNPRequestConfig.setPinning3(mJsonObj.getString(decodeString(8, 521, '\u8abc').intern()));
                    if (UtilsString.isNullOrEmpty(VNPRequestConfig.getPinning3())) {
                        return new Error(new Exception(decodeString(47, 529, '\0').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(53, 792, '\0').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(8, 576, '\uae84').intern())) {
                    // UserName and Password are the last required entries; build reaches its null
                    // return only when both pass.
                    VNPRequestConfig.setUserName(mJsonObj.getString(decodeString(8, 576, '\uae84').intern()));
                    if (UtilsString.isNullOrEmpty(VNPRequestConfig.getUserName())) {
                        return new Error(new Exception(decodeString(47, 584, '\u3dac').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(53, 739, '\0').intern() +
                    response));
                }


                if (mJsonObj.has(decodeString(8, 631, '\0').intern())) {
                    VNPRequestConfig.setPassword(mJsonObj.getString(decodeString(8, 631, '\0').intern()));
                    if (UtilsString.isNullOrEmpty(VNPRequestConfig.getPassword())) {
                        return new Error(new Exception(decodeString(47, 639, '\0').intern() +
                        response));
                    }
                } else {
                    return new Error(new Exception(decodeString(53, 686, '\0').intern() +
                    response));
                }

            } catch (Exception e) {
                decodeString(2, 1261, '\u38dd').intern();
                // Any exception while parsing or reading the JSON ends here, and unlike the
                // decryption catch, this message appends the decrypted text.
                return new Error(new Exception(decodeString(24, 1263, '\u7802').intern() +
                response));
            }
            // Reached only when every required entry was present and non-empty.
            return null;
        }

        public String getTAG() {
            return TAG;
        }

        /**
         * Returns the constructor argument unchanged, which may be null.
         */
        public String getPhone() {
            return phone;
        }

        public String getOttToken() {
            return ottToken;
        }

        public String getBankToken() {
            return bankToken;
        }

        public String getLicenseKey() {
            return licenseKey;
        }

        public String getLanguage() {
            return language;
        }

        /**
         * Null unless setCurrentPosition was called.
         */
        public LatLng getCurrentPosition() {
            return currentPosition;
        }

        public int getTheme() {
            return theme;
        }

        public String getTemplate() {
            return template;
        }

        /**
         * aesKey, macKey, bankCode, bankName and keyId stay empty until build gets past their
         * checks, and build fills them in the order it checks them.
         */
        public String getAesKey() {
            return aesKey;
        }

        public String getMacKey() {
            return macKey;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getKeyId() {
            return keyId;
        }

        /**
         * May be null, since setServiceSession stores its argument without replacing null.
         */
        public String getServiceSession() {
            return serviceSession;
        }
    }
}
