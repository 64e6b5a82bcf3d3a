/*
 * Plain holder for a bank branch's code, name, address, district code and city code. It has no
 * Gson annotations, so if Gson handles it, the field names themselves serve as keys. Every setter
 * returns this, so a branch can be built in one chained expression such as new
 * BranchEntity().setBranchCode(c).setBranchName(n).
 */
package com.brarador.agribank3g.entity.utility;

public class BranchEntity {
    private String branchCode;
    private String branchName;
    private String branchAddress;
    private String districtCode;
    private String cityCode;

    public String getBranchCode() {
        return branchCode;
    }

    public BranchEntity setBranchCode(String branchCode) {
        this.branchCode = branchCode;
        return this;
    }

    public String getBranchName() {
        return branchName;
    }

    public BranchEntity setBranchName(String branchName) {
        this.branchName = branchName;
        return this;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public BranchEntity setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
        return this;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public BranchEntity setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public BranchEntity setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }
}
