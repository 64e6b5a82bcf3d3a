/*
 * Date range panel for CardDetailActivity, bound to R.id.thongtinDate inside the given view.
 * Chosen from and to dates go into the owner's dateFilter. On search it stops unless
 * CardDetailActivity.access$3500 returns true. It then drops the old history adapter, hides
 * saoKeLayout, formats both dates with dateFilter's format and sends an OTP request built from the
 * selected card's pan.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.KeyValueEntity;
import com.brarador.agribank3g.entity.RequestData;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

final class DateFilterPanel extends DateRangePanel {
    private CardDetailActivity owner;

    /**
     * mainActivity serves the base panel, while the card activity is kept separately as owner for
     * the callbacks.
     */
    DateFilterPanel(CardDetailActivity activity, MainActivity2 mainActivity, View view) {
        super(mainActivity, view, R.id.thongtinDate);
        owner = activity;

    }

    @Override
    public final void onToDateSelected(Calendar date) {
        owner.dateFilter.setToDate(date);

    }

    @Override
    public final void onFromDateSelected(Calendar date) {
        owner.dateFilter.setFromDate(date);
    }

    @Override
    public final void onSearchClick() {
        // Kiểm tra tính hợp lệ của khung thời gian chọn
        if (!CardDetailActivity.access$3500(owner))
            return;

        // Xóa dữ liệu tra cứu cũ

        owner.viewModel.accountHistoryAdapter = null;
        new ArrayList<>();
        owner.binding.saoKeLayout.setVisibility(View.GONE);
        // Tạo reqeust tra cứu
        String pan = CardDetailActivity.getCardData(owner).selectedCard.getPan();

        DateFormat dateFormat = owner.dateFilter.dateFormat;
        KeyValueEntity fromEntity = owner.dateFilter.fromField.entry;
        // An unset date becomes an empty string; a set value must be a Calendar, or the cast
        // throws ClassCastException.
        String fromDate = fromEntity.getValue() != null ? dateFormat.format(((Calendar) fromEntity.getValue()).getTime()) : "";
        KeyValueEntity toEntity = owner.dateFilter.toField.entry;
        String toDate = toEntity.getValue() != null ? dateFormat.format(((Calendar) toEntity.getValue()).getTime()) : "";

        CardDetailActivity.getCardData(owner);

        RequestData request = RequestBuilder.buildOtpRequest(pan, fromDate, toDate);
        // Gửi request
        owner.sendRequest(request);
    }
}
