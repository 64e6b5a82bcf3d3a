/*
 * Describes one hotel's details as Gson reads them: names, address, policies, check-in times,
 * images, facility groups and tags. Most values are kept as strings; the distance and floor fields
 * are private and reached through getters and setters. The distances start at -1.0, and
 * hasDistanceToAirport, hasDistanceToCityCenter and hasFloors decide whether a value is worth
 * showing, rounding distances to one decimal first. The image and facility arrays start empty, so
 * loops over them work when the keys are missing.
 */
package com.ralleza.entity.respon;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HotelDetail {
    public String note;
    @SerializedName("review_point")
    public String reviewPoint;
    @SerializedName("count_reviews")
    public String countReviews;
    @SerializedName("name_vi")
    public String nameVi;
    @SerializedName("fax")
    public String fax;
    @SerializedName("phone")
    public String phone;
    @SerializedName("type")
    public String type;
    @SerializedName("full_address")
    public String fullAddress;
    @SerializedName("province_id")
    public String provinceId;
    @SerializedName("street")
    public String street;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("longitude")
    public String longitude;
    /**
     * Private with accessors; 0 when absent, which hasFloors treats as no floor count.
     */
    @SerializedName("numFloors")
    private int numFloors;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("website")
    public String website;
    @SerializedName("ratings")
    public String ratings;
    @SerializedName("star_rate")
    public String starRate;
    @SerializedName("total_rooms")
    public String totalRooms;
    @SerializedName("des_title")
    public String desTitle;
    /**
     * Starts as an empty string, so an absent key leaves it non-null.
     */
    @SerializedName("des_content")
    public String desContent = "";
    @SerializedName("best_rate_commitment")
    public String bestRateCommitment;
    @SerializedName("hotel_policies_text")
    public String hotelPoliciesText;
    @SerializedName("facilities_text")
    public String facilitiesText;
    @SerializedName("included_VAT")
    public String includedVat;
    @SerializedName("included_service_fee")
    public String includedServiceFee;
    @SerializedName("views")
    public String views;
    @SerializedName("is_included_in_tax")
    public String includedInTax;
    @SerializedName("checkin_instructions")
    public String checkinInstructions;
    @SerializedName("special_checkin_instructions")
    public String specialCheckinInstructions;
    @SerializedName("check_in_time")
    public String checkInTime;
    @SerializedName("check_out_time")
    public String checkOutTime;
    @SerializedName("check_in_end_time")
    public String checkInEndTime;
    @SerializedName("thumb_image")
    public String thumbImage;
    /**
     * Reuses SearchResponse.HotelTagGroup, so a change to that class changes how these tags are
     * read here.
     */
    @SerializedName("hotelTags")
    public List<SearchResponse.HotelTagGroup> hotelTags;
    @SerializedName("free_shuttle")
    public String freeShuttle;
    /**
     * Empty array by default, so loops over images run zero times when the key is absent.
     */
    @SerializedName("images")
    public HotelImage[] images = new HotelImage[0];
    @SerializedName("facility_groups")
    public HotelFacilityGroup[] facilityGroups = new HotelFacilityGroup[0];
    /**
     * -1.0 is the no-distance default; it rounds to -1.0, so hasDistanceToCityCenter returns false
     * until a positive value arrives.
     */
    @SerializedName("distanceToCityCenter")
    private double distanceToCityCenter = -1.0;
    @SerializedName("distanceToAirport")
    private double distanceToAirport = -1.0;
    @SerializedName("is_favourite")
    public boolean favourite;
    /**
     * No annotation and not transient, so Gson fills it only from a selected key; otherwise it
     * stays false.
     */
    public boolean selected;


    public double getDistanceToAirport() {
        return distanceToAirport;
    }

    public void setDistanceToAirport(double distanceToAirport) {
        this.distanceToAirport = distanceToAirport;
    }

    public double getDistanceToCityCenter() {
        return distanceToCityCenter;
    }

    public void setDistanceToCityCenter(double distanceToCityCenter) {
        this.distanceToCityCenter = distanceToCityCenter;
    }

    public int getNumFloors() {
        return numFloors;
    }

    public void setNumFloors(int numFloors) {
        this.numFloors = numFloors;
    }

    /**
     * Rounds to one decimal before testing: 0.04 gives round(0.4) = 0, so false; 0.06 gives
     * round(0.6) = 1, then 0.1, so true; the default -1.0 stays -1.0, so false. Any distance under
     * 0.05 therefore counts as absent.
     */
    public boolean hasDistanceToAirport() {
        return Math.round(distanceToAirport * 10) / 10.0D > 0;
    }

    /**
     * Same one-decimal rounding rule as hasDistanceToAirport, applied to distanceToCityCenter.
     */
    public boolean hasDistanceToCityCenter() {
        return Math.round(distanceToCityCenter * 10) / 10.0D > 0;
    }

    /**
     * False for the default 0 and for any negative value.
     */
    public boolean hasFloors() {
        return numFloors > 0;
    }

    /**
     * Image metadata with every value, width, height and order included, kept as a String.
     */
    public class HotelImage {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("slug")
        public String slug;
        @SerializedName("order")
        public String order;
        @SerializedName("width")
        public String width;
        @SerializedName("height")
        public String height;
        @SerializedName("hotel_image_type")
        public String hotelImageType;
        @SerializedName("image_type")
        public String imageType;
        @SerializedName("_visible")
        public String visible;
        @SerializedName("_visible_in_all")
        public String visibleInAll;
    }

    /**
     * Same keys as SearchResponse.FacilityGroupInfo but a separate class, so a change to one does
     * not carry over to the other.
     */
    public class HotelFacilityGroup {
        @SerializedName("id")
        public String id;
        @SerializedName("group_name")
        public String groupName;
        @SerializedName("group_name_en")
        public String groupNameEn;
        @SerializedName("group_order")
        public String groupOrder;
        @SerializedName("key")
        public String key;
        @SerializedName("imageUrl")
        public String imageUrl;
    }
}
