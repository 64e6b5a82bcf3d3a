/*
 * Holds one flight record that Gson maps to and from JSON through the @SerializedName keys,
 * covering route codes and names, carrier, string dates, duration, stops, segments, earlier data
 * and several display flags. Most fields are reached through plain accessors, and isShowDetail is
 * also public. The one derived value is getDispDuration, which splits duration by 60 and joins the
 * parts with two text pieces that decodeString rebuilds from static tables. cloneFlight and clone
 * both return a shallow copy, so copies share the segments list and the oldData object.
 */
package com.brarador.ticketlib.Entity;

import java.util.List;

import app.ui.FlightConstants;
import com.google.gson.annotations.SerializedName;

/**
 * Implements Cloneable so that Object.clone in cloneFlight copies the fields instead of throwing
 * CloneNotSupportedException.
 */
public class VJFlight implements Cloneable {
    @SerializedName("flightId")
    private long flightId;
    @SerializedName("type")
    private String type;
    @SerializedName("destination")
    private String destination;
    @SerializedName("original")
    private String original;
    @SerializedName("originalName")
    private String originalName;
    @SerializedName("destinationName")
    private String destinationName;
    @SerializedName("duration")
    private long duration;
    @SerializedName("carrierCode")
    private String carrierCode;
    @SerializedName("carrierName")
    private String carrierName;
    @SerializedName("flightChanged")
    private boolean flightChanged;
    @SerializedName("domestic")
    private boolean domestic;
    @SerializedName("departDate")
    private String departDate;
    @SerializedName("dateFlight")
    private String dateFlight;
    @SerializedName("flightNo")
    private String flightNo;
    @SerializedName("stops")
    private int stops;
    @SerializedName("arrivalDate")
    private String arrivalDate;
    @SerializedName("typeMenu")
    private FlightConstants.ChangeType typeMenu;
    @SerializedName("removed")
    private boolean removed;

    /**
     * Field-by-field shallow copy from Object.clone: primitives and references are copied, but
     * segments and oldData still point to the same objects as the source, so editing one copy's
     * list changes both.
     */
    public VJFlight cloneFlight() throws CloneNotSupportedException {
        return (VJFlight) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to cloneFlight rather than calling super.clone itself, so both entry points
        // give the same shallow copy, typed VJFlight at runtime.
        return this.cloneFlight();
    }

    /**
     * All fields keep their defaults (null, 0, false) until a setter or Gson fills them.
     */
    public VJFlight() {
    }

    public boolean getShowDetail() {
        return isShowDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.isShowDetail = showDetail;
    }

    /**
     * Declared public and after its accessors, yet Gson still reads and writes it under the key
     * isShowDetail like every other annotated field.
     */
    @SerializedName("isShowDetail")
    public boolean isShowDetail;

    public boolean getDomestic() {
        return domestic;
    }

    public void setDomestic(boolean domestic) {
        this.domestic = domestic;
    }

    public FlightConstants.ChangeType getTypeMenu() {
        return typeMenu;
    }

    public void setTypeMenu(FlightConstants.ChangeType typeMenu) {
        this.typeMenu = typeMenu;
    }

    public long getFlightId() {
        return flightId;
    }

