package app.ui;

// The train seat booking screen, opened by TicketNavigator.launchTrainBooking; its own code is not in the sources.
public class SeatBookingActivity extends PaymentActivity {
}
