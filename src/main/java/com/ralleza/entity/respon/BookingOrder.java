/*
 * Carries one booking order as Gson reads it from a JSON reply: the hotel stay, guest and contact
 * data, payment state, room rows and any tours. Every field is public and bound to a wire key by
 * @SerializedName, so a key that no longer matches leaves its field at the default without any
 * error. Three inner classes describe the nested tour, room booking and room data objects. The
 * four methods read across these parts and supply defaults for absent data, so callers need no
 * null checks of their own.
 */
package com.ralleza.entity.respon;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingOrder {
    @SerializedName("areaid")
    public String areaId;
    @SerializedName("createddate")
    public String createdDate;
    @SerializedName("detail_description")
    public String detailDescription;
    @SerializedName("cityid")
    public String cityId;
    @SerializedName("check_out_time")
    public String checkOutTime;
    @SerializedName("supplier_order_number")
    public String supplierOrderNumber;
    @SerializedName("system_time")
    public String systemTime;
    @SerializedName("pgdate")
    public String pgDate;
    @SerializedName("email")
    public String email;
    @SerializedName("ordertoken")
    public String orderToken;
    /**
     * The JSON key is spelled "longtitude" while the field is longitude; the key must match the
     * reply exactly or the value is never read.
     */
    @SerializedName("longtitude")
    public String longitude;
    @SerializedName("paycode")
    public String payCode;
    @SerializedName("orderid")
    public String orderId;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("phone")
    public String phone;
    @SerializedName("fullname")
    public String fullName;
    @SerializedName("hotelname")
    public String hotelName;
    @SerializedName("hotelid")
    public String hotelId;
    @SerializedName("checkoutdate")
    public String checkOutDate;
    @SerializedName("status")
    public String status;

    /**
     * Boxed, so an absent key stays null; getDiscountAmount turns that null into 0.
     */
    @SerializedName("discountAmount")
    public Double discountAmount;
    @SerializedName("promoCode")
    public String promoCode;
    @SerializedName("tourInfo")
    public TourInfo tourInfo;
    /**
     * Primitive, so it reads as false whenever the key is missing from the reply.
     */
    @SerializedName("possibleCancel")
    public boolean possibleCancel;

    @SerializedName("extraInfo")
    public String extraInfo;
    /**
     * The keys "chanelbook" and "chanelpay" are spelled with a single n, while the fields use
     * channel.
     */
    @SerializedName("chanelbook")
    public String channelBook;
    @SerializedName("sourcebook")
    public String sourceBook;
    @SerializedName("chanelpay")
    public String channelPay;
    @SerializedName("issueTicketDate")
    public String issueTicketDate;
    @SerializedName("appmobile")
    public String appMobile;
    @SerializedName("guestName")
    public String guestName;

    /**
     * Unlike amount, which is a String, amountHotel is a primitive double and reads 0.0 when
     * absent.
     */
    @SerializedName("amountHotel")
    public double amountHotel;
    @SerializedName("hotelRefund")
    public RefundInfo hotelRefund;
    /**
     * A list of tours kept alongside the single tourInfo; both use the same TourInfo shape.
     */
    @SerializedName("tourInfos")
    public List<TourInfo> tourInfos;

    @SerializedName("check_in_time")
    public String checkInTime;

    @SerializedName("checkindate")
    public String checkInDate;
    @SerializedName("paystatus")
    public String payStatus;
    /**
     * Source for getCheckInHour, getCheckOutHour and getSpecialRequests.
     */
    @SerializedName("roomBookingInfos")
    public List<RoomBookingInfo> roomBookingInfos;
    @SerializedName("numAdult")
    public Long numAdult;
    @SerializedName("numChildren")
    public Long numChildren;
    @SerializedName("totalpassenger")
    public String totalPassenger;
    @SerializedName("totalroom")
    public String totalRoom;

    @SerializedName("paysource")
    public String paySource;
    @SerializedName("amount")
    public String amount;
    @SerializedName("paydata")
    public String payData;
    @SerializedName("is_expired")
    public boolean expired;
    @SerializedName("hotel_thumb")
    public String hotelThumb;
    @SerializedName("ordernumber")
    public String orderNumber;
    /**
     * An array rather than a List, unlike the other collections here; it is null when the key is
     * absent.
     */
    @SerializedName("roomdata")
    public RoomData[] roomData;
    @SerializedName("queryid")
    public String queryId;
    @SerializedName("payment_expired_time")
    public String paymentExpiredTime;
    @SerializedName("hotel_address")
    public String hotelAddress;
    @SerializedName("provinceid")
    public String provinceId;
    @SerializedName("districtId")
    public String districtId;

    /**
     * Only the first room booking supplies the hour: with rooms at 14:00 and 15:00 the result is
     * 14:00. Returns "" when the list is null or empty, and null when that first entry has no
     * checkInHour.
     */
    public String getCheckInHour() {
        if (roomBookingInfos != null && !roomBookingInfos.isEmpty()) {
            return roomBookingInfos.get(0).checkInHour;
        }
        return "";
    }

    /**
     * Same rule as getCheckInHour, reading checkOutHour of the first room booking only.
     */
    public String getCheckOutHour() {
        if (roomBookingInfos != null && !roomBookingInfos.isEmpty()) {
            return roomBookingInfos.get(0).checkOutHour;
        }
        return "";
    }

    /**
     * The ternary mixes int 0 with double, so both branches become double before boxing; a null
     * discount yields 0.0, never null.
     */
    public Double getDiscountAmount() {
        return discountAmount == null ? 0 : discountAmount.doubleValue();
    }

    /**
     * Builds a fresh list each call, one entry per room booking in list order, so changing it does
     * not touch this order. Rooms without a request add null: three rooms with one request give a
     * list of size three holding two nulls. A null roomBookingInfos gives an empty list.
     */
    public List<String> getSpecialRequests() {
        List<String> numbers = new ArrayList<>();
        if (roomBookingInfos != null) {
            for (RoomBookingInfo info : roomBookingInfos) {
                numbers.add(info.specialRequest);
            }
        }
        return numbers;
    }

    /**
     * Non-static inner class used for both tourInfo and tourInfos; it has its own possibleCancel,
     * separate from the order's.
     */
    public class TourInfo {
        @SerializedName("tourName")
        public String tourName;
        @SerializedName("status")
        public String status;
        @SerializedName("departureDate")
        public String departureDate;
        @SerializedName("returnDate")
        public String returnDate;
        @SerializedName("duration")
        public String duration;
        @SerializedName("numAdult")
        public Long numAdult;
        @SerializedName("tourImageURL")
        public String tourImageUrl;
        @SerializedName("price")
        public Long price;
        @SerializedName("tourId")
        public Long tourId;
        @SerializedName("customerPickUpTime")
        public String customerPickUpTime;
        @SerializedName("activityPackageId")
        public Long activityPackageId;
        /**
         * Bound to "isHaveShuttleCar"; false when the key is absent.
         */
        @SerializedName("isHaveShuttleCar")
        public boolean haveShuttleCar;
        @SerializedName("pickUpAddress")
        public String pickUpAddress;
        @SerializedName("pickUpTime")
        public String pickUpTime;
        /**
         * Primitive, so 0 when the key is absent, while the Long fields above stay null.
         */
        @SerializedName("numPackage")
        public int numPackage;
        @SerializedName("shortCancelPolicy")
        public String shortCancelPolicy;
        @SerializedName("possibleCancel")
        public boolean possibleCancel;
    }


    /**
     * Per-room contact data, hours and request; the helper methods of BookingOrder read these
     * fields.
     */
    public class RoomBookingInfo {
        @SerializedName("checkOutHour")
        public String checkOutHour;
        @SerializedName("checkInHour")
        public String checkInHour;
        @SerializedName("contactName")
        public String contactName;
        @SerializedName("contactEmail")
        public String contactEmail;
        @SerializedName("contactPhoneNumber")
        public String contactPhoneNumber;
        @SerializedName("id")
        public long id;
        @SerializedName("createdAt")
        public String createdAt;
        @SerializedName("updatedAt")
        public String updatedAt;
        @SerializedName("specialRequest")
        public String specialRequest;
    }

    /**
     * Every field, price and quantity included, is a String, so any arithmetic needs the caller to
     * parse it first.
     */
    public class RoomData {
        @SerializedName("vat")
        public String vat;
        @SerializedName("servicefee")
        public String serviceFee;
        @SerializedName("extra_room_info")
        public String extraRoomInfo;
        @SerializedName("queryid")
        public String queryId;
        @SerializedName("cancelpolicies")
        public String cancelPolicies;
        @SerializedName("id")
        public String id;
        @SerializedName("price")
        public String price;
        @SerializedName("avaitoken")
        public String availToken;
        @SerializedName("mealplan")
        public String mealPlan;
        @SerializedName("description")
        public String description;
        @SerializedName("maxadult")
        public String maxAdult;
        @SerializedName("hotelid")
        public String hotelId;
        @SerializedName("name")
        public String name;
        @SerializedName("quantity")
        public String quantity;
    }
}
