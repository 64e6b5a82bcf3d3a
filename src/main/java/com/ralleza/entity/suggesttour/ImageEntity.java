/*
 * Gson model with one image URL that can also travel in a Parcel. writeToParcel writes imageUrl
 * and the Parcel constructor reads it back, so any field added later must be written and read in
 * the same order.
 */
package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageEntity implements Parcelable {

    @SerializedName("imageUrl")
    @Expose
    public String imageUrl;

    protected ImageEntity(Parcel in) {
        imageUrl = in.readString();
    }

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };

    public ImageEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }
}
