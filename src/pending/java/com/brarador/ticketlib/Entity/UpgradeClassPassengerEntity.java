package com.brarador.ticketlib.Entity;

import app.ui.Exposed;
import app.ui.JsonField;

public class UpgradeClassPassengerEntity {
	@Exposed
	@JsonField(name = "ArrivalDate")
	public String arrivalDate;
	@Exposed
	@JsonField(name = "BookingClass")
	public String bookingClass;
	@Exposed
	@JsonField(name = "Carrier")
	public String carrier;
	@Exposed
	@JsonField(name = "DepatureDate")
	public String depatureDate;
	@Exposed
	@JsonField(name = "FareBasis")
	public String fareBasis;
	@Exposed
	@JsonField(name = "FlightNumber")
	public String flightNumber;
	@Exposed
	@JsonField(name = "FromId")
	public String fromId;
	@Exposed
	@JsonField(name = "FromTo")
	public String fromTo;
	@Exposed
	@JsonField(name = "IsChecked")
	public boolean isChecked;
	@Exposed
	@JsonField(name = "PassengerId")
	public String passengerId;
	@Exposed
	@JsonField(name = "ToId")
	public String toId;
	@Exposed
	@JsonField(name = "UpgradeTicketId")
	public String upgradeTicketId;
}
