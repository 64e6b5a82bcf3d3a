package app.ui;

/** Welcome screen of a device not yet activated; HomeActivity names it only in its access gate. */
public class WelcomeActivity extends MainActivity2 {
}
