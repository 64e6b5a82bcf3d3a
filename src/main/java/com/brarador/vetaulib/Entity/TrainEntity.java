/*
 * Holds one train trip record that Gson fills by mapping JSON keys, through @SerializedName, onto
 * string fields, which plain getters and setters expose unchanged. getNgayDiFomat, getNgayDenFomat
 * and toString also build label text at runtime from two private static helpers and join it with
 * field values. decryptBlocks unpacks int pairs into chars and passes each group through
 * BlockCipher.process, using a copy of the shared keyWords table. extractString copies a slice of
 * the shared charTable and applies optional transforms. Both helpers read only static arrays, so
 * every instance shares them.
 */
package com.brarador.vetaulib.Entity;

import app.ui.BlockCipher;
import com.google.gson.annotations.SerializedName;

public class TrainEntity{
    @SerializedName("id")
    private String id;
    @SerializedName("hanhTrinh")
    private String hanhTrinh;
    @SerializedName("gioDi")
    private String gioDi;
    @SerializedName("gioDen")
    private String gioDen;
    @SerializedName("tenGaDi")
    private String tenGaDi;
    @SerializedName("tenGaDen")
    private String tenGaDen;
    @SerializedName("tongChoCon")
    private String tongChoCon;
    @SerializedName("ngayGioDen")
    private String ngayGioDen;
    @SerializedName("ngayGioDi")
    private String ngayGioDi;
    @SerializedName("duration")
    private String duration;
    @SerializedName("maGaDen")
    private String maGaDen;
    @SerializedName("maGaDi")
    private String maGaDi;
    @SerializedName("macTau")
    private String macTau;

    @SerializedName("dmtauVatLyId")
    private String dmtauVatLyId;

    @SerializedName("baoHiem")
    private String baoHiem;
    @SerializedName("gaDenKM")
    private String gaDenKM;
    @SerializedName("gaDiKM")
    private String gaDiKM;

    @SerializedName("ngayDi")
    private String ngayDi;
    @SerializedName("ngayDiFomat")
    private String ngayDiFomat;
    @SerializedName("ngayDen")
    private String ngayDen;
    @SerializedName("ngayDenFomat")
    private String ngayDenFomat;

    @SerializedName("ngay")
    private String ngay;
    @SerializedName("tongChoLock")
    private String tongChoLock;
    /**
     * This is a separate field from dmtauVatLyId above: getDMTauVatLyId and getDmtauVatLyId read
     * different fields, and the two names differ only in the case of the M.
     */
    @SerializedName("")
    private String dMTauVatLyId;
    @SerializedName("doQueryId")
    private String doQueryId;
    @SerializedName("doQueryDataId")
    private String doQueryDataId;
    @SerializedName("ngayXP")
    private String ngayXP;

    @SerializedName("bookCode")
    private String bookCode;
    /**
     * baoHiem starts as "" rather than null. Gson uses this no-argument constructor, so a JSON
     * object without baoHiem still gives a non-null getBaoHiem.
     */
    public TrainEntity() {
        this.baoHiem = "";
    }

    public String getMacTau() {
        return this.macTau;
    }

    public void setMacTau(String macTau) {
        this.macTau = macTau;
    }

    public String getMaGaDen() {
        return this.maGaDen;
    }

    public void setMaGaDen(String maGaDen) {
        this.maGaDen = maGaDen;
    }

    public String getMaGaDi() {
        return this.maGaDi;
    }

    public void setMaGaDi(String maGaDi) {
        this.maGaDi = maGaDi;
    }

    public String getGioDi() {
        return this.gioDi;
    }

    public void setGioDi(String gioDi) {
        this.gioDi = gioDi;
    }

    public String getNgayDiFomat() {
        // Prefixes the decoded label to the raw field, so a null field comes out as the label
        // followed by the text "null". getNgayDiFomat1 returns the value without the prefix.
        return decryptBlocks(new int[]{}, 3).intern() + this.ngayDiFomat;
    }
    public String getNgayDiFomat1() {
        return this.ngayDiFomat;
    }
    public void setNgayDiFomat(String ngayDiFomat) {
        this.ngayDiFomat = ngayDiFomat;
    }
    public String getTongChoLock() {
        return this.tongChoLock;
    }

    public void setTongChoLock(String tongChoLock) {
        this.tongChoLock = tongChoLock;
    }

    public String getHanhTrinh() {
        return this.hanhTrinh;
    }

    public void setHanhTrinh(String hanhTrinh) {
        this.hanhTrinh = hanhTrinh;
    }

