package app.ui;

import java.util.AbstractMap;
import java.util.HashMap;

public final class ResultParseCallback implements ValueCallback3 {
    private TripDetailActivity activity;

    @Override
    public final void onValue(Object result) {
        AbstractMap map = (HashMap) result;

        TripDetailActivity activity = this.activity;
        activity.ratingValue = Integer.parseInt((String) map.get
                (TripDetailActivity.decodeChars(
                        new char[]{},
                        new char[]{},
                        (char)
                                (20801 + activity.getResources().
                                        getString(com.brarador.Agribank3g.R.string.lable_KhongPhatSinhLichSuGiaoDichTrongThoiGianNay)
                                        .substring(22, 24)
                                        .codePointAt(1)),
                        new char[]{},
                        (int) ((activity.getPackageName().codePointAt(6) - 112))
                ).intern()));
        activity.note = (String) map.get
                (TripDetailActivity.decodeString(
                        new char[]{},
                        (int) ((activity.getResources().
                                getString(com.brarador.Agribank3g.R.string.error_max_amount_tutition)
                                .substring(7, 8)
                                .codePointAt(0) - 32))
                ).intern());

        activity.highlightStars(activity.ratingValue);
        activity.submitRating();
    }

    public ResultParseCallback(TripDetailActivity activity) {
        this.activity = activity;
    }
}
