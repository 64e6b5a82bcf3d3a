package com.ralleza.entity.respon;

import java.util.ArrayList;
import java.util.List;

import app.ui.JsonField;

public class BookingOrder {
    @JsonField(d = "areaid")
    public String areaId;
    @JsonField(d = "createddate")
    public String createdDate;
    @JsonField(d = "detail_description")
    public String detailDescription;
    @JsonField(d = "cityid")
    public String cityId;
    @JsonField(d = "check_out_time")
    public String checkOutTime;
    @JsonField(d = "supplier_order_number")
    public String supplierOrderNumber;
    @JsonField(d = "system_time")
    public String systemTime;
    @JsonField(d = "pgdate")
    public String pgDate;
    @JsonField(d = "email")
    public String email;
    @JsonField(d = "ordertoken")
    public String orderToken;
    @JsonField(d = "longtitude")
    public String longitude;
    @JsonField(d = "paycode")
    public String payCode;
    @JsonField(d = "orderid")
    public String orderId;
    @JsonField(d = "latitude")
    public String latitude;
    @JsonField(d = "phone")
    public String phone;
    @JsonField(d = "fullname")
    public String fullName;
    @JsonField(d = "hotelname")
    public String hotelName;
    @JsonField(d = "hotelid")
    public String hotelId;
    @JsonField(d = "checkoutdate")
    public String checkOutDate;
    @JsonField(d = "status")
    public String status;

    @JsonField(d = "discountAmount")
    public Double discountAmount;
    @JsonField(d = "promoCode")
    public String promoCode;
    @JsonField(d = "tourInfo")
    public TourInfo tourInfo;
    @JsonField(d = "possibleCancel")
    public boolean possibleCancel;

    @JsonField(d = "extraInfo")
    public String extraInfo;
    @JsonField(d = "chanelbook")
    public String channelBook;
    @JsonField(d = "sourcebook")
    public String sourceBook;
    @JsonField(d = "chanelpay")
    public String channelPay;
    @JsonField(d = "issueTicketDate")
    public String issueTicketDate;
    @JsonField(d = "appmobile")
    public String appMobile;
    @JsonField(d = "guestName")
    public String guestName;

    @JsonField(d = "amountHotel")
    public double amountHotel;
    @JsonField(d = "hotelRefund")
    public RefundInfo hotelRefund;
    @JsonField(d = "tourInfos")
    public List<TourInfo> tourInfos;

    @JsonField(d = "check_in_time")
    public String checkInTime;

    @JsonField(d = "checkindate")
    public String checkInDate;
    @JsonField(d = "paystatus")
    public String payStatus;
    @JsonField(d = "roomBookingInfos")
    public List<RoomBookingInfo> roomBookingInfos;
    @JsonField(d = "numAdult")
    public Long numAdult;
    @JsonField(d = "numChildren")
    public Long numChildren;
    @JsonField(d = "totalpassenger")
    public String totalPassenger;
    @JsonField(d = "totalroom")
    public String totalRoom;

    @JsonField(d = "paysource")
    public String paySource;
    @JsonField(d = "amount")
    public String amount;
    @JsonField(d = "paydata")
    public String payData;
    @JsonField(d = "is_expired")
    public boolean expired;
    @JsonField(d = "hotel_thumb")
    public String hotelThumb;
    @JsonField(d = "ordernumber")
    public String orderNumber;
    @JsonField(d = "roomdata")
    public RoomData[] roomData;
    @JsonField(d = "queryid")
    public String queryId;
    @JsonField(d = "payment_expired_time")
    public String paymentExpiredTime;
    @JsonField(d = "hotel_address")
    public String hotelAddress;
    @JsonField(d = "provinceid")
    public String provinceId;
    @JsonField(d = "districtId")
    public String districtId;

    public String getCheckInHour() {
        if (roomBookingInfos != null && !roomBookingInfos.isEmpty()) {
            return roomBookingInfos.get(0).checkInHour;
        }
        return "";
    }

    public String getCheckOutHour() {
        if (roomBookingInfos != null && !roomBookingInfos.isEmpty()) {
            return roomBookingInfos.get(0).checkOutHour;
        }
        return "";
    }

    public Double getDiscountAmount() {
        return discountAmount == null ? 0 : discountAmount.doubleValue();
    }

    public List<String> getSpecialRequests() {
        List<String> numbers = new ArrayList<>();
        if (roomBookingInfos != null) {
            for (RoomBookingInfo info : roomBookingInfos) {
                numbers.add(info.specialRequest);
            }
        }
        return numbers;
    }

    public class TourInfo {
        @JsonField(d = "tourName")
        public String tourName;
        @JsonField(d = "status")
        public String status;
        @JsonField(d = "departureDate")
        public String departureDate;
        @JsonField(d = "returnDate")
        public String returnDate;
        @JsonField(d = "duration")
        public String duration;
        @JsonField(d = "numAdult")
        public Long numAdult;
        @JsonField(d = "tourImageURL")
        public String tourImageUrl;
        @JsonField(d = "price")
        public Long price;
        @JsonField(d = "tourId")
        public Long tourId;
        @JsonField(d = "customerPickUpTime")
        public String customerPickUpTime;
        @JsonField(d = "activityPackageId")
        public Long activityPackageId;
        @JsonField(d = "isHaveShuttleCar")
        public boolean haveShuttleCar;
        @JsonField(d = "pickUpAddress")
        public String pickUpAddress;
        @JsonField(d = "pickUpTime")
        public String pickUpTime;
        @JsonField(d = "numPackage")
        public int numPackage;
        @JsonField(d = "shortCancelPolicy")
        public String shortCancelPolicy;
        @JsonField(d = "possibleCancel")
        public boolean possibleCancel;
    }


    public class RoomBookingInfo {
        @JsonField(d = "checkOutHour")
        public String checkOutHour;
        @JsonField(d = "checkInHour")
        public String checkInHour;
        @JsonField(d = "contactName")
        public String contactName;
        @JsonField(d = "contactEmail")
        public String contactEmail;
        @JsonField(d = "contactPhoneNumber")
        public String contactPhoneNumber;
        @JsonField(d = "id")
        public long id;
        @JsonField(d = "createdAt")
        public String createdAt;
        @JsonField(d = "updatedAt")
        public String updatedAt;
        @JsonField(d = "specialRequest")
        public String specialRequest;
    }

    public class RoomData {
        @JsonField(d = "vat")
        public String vat;
        @JsonField(d = "servicefee")
        public String serviceFee;
        @JsonField(d = "extra_room_info")
        public String extraRoomInfo;
        @JsonField(d = "queryid")
        public String queryId;
        @JsonField(d = "cancelpolicies")
        public String cancelPolicies;
        @JsonField(d = "id")
        public String id;
        @JsonField(d = "price")
        public String price;
        @JsonField(d = "avaitoken")
        public String availToken;
        @JsonField(d = "mealplan")
        public String mealPlan;
        @JsonField(d = "description")
        public String description;
        @JsonField(d = "maxadult")
        public String maxAdult;
        @JsonField(d = "hotelid")
        public String hotelId;
        @JsonField(d = "name")
        public String name;
        @JsonField(d = "quantity")
        public String quantity;
    }
}
