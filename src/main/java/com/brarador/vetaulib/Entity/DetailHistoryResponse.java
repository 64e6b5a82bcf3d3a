/*
 * Holds a Gson-mapped JSON reply made of an envelope (mid, code, desc) around nested, non-static
 * inner classes: Data carries phone, tETAG, serviceSessionId and a Data2, which groups a
 * BookPerson, a BookData, two lists of DsKhachChieuDi entries and a list of TrainEntity. Most
 * members only hold values, but BookPerson decides whether its company details are complete, and
 * DsKhachChieuDi builds display text by mapping the maPt code to string resources, formatting
 * money through AppUtils3.formatMoney, and joining in short pieces produced by its private decode
 * helper. Nothing is shared between instances except the static key chars in DsKhachChieuDi.
 */
package com.brarador.vetaulib.Entity;

import android.content.Context;
import android.text.TextUtils;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

import app.ui.AppUtils3;
import app.ui.CipherUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level envelope; code and desc are kept as raw strings with no checks, so callers read
 * getData() themselves and must allow for it being null when the reply carries no data object.
 */
public class DetailHistoryResponse {

    @SerializedName("mid")
    private String mid;
    @SerializedName("code")
    private String code;
    @SerializedName("desc")
    private String desc;
    @SerializedName("data")
    private Data data;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so code that builds one with new needs an enclosing
     * DetailHistoryResponse instance (outer.new Data()); the same applies to every nested class
     * below.
     */
    public class Data {
        @SerializedName("phone")
        private String phone;
        @SerializedName("tETAG")
        private String tETAG;
        @SerializedName("serviceSessionId")
        private String serviceSessionId;
        @SerializedName("data")
        private Data2 data;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTETAG() {
            return tETAG;
        }

        public void setTETAG(String tETAG) {
            this.tETAG = tETAG;
        }

        public String getServiceSessionId() {
            return serviceSessionId;
        }

        public void setServiceSessionId(String serviceSessionId) {
            this.serviceSessionId = serviceSessionId;
        }

        public Data2 getData() {
            return data;
        }

        public void setData(Data2 data) {
            this.data = data;
        }

        /**
         * Groups the booking detail; dsKhachChieuDi and dsKhachChieuVe are both typed as
         * DsKhachChieuDi lists, so entries in either list share the same formatting methods, and
         * any list may be null when its key is absent.
         */
        public class Data2 {
            @SerializedName("bookPerson")
            private BookPerson bookPerson;
            @SerializedName("bookData")
            private BookData bookData;
            @SerializedName("dsKhachChieuDi")
            private ArrayList<DsKhachChieuDi> dsKhachChieuDi;
            @SerializedName("dsKhachChieuVe")
            private ArrayList<DsKhachChieuDi> dsKhachChieuVe;
            @SerializedName("dsTau")
            private ArrayList<TrainEntity> dsTau;

            public BookPerson getBookPerson() {
                return bookPerson;
            }

            public void setBookPerson(BookPerson bookPerson) {
                this.bookPerson = bookPerson;
            }

            public BookData getBookData() {
                return bookData;
            }

            public void setBookData(BookData bookData) {
                this.bookData = bookData;
            }

            public ArrayList<DsKhachChieuDi> getDsKhachChieuDi() {
                return dsKhachChieuDi;
            }

            public void setDsKhachChieuDi(ArrayList<DsKhachChieuDi> dsKhachChieuDi) {
                this.dsKhachChieuDi = dsKhachChieuDi;
            }

            public ArrayList<DsKhachChieuDi> getDsKhachChieuVe() {
                return dsKhachChieuVe;
            }

            public void setDsKhachChieuVe(ArrayList<DsKhachChieuDi> dsKhachChieuVe) {
                this.dsKhachChieuVe = dsKhachChieuVe;
            }

            public ArrayList<TrainEntity> getDsTau() {
                return dsTau;
            }

            public void setDsTau(ArrayList<TrainEntity> dsTau) {
                this.dsTau = dsTau;
            }

            /**
             * In-code construction starts hoTen, maKH, ngaySinh, congTy, mST and bphone as empty
             * strings, while soGiayTo, email, mobile and diaChi start as null; code reading the
             * latter group should expect null.
             */
            public class BookPerson {
                @SerializedName("hoTen")
                private String hoTen = "";
                @SerializedName("soGiayTo")
                private String soGiayTo;
                @SerializedName("email")
                private String email;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("diaChi")
                private String diaChi;
                @SerializedName("maKH")
                private String maKH = "";
                @SerializedName("ngaySinh")
                private String ngaySinh = "";
                @SerializedName("congTy")
                private String congTy = "";
                @SerializedName("mST")
                private String mST = "";
                @SerializedName("bphone")
                private String bphone = "";

