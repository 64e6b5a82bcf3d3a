/*
 * Builds and sends an issue report for a trip. submitReport fills a ReportIssueRequest with the
 * trip id and code, plus a message made of decoded text followed by the numeric value. It adds the
 * current position from BookingRequest when one is known, then executes a new task. getRequest
 * reports the REPORT_ISSUE type. Every method rewrites the static counters stepCount and
 * stepParity, which all instances share.
 */
package app.ui;

import android.location.Location;

public final class ReportIssueTask extends BaseRequest<ReportIssueRequest, Object> {
    /**
     * Each counter is always assigned a non-negative sum modulo 128, so it stays within 0 to 127.
     */
    private static int stepCount;
    /**
     * XORed into every decoded character. Only its low 16 bits survive the casts to int and then
     * char.
     */
    private static long decodeKey = -2188876986098118042L;
    private static int stepParity = 1;

    /**
     * The constructor is private, so instances come only from submitReport.
     */
    private ReportIssueTask(BaseActivity4 baseActivity, ResultCallback4<Object> resultCallback4) {
        super(baseActivity, resultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        try {
            int i = stepCount + 47;
            stepParity = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        RequestType requestType = RequestType.REPORT_ISSUE;
        int i = stepCount + 115;
        stepParity = i % 128;
        if ((i % 2 == 0 ? 81 : 65) != 65) {
            try {
                int length = ((Object[]) null).length;
                return requestType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return requestType;
    }

    /**
     * value is appended in decimal after the decoded prefix, so 42 adds the characters 4 and 2.
     */
    public static void submitReport(String tripId, int value, String code) {
        ReportIssueRequest request = new ReportIssueRequest();
        request.tripId = tripId;
        request.code = code;
        request.message = new StringBuilder()
                .append(decodeText(new char[]{}, 24889).intern()).append(value).toString();
        // The location is optional. Without a current fix, the request is sent with location left
        // null.
        Location currentLocation = BookingRequest.getInstance().currentLocation;
        if (currentLocation != null) {
            GeoPoint point = new GeoPoint();
            point.lat = currentLocation.getLatitude();
            point.lng = currentLocation.getLongitude();
            request.location = point;
            int i1 = stepCount + 17;
            stepParity = i1 % 128;
            int i2 = i1 % 2;
        }
        // The task is built with a null activity and a null callback, and submitReport returns
        // nothing to its caller.
        new ReportIssueTask(null, null).execute(request);
        int i1 = stepCount + 95;
        stepParity = i1 % 128;
        if ((i1 % 2 == 0 ? 45 : 64) != 64) {
            try {
                ((ReportIssueTask) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // XOR-decodes obfuscated text with the index-based key and decodeKey
    private static String decodeText(char[] chars, int i) {
        // The output has the same length as the input, one char for each input char.
        char[] cArr = new char[chars.length];
        int i2 = 0;
        while (i2 < chars.length) {
            // With i = 24889, position 0 contributes 0 and position 1 contributes 24889. This int
            // result is widened to long before decodeKey is XORed in.
            long l = chars[i2] ^ i2 * i;
            try {
                cArr[i2] = (char) (int) (l ^ decodeKey);
            } catch (Exception e) {
                throw e;
            }
            i2++;
            // The counters advance once for each character decoded.
            int step = stepParity + 43;
            stepCount = step % 128;
            int parity = step % 2;
        }
        String str = new String(cArr);
        int i3 = stepCount + 121;
        stepParity = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return str;
        }
        try {
            int i4 = 46 / 0;
            return str;
        } catch (Throwable e3) {
            throw e3;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
