package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class PasswordEntity extends Entity {

    @SerializedName("OldPassword")
    public String OldPassword;
    @SerializedName("NewPassword")
    public String NewPassword;

    public PasswordEntity(String OldPassword, String NewPassword) {
        this.OldPassword = OldPassword;
        this.NewPassword = NewPassword;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        this.NewPassword = newPassword;
    }
}
