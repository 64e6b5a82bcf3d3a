/*
 * Describes a name change for one passenger, optionally with a new gender and birthday; instances
 * form the list inside the rename-fee request.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Re_ChangeEntity extends Re_FlightThamSoEntity{
    /**
     * Each SerializedName repeats its field name, so the JSON key stays put when a field is
     * renamed only if the annotation is left as it is.
     */
    @Expose(deserialize = false)
    @SerializedName("passengerId")
    public String passengerId;
    @Expose(deserialize = false)
    @SerializedName("newFullName")
    public String newFullName;
    @Expose(deserialize = false)
    @SerializedName("newGender")
    public String newGender;
    @Expose(deserialize = false)
    @SerializedName("newBirthday")
    public String newBirthday;

    /**
     * The two-argument form leaves newGender and newBirthday null, and Gson omits them unless it
     * is set to serialize nulls.
     */
    public Re_ChangeEntity(String passengerId, String newFullName) {
        this.passengerId = passengerId;
        this.newFullName = newFullName;
    }

    public Re_ChangeEntity(String passengerId, String newFullName, String newGender, String newBirthday) {
        this.passengerId = passengerId;
        this.newFullName = newFullName;
        this.newGender = newGender;
        this.newBirthday = newBirthday;
    }
}
