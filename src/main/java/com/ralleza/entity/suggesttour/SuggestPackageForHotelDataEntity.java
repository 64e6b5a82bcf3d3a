/*
 * Holds a Gson-mapped list of short tour suggestions, and each suggestion can also be passed
 * between Android components as a Parcelable. The JSON key tourSuggestModels fills suggestTours.
 * Each entry's parcel constructor must read its fields in exactly the order writeToParcel writes
 * them, and calculateDiscountPercent derives a whole-number discount from the two price fields.
 */
package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SuggestPackageForHotelDataEntity {

    @SerializedName("tourSuggestModels")
    public List<SuggestTourShortEntity> suggestTours;

    public static class SuggestTourShortEntity implements Parcelable {
        @SerializedName("tourId")
        public String tourId;
        @SerializedName("tourAvailabilityId")
        public String tourAvailabilityId;
        @SerializedName("tourName")
        public String tourName;
        @SerializedName("mainDestination")
        public String mainDestination;
        @SerializedName("tourImageUrl")
        public String tourImageUrl;
        @SerializedName("rating")
        public float rating;
        @SerializedName("remainTicket")
        public int remainTicket;
        @SerializedName("originalPrice")
        public double originalPrice;
        @SerializedName("promotionPrice")
        public double promotionPrice;
        @SerializedName("finalPrice")
        public double finalPrice;
        @SerializedName("timeRemaining")
        public long timeRemaining;
        @SerializedName("numAllTimeBooking")
        public long numAllTimeBooking;
        @SerializedName("numRecentBooking")
        public long numRecentBooking;
        @SerializedName("isHaveShuttleCar")
        public boolean haveShuttleCar;
        @SerializedName("activityPackageId")
        public long activityPackageId;

        /**
         * Reads five strings, a float, an int, three doubles, three longs, a shuttle byte and a
         * final long, matching writeToParcel step for step; moving a line on either side shifts
         * every later value.
         */
        protected SuggestTourShortEntity(Parcel in) {
            tourId = in.readString();
            tourAvailabilityId = in.readString();
            tourName = in.readString();
            mainDestination = in.readString();
            tourImageUrl = in.readString();
            rating = in.readFloat();
            remainTicket = in.readInt();
            originalPrice = in.readDouble();
            promotionPrice = in.readDouble();
            finalPrice = in.readDouble();
            timeRemaining = in.readLong();
            numAllTimeBooking = in.readLong();
            numRecentBooking = in.readLong();
            // The boolean travels as a single byte: 1 for true, 0 for false.
            haveShuttleCar = in.readByte() != 0;
            activityPackageId = in.readLong();
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild single instances and
         * arrays from a Parcel.
         */
        public static final Creator<SuggestTourShortEntity> CREATOR = new Creator<SuggestTourShortEntity>() {
            @Override
            public SuggestTourShortEntity createFromParcel(Parcel in) {
                return new SuggestTourShortEntity(in);
            }

            @Override
            public SuggestTourShortEntity[] newArray(int size) {
                return new SuggestTourShortEntity[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tourId);
            dest.writeString(tourAvailabilityId);
            dest.writeString(tourName);
            dest.writeString(mainDestination);
            dest.writeString(tourImageUrl);
            dest.writeFloat(rating);
            dest.writeInt(remainTicket);
            dest.writeDouble(originalPrice);
            dest.writeDouble(promotionPrice);
            dest.writeDouble(finalPrice);
            dest.writeLong(timeRemaining);
            dest.writeLong(numAllTimeBooking);
            dest.writeLong(numRecentBooking);
            dest.writeByte((byte) (haveShuttleCar ? 1 : 0));
            dest.writeLong(activityPackageId);
        }

        /**
         * Computes the share of originalPrice saved by finalPrice and rounds it half up, for
         * example 200 and 150 give 0.25 * 100 = 25, and 12.5 rounds to 13; Math.round returns a
         * long, hence the int cast. An originalPrice of 0 throws no exception: with a finalPrice
         * of 0 or above, the NaN or negative-infinity quotient ends up as 0.
         */
        public int calculateDiscountPercent() {
            return (int) Math.round(((originalPrice - finalPrice) / originalPrice) * 100);
        }
    }
}