    /**
     * Int overload: the value widens to long, so it and the long overload at the end both store
     * the same field, and a call with an int argument picks this one.
     */
    public void setFlightId(int flightId) {
        this.flightId = flightId;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDepartDate() {
        return this.departDate;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateFlight() {
        return dateFlight;
    }

    public void setDateFlight(String dateFlight) {
        this.dateFlight = dateFlight;
    }

    public long getDuration() {
        return duration;
    }

    public String getDispDuration() {
        StringBuilder sb = new StringBuilder();
        // Integer division by 60: for a duration of 135 this appends 2, followed by the first
        // decoded piece.
        sb.append(duration / 60L);
        // The piece is rebuilt by decodeString on every call, and intern then returns the pooled
        // copy.
        sb.append(decodeString(15613683, 554848056, (short) 0, -1, (byte) -29).intern());
        // Remainder by 60, so 135 gives 15; a negative duration gives a negative quotient and
        // remainder, for example -75 yields -1 and -15.
        sb.append(duration % 60L);
        sb.append(decodeString(15613684, 554848061, (short) 0, -1, (byte) -37).intern());
        return sb.toString();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public boolean isFlightChanged() {
        return flightChanged;
    }

    public void setFlightChanged(boolean flightChanged) {
        this.flightChanged = flightChanged;
    }

    public List<SegmentQH> getSegments() {
        return segments;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show through
     * getSegments and through shallow clones.
     */
    public void setSegments(List<SegmentQH> segments) {
        this.segments = segments;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    @SerializedName("segments")
    private List<SegmentQH> segments;
    @SerializedName("partnerCode")
    private String partnerCode;

    /**
     * Long overload; ids beyond the int range can only be set through this one, matching the long
     * that getFlightId returns.
     */
    public void setFlightId(long flightId) {
        this.flightId = flightId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public int getStops() {
        return stops;
    }

    public void setStops(int stops) {
        this.stops = stops;
    }

    public oldData getOldData() {
        return oldData;
    }

    public void setOldData(oldData oldData) {
        this.oldData = oldData;
    }

    @SerializedName("oldData")
    private oldData oldData;
    @SerializedName("isSelected")
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCheckBox() {
        return isCheckBox;
    }

    public void setCheckBox(boolean checkBox) {
        isCheckBox = checkBox;
    }

    public boolean isLine() {
        return isLine;
    }

    public void setLine(boolean line) {
        isLine = line;
    }

    @SerializedName("isCheckBox")
    private boolean isCheckBox;
    @SerializedName("isLine")
    private boolean isLine;

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    @SerializedName("note")
    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Static state read by decodeString: charOffset shifts the first char, tableOffset turns the
     * offset argument into an array index, and tableAdjust shifts lengths. byteTable is used
     * whenever it is non-null, with shortTable as the fallback.
     */
    private static int charOffset = -554847952;
    private static short[] shortTable;
    private static byte[] byteTable = {1, 1};
    private static int tableOffset = -15613683;
    private static int tableAdjust = 0;

    // Rebuilds a string from the lookup tables: each char is the previous one shifted by a table entry.
    private static String decodeString(final int offset, final int firstChar, final short adjust, final int byteTableAdjustTo, final byte mask) {
        final StringBuilder sb = new StringBuilder();
        // A sum of -1 means the length is stored in the table itself, at index tableOffset +
        // offset.
        int length = byteTableAdjustTo + VJFlight.tableAdjust;
        final boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (VJFlight.byteTable != null) {
                length = (byte) (VJFlight.byteTable[VJFlight.tableOffset + offset] + VJFlight.tableAdjust);
            } else {
                // Reached only when byteTable is null; the cast to short keeps the adjusted entry
                // in short range.
                length = (short) (VJFlight.shortTable[VJFlight.tableOffset + offset] + VJFlight.tableAdjust);
            }
        }
        // A zero or negative length gives the empty string without reading any step entries.
        if (length > 0) {
            // Starts at the last step entry and walks backward. When the length came from the
            // table, the extra 1 puts the steps in the length - 1 slots just after that length
            // entry.
            int index = offset + length - 2 + VJFlight.tableOffset + (lengthFromTable ? 1 : 0);
            // The first char comes straight from firstChar plus charOffset, so length counts it,
            // and the loop adds length - 1 more.
            char current = (char) (firstChar + VJFlight.charOffset);
            sb.append(current);
            for (int count = 1; count < length; count++) {
                short step;
                // Same table choice as for the length: byteTable when present, otherwise
                // shortTable.
                if (VJFlight.byteTable == null) {
                    step = (short) (VJFlight.shortTable[index] + adjust);
                } else {
                    step = (byte) (VJFlight.byteTable[index] + adjust);
                }
                index--;
                // Each step is XORed with mask before it is added. The compound assignment casts
                // back to char, so the sum wraps modulo 65536.
                current += step ^ mask;
                sb.append(current);
            }
        }
        return sb.toString();
    }

}
