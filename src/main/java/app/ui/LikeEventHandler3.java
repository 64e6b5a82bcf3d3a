/*
 * Reacts to a like tap on SuggestActivity3's list. It stores the tapped position on the activity,
 * asks a new view model to record the like for the merchant, then copies the like count and status
 * into the SuggestItem at that position. A null event changes nothing.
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

final class LikeEventHandler3 extends Lambda implements Function1 {
    private SuggestActivity3 owner;

    @Override
    public final Object invoke(Object o1) {
        LikeEvent event = (LikeEvent) o1;
        if (event != null) {
            SuggestActivity3 activity = this.owner;
            Number position = event.getPosition();
            // Each read of the position is checked, and a null one throws.
            if (position == null) {
                Intrinsics.throwNpe();
            }
            activity.selectedPosition = position.intValue();
            SearchViewModel tl = this.owner.createViewModel();
            Like likeData = event.getLikeData();
            Boolean fallback = null;
            // A null merchant id is sent as the text "null".
            String s = String.valueOf(likeData != null ? likeData.getMerchantId() : null);
            Like likeData1 = event.getLikeData();
            Boolean status;
            if (likeData1 != null) {
                status = likeData1.getStatus();
            } else {
                status = null;
            }
            // With no like data or no status, this throws before the view model is called.
            if (status == null) {
                Intrinsics.throwNpe();
            }
            // This call happens before the list update. A position beyond suggestions makes the
            // later get calls throw after the like was already sent.
            tl.updateLike(s, status.booleanValue());
            AbstractList suggestions = this.owner.suggestions;
            Number position1 = event.getPosition();
            if (position1 == null) {
                Intrinsics.throwNpe();
            }
            ((SuggestItem) suggestions.get(position1.intValue())).setNumberLike(String.valueOf(event.getLikeNumber()));
            AbstractList suggestions2 = this.owner.suggestions;
            Number position2 = event.getPosition();
            if (position2 == null) {
                Intrinsics.throwNpe();
            }
            SuggestItem item = (SuggestItem) suggestions2.get(position2.intValue());
            Like likeData2 = event.getLikeData();
            // fallback is null, so missing like data clears the item's status.
            item.setLike(likeData2 != null ? likeData2.getStatus() : fallback);
        }
        return Unit.INSTANCE;
    }

    LikeEventHandler3(SuggestActivity3 ti) {
        // Arity 1 matches Function1.
        super(1);
        owner = ti;
    }
}
