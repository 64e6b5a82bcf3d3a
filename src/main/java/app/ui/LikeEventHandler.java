/*
 * Handles a like toggle from the suggestion list. For a non-null event it records the tapped
 * position on SuggestActivity, sends the merchant id and new status to SearchViewModel.updateLike,
 * and then writes the like count and flag onto the SuggestItem at that position in suggestItems. A
 * null event is ignored. A missing position or status fails through Intrinsics.throwNpe before any
 * list item changes, although likePosition may already have been set by then.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.AbstractList;

final class LikeEventHandler extends Lambda implements Function1 {
    private SuggestActivity owner;

    @Override
    public final Object invoke(Object obj) {
        LikeEvent likeEvent = (LikeEvent) obj;
        if (likeEvent != null) {
            SuggestActivity suggestActivity = owner;
            Number position = likeEvent.getPosition();
            if (position == null) {
                Intrinsics.throwNpe();
            }
            suggestActivity.likePosition = position.intValue();
            SearchViewModel viewModel = owner.getViewModel();
            Like likeData = likeEvent.getLikeData();
            // String.valueOf turns a missing like payload or merchant id into the text "null"
            // instead of failing.
            String merchantId = String.valueOf(likeData != null ? likeData.getMerchantId() : null);
            Like likeData2 = likeEvent.getLikeData();
            Boolean status = likeData2 != null ? likeData2.getStatus() : null;
            if (status == null) {
                Intrinsics.throwNpe();
            }
            viewModel.updateLike(merchantId, status.booleanValue());
            AbstractList suggestList = owner.suggestItems;
            Number position2 = likeEvent.getPosition();
            if (position2 == null) {
                Intrinsics.throwNpe();
            }
            // The position is passed to get unchecked, so it must be a valid index into
            // suggestItems.
            SuggestItem suggestItem = (SuggestItem) suggestList.get(position2.intValue());
            Object likeNumber = likeEvent.getLikeNumber();
            // The like count is stored as text, so a null count becomes "null".
            suggestItem.setNumberLike(String.valueOf(likeNumber));
            AbstractList suggestList2 = owner.suggestItems;
            Number position3 = likeEvent.getPosition();
            if (position3 == null) {
                Intrinsics.throwNpe();
            }
            SuggestItem suggestItem2 = (SuggestItem) suggestList2.get(position3.intValue());
            Like likeData3 = likeEvent.getLikeData();
            Boolean status2 = likeData3 != null ? likeData3.getStatus() : null;
            // This status is not null-checked, unlike the one sent to updateLike, so a null is
            // written straight to the item.
            suggestItem2.setLike(status2);
        }
        Unit result = Unit.INSTANCE;
        return result;
    }

    LikeEventHandler(SuggestActivity suggestActivity) {
        super(1);
        owner = suggestActivity;
    }
}
