/*
 * Holds a booking's customer, vehicle, fare and trip fields; isPrepaid just returns the prepaid
 * flag.
 */
package app.ui;

public class ResultData {
    public String customerId;
    public String phoneNumber;
    public String vehicleCode;
    public int bookingVersion;
    public boolean prepaid;
    public double estimatedFare;
    public String pickupTime;
    public Trip trip;

    public final boolean isPrepaid() {
        return prepaid;
    }
}
