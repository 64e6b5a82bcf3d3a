package com.ralleza.entity.respon;

import java.util.List;

import app.ui.JsonField;

public class HotelDetail {
    public String note;
    @JsonField(d = "review_point")
    public String reviewPoint;
    @JsonField(d = "count_reviews")
    public String countReviews;
    @JsonField(d = "name_vi")
    public String nameVi;
    @JsonField(d = "fax")
    public String fax;
    @JsonField(d = "phone")
    public String phone;
    @JsonField(d = "type")
    public String type;
    @JsonField(d = "full_address")
    public String fullAddress;
    @JsonField(d = "province_id")
    public String provinceId;
    @JsonField(d = "street")
    public String street;
    @JsonField(d = "city_name")
    public String cityName;
    @JsonField(d = "id")
    public String id;
    @JsonField(d = "name")
    public String name;
    @JsonField(d = "longitude")
    public String longitude;
    @JsonField(d = "numFloors")
    private int numFloors;
    @JsonField(d = "latitude")
    public String latitude;
    @JsonField(d = "website")
    public String website;
    @JsonField(d = "ratings")
    public String ratings;
    @JsonField(d = "star_rate")
    public String starRate;
    @JsonField(d = "total_rooms")
    public String totalRooms;
    @JsonField(d = "des_title")
    public String desTitle;
    @JsonField(d = "des_content")
    public String desContent = "";
    @JsonField(d = "best_rate_commitment")
    public String bestRateCommitment;
    @JsonField(d = "hotel_policies_text")
    public String hotelPoliciesText;
    @JsonField(d = "facilities_text")
    public String facilitiesText;
    @JsonField(d = "included_VAT")
    public String includedVat;
    @JsonField(d = "included_service_fee")
    public String includedServiceFee;
    @JsonField(d = "views")
    public String views;
    @JsonField(d = "is_included_in_tax")
    public String includedInTax;
    @JsonField(d = "checkin_instructions")
    public String checkinInstructions;
    @JsonField(d = "special_checkin_instructions")
    public String specialCheckinInstructions;
    @JsonField(d = "check_in_time")
    public String checkInTime;
    @JsonField(d = "check_out_time")
    public String checkOutTime;
    @JsonField(d = "check_in_end_time")
    public String checkInEndTime;
    @JsonField(d = "thumb_image")
    public String thumbImage;
    @JsonField(d = "hotelTags")
    public List<SearchResponse.HotelTagGroup> hotelTags;
    @JsonField(d = "free_shuttle")
    public String freeShuttle;
    @JsonField(d = "images")
    public HotelImage[] images = new HotelImage[0];
    @JsonField(d = "facility_groups")
    public HotelFacilityGroup[] facilityGroups = new HotelFacilityGroup[0];
    @JsonField(d = "distanceToCityCenter")
    private double distanceToCityCenter = -1.0;
    @JsonField(d = "distanceToAirport")
    private double distanceToAirport = -1.0;
    @JsonField(d = "is_favourite")
    public boolean favourite;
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

    public boolean hasDistanceToAirport() {
        return Math.round(distanceToAirport * 10) / 10.0D > 0;
    }

    public boolean hasDistanceToCityCenter() {
        return Math.round(distanceToCityCenter * 10) / 10.0D > 0;
    }

    public boolean hasFloors() {
        return numFloors > 0;
    }

    public class HotelImage {
        @JsonField(d = "id")
        public String id;
        @JsonField(d = "name")
        public String name;
        @JsonField(d = "slug")
        public String slug;
        @JsonField(d = "order")
        public String order;
        @JsonField(d = "width")
        public String width;
        @JsonField(d = "height")
        public String height;
        @JsonField(d = "hotel_image_type")
        public String hotelImageType;
        @JsonField(d = "image_type")
        public String imageType;
        @JsonField(d = "_visible")
        public String visible;
        @JsonField(d = "_visible_in_all")
        public String visibleInAll;
    }

    public class HotelFacilityGroup {
        @JsonField(d = "id")
        public String id;
        @JsonField(d = "group_name")
        public String groupName;
        @JsonField(d = "group_name_en")
        public String groupNameEn;
        @JsonField(d = "group_order")
        public String groupOrder;
        @JsonField(d = "key")
        public String key;
        @JsonField(d = "imageUrl")
        public String imageUrl;
    }
}
