/*
 * Tour details filled by Gson from JSON and carried between Android components as a Parcelable,
 * with nested info, services, planning, vehicles, images and bookable packages. Callers set the
 * three filter fields, which have no @SerializedName key, and matchesPackage checks a package
 * against them. getLowestPricePackages groups the package list by departure date. The parcel
 * constructor must read fields in the order writeToParcel writes them, including the presence
 * bytes in front of the nullable Double and Long values.
 */
package com.ralleza.entity.suggesttour;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SuggestTourDetailsEntity implements Parcelable {

    /**
     * The initial values (instantBooking true, empty images and packages) take effect when the
     * no-arg constructor runs; any matching JSON key, even one holding null, overwrites them.
     */
    @SerializedName("instantBooking") public boolean instantBooking = true;
    @SerializedName("tourAvailabilityId") public String tourAvailabilityId;
    @SerializedName("activityPackageId") public long activityPackageId;
    @SerializedName("tourId") public int tourId;
    @SerializedName("info") public List<SuggestTourInfoEntity> info;
    @SerializedName("tourName") public String tourName;
    @SerializedName("tourImageUrl") public String tourImageUrl;
    @SerializedName("numComment") public int numComment;
    @SerializedName("finalPrice") public Double finalPrice;
    @SerializedName("originalPrice") public Double originalPrice;
    @SerializedName("remainTicket") public int remainTicket;
    @SerializedName("rating") public float rating;
    @SerializedName("departureDate") public String departureDate;
    @SerializedName("returnDate") public String returnDate;
    @SerializedName("mainDestination") public String mainDestination;
    @SerializedName("durationString") public String durationString;
    @SerializedName("duration") public BigDecimal duration;
    @SerializedName("tourServices") public List<SuggestTourServiceEntity> tourServices;
    @SerializedName("tourAdditionInfos") public List<SuggestTourServiceEntity> tourAdditionInfos;
    @SerializedName("tourPlanning") public List<SuggestTourPlanningEntity> tourPlanning;
    @SerializedName("means") public List<SuggestTourVehicleEntity> means;
    @SerializedName("images") public List<ImageEntity> images = new ArrayList<>();
    @SerializedName("isHaveShuttleCar") public boolean haveShuttleCar;
    @SerializedName("tourDaily") public boolean tourDaily;
    @SerializedName("customerPickUpTime") public String customerPickUpTime;
    @SerializedName("customerPickUpAddress") public String customerPickUpAddress;
    @SerializedName("packages") public List<TourPackage> packages = new ArrayList<>();
    @SerializedName("numPackage") public int numPackage;

    /**
     * Read by matchesPackage; the boxed Long lets null mean that no package-id filter applies.
     */
    public Long filterActivityPackageId;
    public String filterPackageName;
    public String filterDestination;

    public SuggestTourDetailsEntity() {
    }

    protected SuggestTourDetailsEntity(Parcel in) {
        instantBooking = in.readByte() != 0;
        tourAvailabilityId = in.readString();
        activityPackageId = in.readLong();
        tourId = in.readInt();
        info = in.createTypedArrayList(SuggestTourInfoEntity.CREATOR);
        tourName = in.readString();
        tourImageUrl = in.readString();
        numComment = in.readInt();
        // A leading byte of 0 marks a null Double; otherwise the double value follows, mirroring
        // writeToParcel.
        if (in.readByte() == 0) {
            finalPrice = null;
        } else {
            finalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            originalPrice = null;
        } else {
            originalPrice = in.readDouble();
        }
        remainTicket = in.readInt();
        rating = in.readFloat();
        departureDate = in.readString();
        returnDate = in.readString();
        mainDestination = in.readString();
        durationString = in.readString();
        tourServices = in.createTypedArrayList(SuggestTourServiceEntity.CREATOR);
        tourAdditionInfos = in.createTypedArrayList(SuggestTourServiceEntity.CREATOR);
        tourPlanning = in.createTypedArrayList(SuggestTourPlanningEntity.CREATOR);
        means = in.createTypedArrayList(SuggestTourVehicleEntity.CREATOR);
        // createTypedArrayList returns null when a null list was written, so images and packages
        // can come back null despite their initial empty lists.
        images = in.createTypedArrayList(ImageEntity.CREATOR);
        haveShuttleCar = in.readByte() != 0;
        tourDaily = in.readByte() != 0;
        // packages sits between tourDaily and customerPickUpTime both here and in writeToParcel,
        // and both sides must keep that order.
        packages = in.createTypedArrayList(TourPackage.CREATOR);
        customerPickUpTime = in.readString();
        customerPickUpAddress = in.readString();
        numPackage = in.readInt();
        if (in.readByte() == 0) {
            filterActivityPackageId = null;
        } else {
            filterActivityPackageId = in.readLong();
        }
        filterPackageName = in.readString();
        filterDestination = in.readString();
    }

    public static final Creator<SuggestTourDetailsEntity> CREATOR = new Creator<SuggestTourDetailsEntity>() {
        @Override
        public SuggestTourDetailsEntity createFromParcel(Parcel in) {
            return new SuggestTourDetailsEntity(in);
        }

        @Override
        public SuggestTourDetailsEntity[] newArray(int size) {
            return new SuggestTourDetailsEntity[size];
        }
    };

    /**
     * Builds a map from departure date to the cheapest package that still has tickets. Each
     * package either starts a new date key or replaces the stored one when its final price is
     * lower. The result is a new map, and packages itself is left untouched.
     */
    public HashMap<String, TourPackage> getLowestPricePackages() {
        HashMap<String, TourPackage> literPackages = new HashMap<>();
        for (TourPackage tourPackage : packages) {
            // Only a remainTicket of exactly 0 is skipped, so a date whose packages are all sold
            // out gets no key at all.
            if (tourPackage.getRemainTicket() == 0) {
                continue;
            }

            if (!literPackages.containsKey(tourPackage.getDepartureDate())) {
                literPackages.put(tourPackage.getDepartureDate(), tourPackage);
            } else if (!(tourPackage.getFinalPrice().doubleValue() >= literPackages.get(tourPackage.getDepartureDate()).getFinalPrice().doubleValue())) {
                literPackages.put(tourPackage.getDepartureDate(), tourPackage);
            }
        }
        return literPackages;
    }

    // The first two filters are optional; the destination filter must be set and match.
    public boolean matchesPackage(TourPackage tp) {
        // Checks run in order, and the first mismatch returns false; here the id is compared with
        // Long.equals.
        if (filterActivityPackageId != null && !filterActivityPackageId.equals(tp.getActivityPackageId())) {
            return false;
        }

        // filterPackageName is compared, ignoring case, with the package's tourAvailabilityId.
        if (filterPackageName != null && !filterPackageName.equalsIgnoreCase(tp.tourAvailabilityId)) {
            return false;
        }

        // filterDestination is compared, ignoring case, with the package's departure date string;
        // a null filterDestination rejects every package.
        if (filterDestination == null || !filterDestination.equalsIgnoreCase(tp.getDepartureDate())) {
            return false;
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the protected constructor reads back.
        dest.writeByte((byte) (instantBooking ? 1 : 0));
        dest.writeString(tourAvailabilityId);
        dest.writeLong(activityPackageId);
        dest.writeInt(tourId);
        dest.writeTypedList(info);
        dest.writeString(tourName);
        dest.writeString(tourImageUrl);
        dest.writeInt(numComment);
        // A presence byte comes first so that a null price survives the round trip; the reader
        // checks it before reading a double.
        if (finalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(finalPrice);
        }
        if (originalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(originalPrice);
        }
        dest.writeInt(remainTicket);
        dest.writeFloat(rating);
        dest.writeString(departureDate);
        dest.writeString(returnDate);
        dest.writeString(mainDestination);
        dest.writeString(durationString);
        dest.writeTypedList(tourServices);
        dest.writeTypedList(tourAdditionInfos);
        dest.writeTypedList(tourPlanning);
        dest.writeTypedList(means);
        dest.writeTypedList(images);
        dest.writeByte((byte) (haveShuttleCar ? 1 : 0));
        dest.writeByte((byte) (tourDaily ? 1 : 0));
        dest.writeTypedList(packages);
        dest.writeString(customerPickUpTime);
        dest.writeString(customerPickUpAddress);
        dest.writeInt(numPackage);
        // The same presence-byte scheme keeps a null package-id filter null after unparcelling.
        if (filterActivityPackageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(filterActivityPackageId);
        }
        dest.writeString(filterPackageName);
        dest.writeString(filterDestination);
    }
}