                /**
                 * Returns true only when congTy, mST, bphone and diaChi are all non-empty;
                 * TextUtils.isEmpty treats null and "" alike, so for example a null diaChi with
                 * the other three filled still gives false, and the checks stop at the first empty
                 * field.
                 */
                public boolean showOder() {
                    if (TextUtils.isEmpty(congTy)) return false;
                    if (TextUtils.isEmpty(mST)) return false;
                    if (TextUtils.isEmpty(bphone)) return false;
                    if (TextUtils.isEmpty(diaChi)) return false;
                    return true;
                }

                public String getHoTen() {
                    return hoTen;
                }

                public void setHoTen(String hoTen) {
                    this.hoTen = hoTen;
                }

                public String getSoGiayTo() {
                    return soGiayTo;
                }

                public void setSoGiayTo(String soGiayTo) {
                    this.soGiayTo = soGiayTo;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getDiaChi() {
                    return diaChi;
                }

                public void setDiaChi(String diaChi) {
                    this.diaChi = diaChi;
                }

                public String getMaKH() {
                    return maKH;
                }

                public void setMaKH(String maKH) {
                    this.maKH = maKH;
                }

                public String getNgaySinh() {
                    return ngaySinh;
                }

                public void setNgaySinh(String ngaySinh) {
                    this.ngaySinh = ngaySinh;
                }

                public String getCongTy() {
                    return congTy;
                }

                public void setCongTy(String congTy) {
                    this.congTy = congTy;
                }

                public String getmST() {
                    return mST;
                }

                public void setmST(String mST) {
                    this.mST = mST;
                }

                public String getBphone() {
                    return bphone;
                }

                public void setBphone(String bphone) {
                    this.bphone = bphone;
                }
            }

            /**
             * One DsKhachChieuDi entry; the raw fields come from JSON, while the get...Format and
             * display methods build text from them on each call without storing the result.
             */
            public class DsKhachChieuDi {
                // key parts for decoding the class's encoded strings
                private static char cipherKey3 = '\u7cde';
                /**
                 * The four keys are handed to CipherUtil.decodePair in the order cipherKey1,
                 * cipherKey2, cipherKey3, cipherKey4, which differs from the order they are
                 * declared in; changing any one changes every piece decode returns.
                 */
                private static char cipherKey1 = '\u77ec';
                private static char cipherKey2 = '\ueda5';
                private static char cipherKey4 = '\uf5a1';
                /**
                 * Seat number as an int; getDisplayName appends it with plain string
                 * concatenation, so 0 appears as "0" when the key is absent.
                 */
                @SerializedName("choSo")
                private int choSo;
                @SerializedName("hoTen")
                private String hoTen;
                @SerializedName("giayTo")
                private String giayTo;
                /**
                 * Code that selects the labels in getMaPtDiaplay and getMaPtStaus; only 1, 2, 12
                 * and 13 are recognised, and any other value, including the default 0, yields
                 * empty text.
                 */
                @SerializedName("maPt")
                private int maPt;
                @SerializedName("toaSo")
                private String toaSo;
                @SerializedName("maCtau")
                private String maCtau;
                @SerializedName("ticketId")
                private String ticketId;
                @SerializedName("bookingCode")
                private String bookingCode;
                @SerializedName("status")
                private String status;
                @SerializedName("ngayDi")
                private String ngayDi;
                @SerializedName("ngayXp")
                private String ngayXp;
                @SerializedName("tenLoaiCho")
                private String tenLoaiCho;
                @SerializedName("bookId")
                private int bookId;
                @SerializedName("ngayDiFormat")
                private String ngayDiFormat;
                @SerializedName("ngayXPFormat")
                private String ngayXPFormat;
                @SerializedName("maGaDi")
                private String maGaDi;
                @SerializedName("tenGaDi")
                private String tenGaDi;
                @SerializedName("maGaDen")
                private String maGaDen;
                @SerializedName("tenGaDen")
                private String tenGaDen;
                /**
                 * Money amounts are held as long values; giaVe, phiBaoHiem and tienThu each have a
                 * matching get...Format method that renders them for display.
                 */
                @SerializedName("giaVe")
                private long giaVe;
                /**
                 * ngaySinh and giamGia are public and have no getters or setters, so callers
                 * access them directly.
                 */
                @SerializedName("ngaySinh")
                public String ngaySinh;
                @SerializedName("giamGia")
                public int giamGia;
                @SerializedName("phiBaoHiem")
                private long phiBaoHiem;
                @SerializedName("tienThu")
                private long tienThu;
                /**
                 * This JSON-filled field is independent of getDisplayName(Context), which never
                 * reads it and always builds its text from choSo and toaSo.
                 */
                @SerializedName("displayName")
                public String displayName;
                public String displayName2;
                @SerializedName("pdfurl")
                private String pdfurl;
                @SerializedName("statusText")
                private String statusText;

