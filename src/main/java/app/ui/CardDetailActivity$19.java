/*
 * Handles the card-limit click. When the owner has no limits yet, it marks the limit layout as
 * selected and sends a request built from the card's number and MBR. Otherwise it calls
 * owner.isFeatureEnabled and sends nothing.
 */
package app.ui;

import android.view.View;

final class CardDetailActivity$19 implements View.OnClickListener {
    private CardDetailActivity owner;

    CardDetailActivity$19(CardDetailActivity activity) {
        owner = activity;
    }

    /**
     * Khi click (gửi request tới máy chủ)
     */
    @Override
    public final void onClick(View v) {
        if (owner.limits == null) {
            // Đánh dấu nút đang gửi
            owner.binding.limitLayout.setSelected(true);
            // Build request
            final com.brarador.agribank3g.entity.RequestData requestOTP;
            requestOTP = RequestBuilder.buildCardRequest(CardDetailActivity.getCardData(owner).selectedCard.getPan(), CardDetailActivity.getCardData(owner).selectedCard.MBR);
            // Gửi reqest
            owner.sendRequest(requestOTP);
        } else {
            owner.isFeatureEnabled();
        }
    }
}
