/*
 * A mutable pair of a departure date string and a checked flag, both public.
 */
package com.brarador.ticketlib.Entity;

public class UpgradeInfoSegmentEntity {
    public String depatureDate;
    public boolean checked;
}
