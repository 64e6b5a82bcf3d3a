package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.brarador.Agribank3g.R;

import java.util.List;

import app.ui.oS;

public class Trip extends BaseModel {
    @oS(d = "id")
    public String tripId;
    @oS(d = "driverAvatar")
    public String driverAvatar;
    @oS(d = "customerId")
    private String customerId;
    @oS(d = "companyCode")
    private String companyCode;
    @oS(d = "partnerTripId")
    private String partnerTripId;
    @oS(d = "origin")
    public GeoPoint origin;
    @oS(d = "originPlaceId")
    private String originPlaceId;
    @oS(d = "originAddress")
    public String originAddress;
    @oS(d = "destinations")
    public List<Stop> destinations;
    @oS(d = "serviceId")
    private String serviceId;
    @oS(d = "lang")
    private String lang;
    @oS(d = "tripNo")
    public String tripNo;
    @oS(d = "trackingKey")
    private String trackingKey;
    @oS(d = "bankId")
    private String bankId;

    @oS(d = "tipAmount")
    public long tipAmount;
    @oS(d = "maxPrice")
    public long maxPrice;
    @oS(d = "paymentMethod")
    public int paymentMethod;
    @oS(d = "distance")
    public double distance;
    @oS(d = "duration")
    public double duration;
    @oS(d = "status")
    public int status;
    @oS(d = "statusText")
    private String statusText;
    @oS(d = "statusTextEn")
    private String statusTextEn;
    @oS(d = "cancelable")
    private boolean cancelable = false;
    @oS(d = "canPay")
    public boolean canPay = false;
    @oS(d = "paymentAmount")
    public long paymentAmount;
    @oS(d = "qrPay")
    public String qrPay;
    @oS(d = "vehicleModel")
    public String vehicleModel;
    @oS(d = "surcharge")
    public long surcharge;
    @oS(d = "paymentTime")
    public long paymentTime;
    @oS(d = "totalPrice")
    public long totalPrice;

    @oS(d = "vehicleLicensePlate")
    public String vehicleLicensePlate;
    @oS(d = "updatedAt")
    private long updatedAt;
    @oS(d = "createdAt")
    public long createdAt;
    @oS(d = "stringPaymentMethod")
    public String stringPaymentMethod;
    @oS(d = "driverRating")
    public int driverRating;
    @oS(d = "imgMain")
    public String imgMain;
    @oS(d = "imgMarker")
    public String imgMarker;
    @oS(d = "brandName")
    public String brandName;
    @oS(d = "discountAmount")
    public long discountAmount;
    @oS(d = "noDriverFound")
    private boolean noDriverFound;
    @oS(d = "rating")
    public int rating;
    @oS(d = "unRating")
    private boolean unRating;
    public LatLng location;
    @oS(d = "paid")
    private boolean paid;

    @oS(d = "driverId")
    public String driverId;

    @oS(d = "driverMobileNo")
    public String driverMobileNo;

    @oS(d = "note")
    public String note;

    @oS(d = "driverLocation")
    public double[] driverLocation;

    @oS(d = "brandLogo")
    public String brandLogo;

    @oS(d = "customerSessionId")
    private String customerSessionId;

    @oS(d = "cancelByPartner")
    private boolean cancelByPartner;

    @oS(d = "cancelByDriver")
    private boolean cancelByDriver;

    @oS(d = "cancelByCallCenter")
    private boolean cancelByCallCenter;

    @oS(d = "vehicleTypeName")
    public String vehicleTypeName;

    @oS(d = "customerMobileNo")
    private String customerMobileNo;

    @oS(d = "customerName")
    private String customerName;

    @oS(d = "companyImageUri")
    public String companyImageUri;

    @oS(d = "brandPhone")
    public String brandPhone;

    @oS(d = "companyName")
    public String companyName;

    @oS(d = "driverCode")
    private String driverCode;

    @oS(d = "customerEmail")
    public String customerEmail;
    @oS(d = "customerTaxNo")
    public String customerTaxNo;
    @oS(d = "customerTaxName")
    public String customerTaxName;
    @oS(d = "customerTaxAddress")
    public String customerTaxAddress;
    @oS(d = "canInvoice")
    public boolean canInvoice = false;
    @oS(d = "invoiceSent")
    public boolean invoiceSent;
    @oS(d = "driverName")
    private String driverName;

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

    public final String formatDriverName() {
        if (TextUtils.isEmpty(driverName)) {
            return driverName;
        }

        if (driverName.length() != 1 && driverName.contains(decodeString(false, new int[]{}, new byte[]{}).intern())) {
            StringBuilder builder = new StringBuilder();
            String[] items = driverName.split(decodeString(false, new int[]{}, new byte[]{}).intern());
            int l = items.length;
            for (int i = 0; i < l; i++) {
                String s = items[i];
                builder.append(s.substring(0, 1).toUpperCase());
                builder.append(s.substring(1).toLowerCase());
                if (i < (l - 1)) {
                    builder.append(decodeString(false, new int[]{}, new byte[]{}).intern());
                }
            }
            return builder.toString();
        }
        return driverName.length() == 1 ? driverName.toUpperCase() : driverName.substring(0, 1).toUpperCase() + driverName.substring(1).toLowerCase();
    }

    public final boolean isCancelByPartner() {
        return cancelByPartner;
    }

    public final boolean isNoDriverFound() {
        return noDriverFound;
    }

    public final String getStatusTextForLang() {
        String vehicleType = BookingRequest.getInstance().vehicleType;
        if (vehicleType == null) {
            vehicleType = BookingRequest.decodeBytes(127, null, null, new byte[] {-122, -96}).intern();
        }
        return vehicleType == null ? statusText : (decodeString(false, new int[]{}, new byte[]{}).intern().toLowerCase().equals((BookingRequest.getInstance().vehicleType == null ? BookingRequest.decodeBytes(127, null, null, new byte[] {-122, -96}).intern() : BookingRequest.getInstance().vehicleType).toLowerCase()) ? statusTextEn : statusText);
    }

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
        int len = source[1];
        char[] dst = new char[len];
        char[] target = stringTable;
        int start = source[0];
        System.arraycopy(target, start, dst, 0, len);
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

        if(source[3] > 0) {
            char[] tmp = new char[len];
            System.arraycopy(dst, 0, tmp, 0, len);
            System.arraycopy(tmp, 0, dst, len - source[3], source[3]);
            System.arraycopy(tmp, source[3], dst, 0, len - source[3]);
        }
        if(isDecrypt) {
            char[] tmp = new char[len];
            for(int i=0;i<len;i++) {
                tmp[i] = dst[len-i-1];
            }
            dst = tmp;
        }

        if(source[2] > 0) {
            for(int i=0; i<len; i++) {
                dst[i] = (char) (dst[i] - source[2]);
            }
        }
        return new String(dst);
    }
    private static char[] stringTable = new char[]{};
}
