package com.brarador.agribank3g.entity.qr;

import app.ui.JsonField;
import app.ui.SessionManager;
import app.ui.StringDecoder7;

public class AddressQRShippingEntity {
    private static long decodeKey = -8413437239976965830L;

    @JsonField(name = "address")
    private String address;

    @JsonField(name = "phone")
    private String phone;

    @JsonField(name = "personName")
    private String personName;

    @JsonField(name = "email")
    private String email;

    @JsonField(name = "districtId")
    private String districtId;

    @JsonField(name = "districtName")
    private String districtName;

    @JsonField(name = "cityId")
    private String cityId;

    @JsonField(name = "cityName")
    private String cityName;

    private transient boolean isSelected;
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public AddressToServer toQRObject() {
        AddressToServer toServer = new AddressToServer();
        toServer.district = districtId;
        toServer.phone = phone;
        toServer.province = cityId;
        toServer.name = personName;
        toServer.email = email;
        toServer.address = address;
        toServer.id = id;
        toServer.provincename = cityName;
        toServer.districtname = districtName;
        if (SessionManager.lastLocation != null) {
            toServer.location = SessionManager.lastLocation.getLatitude() + decode(new char[]{}, 0).intern() + SessionManager.lastLocation.getLongitude();
        } else toServer.location = "";
        return toServer;
    }

    // Decodes an obfuscated string literal; the first four chars act as the rolling key.
    private static String decode(char[] encoded, int offset) {
        char[] chars = StringDecoder7.decode(decodeKey, encoded, offset);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    public static class AddressToServer {
        @JsonField(name = "district")
        private String district;

        @JsonField(name = "phone")
        private String phone;

        @JsonField(name = "province")
        private String province;

        @JsonField(name = "name")
        private String name;

        @JsonField(name = "email")
        private String email;

        @JsonField(name = "address")
        private String address;

        @JsonField(name = "location")
        private String location;

        @JsonField(name = "id")
        private long id;

        @JsonField(name = "provincename")
        private String provincename;

        @JsonField(name = "districtname")
        private String districtname;

    }
}
