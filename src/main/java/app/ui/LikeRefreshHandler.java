/*
 * Applies a like event to the owning HighlightActivity; a null event does nothing. Otherwise the
 * event position becomes selectedIndex, and the merchant id and new status go to the view model's
 * updateLike. The SuggestItem at that position in suggestItems then gets the new like count and
 * status. The position must be non-null and inside suggestItems, or throwNpe or the list get
 * throws.
 */
package app.ui;

import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.AbstractList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Обработчик события лайка для обновления конкретной строки списка.
 */
final class LikeRefreshHandler extends Lambda implements Function1 {
    private HighlightActivity owner;

    @Override
    public final Object invoke(Object obj) {
        LikeEvent likeUpdate = (LikeEvent) obj;
        if (likeUpdate != null) {
            HighlightActivity highlightActivity = this.owner;
            Number position = likeUpdate.getPosition();
            if (position == null) {
                Intrinsics.throwNpe();
            }
            highlightActivity.selectedIndex = position.intValue();
            SearchViewModel viewModel = this.owner.createViewModel();
            Like likeData = likeUpdate.getLikeData();
            // String.valueOf turns a missing id into the text "null", but missing like data also
            // leaves status null, so the check below throws before updateLike runs.
            String merchantId = String.valueOf(likeData != null ? likeData.getMerchantId() : null);
            Like statusData = likeUpdate.getLikeData();
            Boolean status = statusData != null ? statusData.getStatus() : null;
            if (status == null) {
                Intrinsics.throwNpe();
            }
            viewModel.updateLike(merchantId, status.booleanValue());
            AbstractList items = this.owner.suggestItems;
            // The count is stored as text, so a like number of 12 becomes "12"; the item's like
            // flag is then set separately from the same like data.
            Number likedPosition = likeUpdate.getPosition();
            if (likedPosition == null) {
                Intrinsics.throwNpe();
            }
            ((SuggestItem) items.get(likedPosition.intValue())).setNumberLike(String.valueOf(likeUpdate.getLikeNumber()));
            AbstractList currentItems = this.owner.suggestItems;
            Number itemPosition = likeUpdate.getPosition();
            if (itemPosition == null) {
                Intrinsics.throwNpe();
            }
            SuggestItem item = (SuggestItem) currentItems.get(itemPosition.intValue());
            Like currentLike = likeUpdate.getLikeData();
            item.setLike(currentLike != null ? currentLike.getStatus() : null);
        }
        return Unit.INSTANCE;
    }

    LikeRefreshHandler(HighlightActivity highlightActivity) {
        super(1);
        this.owner = highlightActivity;
    }
}
