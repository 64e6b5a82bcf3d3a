/*
 * Handles the tour-suggestion reply by storing the Gson-parsed data on the activity. When the data
 * holds tours, the one with the highest discount percent is chosen, with ties broken at random,
 * and a TourImageRunnable shows it on the UI thread. As a Runnable, the same object clears the
 * data and hides the tour section after a parse error. TourImageRunnable reads openDetail to
 * decide whether to open the suggestion screen.
 */
package app.ui;

import android.view.View;

import com.ralleza.entity.suggesttour.SuggestPackageForHotelDataEntity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import com.google.gson.Gson;

final class TourFetchCallback implements GpsLocator.ResponseCallback, Runnable {
    final BookingActivity bookingActivity;
    final boolean openDetail;

    /**
     * Null-safe test that the data and its tour list both exist and that the list is non-empty.
     */
    private static boolean hasTourSuggestions(SuggestPackageForHotelDataEntity data) {
        return data != null && data.suggestTours != null && data.suggestTours.size() > 0;
    }

    @Override
    public final void onSuccess(int code, String response) {
        try {
            BookingActivity owner = bookingActivity;
            Gson dispatcher = owner.jsonConverter;
            // A null response stores null, and the method then ends with no UI change because
            // hasTourSuggestions fails.
            Object parsed = response == null ? null : dispatcher.fromJson(new StringReader(response), SuggestPackageForHotelDataEntity.class);
            BookingActivity.setSuggestData(owner, (SuggestPackageForHotelDataEntity) SuggestPackageForHotelDataEntity.class.cast(parsed));
            if (hasTourSuggestions(BookingActivity.getSuggestData(bookingActivity))) {
                BookingActivity host = bookingActivity;
                SuggestPackageForHotelDataEntity.SuggestTourShortEntity selectedTour = BookingActivity.getSuggestData(host).suggestTours.get(0);
                BookingActivity.setSelectedTour(host, selectedTour);
                List<SuggestPackageForHotelDataEntity.SuggestTourShortEntity> bestTours = new ArrayList<>();
                int maxDiscount = BookingActivity.getSelectedTour(bookingActivity).calculateDiscountPercent();
                double maxPrice = BookingActivity.getSelectedTour(bookingActivity).finalPrice;
                // The loop includes the first tour, so that tour lands in bestTours as a tie. With
                // discounts 10, 20, 20 and 5, the max becomes 20 and bestTours ends up holding the
                // two tours at 20.
                for (SuggestPackageForHotelDataEntity.SuggestTourShortEntity tour : BookingActivity.getSuggestData(bookingActivity).suggestTours) {
                    if (maxDiscount < tour.calculateDiscountPercent()) {
                        maxDiscount = tour.calculateDiscountPercent();
                        BookingActivity.setSelectedTour(bookingActivity, tour);
                        bestTours.clear();
                    }
                    if (maxDiscount == tour.calculateDiscountPercent()) {
                        bestTours.add(tour);
                    }
                    if (maxPrice < tour.finalPrice) {
                        maxPrice = tour.finalPrice;
                    }
                }
                // With one best tour, the selection from the loop stands; with several, one is
                // picked uniformly at random.
                if (bestTours.size() > 1) {
                    BookingActivity.setSelectedTour(bookingActivity, bestTours.get(new Random().nextInt(bestTours.size())));
                }
                bookingActivity.runOnUiThread(new TourImageRunnable(this, maxDiscount,
                        BookingActivity.getSelectedTour(bookingActivity)));
                return;
            }
        } catch (Exception e) {
            // Runs run() below on the UI thread, where its view change must happen.
            bookingActivity.runOnUiThread(this);
        }
    }

    @Override
    public final void onFailed(int code, String message, String response, String url) {
    }

    @Override
    public final void run() {
        BookingActivity.setSuggestData(bookingActivity, null);
        BookingActivity.getTourSection(bookingActivity).setVisibility(View.GONE);
    }

    TourFetchCallback(BookingActivity activity, boolean open) {
        bookingActivity = activity;
        openDetail = open;
    }
}