    public String getBookCode() {
        return this.bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public String getTenGaDi() {
        return this.tenGaDi;
    }

    public void setTenGaDi(String tenGaDi) {
        this.tenGaDi = tenGaDi;
    }

    public String getNgayGioDi() {
        return this.ngayGioDi;
    }

    public void setNgayGioDi(String ngayGioDi) {
        this.ngayGioDi = ngayGioDi;
    }

    public String getDMTauVatLyId() {
        return this.dMTauVatLyId;
    }

    public void setDMTauVatLyId(String dMTauVatLyId) {
        this.dMTauVatLyId = dMTauVatLyId;
    }
    public String getNgayDen() {
        return this.ngayDen;
    }

    public void setNgayDen(String ngayDen) {
        this.ngayDen = ngayDen;
    }

    public String getNgayGioDen() {
        return this.ngayGioDen;
    }

    public void setNgayGioDen(String ngayGioDen) {
        this.ngayGioDen = ngayGioDen;
    }

    public String getTenGaDen() {
        return this.tenGaDen;
    }

    public void setTenGaDen(String tenGaDen) {
        this.tenGaDen = tenGaDen;
    }

    public String getNgayDi() {
        return this.ngayDi;
    }

    public void setNgayDi(String ngayDi) {
        this.ngayDi = ngayDi;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getDoQueryDataId() {
        return this.doQueryDataId;
    }

    public void setDoQueryDataId(String doQueryDataId) {
        this.doQueryDataId = doQueryDataId;
    }

    public String getNgayDenFomat() {
        // Works like getNgayDiFomat, but this field has no raw-variant getter, so callers wanting
        // the bare value must read it some other way.
        return decryptBlocks(new int[]{}, 3).intern() + this.ngayDenFomat;
    }

    public void setNgayDenFomat(String ngayDenFomat) {
        this.ngayDenFomat = ngayDenFomat;
    }

    public String getGaDenKM() {
        return this.gaDenKM;
    }

    public void setGaDenKM(String gaDenKM) {
        this.gaDenKM = gaDenKM;
    }

    public String getNgayXP() {
        return ngayXP;
    }

    public void setNgayXP(String ngayXP) {
        this.ngayXP = ngayXP;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTongChoCon() {
        return this.tongChoCon;
    }

    public void setTongChoCon(String tongChoCon) {
        this.tongChoCon = tongChoCon;
    }

    public String getGaDiKM() {
        return this.gaDiKM;
    }

    public void setGaDiKM(String gaDiKM) {
        this.gaDiKM = gaDiKM;
    }

    public String getDmtauVatLyId() {
        return this.dmtauVatLyId;
    }

    public void setDmtauVatLyId(String dmtauVatLyId) {
        this.dmtauVatLyId = dmtauVatLyId;
    }

    public String getNgay() {
        return this.ngay;
    }

    public void setNgay(String ngay) {
        this.ngay = ngay;
    }

    public String getDoQueryId() {
        return this.doQueryId;
    }

    public void setDoQueryId(String doQueryId) {
        this.doQueryId = doQueryId;
    }

    public String getGioDen() {
        return this.gioDen;
    }

    public void setGioDen(String gioDen) {
        this.gioDen = gioDen;
    }

    @Override
    public String toString() {
        // Alternates helper-built labels with each field in a fixed order, and Java turns null
        // fields into the text "null". intern() returns the pooled copy of each label. One call
        // passes null as the decode array, so extractString skips its bit-decoding step for that
        // label.
        return extractString(true, new int[]{}, new byte[]{}).intern() + macTau
                + decryptBlocks(new int[]{}, 12).intern() + maGaDen
                + extractString(false, new int[]{}, new byte[]{}).intern() + maGaDi
                + decryptBlocks(new int[]{}, 10).intern() + gioDi
                + extractString(true, new int[]{}, new byte[]{}).intern() + ngayDiFomat
                + decryptBlocks(new int[]{}, 16).intern() + tongChoLock
                + extractString(false, new int[]{}, new byte[]{}).intern() + hanhTrinh
                + decryptBlocks(new int[]{}, 13).intern() + bookCode
                + extractString(true, new int[]{}, new byte[]{}).intern() + tenGaDi
                + extractString(true, new int[]{}, new byte[]{}).intern() + ngayGioDi
                + extractString(true, new int[]{}, new byte[]{}).intern() + dMTauVatLyId
                + decryptBlocks(new int[]{}, 12).intern() + ngayDen
                + extractString(false, new int[]{}, new byte[]{}).intern() + ngayGioDen
                + extractString(true, new int[]{}, new byte[]{}).intern() + tenGaDen
                + extractString(false, new int[]{}, new byte[]{}).intern() + ngayDi
                + extractString(false, new int[]{}, new byte[]{}).intern() + id
                + extractString(true, new int[]{}, new byte[]{}).intern() + doQueryDataId
                + extractString(true, new int[]{}, new byte[]{}).intern() + ngayDenFomat
                + decryptBlocks(new int[]{}, 12).intern() + gaDenKM
                + decryptBlocks(new int[]{}, 11).intern() + ngayXP
                + extractString(true, new int[]{}, null).intern() + duration
                + decryptBlocks(new int[]{}, 15).intern() + tongChoCon
                + decryptBlocks(new int[]{}, 11).intern() + gaDiKM
                + extractString(false, new int[]{}, new byte[]{}).intern() + dmtauVatLyId
                + decryptBlocks(new int[]{}, 9).intern() + ngay
                + extractString(false, new int[]{}, new byte[]{}).intern() + doQueryId
                + extractString(true, new int[]{}, new byte[]{}).intern() + gioDen
                + decryptBlocks(new int[]{}, 1).intern();
    }
    public String getBaoHiem() {
        return this.baoHiem;
    }

    public void setBaoHiem(String baoHiem) {
        this.baoHiem = baoHiem;
    }
    /**
     * Both tables are read-only inputs for the helpers. keyWords is cloned on each call, so
     * anything process does to its key argument never reaches the shared array.
     */
    private static int[] keyWords = {};
    private static char[] charTable = {};
    // Each int pair holds four chars that are run through the block cipher in place.
    private static String decryptBlocks(int[] data, int length) {
        char[] out;
        char[] temp;
        int[] kwClone;
        int i;

        out = new char[4];
        // Each int yields two chars, so the buffer is twice the data length. For example, 4 ints
        // give 8 chars.
        temp = new char[data.length << 1];
        kwClone = keyWords.clone();

        // The loop steps by two ints and reads data[i + 1], so data must have an even length, or
        // the last pass reads past the end.
        for (i = 0; i < data.length; i += 2) {
            // Splits each int into its high and low 16 bits. For example, 0x00410042 gives the
            // chars 0x0041 and 0x0042.
            out[0] = (char) (data[i] >> 16);
            out[1] = (char) data[i];
            out[2] = (char) (data[i + 1] >> 16);
            out[3] = (char) data[i + 1];

            BlockCipher.process(out, kwClone, false);

            // Int index i maps to char index 2i. For example, the pair at i = 2 fills temp
            // positions 4 to 7.
            temp[(i << 1)] = out[0];
            temp[(i << 1) + 1] = out[1];
            temp[(i << 1) + 2] = out[2];
            temp[(i << 1) + 3] = out[3];
        }

        // Only the first length chars are kept, which drops any padding in the last four-char
        // group. length must not exceed temp.length, or the String constructor throws.
        return new String(temp, 0, length);
    }
    // Copies a slice of the char table, then optionally decodes, rotates, reverses and shifts it.
    private static String extractString(boolean isReverse, int[] offAndSize, byte[] encryptType) {
        String resultStr;
        // offAndSize holds position, size, divisor and toward in that order. position + size must
        // lie within charTable for the arraycopy below.
        int position = offAndSize[0];
        int size = offAndSize[1];
        int divisor = offAndSize[2];
        int toward = offAndSize[3];


        char[] temp = new char[size];
        char before;
        char[] temp2;
        int i;

        System.arraycopy(charTable, position, temp, 0, size);

        // A null encryptType skips this step. Otherwise encryptType needs at least size entries.
        if (encryptType != null) {
            before = 0;
            temp2 = new char[size];

            for (i = 0; i < size; i++) {
                if (encryptType[i] == 1) {
                    // Each output char is twice the input char, plus the flag bit, minus the
                    // previous output. For example, input {5, 7} with flags {1, 0} gives 10 + 1 -
                    // 0 = 11, then 14 - 11 = 3.
                    temp2[i] = (char) ((temp[i] << 1) + 1 - before);
                } else {
                    temp2[i] = (char) ((temp[i] << 1) - before);
                }
                // Each char depends on the one decoded before it, so the chars must be processed
                // in order from first to last.
                before = temp2[i];
            }
            temp = temp2;
        }

        // Rotates left by toward places. For example, with size 5 and toward 2, "abcde" becomes
        // "cdeab". A toward greater than size makes arraycopy throw.
        if (toward > 0) {
            temp2 = new char[size];

            // The copy is needed because both writes below read the original order, which they
            // could not do while overwriting temp in place.
            System.arraycopy(temp, 0, temp2, 0, size);
            System.arraycopy(temp2, 0, temp, size - toward, toward);
            System.arraycopy(temp2, toward, temp, 0, size - toward);
        }

        if (isReverse) {
            temp2 = new char[size];
            int k = 0;
            while (!(k >= size)) {
                // The left index is read before k++ runs, so temp2[k] receives temp[size - k - 1].
                // For example, with size 3, positions 0, 1, 2 take 2, 1, 0.
                temp2[k] = temp[size - k++ - 1];
            }
            temp = temp2;
        }

        // Subtraction comes after decoding, rotation and reversal, so changing the order of these
        // steps changes the result. Char arithmetic wraps modulo 65536.
        if (divisor > 0) {
            for (i = 0; i < size; i++) {
                // offAndSize[2] is the same value as divisor. For example, a divisor of 3 turns
                // the char 'd' into 'a'.
                temp[i] -= offAndSize[2];
            }
        }
        resultStr = new String(temp);
        return resultStr;
    }
}
