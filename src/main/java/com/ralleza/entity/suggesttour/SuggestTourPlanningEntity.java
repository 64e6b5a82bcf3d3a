/*
 * A tour plan step with a title and content, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes title and then content, and the Parcel
 * constructor reads them back in that order. The two sides must change together, or values land in
 * the wrong field.
 */
package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestTourPlanningEntity implements Parcelable {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("content")
    @Expose
    public String content;

    protected SuggestTourPlanningEntity(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<SuggestTourPlanningEntity> CREATOR = new Creator<SuggestTourPlanningEntity>() {
        @Override
        public SuggestTourPlanningEntity createFromParcel(Parcel in) {
            return new SuggestTourPlanningEntity(in);
        }

        @Override
        public SuggestTourPlanningEntity[] newArray(int size) {
            return new SuggestTourPlanningEntity[size];
        }
    };

    public SuggestTourPlanningEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }
}
