package com.brarador.vetaulib.Entity.Respon;

import android.content.Context;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.BaseVTEntity;

import java.util.ArrayList;

import app.ui.JsonField;
import app.ui.StringUtils;

/**
 * Dữ liệu phản hồi khi đặt chỗ vé tàu
 */
public class VTBookSeatRespon extends BaseVTEntity {
    private static final long DECODE_KEY = 7932447179195533411L;

    @JsonField(value = "data")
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
        @JsonField(value = "serviceSessionId")
        public String serviceSessionId;
        @JsonField(value = "tETAG")
        public String tETAG;
        @JsonField(value = "phone")
        public String phone;
        @JsonField(value = "data")
        public Data Data;
    }

    public class Data {
        @JsonField(value = "choChieuDi")
        public ArrayList<ChoChieu> choChieuDi;
        @JsonField(value = "choChieuVe")
        public ArrayList<ChoChieu> choChieuVe;
        @JsonField(value = "bookCode")
        public String bookCode;
    }

    public class ChoChieu {
        @JsonField(value = "chos")
        public ArrayList<VTBookSeatRespon.Cho> Chos;
        @JsonField(value = "toaXe")
        public ToaXe ToaXe;
    }

    public class Cho {
        @JsonField(value = "seatTempID")
        public String seatTempID;
        @JsonField(value = "ticketId")
        public String ticketId;
        @JsonField(value = "choSo")
        public String choSo;
        @JsonField(value = "loaiCho")
        public String loaiCho;
        @JsonField(value = "maPT")
        public String maPT;
        @JsonField(value = "baoHiem")
        public String baoHiem;
        @JsonField(value = "giaVe")
        public String giaVe;
        @JsonField(value = "giamGiaTG")
        public String giamGiaTG;
        @JsonField(value = "displayName")
        public String displayName;
        @JsonField(value = "vnpayType")
        public String vnpayType;
        @JsonField(value = "vnpayStatus")
        public String vnpayStatus;
        @JsonField(value = "tienThu")
        public long tienThu;
        @JsonField(value = "toaTempId")
        public String toaTempId;


        public String getDisplayName(String tenToa, int i, Context context) {
            String valueSeparator = decode(new char[]{'\uc843'}, 22153).intern();
            String partSeparator = decode(new char[]{}, 7789).intern();
            String displayName = "";
            if (!StringUtils.isEmpty(maPT)) {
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
        @JsonField(value = "toaNo")
        public String toaNo;
        @JsonField(value = "toaXeLayout")
        public String toaXeLayout;
        @JsonField(value = "doQueryId")
        public String doQueryId;
        @JsonField(value = "doQueryDataId")
        public String doQueryDataId;
        @JsonField(value = "toaSo")
        public String toaSo;
        @JsonField(value = "toaTempId")
        public String toaTempId;
        @JsonField(value = "toaXeDienGiai")
        public String toaXeDienGiai;
    }

    public class ReqSearchTau {
        @JsonField(value = "appId")
        public String appId;
        @JsonField(value = "appName")
        public String appName;
        @JsonField(value = "frompoint")
        public String frompoint;
        @JsonField(value = "std")
        public int std;
        @JsonField(value = "adt")
        public int adt;
        @JsonField(value = "old")
        public int old;
        @JsonField(value = "chd")
        public int chd;
        @JsonField(value = "triptype")
        public int triptype;
        @JsonField(value = "topoint")
        public String topoint;
        @JsonField(value = "ngaydi")
        public String ngaydi;
        @JsonField(value = "seatType")
        public String seatType;
    }
}
