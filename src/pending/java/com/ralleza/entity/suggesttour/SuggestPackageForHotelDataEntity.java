package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.ui.JsonField;

/**
 * Wrapper for the "tourSuggestModels" list. suggestTours stays null when the field is absent.
 */
public class SuggestPackageForHotelDataEntity {

    @JsonField(name = "tourSuggestModels")
    public List<SuggestTourShortEntity> suggestTours;

    /**
     * Short tour entry that can be passed between Android components as a Parcelable.
     */
    public static class SuggestTourShortEntity implements Parcelable {
        @JsonField(name = "tourId")
        public String tourId;
        @JsonField(name = "tourAvailabilityId")
        public String tourAvailabilityId;
        @JsonField(name = "tourName")
        public String tourName;
        @JsonField(name = "mainDestination")
        public String mainDestination;
        @JsonField(name = "tourImageUrl")
        public String tourImageUrl;
        @JsonField(name = "rating")
        public float rating;
        @JsonField(name = "remainTicket")
        public int remainTicket;
        @JsonField(name = "originalPrice")
        public double originalPrice;
        @JsonField(name = "promotionPrice")
        public double promotionPrice;
        @JsonField(name = "finalPrice")
        public double finalPrice;
        @JsonField(name = "timeRemaining")
        public long timeRemaining;
        @JsonField(name = "numAllTimeBooking")
        public long numAllTimeBooking;
        @JsonField(name = "numRecentBooking")
        public long numRecentBooking;
        @JsonField(name = "isHaveShuttleCar")
        public boolean haveShuttleCar;
        @JsonField(name = "activityPackageId")
        public long activityPackageId;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side only shifts every later read.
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
            // The boolean goes through the parcel as one byte, and any non-zero value counts as
            // true.
            haveShuttleCar = in.readByte() != 0;
            activityPackageId = in.readLong();
        }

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
         * Rounds the saving to a whole percent: originalPrice 200 and finalPrice 150 give 50 / 200
         * * 100 = 25. A zero originalPrice divides by zero, so the rounded value is not a real
         * percentage.
         */
        public int calculateDiscountPercent() {
            return (int) Math.round(((originalPrice - finalPrice) / originalPrice) * 100);
        }
    }
}
