/*
 * Handles a like event from the suggestion list. It records the event position on the owner, sends
 * the like change through a view model from createViewModel, and then updates the cached
 * SuggestItem's like count and status so the list matches. A null event does nothing and still
 * returns Unit.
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

final class LikeEventHandler2 extends Lambda implements Function1 {
    private SuggestActivity2 owner;

    @Override
    public final Object invoke(Object argument) {
        LikeEvent event = (LikeEvent) argument;
        if (event != null) {
            SuggestActivity2 owner = this.owner;
            Number position = event.getPosition();
            // A missing position throws before anything is recorded.
            if (position == null) {
                Intrinsics.throwNpe();
            }
            owner.selectedPosition = position.intValue();
            SearchViewModel viewModel = this.owner.createViewModel();
            Like likeData = event.getLikeData();
            // String.valueOf turns a null merchant id into the text "null".
            String merchantId = String.valueOf(likeData != null ? likeData.getMerchantId() : null);
            Like statusData = event.getLikeData();
            Boolean status;
            if (statusData != null) {
                status = statusData.getStatus();
            } else {
                status = null;
            }
            // Missing like data or a null status throws here, before updateLike, so nothing is
            // sent.
            if (status == null) {
                Intrinsics.throwNpe();
            }
            // The server call goes out before the local list changes. If the position is out of
            // range for suggestions, the get calls below throw after it has been sent.
            viewModel.updateLike(merchantId, status.booleanValue());
            AbstractList suggestions = this.owner.suggestions;
            Number likedPosition = event.getPosition();
            if (likedPosition == null) {
                Intrinsics.throwNpe();
            }
            ((SuggestItem) suggestions.get(likedPosition.intValue())).setNumberLike(String.valueOf(event.getLikeNumber()));
            AbstractList items = this.owner.suggestions;
            Number itemPosition = event.getPosition();
            if (itemPosition == null) {
                Intrinsics.throwNpe();
            }
            // The status stored is read from the like data again; the count above is taken from
            // getLikeNumber through String.valueOf.
            SuggestItem item = (SuggestItem) items.get(itemPosition.intValue());
            Like itemLike = event.getLikeData();
            item.setLike(itemLike != null ? itemLike.getStatus() : null);
        }
        return Unit.INSTANCE;
    }

    LikeEventHandler2(SuggestActivity2 suggestActivity2) {
        // Arity 1 matches Function1.
        super(1);
        this.owner = suggestActivity2;
    }
}
