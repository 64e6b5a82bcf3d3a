/*
 * A public, mutable sector row with its route, date, booking class and a checked flag.
 */
package com.brarador.ticketlib.Entity;

public class UpgradeSectorEntity {
    public String From;
    public String To;
    public String DepatureDate;
    public String BookingClass;
    public boolean Checked;
}
