package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

public class ReasonType {
    private static long xorKey = -967998580053994234L;

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    private static String decrypt(char[] str, int key) {
        char[] chars = new char[str.length];
        for (int i = 0; i < str.length; i++) {
            chars[i] = (char) (str[i] ^ i * key ^ xorKey);
        }
        return new String(chars);
    }

    public String getCode() {
        return code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        String s = decrypt(new char[]{}, 46901).intern() + code + '\''
                + decrypt(new char[]{}, 14389).intern() + description + '\''
                + decrypt(new char[]{}, 63079).intern() + id + '\''
                + decrypt(new char[]{}, 22343).intern();
        return s;
    }
}
