package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;
import app.ui.JsonField;

/**
 * One passenger rename or detail change; also used as a list element in Re_FeeRenameEntity.
 */
public class Re_ChangeEntity extends Re_FlightThamSoEntity{
    @JsonOptions(serialize = true,deserialize = false)
    @JsonField(value = "passengerId")
    public String passengerId;
    @JsonOptions(serialize = true,deserialize = false)
    @JsonField(value = "newFullName")
    public String newFullName;
    @JsonOptions(serialize = true,deserialize = false)
    @JsonField(value = "newGender")
    public String newGender;
    @JsonOptions(serialize = true,deserialize = false)
    @JsonField(value = "newBirthday")
    public String newBirthday;

    /**
     * The short form leaves newGender and newBirthday null.
     */
    public Re_ChangeEntity(String passengerId, String newFullName) {
        this.passengerId = passengerId;
        this.newFullName = newFullName;
    }

    /**
     * Full form sets all four fields; the birthday is passed as text, with no format check here.
     */
    public Re_ChangeEntity(String passengerId, String newFullName, String newGender, String newBirthday) {
        this.passengerId = passengerId;
        this.newFullName = newFullName;
        this.newGender = newGender;
        this.newBirthday = newBirthday;
    }
}
