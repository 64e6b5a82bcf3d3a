package app.ui;

// The branch and ATM map, opened from SearchInfoActivity; its own code is not in the sources.
public class LocationActivity extends MainActivity2 {
}
