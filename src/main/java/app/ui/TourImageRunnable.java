package app.ui;

import android.text.Html;
import android.view.View;

import com.ralleza.entity.respon.HotelDetail;
import com.ralleza.entity.suggesttour.SuggestPackageForHotelDataEntity;
import com.ralleza.entity.suggesttour.SuggestTourDetailsEntity;
import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class TourImageRunnable implements Runnable {
    private static char mask = '\u0001';
    private static int seedValue = 1;
    private static int seedCounter;
    private static char[] table = new char[]{'%'};
    private TourFetchCallback parent;
    private int count;
    private SuggestPackageForHotelDataEntity.SuggestTourShortEntity entity;

    @Override
    public final void run() {
        SuggestTourDetailsEntity tour = BookingActivity.getTourDetails(parent.bookingActivity);
        if (tour == null) {
            int next = seedCounter + 51;
            seedValue = next % 128;
            int check = next % 2;
            BookingActivity.getTourSection(parent.bookingActivity).setVisibility(View.VISIBLE);
        }
        if (count > 0) {
            BookingActivity.getTourDescriptionView(parent.bookingActivity).setText(Html.fromHtml(parent.bookingActivity.getString(com.brarador.Agribank3g.R.string.bh_uu_day_ngay_khi_dat_ve, new StringBuilder().append(count).append(decode((byte) 12, new char[]{'1'}, 1).intern()).toString())));
        } else {
            BookingActivity.getTourDescriptionView(parent.bookingActivity).setText(parent.bookingActivity.getString(com.brarador.Agribank3g.R.string.bh_uu_day_ngay_khi_dat_ve2));
        }
        Picasso.with(parent.bookingActivity).load(entity.tourImageUrl).placeholder(com.brarador.Agribank3g.R.drawable.bh_tour_holder).resize(600, 350).centerCrop().into(BookingActivity.getTourImageView(parent.bookingActivity));
        if (parent.openDetail) {
            BookingActivity owner = parent.bookingActivity;
            Gson converter = new Gson();
            SuggestPackageForHotelDataEntity data = BookingActivity.getSuggestData(parent.bookingActivity);
            String dataJson = ((data == null ? 24 : 77) != 24 ? converter.toJson(data, data.getClass()) : converter.toJson(JsonNull.INSTANCE));
            Gson converter2 = new Gson();
            HotelDetail obj = BookingActivity.getHotelDetail(parent.bookingActivity);
            String hotelJson = ((obj == null ? 1 : 0) != 1 ? converter2.toJson(obj, obj.getClass()) : converter2.toJson(JsonNull.INSTANCE));
            ActivityNavigator.openSuggestTour(owner, dataJson, hotelJson, BookingActivity.getSelectedTour(parent.bookingActivity));
        }
        int next = seedValue + 85;
        seedCounter = next % 128;
        int check2 = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(byte delta, char[] data, int len) {
        try {
            char[] tempArr = table;
            char tempChar = mask;
            char[] dest = new char[len];
            boolean useForward = (len % 2 != 0 ? 32 : 5) != 5;
            if (useForward) {
                int next = seedCounter + 101;
                seedValue = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    len += 3;
                    dest[len] = (char) (data[len] + delta);
                } else {
                    dest[--len] = (char) (data[len] - delta);
                }
            }
            if ((len > 1 ? 1 : 0) == 1) {
                for (int pos = 0; (pos >= len ? 1 : 0) == 0; pos += 2) {
                    char c1 = data[pos];
                    char c2 = data[pos + 1];
                    if ((c1 == c2 ? 66 : 49) != 66) {
                        int row1 = CipherGrid.rowOf(c1, tempChar);
                        int col1 = CipherGrid.columnOf(c1, tempChar);
                        int row2 = CipherGrid.rowOf(c2, tempChar);
                        int col2 = CipherGrid.columnOf(c2, tempChar);
                        if (col1 != col2) {
                            if (row1 == row2) {
                                int next = seedValue + 115;
                                seedCounter = next % 128;
                                int check = next % 2;
                                int shiftedCol1 = CipherGrid.shift(col1, tempChar);
                                int shiftedCol2 = CipherGrid.shift(col2, tempChar);
                                int cell1 = CipherGrid.cellAt(row1, shiftedCol1, tempChar);
                                int cell2 = CipherGrid.cellAt(row2, shiftedCol2, tempChar);
                                dest[pos] = tempArr[cell1];
                                dest[pos + 1] = tempArr[cell2];
                            } else {
                                int cell1 = CipherGrid.cellAt(row1, col2, tempChar);
                                int cell2 = CipherGrid.cellAt(row2, col1, tempChar);
                                dest[pos] = tempArr[cell1];
                                dest[pos + 1] = tempArr[cell2];
                            }
                        } else {
                            int shiftedRow1 = CipherGrid.shift(row1, tempChar);
                            int shiftedRow2 = CipherGrid.shift(row2, tempChar);
                            int cell1 = CipherGrid.cellAt(shiftedRow1, col1, tempChar);
                            int cell2 = CipherGrid.cellAt(shiftedRow2, col2, tempChar);
                            dest[pos] = tempArr[cell1];
                            dest[pos + 1] = tempArr[cell2];
                            int next = seedValue + 99;
                            seedCounter = next % 128;
                            int check = next % 2;
                        }
                    } else {
                        dest[pos] = (char) (c1 - delta);
                        dest[pos + 1] = (char) (c2 - delta);
                    }
                }
            }
            return new String(dest);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    TourImageRunnable(TourFetchCallback parentCallback, int count, SuggestPackageForHotelDataEntity.SuggestTourShortEntity entity) {
        parent = parentCallback;
        this.count = count;
        this.entity = entity;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
