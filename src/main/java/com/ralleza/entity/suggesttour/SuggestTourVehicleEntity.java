/*
 * A Parcelable with no fields. It writes nothing and reads nothing, so a parcelled instance comes
 * back as a new empty object.
 */
package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

public class SuggestTourVehicleEntity implements Parcelable {


    protected SuggestTourVehicleEntity(Parcel in) {
    }

    /**
     * Android needs this to rebuild the class and its arrays from a Parcel.
     */
    public static final Creator<SuggestTourVehicleEntity> CREATOR = new Creator<SuggestTourVehicleEntity>() {
        @Override
        public SuggestTourVehicleEntity createFromParcel(Parcel in) {
            return new SuggestTourVehicleEntity(in);
        }

        @Override
        public SuggestTourVehicleEntity[] newArray(int size) {
            return new SuggestTourVehicleEntity[size];
        }
    };

    public SuggestTourVehicleEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