                public String getStatusText() {
                    return statusText;
                }

                public void setStatusText(String statusText) {
                    this.statusText = statusText;
                }

                public String getTicketId() {
                    return ticketId;
                }

                public void setTicketId(String ticketId) {
                    this.ticketId = ticketId;
                }

                public String getBookingCode() {
                    return bookingCode;
                }

                public void setBookingCode(String bookingCode) {
                    this.bookingCode = bookingCode;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getHoTen() {
                    return hoTen;
                }

                public void setHoTen(String hoTen) {
                    this.hoTen = hoTen;
                }

                public String getGiayTo() {
                    return giayTo;
                }

                public void setGiayTo(String giayTo) {
                    this.giayTo = giayTo;
                }

                public int getMaPt() {
                    return maPt;
                }

                /**
                 * Picks a string resource by maPt with a plain if/else chain: 1, 2, 12 and 13 each
                 * map to their own label and everything else returns "". The Context is used only
                 * to resolve resources, so any valid Context works.
                 */
                public String getMaPtDiaplay(Context context) {
                    if (maPt == 1) {
                        return context.getString(R.string.vt_Nguoi_Lon);
                    } else if (maPt == 2) {
                        return context.getString(R.string.vt_re_em);
                    } else if (maPt == 12) {
                        return context.getString(R.string.vt_Sinh_vien);
                    } else if (maPt == 13) {
                        return context.getString(R.string.vt_Nguoi_cao_tuoi);
                    } else {
                        return "";
                    }
                }

                /**
                 * Maps maPt to a second resource: 1, 12 and 13 share vt_mang_cmnd_hc_gplx, 2 alone
                 * uses vt_Mang_giay_khai_sinh, and any other code returns "". Adding a new maPt
                 * value means updating this method and getMaPtDiaplay together.
                 */
                public String getMaPtStaus(Context context) {
                    if (maPt == 1) {
                        return context.getString(R.string.vt_mang_cmnd_hc_gplx);
                    } else if (maPt == 2) {
                        return context.getString(R.string.vt_Mang_giay_khai_sinh);
                    } else if (maPt == 12) {
                        return context.getString(R.string.vt_mang_cmnd_hc_gplx);
                    } else if (maPt == 13) {
                        return context.getString(R.string.vt_mang_cmnd_hc_gplx);
                    } else {
                        return "";
                    }
                }

                /**
                 * Joins the vt_ghe_lbl text, a one-char decoded piece, choSo, a three-char decoded
                 * piece, the vt_toa text, another one-char piece and toaSo. For choSo 12 and toaSo
                 * "3" the result is the seat label, piece, "12", piece, carriage label, piece,
                 * "3"; a null toaSo is concatenated as "null". intern() returns the pooled copy of
                 * each decoded piece.
                 */
                public String getDisplayName(Context context) {
                    return (context.getString(R.string.vt_ghe_lbl) + decode(new char[]{}, 1).intern() + choSo + decode(new char[]{}, 3).intern() + context.getString(R.string.vt_toa) + decode(new char[]{}, 1).intern() + toaSo);
                }

                /**
                 * Builds the passenger-type label from getMaPtDiaplay, a one-char decoded piece
                 * and the caller's index i; for maPt 2 and i 1 this is the vt_re_em text, the
                 * piece, then "1". When maPt is unrecognised the label is "", so the text begins
                 * with the piece.
                 */
                public String getDisplayName2(int i, Context context) {
                    return getMaPtDiaplay(context) + decode(new char[]{}, 1).intern() + i;
                }

                public void setMaPt(int maPt) {
                    this.maPt = maPt;
                }

                public int getChoSo() {
                    return choSo;
                }

                public void setChoSo(int choSo) {
                    this.choSo = choSo;
                }

                public String getToaSo() {
                    return toaSo;
                }

                public void setToaSo(String toaSo) {
                    this.toaSo = toaSo;
                }

                public String getMaCtau() {
                    return maCtau;
                }

                public void setMaCtau(String maCtau) {
                    this.maCtau = maCtau;
                }

                public String getNgayDi() {
                    return ngayDi;
                }

                public void setNgayDi(String ngayDi) {
                    this.ngayDi = ngayDi;
                }

                public String getNgayXp() {
                    return ngayXp;
                }

                public void setNgayXp(String ngayXp) {
                    this.ngayXp = ngayXp;
                }

                public String getTenLoaiCho() {
                    return tenLoaiCho;
                }

                public void setTenLoaiCho(String tenLoaiCho) {
                    this.tenLoaiCho = tenLoaiCho;
                }

                public int getBookId() {
                    return bookId;
                }

                public void setBookId(int bookId) {
                    this.bookId = bookId;
                }

                public String getNgayDiFormat() {
                    return ngayDiFormat;
                }

                public void setNgayDiFormat(String ngayDiFormat) {
                    this.ngayDiFormat = ngayDiFormat;
                }

                public String getNgayXPFormat() {
                    return ngayXPFormat;
                }

                public void setNgayXPFormat(String ngayXPFormat) {
                    this.ngayXPFormat = ngayXPFormat;
                }

                public String getMaGaDi() {
                    return maGaDi;
                }

                public void setMaGaDi(String maGaDi) {
                    this.maGaDi = maGaDi;
                }

                public String getTenGaDi() {
                    return tenGaDi;
                }

                public void setTenGaDi(String tenGaDi) {
                    this.tenGaDi = tenGaDi;
                }

                public String getMaGaDen() {
                    return maGaDen;
                }

                public void setMaGaDen(String maGaDen) {
                    this.maGaDen = maGaDen;
                }

                public String getTenGaDen() {
                    return tenGaDen;
                }

                public void setTenGaDen(String tenGaDen) {
                    this.tenGaDen = tenGaDen;
                }

                public long getGiaVe() {
                    return giaVe;
                }

                /**
                 * Turns giaVe into its decimal string (350000 becomes "350000"), passes that to
                 * AppUtils3.formatMoney and appends a four-char decoded suffix; the two methods
                 * below follow the same steps for phiBaoHiem and tienThu.
                 */
                public String getGiaVeFormat() {
                    return AppUtils3.formatMoney(String.valueOf(giaVe)) + decode(new char[]{}, 4).intern();
                }

                public void setGiaVe(long giaVe) {
                    this.giaVe = giaVe;
                }

                /**
                 * phiBaoHiem has a setter and this formatted view but no raw getter, so this is
                 * the only way to read it back.
                 */
                public String getPhiBaoHiemFormat() {
                    return AppUtils3.formatMoney(String.valueOf(phiBaoHiem)) + decode(new char[]{}, 4).intern();
                }

                public void setPhiBaoHiem(long phiBaoHiem) {
                    this.phiBaoHiem = phiBaoHiem;
                }

                public long getTienThu() {
                    return tienThu;
                }

                public String getTienThuFormat() {
                    return AppUtils3.formatMoney(String.valueOf(tienThu)) + decode(new char[]{}, 4).intern();
                }

                public void setTienThu(long tienThu) {
                    this.tienThu = tienThu;
                }

                /**
                 * pdfurl has a getter but no setter, so only deserialization fills it.
                 */
                public String getPdfurl() {
                    return pdfurl;
                }

                // decodes the encoded chars two at a time and keeps the first length chars
                private static String decode(char[] chars, int length) {
                    // Walks chars two at a time, so chars must have an even length because each
                    // step reads index + 1; each pair is copied into a scratch array, decoded in
                    // place by CipherUtil.decodePair with the four static keys and written back to
                    // the same positions in result. Only the first length chars become the String,
                    // and new String(char[], int, int) requires length to be no greater than
                    // chars.length.
                    char[] result = new char[chars.length];
                    char[] pair = new char[2];
                    for (int index = 0; index < chars.length; index += 2) {
                        pair[0] = chars[index];
                        pair[1] = chars[index + 1];
                        CipherUtil.decodePair(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
                        result[index] = pair[0];
                        result[index + 1] = pair[1];
                    }
                    return new String(result, 0, length);
                }
            }
        }
    }
}
