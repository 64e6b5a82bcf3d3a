/*
 * Holds the fields of a bank-transfer QR code and converts between two text forms. parse splits a
 * delimited text into positional fields, checks the first three against preset values, and passes
 * the pieces to the private constructor. toString reads every field carrying a TlvField annotation
 * by reflection and writes it as tag, length and value, leaving out empty values. The checksum
 * field is held back and appended last, computed over everything before it. The chained setters
 * and setAccountData fill the fields before serialising.
 */
package com.brarador.agribank3g.entity.qr;

import android.text.TextUtils;

import com.brarador.agribank3g.entity.AccountEntity;

import java.lang.reflect.Field;

import app.ui.GsonHelper;
import app.ui.AppUtils;
import app.ui.SessionManager;
import app.ui.TlvField;
import app.ui.Validatable;

public class QRTransferEntity implements Validatable {

    public static final transient String BANK_NAME = "Northwind";
    public static final transient String BANK_CODE = "";
    private static final String ID_PAY = "01";
    /**
     * Mixed into every character by decode; the XOR result is a long, and the char cast keeps only
     * its low 16 bits.
     */
    private static long decodeKey = -1677689012005516877L;

    /**
     * Maps the split text by position. Indices 0 to 5 are read unconditionally, so a shorter array
     * throws; parse only calls this with at least seven entries. Indices 7 to 9 are optional, and
     * anything past index 9 is ignored.
     */
    private QRTransferEntity(String[] data) {
        this.bankName = data[0];
        this.serviceCode = data[1];
        this.bankCode = data[2];
        this.branchName = data[3];
        this.location = data[4];
        this.accountNo = data[5];
        if (data.length > 6) {
            this.ownerName = data[6];
        }
        if (data.length > 7) {
            this.amount = data[7];
        }
        if (data.length > 8) {
            this.ccy = data[8];
        }
        if (data.length > 9) {
            this.content = data[9];
        }
    }

    /**
     * Presets bank name, service code and bank code from the same seeds parse compares against, so
     * a new entity carries the values parse accepts.
     */
    public QRTransferEntity() {
        this.bankName = decode(new char[]{}, 21851).intern();
        this.serviceCode = decode(new char[]{}, 33931).intern();
        this.bankCode = decode(new char[]{}, 45553).intern();
    }

    @TlvField(prefix = "", tag = "00", length = 2)
    private String version = decode(new char[]{}, 33931).intern();

    @TlvField(prefix = "", tag = "01", length = 2)
    private String method = decode(new char[]{}, 14489).intern();

    @TlvField(prefix = "", tag = "02", length = 2)
    private String typeTransfer = decode(new char[]{}, 33931).intern();

    @TlvField(prefix = "", tag = "04", length = 40)
    private String bankName;

    /**
     * No TlvField annotation, so toString never emits it; it only takes part in positional
     * parsing.
     */
    private String serviceCode;

    @TlvField(prefix = "", tag = "03", length = 6)
    private String bankCode;

    @TlvField(prefix = "", tag = "05", length = 25)
    private String branchName;

    @TlvField(prefix = "", tag = "06", length = 15)
    private String location;

    @TlvField(prefix = "", tag = "07", length = 20)
    private String accountNo;

    @TlvField(prefix = "", tag = "08", length = 35)
    private String ownerName;

    /**
     * Not annotated, so it is not written by toString, and neither is content.
     */
    private String amount;

    @TlvField(prefix = "", tag = "10", length = 10)
    private String ccy = decode(new char[]{}, 8803).intern();

    private String content;

    @TlvField(prefix = "", tag = "63", length = 4)
    private String crc;

    /**
     * Compared with each annotation's tag in toString to pick out the checksum field.
     */
    private final String CRC_TAG = decode(new char[]{}, 10037).intern();

    public String getBankName() {
        return bankName;
    }

    public QRTransferEntity setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public QRTransferEntity setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public QRTransferEntity setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getBankCode() {
        return bankCode;
    }

    public QRTransferEntity setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public QRTransferEntity setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public QRTransferEntity setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public QRTransferEntity setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getCcy() {
        return ccy;
    }

    public QRTransferEntity setCcy(String ccy) {
        this.ccy = ccy;
        return this;
    }

    public String getContent() {
        return content;
    }

