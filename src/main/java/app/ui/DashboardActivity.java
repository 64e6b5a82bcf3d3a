package app.ui;

/** Dashboard screen; HomeActivity names it only in its access gate. */
public class DashboardActivity extends MainActivity2 {
}
