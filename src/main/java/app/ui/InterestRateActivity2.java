package app.ui;

// The interest-rate screen, opened from SearchInfoActivity; its own code is not in the sources.
public class InterestRateActivity2 extends MainActivity2 {
}
