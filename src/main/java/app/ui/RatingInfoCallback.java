/*
 * Applies a rating result map to RatingFragment: it reads the rating and comment entries, redraws
 * the stars and submits the rating.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.HashMap;

public final class RatingInfoCallback implements ValueCallback3 {
    private RatingFragment target;

    public RatingInfoCallback(RatingFragment target) {
        this.target = target;
    }

    @Override
    public final void onValue(Object o) {
        RatingFragment fragment = this.target;
        AbstractMap value = (HashMap) o;
        // The rating entry must be a numeric String; otherwise the cast or parseInt throws and
        // nothing is submitted.
        fragment.rating = Integer.parseInt((String) value.get(RatingFragment.audit5((byte) 20, new char[]{}, 4).intern()));
        fragment.comment = (String) value.get(RatingFragment.audit5((byte) 32, new char[]{}, 7).intern());
        fragment.updateStars(fragment.rating);
        fragment.submitRating();
    }
}
