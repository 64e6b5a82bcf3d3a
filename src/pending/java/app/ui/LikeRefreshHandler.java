package app.ui;

import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.AbstractList;

import app.ui.aoE;
import app.ui.apT;
import app.ui.aqA;
import app.ui.aqw;

/**
 * Обработчик события лайка для обновления конкретной строки списка.
 */
final class LikeRefreshHandler extends aqA implements apT {
    private HighlightActivity owner;

    @Override
    public final Object invoke(Object obj) {
        LikeEvent likeUpdate = (LikeEvent) obj;
        if (likeUpdate != null) {
            HighlightActivity highlightActivity = this.owner;
            Number position = likeUpdate.getPosition();
            if (position == null) {
                aqw.c();
            }
            highlightActivity.selectedIndex = position.intValue();
            SearchViewModel viewModel = this.owner.getViewModel();
            Like likeData = likeUpdate.getLikeData();
            String merchantId = String.valueOf(likeData != null ? likeData.getMerchantId() : null);
            Like statusData = likeUpdate.getLikeData();
            Boolean status = statusData != null ? statusData.getStatus() : null;
            if (status == null) {
                aqw.c();
            }
            viewModel.requestLike(merchantId, status.booleanValue());
            AbstractList items = this.owner.suggestItems;
            Number likedPosition = likeUpdate.getPosition();
            if (likedPosition == null) {
                aqw.c();
            }
            ((SuggestItem) items.get(likedPosition.intValue())).setNumberLike(String.valueOf(likeUpdate.getLikeNumber()));
            AbstractList currentItems = this.owner.suggestItems;
            Number itemPosition = likeUpdate.getPosition();
            if (itemPosition == null) {
                aqw.c();
            }
            SuggestItem item = (SuggestItem) currentItems.get(itemPosition.intValue());
            Like currentLike = likeUpdate.getLikeData();
            item.setLike(currentLike != null ? currentLike.getStatus() : null);
        }
        return aoE.d;
    }

    LikeRefreshHandler(HighlightActivity highlightActivity) {
        super(1);
        this.owner = highlightActivity;
    }
}
