package com.brarador.ticketlib.Entity;

import app.ui.DateUtils4;
import app.ui.StringUtils;
import app.ui.StringUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FDepart {

    // Shared counters advanced by every accessor; the parity of each step picks a branch,
    // and some of those branches throw on purpose.
    private static long decodeKey = -2793104286822790250L;
    private static int decodeCursor = 1;
    private static int decodeState;
    private static char[] encodedChars = {};

    public FDepart() {
        segments = null;
    }

    private static String decodeString(int length, int offset, char mask) {
        char[] chars = new char[length];
        int step = decodeState + 83;
        decodeCursor = step % 128;
        int index = 0;
        while (index < length) {
            step = decodeState + 65;
            decodeCursor = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (encodedChars[offset % index] & index - decodeKey ^ mask);
                index += 97;
            } else {
                long encoded = encodedChars[offset + index];
                chars[index] = (char) (encoded ^ index * decodeKey ^ mask);
                index++;
            }
        }
        String decoded = new String(chars);
        step = decodeCursor + 45;
        decodeState = step % 128;
        if (step % 2 != 0) {
            int size = ((Object[]) null).length;
        }
        return decoded;
    }

    @SerializedName("origCode")
    private String origCode;
    @SerializedName("origName")
    private String origName;
    @SerializedName("destCode")
    private String destCode;
    @SerializedName("destName")
    private String destName;
    @SerializedName("pnrCode")
    private String pnrCode;
    @SerializedName("airlineName")
    private String airlineName;
    @SerializedName("flightId")
    private String flightId;
    @SerializedName("flightNo")
    private String flightNo;
    @SerializedName("deptTime")
    private String deptTime;
    @SerializedName("arriveTime")
    private String arriveTime;
    @SerializedName("fclass")
    private String fclass;
    @SerializedName("dtArrival")
    private String dtArrival;
    @SerializedName("airlineCode")
    private String airlineCode;
    @SerializedName("duration")
    private long duration;
    @SerializedName("segmentSize")
    private int segmentSize;
    @SerializedName("plane")
    private String plane;

    @SerializedName("isFareRefreshRequired")
    private long isFareRefreshRequired;
    @SerializedName("segments")
    private List<Segment> segments;

    @SerializedName("logo")
    private String logo;

    @SerializedName("logo_full")
    private String logo_full;

    public long getMinuteDpt() {
        if (!StringUtils.isEmpty(this.deptTime)) {
            String convertDate = DateUtils4.convertDate(this.deptTime, decodeString(19, 0, '\u0000').intern(), decodeString(5, 21, '\u0000').intern());
            if (!StringUtils.isEmpty(convertDate)) {
                int step = decodeCursor + 71;
                decodeState = step % 128;
                String[] split = convertDate.split(decodeString(1, 26, '\u0000').intern());
                if (split != null && split.length > 1) {
                    step = decodeState + 15;
                    decodeCursor = step % 128;
                    long minutes = Integer.parseInt(split[0]) * 60L + Integer.parseInt(split[1]);
                    step = decodeCursor + 3;
                    decodeState = step % 128;
                    return minutes;
                }
            }
        }
        return 0L;
    }

    public Date getDate() {
        Date date = formatDate(decodeString(19, 0, '\u0000').intern(), this.deptTime);
        int step = decodeState + 85;
        decodeCursor = step % 128;
        return date;
    }

    public Date getDateArr() {
        Date date = formatDate(decodeString(19, 0, '\u0000').intern(), this.arriveTime);
        int step = decodeCursor + 87;
        decodeState = step % 128;
        return date;
    }

    public long getMinuteArrival() {
        int step = decodeCursor + 49;
        decodeState = step % 128;
        if (!StringUtils.isEmpty(this.arriveTime)) {
            String convertDate = DateUtils4.convertDate(this.arriveTime, decodeString(19, 0, '\u0000').intern(), decodeString(5, 21, '\u0000').intern());
            if (!StringUtils.isEmpty(convertDate)) {
                String[] split = convertDate.split(decodeString(1, 26, '\u0000').intern());
                if (split != null) {
                    step = decodeState + 49;
                    decodeCursor = step % 128;
                    if (split.length > 1) {
                        long minutes = Integer.parseInt(split[0]) * 60L + Integer.parseInt(split[1]);
                        step = decodeState + 99;
                        decodeCursor = step % 128;
                        return minutes;
                    }
                }
            }
        }
        return 0L;
    }

    public Date getDateRet() {
        DateFormat format = new SimpleDateFormat(decodeString(19, 0, '\u0000').intern());
        Date date = new Date();
        try {
            date = format.parse(this.arriveTime);
        } catch (Exception e) {
            return date;
        }
        int step = decodeCursor + 67;
        decodeState = step % 128;
        return date;
    }

    // Falls back to the current date when the text cannot be parsed.
    private Date formatDate(String pattern, String text) {
        DateFormat format = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = format.parse(text);
        } catch (Exception e) {
        }
        return date;
    }

    // [getter, setter] /////////////////////////////////////////////////////////////////

    public String getOrigCode() {
        int step = decodeState + 11;
        decodeCursor = step % 128;
        String origCode = this.origCode;
        step = decodeState + 15;
        decodeCursor = step % 128;
        return origCode;
    }

    public void setOrigCode(String origCode) {
        int step = decodeState + 83;
        decodeCursor = step % 128;
        this.origCode = origCode;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        step = decodeCursor + 75;
        decodeState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public String getOrigName() {
        int step = decodeCursor + 69;
        decodeState = step % 128;
        String origName = this.origName;
        step = decodeCursor + 107;
        decodeState = step % 128;
        if (step % 2 == 0) {
            return origName;
        }
        int quotient = 92 / 0;
        return origName;
    }

    public void setOrigName(String origName) {
        int step = decodeCursor + 93;
        decodeState = step % 128;
        boolean odd = step % 2 != 0;
        this.origName = origName;
        if (odd) {
            int size = ((Object[]) null).length;
        }
    }

    public String getDestCode() {
        int step = decodeState + 15;
        decodeCursor = step % 128;
        String destCode = this.destCode;
        if (step % 2 == 0) {
            int quotient = 26 / 0;
        }
        return destCode;
    }

    public void setDestCode(String destCode) {
        int step = decodeState + 67;
        decodeCursor = step % 128;
        if (step % 2 != 0) {
            this.destCode = destCode;
            return;
        }
        this.destCode = destCode;
        ((Object) null).hashCode();
    }

    public String getDestName() {
        int step = decodeState + 117;
        decodeCursor = step % 128;
        String destName = this.destName;
        step = decodeCursor + 33;
        decodeState = step % 128;
        return destName;
    }

    public void setDestName(String destName) {
        int step = decodeCursor + 91;
        decodeState = step % 128;
        this.destName = destName;
        step = decodeCursor + 97;
        decodeState = step % 128;
    }

    public String getPnrCode() {
        int step = decodeCursor + 27;
        decodeState = step % 128;
        String pnrCode = this.pnrCode;
        step = decodeState + 71;
        decodeCursor = step % 128;
        return pnrCode;
    }

    public void setPnrCode(String pnrCode) {
        int step = decodeCursor + 37;
        decodeState = step % 128;
        this.pnrCode = pnrCode;
        step = decodeState + 7;
        decodeCursor = step % 128;
        if (step % 2 == 0) {
            int quotient = 55 / 0;
        }
    }

    public String getAirlineName() {
        int step = decodeState + 81;
        decodeCursor = step % 128;
        if (step % 2 != 0) {
            return this.airlineName;
        }
        String airlineName = this.airlineName;
        int size = ((Object[]) null).length;
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        int step = decodeCursor + 7;
        decodeState = step % 128;
        this.airlineName = airlineName;
        step = decodeCursor + 1;
        decodeState = step % 128;
    }

    public String getHourMinute() {
        int step = decodeState + 79;
        decodeCursor = step % 128;
        if (this.duration != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.duration / 60);
            sb.append(decodeString(1, 19, '\u0728').intern());
            sb.append(this.duration % 60);
            sb.append(decodeString(1, 20, '\u0000').intern());
            return sb.toString();
        }
        step = decodeState + 41;
        decodeCursor = step % 128;
        if (step % 2 != 0) {
            return "";
        }
        ((Object) null).hashCode();
        return "";
    }

    public String getFlightId() {
        int step = decodeCursor + 31;
        decodeState = step % 128;
        String flightId = this.flightId;
        step = decodeState + 39;
        decodeCursor = step % 128;
        if (step % 2 != 0) {
            return flightId;
        }
        ((Object) null).hashCode();
        return flightId;
    }

    public void setFlightId(String flightId) {
        int step = decodeState + 109;
        decodeCursor = step % 128;
        this.flightId = flightId;
        step = decodeCursor + 39;
        decodeState = step % 128;
    }

    public String getFlightNo() {
        int step = decodeState + 55;
        decodeCursor = step % 128;
        String flightNo = this.flightNo;
        step = decodeCursor + 57;
        decodeState = step % 128;
        if (step % 2 == 0) {
            return flightNo;
        }
        ((Object) null).hashCode();
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        int step = decodeCursor + 77;
        decodeState = step % 128;
        this.flightNo = flightNo;
        step = decodeCursor + 95;
        decodeState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public String getDeptTime() {
        int step = decodeCursor + 3;
        decodeState = step % 128;
        String deptTime = this.deptTime;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return deptTime;
    }

    public void setDeptTime(String deptTime) {
        int step = decodeCursor + 67;
        decodeState = step % 128;
        this.deptTime = deptTime;
        step = decodeState + 109;
        decodeCursor = step % 128;
    }

    public String getArriveTime() {
        int step = decodeState + 79;
        decodeCursor = step % 128;
        String arriveTime = this.arriveTime;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        step = decodeState + 47;
        decodeCursor = step % 128;
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        int step = decodeState + 113;
        decodeCursor = step % 128;
        this.arriveTime = arriveTime;
        if (step % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        step = decodeState + 1;
        decodeCursor = step % 128;
    }

    public String getFclass() {
        int step = decodeState + 61;
        decodeCursor = step % 128;
        String fclass = this.fclass;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        step = decodeCursor + 91;
        decodeState = step % 128;
        if (step % 2 != 0) {
            int quotient = 11 / 0;
        }
        return fclass;
    }

    public void setFclass(String fclass) {
        int step = decodeCursor + 23;
        decodeState = step % 128;
        this.fclass = fclass;
        step = decodeCursor + 11;
        decodeState = step % 128;
    }

    public String getDtArrival() {
        int step = decodeState + 73;
        decodeCursor = step % 128;
        String dtArrival = this.dtArrival;
        step = decodeCursor + 49;
        decodeState = step % 128;
        return dtArrival;
    }

    public void setDtArrival(String dtArrival) {
        int step = decodeState + 15;
        decodeCursor = step % 128;
        this.dtArrival = dtArrival;
        if (step % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        step = decodeState + 39;
        decodeCursor = step % 128;
    }

    public String getAirlineCode() {
        int step = decodeState + 43;
        decodeCursor = step % 128;
        String airlineCode = this.airlineCode;
        if (step % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        int step = decodeCursor + 107;
        decodeState = step % 128;
        this.airlineCode = airlineCode;
        step = decodeState + 45;
        decodeCursor = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    public long getDuration() {
        int step = decodeCursor + 59;
        decodeState = step % 128;
        long duration = this.duration;
        step = decodeState + 87;
        decodeCursor = step % 128;
        if (step % 2 != 0) {
            return duration;
        }
        int quotient = 82 / 0;
        return duration;
    }

    public void setDuration(long duration) {
        int step = decodeState + 29;
        decodeCursor = step % 128;
        this.duration = duration;
        step = decodeCursor + 49;
        decodeState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public int getSegmentSize() {
        int step = decodeState + 89;
        decodeCursor = step % 128;
        int segmentSize = this.segmentSize;
        step = decodeState + 65;
        decodeCursor = step % 128;
        return segmentSize;
    }

    public void setSegmentSize(int segmentSize) {
        int step = decodeCursor + 97;
        decodeState = step % 128;
        this.segmentSize = segmentSize;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public String getPlane() {
        int step = decodeState + 109;
        decodeCursor = step % 128;
        String plane = this.plane;
        step = decodeCursor + 89;
        decodeState = step % 128;
        if (step % 2 == 0) {
            return plane;
        }
        int quotient = 79 / 0;
        return plane;
    }

    public void setPlane(String plane) {
        int step = decodeState + 95;
        decodeCursor = step % 128;
        this.plane = plane;
        step = decodeState + 47;
        decodeCursor = step % 128;
        if (step % 2 == 0) {
            int quotient = 25 / 0;
        }
    }

    public List<Segment> getSegments() {
        int step = decodeState + 7;
        decodeCursor = step % 128;
        List<Segment> segments = this.segments;
        step = decodeState + 55;
        decodeCursor = step % 128;
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        int step = decodeState + 27;
        decodeCursor = step % 128;
        this.segments = segments;
        step = decodeCursor + 89;
        decodeState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int size = ((Object[]) null).length;
    }

    public long getIsFareRefreshRequired() {
        int step = decodeCursor + 75;
        decodeState = step % 128;
        long isFareRefreshRequired = this.isFareRefreshRequired;
        if (step % 2 != 0) {
            int quotient = 52 / 0;
        }
        return isFareRefreshRequired;
    }

    public void setIsFareRefreshRequired(long isFareRefreshRequired) {
        int step = decodeCursor + 121;
        decodeState = step % 128;
        this.isFareRefreshRequired = isFareRefreshRequired;
        step = decodeCursor + 109;
        decodeState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    public String getLogo() {
        int step = decodeState + 43;
        decodeCursor = step % 128;
        String logo = this.logo;
        if (step % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        step = decodeCursor + 21;
        decodeState = step % 128;
        return logo;
    }

    public void setLogo(String logo) {
        int step = decodeState + 87;
        decodeCursor = step % 128;
        boolean even = step % 2 == 0;
        this.logo = logo;
        if (even) {
            int size = ((Object[]) null).length;
        }
    }

    public String getLogo_full() {
        int step = decodeCursor + 83;
        decodeState = step % 128;
        String logo_full = this.logo_full;
        step = decodeCursor + 9;
        decodeState = step % 128;
        return logo_full;
    }

    public void setLogo_full(String logo_full) {
        int step = decodeCursor + 49;
        decodeState = step % 128;
        this.logo_full = logo_full;
        step = decodeState + 45;
        decodeCursor = step % 128;
    }
}
