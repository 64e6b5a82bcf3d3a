package app.ui;

/**
 *   Hotel list screen that ActivityNavigator.openHotelList opens (request 9); its callers use nothing more.
 */
public class HotelListActivity extends BaseActivity5 {
}
