package app.ui;

// The train date picker, opened by TrainBookingActivity; its own code is not in the sources.
public class TrainCalendarActivity extends PaymentActivity {
}
