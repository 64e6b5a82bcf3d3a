/*
 * Describes an ATM QR payload whose fields each carry a TlvField tag and length, and decides
 * whether a parsed payload is usable. Values are exposed read-only. isValidate requires a
 * non-empty ATM id and a method equal to a constant that decode rebuilds at run time from the
 * two-character table.
 */
package com.brarador.agribank3g.entity.qr;

import android.text.TextUtils;

import app.ui.TlvField;
import app.ui.Validatable;

public class QRATMEntity implements Validatable {
    private static long decodeKey = 4418722277977840672L;
    private static char[] encodedChars = {'\u440f', '\u182a'};

    @TlvField(defaultValue = "", tag = "00", length = 2)
    private String version;

    @TlvField(defaultValue = "", tag = "01", length = 2)
    private String method;

    @TlvField(defaultValue = "", tag = "02", length = 2)
    private String type;

    @TlvField(defaultValue = "", tag = "03", length = 2)
    private String bankCode;

    @TlvField(defaultValue = "", tag = "07", length = 2)
    private String atmID;

    @TlvField(defaultValue = "", tag = "10", length = 2)
    private String ccy;

    @TlvField(defaultValue = "", tag = "11", length = 2)
    private String content;

    @TlvField(defaultValue = "", tag = "63", length = 4)
    private String crc;

    /**
     * Marked transient so serialization leaves it out.
     */
    private final transient String TAG_NULL = "";

    @Override
    public boolean isValidate() {
        // TextUtils.isEmpty treats null and empty alike. Calling equals on the decoded constant
        // rather than on method means a null method yields false instead of throwing.
        if (TextUtils.isEmpty(atmID) || !decode(2, 0, '\u443e').intern().equals(method)) return false;
        return true;
    }

    public String getVersion() {
        return version;
    }

    public String getMethod() {
        return method;
    }

    public String getCrc() {
        return crc;
    }

    public String getType() {
        return type;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getAtmID() {
        return atmID;
    }

    public String getCcy() {
        return ccy;
    }

    public String getContent() {
        return content;
    }

    // Decodes an obfuscated string literal from the shared char table.
    private static String decode(int length, int offset, char key) {
        // Reads encodedChars from offset through offset + length - 1; the single call passes 2 and
        // 0, covering the whole table.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is XORed with its index times decodeKey and with the per-call key,
            // then truncated to 16 bits by the char cast.
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }
}
