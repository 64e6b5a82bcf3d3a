/*
 * Contract for the presenter of a map-based trip screen. It receives lifecycle callbacks,
 * permission results and activity results from its host. It switches between route, driver-search,
 * trip-progress and payment views. It also exposes the map controller, the session and a notice
 * dialog.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

public interface MvpPresenter {

    void onInit();

    boolean isAttached();

    void clearCache();

    void onPausePresenter();

    void refreshUi();

    void onResume();

    void onDestroy();

    void handlePermissionResult(int requestCode, int[] grantResults);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void showRoute(Trip trip, boolean isDisplaying);

    void setClickable(boolean add);

    void refreshBooking(boolean add);

    void showFindDriver(Bundle bundle);

    BaseMapFragment getCurrentTaxiFragment(boolean isDisplaying);

    void showTripProgress(boolean replace);

    void showPayment(boolean isDisplaying);

    MapController getMapController();

    TripResultPresenter getSession();

    NoticeDialog4 getDialog();

    void close();
}
