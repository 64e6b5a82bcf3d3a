/*
 * Gson maps the response to a train seat booking into a tree of nested types: the outer data
 * block, per-direction seat groups, individual seats with their coach, and a search-request shape.
 * Only Cho carries behaviour: getDisplayName turns a seat's passenger-type code, its seat number
 * and a caller-supplied coach name into localized text. The separators it uses come from the
 * class-level decode helper, so the helper and its key must stay in place for that text to build.
 */
package com.brarador.vetaulib.Entity.Respon;

import android.content.Context;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.BaseVTEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import app.ui.StringUtils;

/**
 * Dữ liệu phản hồi khi đặt chỗ vé tàu
 */
public class VTBookSeatRespon extends BaseVTEntity {
    /**
     * Only the low 16 bits of this key affect decode, because each XOR result is cast to char.
     */
    private static final long DECODE_KEY = 7932447179195533411L;

    /**
     * Top-level "data" object of the response; it holds a second nested "data" block in
     * DataObj.Data.
     */
    @SerializedName("data")
    public DataObj data;

    // Encoded text: each char is XORed with its position times the step and with the key.
    private static String decode(char[] encoded, int step) {
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = (char) (encoded[i] ^ i * step ^ DECODE_KEY);
        }
        return new String(decoded);
    }

    public class DataObj {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("phone")
        public String phone;
        /**
         * The inner "data" key is read again one level down, so the seat lists sit at
         * response.data.Data.
         */
        @SerializedName("data")
        public Data Data;
    }

    /**
     * Seat groups are split by direction into choChieuDi and choChieuVe, and each group pairs a
     * list of seats with one coach.
     */
    public class Data {
        @SerializedName("choChieuDi")
        public ArrayList<ChoChieu> choChieuDi;
        @SerializedName("choChieuVe")
        public ArrayList<ChoChieu> choChieuVe;
        @SerializedName("bookCode")
        public String bookCode;
    }

    public class ChoChieu {
        @SerializedName("chos")
        public ArrayList<VTBookSeatRespon.Cho> Chos;
        @SerializedName("toaXe")
        public ToaXe ToaXe;
    }

    public class Cho {
        @SerializedName("seatTempID")
        public String seatTempID;
        @SerializedName("ticketId")
        public String ticketId;
        @SerializedName("choSo")
        public String choSo;
        @SerializedName("loaiCho")
        public String loaiCho;
        @SerializedName("maPT")
        public String maPT;
        @SerializedName("baoHiem")
        public String baoHiem;
        @SerializedName("giaVe")
        public String giaVe;
        @SerializedName("giamGiaTG")
        public String giamGiaTG;
        @SerializedName("displayName")
        public String displayName;
        @SerializedName("vnpayType")
        public String vnpayType;
        @SerializedName("vnpayStatus")
        public String vnpayStatus;
        /**
         * tienThu is read as a JSON number into a long, unlike the other seat fields, which stay
         * as strings.
         */
        @SerializedName("tienThu")
        public long tienThu;
        @SerializedName("toaTempId")
        public String toaTempId;


        /**
         * The result reads label, separator, i, part separator, seat label, separator, choSo, part
         * separator, coach label, separator, tenToa; i and tenToa come from the caller, not from
         * this seat.
         */
        public String getDisplayName(String tenToa, int i, Context context) {
            String valueSeparator = decode(new char[]{'\uc843'}, 22153).intern();
            String partSeparator = decode(new char[]{}, 7789).intern();
            String displayName = "";
            // maPT must parse as an int: a non-numeric value makes Integer.valueOf throw
            // NumberFormatException, while an empty value skips the switch and returns "".
            if (!StringUtils.isEmpty(maPT)) {
                // Only codes 1, 2, 12 and 13 build text, and they differ only in the leading
                // string resource; any other code leaves displayName as "".
                switch (Integer.valueOf(maPT)) {
                    case 1:
                        displayName = context.getString(R.string.vt_nguoi_lon) + valueSeparator + i
                                + partSeparator + context.getString(R.string.vt_ghe) + valueSeparator
                                + choSo + partSeparator + context.getString(R.string.vt_toa) + valueSeparator + tenToa;
                        break;
                    case 2:
                        displayName = context.getString(R.string.vt_label_Tre_em) + valueSeparator + i
                                + partSeparator + context.getString(R.string.vt_ghe) + valueSeparator
                                + choSo + partSeparator + context.getString(R.string.vt_toa) + valueSeparator + tenToa;
                        break;
                    case 12:
                        displayName = context.getString(R.string.vt_Sinh_vien) + valueSeparator + i
                                + partSeparator + context.getString(R.string.vt_ghe) + valueSeparator
                                + choSo + partSeparator + context.getString(R.string.vt_toa) + valueSeparator + tenToa;

                        break;
                    case 13:
                        displayName = context.getString(R.string.vt_Nguoi_cao_tuoi) + valueSeparator + i
                                + partSeparator + context.getString(R.string.vt_ghe) + valueSeparator
                                + choSo + partSeparator + context.getString(R.string.vt_toa) + valueSeparator + tenToa;
                        break;
                }
            }
            return displayName;
        }
    }

    public class ToaXe {
        @SerializedName("toaNo")
        public String toaNo;
        @SerializedName("toaXeLayout")
        public String toaXeLayout;
        @SerializedName("doQueryId")
        public String doQueryId;
        @SerializedName("doQueryDataId")
        public String doQueryDataId;
        @SerializedName("toaSo")
        public String toaSo;
        @SerializedName("toaTempId")
        public String toaTempId;
        @SerializedName("toaXeDienGiai")
        public String toaXeDienGiai;
    }

    /**
     * Search request shape; std, adt, old and chd are int counts that default to 0 when the key is
     * missing.
     */
    public class ReqSearchTau {
        @SerializedName("appId")
        public String appId;
        @SerializedName("appName")
        public String appName;
        @SerializedName("frompoint")
        public String frompoint;
        @SerializedName("std")
        public int std;
        @SerializedName("adt")
        public int adt;
        @SerializedName("old")
        public int old;
        @SerializedName("chd")
        public int chd;
        @SerializedName("triptype")
        public int triptype;
        @SerializedName("topoint")
        public String topoint;
        @SerializedName("ngaydi")
        public String ngaydi;
        @SerializedName("seatType")
        public String seatType;
    }
}
