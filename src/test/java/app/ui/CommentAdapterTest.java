/*
 * Feeds a three-item ratings page through CommentAdapter and checks the background colour each
 * bound row gets from its overallRating. Each rating hits one band: 4.5 is above four, 4 is not
 * above four but above three, and 3 falls in the rest.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Respon.RatingResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bus operator's ratings (GarageInformationActivity's list): a page read by Gson, each row coloured by its band. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentAdapterTest {

    @Test
    public void ratingsAboveFourAndAboveThreeAndTheRestGetTheirOwnColour() {
        // overallRating arrives as a string, and an item may lack comment, as the second and third
        // do.
        RatingResponse page = new Gson().fromJson("{\"data\":{\"items\":["
                + "{\"firstName\":\"An\",\"overallRating\":\"4.5\",\"comment\":\"good\"},"
                + "{\"firstName\":\"Binh\",\"overallRating\":\"4\"},"
                + "{\"firstName\":\"Chi\",\"overallRating\":\"3\"}]}}", RatingResponse.class);
        // The adapter takes the list that Gson filled from the JSON items array into listComment.
        CommentAdapter adapter = new CommentAdapter(page.data.listComment);
        // Rows are inflated under the VXRAppTheme style through this wrapper.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VXRAppTheme));
        int[] expected = {R.color.rating_very_good, R.color.rating_good, R.color.rating_normal};
        assertEquals(3, adapter.getItemCount());
        for (int i = 0; i < expected.length; i++) {
            // A new holder for each row keeps one row's background from carrying into the next
            // check.
            CommentAdapter.RatingViewHolder holder = (CommentAdapter.RatingViewHolder) adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            GradientDrawable background = (GradientDrawable) holder.rateText.getBackground();
            // The colour is read back from the row's GradientDrawable and compared with the
            // resolved colour value, not the resource id.
            assertEquals(ContextCompat.getColor(parent.getContext(), expected[i]), background.getColor().getDefaultColor());
        }
    }
}
