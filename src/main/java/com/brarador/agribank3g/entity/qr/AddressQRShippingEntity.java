/*
 * Holds one shipping address as read and written through Gson, and converts it into the
 * differently named payload the server expects. The getters and setters only store and return
 * fields. toQRObject copies them into a nested AddressToServer, renaming city to province and
 * personName to name. It also adds a location string built from the session's last known position,
 * with the private decode helper supplying the separator placed between latitude and longitude.
 */
package com.brarador.agribank3g.entity.qr;

import app.ui.SessionManager;
import app.ui.StringDecoder7;
import com.google.gson.annotations.SerializedName;

public class AddressQRShippingEntity {
    private static long decodeKey = -8413437239976965830L;

    @SerializedName("address")
    private String address;

    @SerializedName("phone")
    private String phone;

    @SerializedName("personName")
    private String personName;

    @SerializedName("email")
    private String email;

    @SerializedName("districtId")
    private String districtId;

    @SerializedName("districtName")
    private String districtName;

    @SerializedName("cityId")
    private String cityId;

    @SerializedName("cityName")
    private String cityName;

    /**
     * Gson skips transient fields by default, so this UI selection flag never enters or leaves
     * JSON.
     */
    private transient boolean isSelected;
    /**
     * Without a SerializedName annotation, Gson uses the field name itself as the JSON key.
     */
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

    /**
     * Builds a new object on each call, so later setter calls on this entity do not change a
     * payload already built; the string fields are shared references.
     */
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
        // With no recorded location, the server receives an empty string rather than a null
        // location.
        if (SessionManager.lastLocation != null) {
            // Reads lastLocation twice. The text is the latitude, then the decoded separator, then
            // the longitude, each number in Java's default double-to-string formatting.
            toServer.location = SessionManager.lastLocation.getLatitude() + decode(new char[]{}, 0).intern() + SessionManager.lastLocation.getLongitude();
        } else toServer.location = "";
        return toServer;
    }

    // Decodes an obfuscated string literal; the first four chars act as the rolling key.
    private static String decode(char[] encoded, int offset) {
        // The first four characters returned by StringDecoder7 serve only as key material and are
        // dropped from the result; fewer than four would make the String constructor throw.
        char[] chars = StringDecoder7.decode(decodeKey, encoded, offset);
        for (int i = 4; i < chars.length; i++) {
            // The XOR result is cast to char, so only the low 16 bits of the long product survive.
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Its fields are private and have no accessors. Only the enclosing class fills them, and Gson
     * reads them when the object is serialized.
     */
    public static class AddressToServer {
        @SerializedName("district")
        private String district;

        @SerializedName("phone")
        private String phone;

        @SerializedName("province")
        private String province;

        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("address")
        private String address;

        @SerializedName("location")
        private String location;

        @SerializedName("id")
        private long id;

        @SerializedName("provincename")
        private String provincename;

        @SerializedName("districtname")
        private String districtname;

    }
}
