/*
 * Holds one saved beneficiary or bill contact for a banking screen and turns it into a JSONObject
 * through Gson. Each field maps to a JSON key through @SerializedName, and setters return the same
 * instance so calls can be chained. Some values live in two fields (Id/BeneId, InvoiceNo/Invoice,
 * BeneName/Name), and the getters pick whichever is non-empty first. For one bill type, chosen by
 * comparing BillType with a decoded constant, the beneficiary name holds extra separator-delimited
 * segments that setBeneName rewrites and getBeneName strips. Most accessors also step two static
 * counters shared by every instance and thread, and the parity of each counter picks a branch.
 */
package com.brarador.agribank3g.entity.business;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.ui.AppUtils;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

/**
 * Plain Gson entity with no declared constructor, so Gson and callers use the implicit no-argument
 * one and fill fields through setters or reflection.
 */
public class ContactManageEntity {

    /**
     * Tat ca cac giao dich chuyen tien noi bo
     */
    public static final transient int TRANSFER_INTERNAL = 1;


    /**
     * Int codes in this group are static, so Gson neither writes nor reads them; the values shown
     * are 1, 2, 3, 4, 6 and 7, and no constant here uses 5.
     */
    public static final transient int BILLING = 2;


    public static final transient int TRANSFER_NAPAS = 3;


    /**
     * Các khoản thanh toán tín dụng
     */
    public static final transient int CREDIT_PAYMENT = 4;


    /**
     * Shares the small code range with the constants above; each code is distinct, so a field
     * holding one of them can be compared with == against these names.
     */
    public static final transient int TRANSFER_ACCOUNT_NAPAS = 6;


    public static final transient int TRANSFER_CARD_NAPAS = 7;

    // Khóa và bảng ký tự dùng để giải mã chuỗi
    private static int decodeKey = 277;
    /**
     * Selects the first branch of decodeString; nothing in this class reassigns it, so that branch
     * is the one every call here takes.
     */
    private static boolean useDirectDecode = true;
    // Bộ đếm trạng thái, chỉ quyết định các nhánh kiểm tra
    private static int sequenceState;
    /**
     * Starts at 1 while sequenceState starts at 0; every update is a sum below 256 reduced with %
     * 128, so both counters stay within 0..127 and never overflow.
     */
    private static int sequenceCursor = 1;
    /**
     * Lookup table that decodeString indexes with a data value plus the caller's offset, then
     * shifts by decodeKey.
     */
    private static char[] charTable = {};
    /**
     * Consulted only when useDirectDecode is false; it then chooses between reading the chars
     * array and the codes array.
     */
    private static boolean useLegacyDecode = true;

    /**
     * SOURCE retention means the annotation is dropped at compile time and only marks parameters
     * for tooling; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactType {
    }

    /**
     * Status codes are Strings rather than ints, so they must be compared with equals; they sit
     * with the BillStatus field, which is also a String.
     */
    public static final transient String UNKNOWN_STATUS = "0";

    public static final transient String DONE_STATUS = "1";

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusType {
    }

    /**
     * Source-only marker, like ContactType, that tags values drawn from the notification constants
     * below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationType {
    }

    public static final transient String NO_NOTIFICATION = "0";

    public static final transient String SET_NOTIFCATION = "1";

    /**
     * Primary identifier; getBeneId returns it whenever it is non-empty, and setBeneId and setId
     * both write it.
     */
    @SerializedName("Id")
    private String Id;


    /**
     * Fallback identifier that getBeneId returns only when Id is null or empty.
     */
    @SerializedName("BeneId")
    private String BeneId;

    /**
     * Primitive int, so an entity whose JSON lacks this key keeps 0, which matches none of the
     * type constants above.
     */
    @SerializedName("BeneType")
    private int BeneType;

    /**
     * Tên ngân hàng thanh toán
     */
    @SerializedName("ProName")
    private String ProName;

    /**
     * Mã ngân hàng thanh toán
     */
    @SerializedName("ProCode")
    private String ProCode;

