/*
 * Creates a five-star StarRatingBar and sets ratings on it. It compares the drawable instances of
 * its ImageView children to tell which stars are full, half or empty.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StarRatingBarTest {

    /**
     * The tests rely on stars of one kind sharing a single drawable instance, so comparing
     * identity tells the kind of star.
     */
    private static Drawable star(StarRatingBar bar, int index) {
        return ((ImageView) bar.getChildAt(index)).getDrawable();
    }

    private static StarRatingBar bar() {
        return new StarRatingBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.starCount, "5").build());
    }

    @Test
    public void fractionalRatingShowsFullThenOneHalfThenEmptyStars() {
        StarRatingBar bar = bar();
        // 3.5 gives full stars at 0 to 2, a half star at 3 and an empty star at 4, which is three
        // distinct drawables.
        bar.setRating(3.5f);
        assertEquals(5, bar.getChildCount());
        Drawable full = star(bar, 0);
        assertSame(full, star(bar, 2));
        Drawable half = star(bar, 3);
        Drawable empty = star(bar, 4);
        assertNotSame(full, half);
        assertNotSame(half, empty);
        assertNotSame(full, empty);
    }

    @Test
    public void wholeRatingShowsNoHalfStarAndRebuildsTheRow() {
        StarRatingBar bar = bar();
        bar.setRating(3.5f);
        Drawable empty = star(bar, 4);
        // After 2, stars 0 and 1 are full and 2 to 4 reuse the earlier empty drawable. There are
        // still five children, so the row is rebuilt rather than added to.
        bar.setRating(2f);
        assertEquals(5, bar.getChildCount());
        assertNotSame(star(bar, 1), star(bar, 2));
        assertSame(empty, star(bar, 2));
        assertSame(empty, star(bar, 3));
    }
}
