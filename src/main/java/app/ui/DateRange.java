/*
 * Holds a start and an end Date in public fields; nothing checks their order.
 */
package app.ui;

import java.util.Date;

public class DateRange {
    public Date startDate;
    public Date endDate;

    public DateRange(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
