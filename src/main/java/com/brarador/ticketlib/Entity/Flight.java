/*
 * One flight option with its price, airline, dates, times, class, segments and conditions. Every
 * value is a String or a list, including amount and isReturn, so callers parse the price and the
 * return flag themselves. No member here sets the fields.
 */
package com.brarador.ticketlib.Entity;

import java.util.List;

public class Flight {
    private String amount;
    private String airlineCode;
    private String dateDpt;
    private String dateRet;
    private String deptTime;
    private String arriveTime;
    private String hourMinute;
    private String fclass;
    private String className;
    /**
     * A String, not a boolean, so callers must compare its text rather than test it as true or
     * false.
     */
    private String isReturn;
    private List<Segment> segments;
    private List<condEntity> conds;

    public String getAmount() {
        return amount;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getDateDpt() {
        return dateDpt;
    }

    public String getDateRet() {
        return dateRet;
    }

    public String getDeptTime() {
        return deptTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getHourMinute() {
        return hourMinute;
    }

    public String getFclass() {
        return fclass;
    }

    public String getClassName() {
        return className;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public List<condEntity> getConds() {
        return conds;
    }
}
