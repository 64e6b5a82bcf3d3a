/*
 * Holds twelve public fields that Gson reads and writes under the capitalised keys in their
 * annotations. Every field carries @Expose, so a Gson set to skip unexposed fields still includes
 * all of them.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeClassPassengerEntity {
	@Expose
	@SerializedName("ArrivalDate")
	public String arrivalDate;
	@Expose
	@SerializedName("BookingClass")
	public String bookingClass;
	@Expose
	@SerializedName("Carrier")
	public String carrier;
	/**
	 * The key is spelled DepatureDate, so payloads must use exactly that spelling to fill this
	 * field.
	 */
	@Expose
	@SerializedName("DepatureDate")
	public String depatureDate;
	@Expose
	@SerializedName("FareBasis")
	public String fareBasis;
	@Expose
	@SerializedName("FlightNumber")
	public String flightNumber;
	@Expose
	@SerializedName("FromId")
	public String fromId;
	@Expose
	@SerializedName("FromTo")
	public String fromTo;
	/**
	 * Primitive, so it reads false when IsChecked is absent.
	 */
	@Expose
	@SerializedName("IsChecked")
	public boolean isChecked;
	@Expose
	@SerializedName("PassengerId")
	public String passengerId;
	@Expose
	@SerializedName("ToId")
	public String toId;
	@Expose
	@SerializedName("UpgradeTicketId")
	public String upgradeTicketId;
}
