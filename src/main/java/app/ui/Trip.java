/*
 * Gson-mapped trip record holding route, pricing, driver, payment, cancellation and invoice data,
 * with helpers that turn raw fields into display values. Status checks compare the integer status
 * field. getLocalizedStatus maps status to Android string resources, while getStatusTextForLang
 * chooses between the two server-supplied status texts using the vehicle type held by the
 * BookingRequest singleton. formatDriverName and getStatusTextForLang build their separator and
 * comparison strings through decodeString, which copies slices out of the static stringTable.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.brarador.Agribank3g.R;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Trip extends BaseModel {
    @SerializedName("id")
    public String tripId;
    @SerializedName("driverAvatar")
    public String driverAvatar;
    @SerializedName("customerId")
    public String customerId;
    @SerializedName("companyCode")
    private String companyCode;
    @SerializedName("partnerTripId")
    private String partnerTripId;
    @SerializedName("origin")
    public GeoPoint origin;
    @SerializedName("originPlaceId")
    private String originPlaceId;
    @SerializedName("originAddress")
    public String originAddress;
    @SerializedName("destinations")
    public List<Stop> destinations;
    @SerializedName("serviceId")
    private String serviceId;
    @SerializedName("lang")
    private String lang;
    @SerializedName("tripNo")
    public String tripNo;
    @SerializedName("trackingKey")
    public String trackingKey;
    @SerializedName("bankId")
    private String bankId;

    @SerializedName("tipAmount")
    public long tipAmount;
    @SerializedName("maxPrice")
    public long maxPrice;
    public long estimatedPrice;
    public long minFare;
    public String fareText;
    public String seatCount;
    public String pickupTime;
    @SerializedName("paymentMethod")
    public int paymentMethod;
    @SerializedName("distance")
    public double distance;
    @SerializedName("duration")
    public double duration;
    @SerializedName("status")
    public int status;
    @SerializedName("statusText")
    private String statusText;
    @SerializedName("statusTextEn")
    private String statusTextEn;
    @SerializedName("cancelable")
    private boolean cancelable = false;
    @SerializedName("canPay")
    public boolean canPay = false;
    @SerializedName("paymentAmount")
    public long paymentAmount;
    @SerializedName("qrPay")
    public String qrPay;
    @SerializedName("vehicleModel")
    public String vehicleModel;
    @SerializedName("surcharge")
    public long surcharge;
    @SerializedName("paymentTime")
    public long paymentTime;
    @SerializedName("totalPrice")
    public long totalPrice;

    @SerializedName("vehicleLicensePlate")
    public String vehicleLicensePlate;
    @SerializedName("updatedAt")
    private long updatedAt;
    @SerializedName("createdAt")
    public long createdAt;
    @SerializedName("stringPaymentMethod")
    public String stringPaymentMethod;
    @SerializedName("driverRating")
    public int driverRating;
    @SerializedName("imgMain")
    public String imgMain;
    @SerializedName("imgMarker")
    public String imgMarker;
    @SerializedName("brandName")
    public String brandName;
    @SerializedName("discountAmount")
    public long discountAmount;
    @SerializedName("noDriverFound")
    private boolean noDriverFound;
    @SerializedName("rating")
    public int rating;
    @SerializedName("unRating")
    private boolean unRating;
    public LatLng location;
    public boolean arrived;
    @SerializedName("paid")
    private boolean paid;

    @SerializedName("driverId")
    public String driverId;

    @SerializedName("driverMobileNo")
    public String driverMobileNo;

    @SerializedName("note")
    public String note;

    @SerializedName("driverLocation")
    public double[] driverLocation;

    @SerializedName("brandLogo")
    public String brandLogo;

    @SerializedName("customerSessionId")
    private String customerSessionId;

    @SerializedName("cancelByPartner")
    private boolean cancelByPartner;

    @SerializedName("cancelByDriver")
    private boolean cancelByDriver;

    @SerializedName("cancelByCallCenter")
    private boolean cancelByCallCenter;

    @SerializedName("vehicleTypeName")
    public String vehicleTypeName;

    @SerializedName("customerMobileNo")
    private String customerMobileNo;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("companyImageUri")
    public String companyImageUri;

    @SerializedName("brandPhone")
    public String brandPhone;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("driverCode")
    private String driverCode;

    @SerializedName("customerEmail")
    public String customerEmail;
    @SerializedName("customerTaxNo")
    public String customerTaxNo;
    @SerializedName("customerTaxName")
    public String customerTaxName;
    @SerializedName("customerTaxAddress")
    public String customerTaxAddress;
    @SerializedName("canInvoice")
    public boolean canInvoice = false;
    @SerializedName("invoiceSent")
    public boolean invoiceSent;
    @SerializedName("driverName")
    private String driverName;

    /**
     * True only when origin exists and both coordinates are non-zero, so a point with lat 0.0 or
     * lng 0.0 counts as no origin.
     */
    public final boolean hasOrigin() {
        return origin != null && origin.lat != 0.0 && origin.lng != 0.0;
    }

    // Only the first two given statuses are checked.
    public final boolean hasStatusIn(int... statuses) {
        boolean has = false;
        for (int i = 0; i < 2; i++) {
            if (status == statuses[i]) {
                has = true;
                break;
            }
        }
        return has;
    }

    public final boolean hasStatus(int ss) {
        return status == ss;
    }

    /**
     * Capitalizes each part of the driver name for display, lowercasing the remaining letters.
     */
    public final String formatDriverName() {
        // Null or empty names are returned unchanged, which also keeps the substring calls below
        // from running on them.
        if (TextUtils.isEmpty(driverName)) {
            return driverName;
        }

        // Multi-part path: a name longer than one char that contains the decoded separator is
        // split on it. String.split treats the separator as a regex. Each part gets an uppercase
        // first char and a lowercase rest, and the parts are rejoined with the same separator.
        if (driverName.length() != 1 && driverName.contains(decodeString(false, new int[]{}, new byte[]{}).intern())) {
            StringBuilder builder = new StringBuilder();
            String[] items = driverName.split(decodeString(false, new int[]{}, new byte[]{}).intern());
            int l = items.length;
            for (int i = 0; i < l; i++) {
                String s = items[i];
                builder.append(s.substring(0, 1).toUpperCase());
                builder.append(s.substring(1).toLowerCase());
                // The separator goes only between parts, never after the last one.
                if (i < (l - 1)) {
                    builder.append(decodeString(false, new int[]{}, new byte[]{}).intern());
                }
            }
            return builder.toString();
        }
        // Single-part names: "a" becomes "A" and "mARY" becomes "Mary".
        return driverName.length() == 1 ? driverName.toUpperCase() : driverName.substring(0, 1).toUpperCase() + driverName.substring(1).toLowerCase();
    }

    public final boolean isCancelByPartner() {
        return cancelByPartner;
    }

    public final boolean isNoDriverFound() {
        return noDriverFound;
    }

    /**
     * Picks statusTextEn when the decoded reference string equals the current vehicle type,
     * ignoring case, and statusText otherwise.
     */
    public final String getStatusTextForLang() {
        String vehicleType = BookingRequest.getInstance().vehicleType;
        if (vehicleType == null) {
            // A null vehicle type on the BookingRequest singleton is replaced by a string decoded
            // from decodeTableString. The null check on the next line therefore only returns
            // statusText if that decoding itself yields null.
            vehicleType = BookingRequest.decodeTableString(127, null, null, new byte[] {-122, -96}).intern();
        }
        // The comparison reads the singleton again instead of using the local variable, and
        // applies the same null fallback, so both sides lowercase the same value unless the
        // singleton changes in between.
        return vehicleType == null ? statusText : (decodeString(false, new int[]{}, new byte[]{}).intern().toLowerCase().equals((BookingRequest.getInstance().vehicleType == null ? BookingRequest.decodeTableString(127, null, null, new byte[] {-122, -96}).intern() : BookingRequest.getInstance().vehicleType).toLowerCase()) ? statusTextEn : statusText);
    }

    /**
     * Maps the numeric status to a localized resource string. Statuses 6 and 7, and any unlisted
     * value, get the success text. Statuses 1 to 5 get dat_xehientai, and 8 picks a cancellation
     * text.
     */
    public final String getLocalizedStatus(Context context) {
        String statusT;

        switch (status) {
            case 6:
            case 7:
                statusT = context.getString(R.string.trip_history_status_success);
                break;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                statusT = context.getString(R.string.dat_xehientai);
                break;

            // Cancellation sources are checked in a fixed order: driver, then call center, then
            // partner. If a trip has several flags set, the earliest match wins. With none set,
            // the text falls back to da_huy_khachhang.
            case 8:
                if (cancelByDriver) {
                    statusT = context.getString(R.string.da_huy_taixe);
                } else if (cancelByCallCenter) {
                    statusT = context.getString(R.string.da_huy_tongdai);
                } else if (cancelByPartner) {
                    statusT = context.getString(R.string.cancel_by_customer_care);
                } else {
                    statusT = context.getString(R.string.da_huy_khachhang);
                }
                break;

            default:
                statusT = context.getString(R.string.trip_history_status_success);
                break;
        }

        return statusT;
    }

    public final boolean isCancelByDriver() {
        return cancelByDriver;
    }

    public final boolean isCancelByCallCenter() {
        return cancelByCallCenter;
    }

    public final boolean isCanPay() {
        return canPay;
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    public final boolean isInvoiceSent() {
        return invoiceSent;
    }

    public final boolean isCanInvoice() {
        return canInvoice;
    }

    // Rebuilds a string from a slice of the shared character table.
    private static String decodeString(boolean isDecrypt, int[] source,
                                       byte[] safetyMode) {
        // source holds four ints: [0] start offset in stringTable, [1] length, [2] amount
        // subtracted from every char, and [3] left-rotation count. The array must have at least
        // four entries.
        int len = source[1];
        char[] dst = new char[len];
        char[] target = stringTable;
        int start = source[0];
        System.arraycopy(target, start, dst, 0, len);
        // Each char becomes twice its table value, plus one where safetyMode is 1, minus the
        // previous output char. Example: table chars 50 and 60 with flags 0 and 1 give 100, then
        // 121 minus 100, which is 21.
        if(null != safetyMode){
            char[] tmp = new char[len];
            char prev = 0;
            for(int i=0;i<len;i++) {
                if(safetyMode[i] == 1) {
                    tmp[i] = (char) (((2 * dst[i]) + 1) - prev);
                } else {
                    tmp[i] = (char) (2 * dst[i] - prev);
                }
                prev = tmp[i];
            }
            dst = tmp;
        }

        // Rotates left by source[3] places, so "abcd" with 1 becomes "bcda".
        if(source[3] > 0) {
            char[] tmp = new char[len];
            System.arraycopy(dst, 0, tmp, 0, len);
            System.arraycopy(tmp, 0, dst, len - source[3], source[3]);
            System.arraycopy(tmp, source[3], dst, 0, len - source[3]);
        }
        // Reverses the order of the chars when isDecrypt is set.
        if(isDecrypt) {
            char[] tmp = new char[len];
            for(int i=0;i<len;i++) {
                tmp[i] = dst[len-i-1];
            }
            dst = tmp;
        }

        // The shift by source[2] is applied last, after the rotation and reversal.
        if(source[2] > 0) {
            for(int i=0; i<len; i++) {
                dst[i] = (char) (dst[i] - source[2]);
            }
        }
        return new String(dst);
    }
    /**
     * Shared character table that decodeString slices by offset and length.
     */
    private static char[] stringTable = new char[]{};
}
