package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class PasswordEntity extends Entity {

    @JsonField(value = "OldPassword")
    public String OldPassword;
    @JsonField(value = "NewPassword")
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
