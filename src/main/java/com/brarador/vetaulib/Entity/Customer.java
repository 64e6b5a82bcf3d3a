/*
 * A passenger type code with its chosen count. It can be copied and can produce a localized label.
 */
package com.brarador.vetaulib.Entity;

import android.content.Context;

import com.brarador.Agribank3g.R;
import com.google.gson.annotations.SerializedName;

/**
 * A passenger type from "listDoiTuongKH" (maPT 1 adult, 2 child, 12 student, 13 senior) with the
 * count chosen for it.
 */
public class Customer {
    @SerializedName("maPT")
    public int maPT;
    /**
     * SoLuong has no SerializedName, so Gson fills it only from a key spelled exactly SoLuong.
     */
    public int SoLuong;

    /**
     * Copies both ints, so changing the copy's count leaves the source unchanged.
     */
    public Customer(Customer customer) {
        this.maPT = customer.maPT;
        this.SoLuong = customer.SoLuong;
    }

    public String getDisplayName(Context context) {
        switch (maPT) {
            case 1:
                return context.getString(R.string.vt_nguoi_lon);
            case 2:
                return context.getString(R.string.vt_label_Tre_em);
            case 12:
                return context.getString(R.string.vt_Sinh_vien);
            case 13:
                return context.getString(R.string.vt_Nguoi_cao_tuoi);
            // Any other code, such as 3, yields an empty string rather than an error.
            default:
                return "";
        }
    }
}