    /**
     * Tên người thụ hưởng
     */
    @SerializedName("BeneName")
    private String BeneName;

    /**
     * Mirror of BeneName written by setBeneName; getBeneName prefers this field when it is
     * non-empty.
     */
    @SerializedName("Name")
    private String Name;

    @SerializedName("UserName")
    private String UserName;

    /**
     * Written together with Invoice by setInvoiceNo; getInvoiceNo returns it only when Invoice is
     * empty.
     */
    @SerializedName("InvoiceNo")
    private String InvoiceNo;


    /**
     * Preferred source for getInvoiceNo, so after Gson sets both keys differently this one wins.
     */
    @SerializedName("Invoice")
    private String Invoice;

    @SerializedName("GroupCode")
    private String GroupCode;

    @SerializedName("GroupName")
    private String GroupName;

    @SerializedName("SerCode")
    private String SerCode;

    @SerializedName("SerName")
    private String SerName;

    /**
     * Compared against a decoded constant in setBeneName and getBeneName to decide whether the
     * name is treated as separator-delimited segments.
     */
    @SerializedName("BillType")
    private String BillType;


    @SerializedName("BillStatus")
    private String BillStatus;

    @SerializedName("SwitchType")
    private String SwitchType;

    @SerializedName("ReceiveBill")
    private String ReceiveBill;

    /**
     * Written through setType and serialized under the key "Type"; as a primitive it is 0 when
     * never set.
     */
    @SerializedName("Type")
    private int Type;



