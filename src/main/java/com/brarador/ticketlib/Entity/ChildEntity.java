/*
 * Holds one child record as public string fields under JSON keys equal to the field names: name
 * parts, birthday, gioiTinh, giaVe, phi and a name and code pair each for hanhLyChieuDi and
 * hanhLyChieuVe. Values come in through a ten-argument constructor, the setters or direct field
 * access, and all three write the same fields.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class ChildEntity {

    @SerializedName("ho")
    public String ho;

    @SerializedName("tenDem")
    public String tenDem;

    /**
     * The constructor has no parameter for ten, so it stays null until setTen is called, the field
     * is assigned or Gson fills it from JSON.
     */
    @SerializedName("ten")
    public String ten;

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("gioiTinh")
    public String gioiTinh;

    /**
     * giaVe and phi are kept as strings, so nothing here parses, formats or checks them as
     * numbers.
     */
    @SerializedName("giaVe")
    public String giaVe;

    @SerializedName("phi")
    public String phi;

    /**
     * Each Name field is set alongside its Code field in the constructor, but nothing keeps the
     * two in step after a setter changes only one.
     */
    @SerializedName("hanhLyChieuDiName")
    public String hanhLyChieuDiName;

    @SerializedName("hanhLyChieuDiCode")
    public String hanhLyChieuDiCode;

    @SerializedName("hanhLyChieuVeName")
    public String hanhLyChieuVeName;

    @SerializedName("hanhLyChieuVeCode")
    public String hanhLyChieuVeCode;


    /**
     * Every parameter is a String, so arguments in the wrong order still compile; the order is ho,
     * tenDem, birthday, gioiTinh, giaVe, phi, then the Di name and code, then the Ve name and
     * code.
     */
    public ChildEntity(String ho, String tenDem, String birthday, String gioiTinh, String giaVe, String phi, String hanhLyChieuDiName, String hanhLyChieuDiCode, String hanhLyChieuVeName, String hanhLyChieuVeCode) {
        this.ho = ho;
        this.tenDem = tenDem;
        this.birthday = birthday;
        this.gioiTinh = gioiTinh;
        this.giaVe = giaVe;
        this.phi = phi;
        this.hanhLyChieuDiName = hanhLyChieuDiName;
        this.hanhLyChieuDiCode = hanhLyChieuDiCode;
        this.hanhLyChieuVeName = hanhLyChieuVeName;
        this.hanhLyChieuVeCode = hanhLyChieuVeCode;
    }

    public String getHo() {
        return ho;
    }

    public void setHo(String ho) {
        this.ho = ho;
    }

    public String getTenDem() {
        return tenDem;
    }

    public void setTenDem(String tenDem) {
        this.tenDem = tenDem;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGioiTinh() {
        return gioiTinh;
    }

    public void setGioiTinh(String gioiTinh) {
        this.gioiTinh = gioiTinh;
    }

    public String getGiaVe() {
        return giaVe;
    }

    public void setGiaVe(String giaVe) {
        this.giaVe = giaVe;
    }

    public String getPhi() {
        return phi;
    }

    public void setPhi(String phi) {
        this.phi = phi;
    }

    public String getHanhLyChieuDiName() {
        return hanhLyChieuDiName;
    }

    public void setHanhLyChieuDiName(String hanhLyChieuDiName) {
        this.hanhLyChieuDiName = hanhLyChieuDiName;
    }

    public String getHanhLyChieuDiCode() {
        return hanhLyChieuDiCode;
    }

    public void setHanhLyChieuDiCode(String hanhLyChieuDiCode) {
        this.hanhLyChieuDiCode = hanhLyChieuDiCode;
    }

    public String getHanhLyChieuVeName() {
        return hanhLyChieuVeName;
    }

    public void setHanhLyChieuVeName(String hanhLyChieuVeName) {
        this.hanhLyChieuVeName = hanhLyChieuVeName;
    }

    public String getHanhLyChieuVeCode() {
        return hanhLyChieuVeCode;
    }

    public void setHanhLyChieuVeCode(String hanhLyChieuVeCode) {
        this.hanhLyChieuVeCode = hanhLyChieuVeCode;
    }
}
