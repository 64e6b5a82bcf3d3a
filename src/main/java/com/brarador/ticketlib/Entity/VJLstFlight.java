/*
 * Holds one flight record filled by Gson from the JSON keys named in the SerializedName
 * annotations, and exposes each field through a plain getter and setter pair. Times stay as raw
 * strings and the duration as a whole number, so callers do any parsing themselves. The one
 * exception is getDispDuration, which splits duration by 60 and joins the two parts with strings
 * built by decodeChars. decodeChars reads the static charTable and cipherSeed and uses CharCipher
 * for row, column and cell lookups, keeping no state between calls.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.CharCipher;
import com.google.gson.annotations.SerializedName;
import app.ui.CharCipher;

public class VJLstFlight {
    /**
     * getDispDuration splits this into a quotient and a remainder by 60, so a stored 135 is shown
     * as the parts 2 and 15.
     */
    @SerializedName("duration") private int duration;
    @SerializedName("airlinePlaneName") private String airlinePlaneName;
    /**
     * Kept as a String rather than a boolean, so whatever text the JSON carries is stored
     * unchanged.
     */
    @SerializedName("isReturn") private String isReturn;
    @SerializedName("flightNo") private String flightNo;
    /**
     * Stored independently of segments and never computed from the list size here, so the two can
     * disagree if only one is set.
     */
    @SerializedName("segmentSize") private int segmentSize;
    @SerializedName("destCode") private String destCode;
    @SerializedName("segments") private ArrayList<Segment> segments;
    @SerializedName("origCode") private String origCode;
    @SerializedName("destName") private String destName;
    @SerializedName("deptTime") private String deptTime;
    @SerializedName("origName") private String origName;
    @SerializedName("airlineCode") private String airlineCode;
    @SerializedName("arriveTime") private String arriveTime;
    @SerializedName("pnrCode") private String pnrCode;
    public String getPnrCode() {
        return this.pnrCode;
    }
    public void setPnrCode(String pnrCode) {
        this.pnrCode = pnrCode;
    }
    public String getFlightNo() {
        return this.flightNo;
    }
    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }
    public String getDeptTime() {
        return this.deptTime;
    }
    public void setDeptTime(String deptTime) {
        this.deptTime = deptTime;
    }
    public String getArriveTime() {
        return this.arriveTime;
    }
    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }
    public String getAirlinePlaneName() {
        return this.airlinePlaneName;
    }
    public void setAirlinePlaneName(String airlinePlaneName) {
        this.airlinePlaneName = airlinePlaneName;
    }
    public String getAirlineCode() {
        return this.airlineCode;
    }
    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }
    public String getOrigCode() {
        return this.origCode;
    }
    public void setOrigCode(String origCode) {
        this.origCode = origCode;
    }
    public String getOrigName() {
        return this.origName;
    }
    public void setOrigName(String origName) {
        this.origName = origName;
    }
    public String getDestCode() {
        return this.destCode;
    }
    public void setDestCode(String destCode) {
        this.destCode = destCode;
    }
    public String getDestName() {
        return this.destName;
    }
    public void setDestName(String destName) {
        this.destName = destName;
    }

    public int getDuration() {
        return this.duration;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public int getSegmentSize() {
        return this.segmentSize;
    }
    public void setSegmentSize(int segmentSize) {
        this.segmentSize = segmentSize;
    }
    public String getIsReturn() {
        return this.isReturn;
    }
    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getDispDuration() {
        // Integer division gives the whole part and % the rest, as in 135 giving 2 and 15. A
        // negative value gives negative parts, since Java truncates toward zero: -75 gives -1 and
        // -15.
        return this.duration/60 + decodeChars((byte) 112, new char[]{}, 1).intern() + this.duration % 60 + decodeChars((byte) 108, new char[]{}, 1).intern();
    }
    public ArrayList<Segment> getSegments() {
        return this.segments;
    }

    public void setSegments(ArrayList<Segment> segments) {
        this.segments = segments;
    }

    /**
     * Passed as the seed to every CharCipher lookup in decodeChars.
     */
    static private char cipherSeed = (char) 2;

    /**
     * Indexed by the cell positions that CharCipher.cellIndex returns, so those indices must fall
     * within this array's length.
     */
    static private char[] charTable = new char[""
            .toCharArray().length];

    // Decodes a string stored as character pairs looked up in charTable.
    static private String decodeChars(byte key, char[] c, int n) {
        char[] tbl = charTable;
        char seed = cipherSeed;
        char[] outChars = new char[n];
        int outLen;
        // With an odd count the last char is decoded on its own by subtracting key, and only the
        // even-length prefix goes through the pair loop.
        if ((n % 2) != 0) {
            outChars[n -1] = (char) (c[n -1] - key);
            outLen = n - 1;
        } else {
            outLen = n;
        }
        if (outLen > 1) {
            for (int i = 0; i < outLen; c = c) {
                // Two equal chars in a pair skip the table lookups and are both decoded by plain
                // subtraction of key.
                if (c[i] != c[i + 1]) {
                    int ra = CharCipher.rowOf(c[i], seed);
                    int ce = CharCipher.columnOf(c[i], seed);
                    int rb = CharCipher.rowOf(c[i + 1], seed);
                    int ee = CharCipher.columnOf(c[i + 1], seed);
                    int first,second;
                    // When both chars share a column, each row is moved by shift and the cell is
                    // rebuilt with the original column.
                    if (ce == ee) {
                        first = CharCipher.shift(ra, seed);
                        second= CharCipher.shift(rb, seed);
                        first = CharCipher.cellIndex(first, ce, seed);
                        second = CharCipher.cellIndex(second, ee, seed);
                        outChars[i] = tbl[first];
                        outChars[i + 1] = tbl[second];
                    } else {
                        int firstCell,secondCell;
                        // When both chars share a row, each column is moved by shift instead.
                        if (ra == rb) {
                            firstCell = CharCipher.shift(ce, seed);
                            secondCell= CharCipher.shift(ee, seed);
                            firstCell = CharCipher.cellIndex(ra, firstCell, seed);
                            secondCell = CharCipher.cellIndex(rb, secondCell, seed);

                            outChars[i] = tbl[firstCell];
                            outChars[i + 1] = tbl[secondCell];
                        } else {
                            // Otherwise the pair trades columns, so each output char comes from
                            // its own row and the other char's column.
                            first = CharCipher.cellIndex(ra, ee, seed);
                            second = CharCipher.cellIndex(rb, ce, seed);
                            outChars[i] = tbl[first];
                            outChars[i + 1] = tbl[second];
                        }
                    }
                } else {
                    outChars[i] = (char) (c[i] - key);
                    outChars[i + 1] = (char) (c[i + 1] - key);
                }
                // Steps by 2 over an even outLen, so i + 1 stays in range on every pass.
                i += 2;
            }
        }
        return new String(outChars);
    }
}