    public QRTransferEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getBranchName() {
        return branchName;
    }

    public QRTransferEntity setBranchName(String branchName) {
        this.branchName = branchName;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public QRTransferEntity setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public QRTransferEntity setMethod(String method) {
        this.method = method;
        return this;
    }

    public String getTypeTransfer() {
        return typeTransfer;
    }

    public QRTransferEntity setTypeTransfer(String typeTransfer) {
        this.typeTransfer = typeTransfer;
        return this;
    }

    public String getCrc() {
        return crc;
    }

    public QRTransferEntity setCrc(String crc) {
        this.crc = crc;
        return this;
    }

    /**
     * Returns null for null input or for text that does not match the expected layout.
     */
    public static QRTransferEntity parse(String qrTxt) {
        if (qrTxt == null)
            return null;

        // The split pattern is a regular expression. The limit of -1 keeps trailing empty fields,
        // so empty trailing positions still count toward the length check and keep their indices.
        String[] data = qrTxt.split(decode(new char[]{}, 28807).intern(), -1);
        // Accepts only texts with more than six parts whose second part equals the service code
        // and whose first part matches the bank name or third part the bank code, ignoring case.
        boolean matches = data.length > 6 &&
        data[1].equals(decode(new char[]{}, 33931).intern()) &&
                (data[0].equalsIgnoreCase(decode(new char[]{}, 21851).intern())
                        || data[2].equalsIgnoreCase(decode(new char[]{}, 45553).intern()))
                ;
        if(matches)
            return new QRTransferEntity(data);

        return null;
    }

    @Override
    public String toString() {
        StringBuilder total = new StringBuilder();
        try {
            // The Java reflection API does not guarantee the order of declared fields, so the
            // order of the emitted fields follows whatever order the runtime returns.
            Field[] fields = getClass().getDeclaredFields();
            Field crcF = null;
            for (Field it : fields) {
                TlvField tlvField = GsonHelper.getInstance().findAnnotation(it.getDeclaredAnnotations());
                if (tlvField == null)
                    continue;
                // The checksum field is set aside so its value can be computed over all other
                // fields plus its own tag and length.
                if (CRC_TAG.equals(tlvField.tag())) {
                    crcF = it;
                    continue;
                }
                // The cast assumes every annotated field is a String, which holds for every
                // annotated field declared here.
                String val = (String) it.get(this);
                // A null or empty value is skipped entirely, tag included.
                if (TextUtils.isEmpty(val))
                    continue;

                // For example, accountNo "123456" with tag "07" gives "07", then padNumber(6),
                // then "123456".
                total.append(tlvField.tag())
                        // get length
                        .append(AppUtils.getInstance().padNumber(val.length()))
                        .append(val);
            }

            // append crc
            if (crcF != null) {
                TlvField tlvField = GsonHelper.getInstance().findAnnotation(crcF.getDeclaredAnnotations());

                // The declared length is used here because the checksum value does not exist yet;
                // the checksum covers the text up to and including this length.
                total.append(tlvField.tag())
                        // get length
                        .append(AppUtils.getInstance().padNumber(tlvField.length()));
                // Overwrites the crc field on every call, so toString changes the object's state.
                crc = GsonHelper.getInstance().crc16(total.toString());
                total.append(crc);
            }

        } catch (Exception e) {
            // On any failure the text built so far is returned, which may lack the checksum or
            // later fields.
            decode(new char[]{}, 36277).intern();
        }
        return total.toString();
    }

    @Override
    public boolean isValidate() {
        // Only the account number is checked; every other field may be empty.
        if (!TextUtils.isEmpty(accountNo)){
            return true;
        }
        return false;
    }

    /**
     * Branch and account come from the given entity, while the owner name comes from the session,
     * not the entity; a null entity throws a NullPointerException.
     */
    public QRTransferEntity setAccountData(AccountEntity accountEntity)
    {
        this.branchName = accountEntity.getBranch();
        this.accountNo = accountEntity.getAccountNo();
        this.ownerName = SessionManager.getFullName();

        return this;
    }

    // Decodes an obfuscated string constant
    private static String decode(char[] encoded, int seed) {
        // The output has the same length as the input, and each character is XORed with its index
        // times seed and with the key.
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = (char) (encoded[i] ^ i * seed ^ decodeKey);
        }
        return new String(decoded);
    }
}
