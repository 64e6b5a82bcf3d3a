/*
 * One tour service or addition-info entry (description text, icon URL and a highlight flag),
 * mapped from JSON by Gson and used in both service lists of SuggestTourDetailsEntity. It is
 * parcelled in the fixed order description, iconUrl, then the highlight byte.
 */
package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestTourServiceEntity implements Parcelable {

    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("iconUrl")
    @Expose
    public String iconUrl;
    @SerializedName("highlight")
    @Expose
    public boolean highlight;

    protected SuggestTourServiceEntity(Parcel in) {
        description = in.readString();
        iconUrl = in.readString();
        // A highlight byte that is not 0 reads as true, matching the 1 or 0 that writeToParcel
        // writes.
        highlight = in.readByte() != 0;
    }

    public static final Creator<SuggestTourServiceEntity> CREATOR = new Creator<SuggestTourServiceEntity>() {
        @Override
        public SuggestTourServiceEntity createFromParcel(Parcel in) {
            return new SuggestTourServiceEntity(in);
        }

        @Override
        public SuggestTourServiceEntity[] newArray(int size) {
            return new SuggestTourServiceEntity[size];
        }
    };

    /**
     * The public no-arg constructor lets Gson and callers create instances without a Parcel.
     */
    public SuggestTourServiceEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(iconUrl);
        dest.writeByte((byte) (highlight ? 1 : 0));
    }
}
