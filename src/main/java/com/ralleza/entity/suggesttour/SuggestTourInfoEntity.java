/*
 * Tour title and description, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes title and then description, and the Parcel constructor reads
 * them in that order. Reversing either side would put each string into the other field.
 */
package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestTourInfoEntity implements Parcelable {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;

    protected SuggestTourInfoEntity(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<SuggestTourInfoEntity> CREATOR = new Creator<SuggestTourInfoEntity>() {
        @Override
        public SuggestTourInfoEntity createFromParcel(Parcel in) {
            return new SuggestTourInfoEntity(in);
        }

        @Override
        public SuggestTourInfoEntity[] newArray(int size) {
            return new SuggestTourInfoEntity[size];
        }
    };

    public SuggestTourInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }
}