    /**
     * Writes the same ProCode field as setProCode, so getBankCode and getProCode both read back
     * this value. Counter trace from sequenceState 0: step is 123, sequenceCursor becomes 123, the
     * odd branch stores the code, then nextStep 186 leaves sequenceState at 58.
     */
    public ContactManageEntity setBankCode(String ProCode) {
        int step = sequenceState + 123;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            this.ProCode = ProCode;
            Object[] nullArray = null;
            int length = nullArray.length;
        } else {
            this.ProCode = ProCode;
        }
        int nextStep = sequenceCursor + 63;
        sequenceState = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Alias of setProName that writes ProName, which getBankName reads back.
     */
    public ContactManageEntity setBankName(String ProName) {
        int step = sequenceState + 41;
        sequenceCursor = step % 128;
        int parity = step % 2;
        this.ProName = ProName;
        int nextStep = sequenceCursor + 63;
        sequenceState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return this;
        }
        int quotient = 43 / 0;
        return this;
    }

    /**
     * Stores the beneficiary type code; the value is not checked against the type constants, so
     * any int is kept.
     */
    public ContactManageEntity setBeneType(int BeneType) {
        int step = sequenceState + 7;
        sequenceCursor = step % 128;
        if (step % 2 == 0) {
            this.BeneType = BeneType;
            Object[] nullArray = null;
            int length = nullArray.length;
        } else {
            this.BeneType = BeneType;
        }
        int nextStep = sequenceCursor + 95;
        sequenceState = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }


    /**
     * Only this setter and a few others advance sequenceState from sequenceCursor, so the order of
     * accessor calls changes which branch later calls take.
     */
    public ContactManageEntity setUserName(String UserName) {
        int i = sequenceCursor + 1;
        sequenceState = i % 128;
        if (i % 2 == 0) {
            this.UserName = UserName;
        } else {
            this.UserName = UserName;
            int quotient = 9 / 0;
        }
        return this;
    }

    /**
     * Set số hóa đơn, vừa gán Invoice
     */
    public ContactManageEntity setInvoiceNo(String InvoiceNo) {
        int step = sequenceState + 103;
        sequenceCursor = step % 128;
        int parity = step % 2;
        // Both invoice fields receive the same value, so getInvoiceNo returns it whether it checks
        // Invoice or falls back to InvoiceNo.
        this.InvoiceNo = InvoiceNo;
        this.Invoice = InvoiceNo;
        int nextStep = sequenceState + 49;
        sequenceCursor = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return this;
        }
        ((ContactManageEntity) null).superHashCode();
        return this;
    }


    /**
     * Stores the name in both BeneName and Name. When BillType matches the decoded constant and an
     * existing name contains the separator, only the first segment is replaced and the rest are
     * kept; for example an existing "OLD<sep>X<sep>" with input "NEW" becomes "NEW<sep>X<sep>".
     */
    public ContactManageEntity setBeneName(String BeneName) {
        // The decoded constant is the receiver of equals, so a null BillType gives false and the
        // name is stored unchanged.
        if (decodeString(127, null, null, new byte[]{-127}).intern().equals(getBillType())) {
            String origin;
            boolean hasOrigin = getOriginBeneName() != null;
            // The template comes from BeneName first and falls back to Name, and either is used
            // only if it already contains the separator.
            if (hasOrigin && getOriginBeneName().contains(decodeString(127, null, null, new byte[0]).intern())) {
                int step = sequenceState + 107;
                sequenceCursor = step % 128;
                int parity = step % 2;
                origin = getOriginBeneName();
                int nextStep = sequenceState + 37;
                sequenceCursor = nextStep % 128;
                int nextParity = nextStep % 2;
            } else if (getName() != null && getName().contains(decodeString(127, null, null, new byte[0]).intern())) {
                int step = sequenceCursor + 43;
                sequenceState = step % 128;
                int parity = step % 2;
                origin = getName();
            } else {
                // With no template the empty origin skips the rebuild below, so the caller's name
                // is stored as given.
                origin = "";
            }
            if (!TextUtils.isEmpty(origin)) {
                StringBuilder sb = new StringBuilder();
                // A limit of -1 keeps trailing empty segments, so a template ending with the
                // separator keeps that ending after the rebuild; split reads the separator as a
                // regular expression while the rejoin appends it literally.
                String[] Account = origin.split(decodeString(127, null, null, new byte[0]).intern(), -1);
                // Only segment 0 is the display name; the later segments carry data that must
                // survive a rename.
                Account[0] = BeneName;
                int length = Account.length;
                int index = 0;
                while (true) {
                    boolean inRange = index < length;
                    if (!(inRange)) {
                        break;
                    }
                    sb.append(Account[index]);
                    // The separator goes only between segments, so the rebuilt string has exactly
                    // as many separators as the template.
                    if (index < length - 1) {
                        sb.append(decodeString(127, null, null, new byte[0]).intern());
                    }
                    index++;
                }
                BeneName = sb.toString();
            }
        }
        // Both fields get the final string, so getOriginBeneName and getName return the same full
        // value right after this call.
        this.BeneName = BeneName;
        this.Name = BeneName;
        return this;
    }

    /**
     * Stores the group code unvalidated; sequenceCursor is updated twice here, and only the second
     * value remains.
     */
    public ContactManageEntity setGroupCode(String str) {
        int step = sequenceState + 33;
        sequenceCursor = step % 128;
        int parity = step % 2;
        this.GroupCode = str;
        int nextStep = sequenceState + 81;
        sequenceCursor = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return this;
        }
        Object[] nullArray = null;
        int length = nullArray.length;
        return this;
    }

    /**
     * Stores the group name; this setter changes only sequenceState.
     */
    public ContactManageEntity setGroupName(String str) {
        int step = sequenceCursor + 3;
        sequenceState = step % 128;
        if (step % 2 == 0) {
            this.GroupName = str;
        } else {
            this.GroupName = str;
            int quotient = 79 / 0;
        }
        return this;
    }

    /**
     * Shares the ProCode field with setBankCode, so whichever setter runs last decides the stored
     * code.
     */
    public ContactManageEntity setProCode(String str) {
        int step = sequenceCursor + 101;
        sequenceState = step % 128;
        if (!(step % 2 == 0)) {
            this.ProCode = str;
            ((ContactManageEntity) null).superHashCode();
        } else {
            this.ProCode = str;
        }
        int nextStep = sequenceCursor + 35;
        sequenceState = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Shares ProName with setBankName; the counters advance but do not change what is stored.
     */
    public ContactManageEntity setProName(String str) {
        int step = sequenceState + 95;
        sequenceCursor = step % 128;
        int parity = step % 2;
        this.ProName = str;
        int nextStep = sequenceCursor + 41;
        sequenceState = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Stores the service code; the counters advance from sequenceState through sequenceCursor and
     * back.
     */
    public ContactManageEntity setSerCode(String str) {
        int step = sequenceState + 25;
        sequenceCursor = step % 128;
        int parity = step % 2;
        this.SerCode = str;
        int nextStep = sequenceCursor + 11;
        sequenceState = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Stores the service name returned later by getSerName.
     */
    public ContactManageEntity setSerName(String str) {
        int step = sequenceState + 67;
        sequenceCursor = step % 128;
        if (!(step % 2 == 0)) {
            this.SerName = str;
        } else {
            this.SerName = str;
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        int nextStep = sequenceCursor + 59;
        sequenceState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return this;
        }
        ((ContactManageEntity) null).superHashCode();
        return this;
    }

    /**
     * Setting BillType changes how later setBeneName and getBeneName calls treat the name, so set
     * it before the name when both are given.
     */
    public ContactManageEntity setBillType(String str) {
        int step = sequenceState + 9;
        sequenceCursor = step % 128;
        int parity = step % 2;
        this.BillType = str;
        int nextStep = sequenceCursor + 61;
        sequenceState = nextStep % 128;
        if (!(nextStep % 2 != 0)) {
            return this;
        }
        int quotient = 99 / 0;
        return this;
    }

    /**
     * Stores the bill status, expected to be one of the status codes above but not checked.
     */
    public ContactManageEntity setBillStatus(String str) {
        int step = sequenceState + 95;
        sequenceCursor = step % 128;
        int parity = step % 2;
        this.BillStatus = str;
        if (parity == 0) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        int nextStep = sequenceState + 23;
        sequenceCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Stores the switch type string as given.
     */
    public ContactManageEntity setSwitchType(String str) {
        int step = sequenceCursor + 123;
        sequenceState = step % 128;
        if (!(step % 2 == 0)) {
            this.SwitchType = str;
            Object[] nullArray = null;
            int length = nullArray.length;
        } else {
            this.SwitchType = str;
        }
        int nextStep = sequenceCursor + 33;
        sequenceState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return this;
        }
        ((ContactManageEntity) null).superHashCode();
        return this;
    }

    /**
     * Stores the receive-bill flag string, expected to match a notification code but not checked.
     */
    public ContactManageEntity setReceiveBill(String str) {
        int step = sequenceState + 119;
        sequenceCursor = step % 128;
        int parity = step % 2;
        this.ReceiveBill = str;
        int nextStep = sequenceState + 37;
        sequenceCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Lấy mã khách hàng
     */
    public String getBeneId() {
        // Id wins when non-empty; otherwise BeneId is returned, which may be null. With Id "" and
        // BeneId "B7" the result is "B7".
        if (!TextUtils.isEmpty(Id)) {
            int step = sequenceCursor + 15;
            sequenceState = step % 128;
            if (step % 2 != 0) {
                String str = Id;
                Object[] nullArray = null;
                int length = nullArray.length;
                return str;
            }
            return Id;
        }
        String str = BeneId;
        int step = sequenceCursor + 55;
        sequenceState = step % 128;
        if (step % 2 != 0) {
            int quotient = 72 / 0;
            return str;
        }
        return str;
    }

    /**
     * Writes both identifier fields, so getBeneId returns this value whichever field it checks,
     * unlike setId, which writes only Id.
     */
    public void setBeneId(String BeneId) {
        int step = sequenceCursor + 57;
        sequenceState = step % 128;
        int parity = step % 2;
        Id = BeneId;
        this.BeneId = BeneId;
        int nextStep = sequenceState + 105;
        sequenceCursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int quotient = 72 / 0;
    }


    /**
     * Lấy loại người thụ hưởng được chọn
     */
    public int getBeneType() {
        // Returns the stored type code, 0 if it was never set.
        int i = sequenceState + 55;
        sequenceCursor = i % 128;
        if (!(i % 2 == 0)) {
            return BeneType;
        }
        int type = BeneType;
        int quotient = 29 / 0;
        return type;
    }

    /**
     * Lấy tên đăng nhập của app
     */
    public String getUserName() {
        // Returns the stored user name, null if it was never set.
        int step = sequenceCursor + 53;
        sequenceState = step % 128;
        if (step % 2 == 0) {
            return UserName;
        }
        String str = UserName;
        int quotient = 28 / 0;
        return str;
    }

    /**
     * Prefers Invoice when it is non-empty and otherwise returns InvoiceNo, which may be null or
     * empty.
     */
    public String getInvoiceNo() {
        int step = sequenceCursor + 51;
        sequenceState = step % 128;
        int parity = step % 2;
        if (!TextUtils.isEmpty(Invoice)) {
            String str;
            int nextStep = sequenceState + 33;
            sequenceCursor = nextStep % 128;
            if (nextStep % 2 == 0) {
                str = Invoice;
                int quotient = 42 / 0;
            } else {
                str = Invoice;
            }
            int lastStep = sequenceState + 43;
            sequenceCursor = lastStep % 128;
            if (lastStep % 2 != 0) {
                return str;
            }
            int quotient = 79 / 0;
            return str;
        }
        return InvoiceNo;
    }

    /**
     * Lấy tên người thụ hưởng
     */
    public String getBeneName() {
        // Prefers Name over BeneName; for the matching BillType, a value containing the separator
        // is cut down to its first segment, so "NEW<sep>X" is returned as "NEW".
        String result;
        if (!TextUtils.isEmpty(Name)) {
            int step = sequenceState + 47;
            sequenceCursor = step % 128;
            int parity = step % 2;
            result = Name;
        } else {
            result = BeneName;
        }
        if (decodeString(127, null, null, new byte[0]).intern().equals(BillType)) {
            int step = sequenceState + 7;
            sequenceCursor = step % 128;
            if (step % 2 == 0) {
                ((ContactManageEntity) null).superHashCode();
            }
            // A null name is returned before contains is called, so an entity with neither name
            // set yields null.
            if (result == null) {
                return result;
            }
            boolean contains = result.contains(decodeString(127, null, null, new byte[0]).intern());
            if (contains) {
                int nextStep = sequenceCursor + 81;
                sequenceState = nextStep % 128;
                int nextParity = nextStep % 2;
                // If splitting throws, the full unsplit name is returned instead of failing.
                try {
                    return result.split(decodeString(127, null, null, new byte[0]).intern(), -1)[0];
                } catch (Exception e) {
                    decodeString(127, null, null, new byte[0]).intern();
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Lấy tên người thụ hưởng
     */
    public String getName() {
        // Returns Name exactly as stored, with no segment stripping, unlike getBeneName.
        int step = sequenceState + 5;
        sequenceCursor = step % 128;
        int parity = step % 2;
        String str = Name;
        int nextStep = sequenceState + 85;
        sequenceCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * @return BeneName<br/>
     * Truy xuất tên gốc
     */
    public String getOriginBeneName() {
        // Returns the raw BeneName with every segment, the template that setBeneName rebuilds
        // from.
        int step = sequenceCursor + 13;
        sequenceState = step % 128;
        String str;
        if (step % 2 == 0) {
            str = BeneName;
        } else {
            str = BeneName;
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        int nextStep = sequenceState + 97;
        sequenceCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Sets the Type field; this setter advances only sequenceCursor.
     */
    public void setType(int Type) {
        int step = sequenceState + 3;
        sequenceCursor = step % 128;
        if (!(step % 2 == 0)) {
            this.Type = Type;
        } else {
            this.Type = Type;
            Object[] nullArray = null;
            int length = nullArray.length;
        }
    }

    /**
     * Lấy Mã danh mục
     */
    public String getGroupCode() {
        // Returns the stored group code unchanged.
        int step = sequenceCursor + 81;
        sequenceState = step % 128;
        String str;
        if (step % 2 != 0) {
            str = GroupCode;
            ((ContactManageEntity) null).superHashCode();
        } else {
            str = GroupCode;
        }
        int nextStep = sequenceCursor + 87;
        sequenceState = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Returns the stored group name unchanged.
     */
    public String getGroupName() {
        int step = sequenceCursor + 75;
        sequenceState = step % 128;
        String str;
        if (step % 2 != 0) {
            str = GroupName;
            int quotient = 87 / 0;
        } else {
            str = GroupName;
        }
        return str;
    }

    /**
     * Reads the same field that getBankCode returns, so the two always agree.
     */
    public String getProCode() {
        int step = sequenceCursor + 91;
        sequenceState = step % 128;
        String code;
        if (step % 2 != 0) {
            code = ProCode;
            ((ContactManageEntity) null).superHashCode();
        } else {
            code = ProCode;
        }
        int nextStep = sequenceCursor + 55;
        sequenceState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 68 / 0;
            return code;
        }
        return code;
    }

    /**
     * Returns ProName, which setProName and setBankName both write.
     */
    public String getProName() {
        int step = sequenceCursor + 51;
        sequenceState = step % 128;
        int parity = step % 2;
        String name = ProName;
        int nextStep = sequenceState + 41;
        sequenceCursor = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return name;
        }
        int quotient = 53 / 0;
        return name;
    }

    /**
     * Returns the service code; only the counters change.
     */
    public String getSerCode() {
        int step = sequenceState + 25;
        sequenceCursor = step % 128;
        int parity = step % 2;
        String str = SerCode;
        int nextStep = sequenceState + 121;
        sequenceCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Returns the stored service name.
     */
    public String getSerName() {
        int step = sequenceCursor + 119;
        sequenceState = step % 128;
        if (step % 2 != 0) {
            String str = SerName;
            int quotient = 35 / 0;
            return str;
        }
        String str2 = SerName;
        return str2;
    }

    /**
     * Returns BillType as stored, null when unset; this is the value setBeneName compares.
     */
    public String getBillType() {
        int step = sequenceCursor + 45;
        sequenceState = step % 128;
        int parity = step % 2;
        String str = BillType;
        int nextStep = sequenceCursor + 109;
        sequenceState = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        return str;
    }

    /**
     * Returns the status string as stored, with no mapping to the status constants.
     */
    public String getBillStatus() {
        int step = sequenceCursor + 117;
        sequenceState = step % 128;
        String str;
        if (step % 2 == 0) {
            str = BillStatus;
        } else {
            str = BillStatus;
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        int nextStep = sequenceCursor + 55;
        sequenceState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return str;
        }
        int quotient = 73 / 0;
        return str;
    }

    /**
     * Returns the switch type string as stored.
     */
    public String getSwitchType() {
        int step = sequenceCursor + 17;
        sequenceState = step % 128;
        int parity = step % 2;
        String str = SwitchType;
        int nextStep = sequenceState + 9;
        sequenceCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Returns the receive-bill string as stored.
     */
    public String getReceiveBill() {
        int step = sequenceState + 89;
        sequenceCursor = step % 128;
        int parity = step % 2;
        String str = ReceiveBill;
        int nextStep = sequenceState + 3;
        sequenceCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Writes only Id; because getBeneId prefers Id, a non-empty value here hides any BeneId
     * already set.
     */
    public void setId(String Id) {
        int step = sequenceCursor + 97;
        sequenceState = step % 128;
        int parity = step % 2;
        this.Id = Id;
        int nextStep = sequenceCursor + 75;
        sequenceState = nextStep % 128;
        if (!(nextStep % 2 != 0)) {
            return;
        }
        Object[] nullArray = null;
        int length = nullArray.length;
    }


    /**
     * Xem xem 2 thằng này có giống nhau hay không
     */
    public boolean isSameMyId(ContactManageEntity contact) {
        // Two entities match only when this entity's id is non-empty and equal to the other's, so
        // two entities with empty ids never match; the contact argument must be non-null whenever
        // this id is non-empty.
        if (!TextUtils.isEmpty(getBeneId())) {
            int step = sequenceCursor + 3;
            sequenceState = step % 128;
            int parity = step % 2;
            if (getBeneId().equals(contact.getBeneId())) {
                return true;
            }
        }
        int nextStep = sequenceState + 13;
        sequenceCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return false;
    }


    /**
     * @return @see ContactManageEntity#setBankName(String) <br/>
     */
    public String getBankName() {
        // Delegates to getProName, so it reflects whichever of setBankName or setProName ran last.
        int step = sequenceCursor + 101;
        sequenceState = step % 128;
        if (!(step % 2 != 0)) {
            return getProName();
        }
        String proName = getProName();
        ((ContactManageEntity) null).superHashCode();
        return proName;
    }

    /**
     * @return @see ContactManageEntity#setBankCode(String) <br/>
     */
    public String getBankCode() {
        // Delegates to getProCode and returns its result.
        int step = sequenceCursor + 49;
        sequenceState = step % 128;
        String proCode;
        if (step % 2 != 0) {
            proCode = getProCode();
            Object[] nullArray = null;
            int length = nullArray.length;
        } else {
            proCode = getProCode();
        }
        return proCode;
    }


    /**
     * convert to json
     */
    public JSONObject toJsonObject() {
        // Creates the shared Gson instance on AppUtils only when it is missing, serializes with
        // the runtime class, then reparses the text into a JSONObject. Static and transient fields
        // are left out by default, and null Strings are omitted while ints always appear; any
        // exception makes the method return null.
        try {
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.store == null) {
                appUtils.store = new GsonBuilder().create();
            }
            String json = appUtils.store.toJson(this, getClass());
            return new JSONObject(json);
        } catch (Exception e) {
            decodeString(127, null, null, new byte[0]).intern();
            return null;
        }
    }

    // Giải mã chuỗi từ bảng ký tự
    private static String decodeString(int offset, char[] chars, int[] codes, byte[] data) {
        // In the direct branch, each output char reads the data array from the end, so for three
        // bytes out[0] uses data[2] and out[2] uses data[0]; the table value at data plus offset
        // is then reduced by key. The chars and codes arguments are read only by the other
        // branches, which is why callers pass null for them.
        char[] table = charTable;
        int key = decodeKey;
        if (useDirectDecode) {
            int len = data.length;
            char[] out = new char[len];
            for (int i = 0; i < len; i++) {
                out[i] = (char) (table[data[(len - 1) - i] + offset] - key);
            }
            return new String(out);
        } else if (useLegacyDecode) {
            int len = chars.length;
            char[] out = new char[len];
            int i = 0;
            while (i < len) {
                int step = sequenceState + 57;
                sequenceCursor = step % 128;
                if (step % 2 == 0) {
                    out[i] = (char) (table[chars[len << 0 >> i] + offset] % key);
                    i += 108;
                } else {
                    out[i] = (char) (table[chars[(len - 1) - i] - offset] - key);
                    i++;
                }
            }
            return new String(out);
        } else {
            int len = codes.length;
            char[] out = new char[len];
            int i = 0;
            while (i < len) {
                int step = sequenceCursor + 31;
                sequenceState = step % 128;
                if (step % 2 != 0) {
                    out[i] = (char) (table[codes[len + 0 >>> i] + offset] + key);
                    i += 49;
                } else {
                    out[i] = (char) (table[codes[(len - 1) - i] - offset] - key);
                    i++;
                }
            }
            return new String(out);
        }
    }

    /**
     * Returns Object's identity hash for this instance, since the class declares no hashCode of
     * its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
