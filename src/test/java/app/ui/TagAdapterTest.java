/*
 * Reads two hotel tags with Gson and binds the second into a TagAdapter row. It checks the row's
 * name and content text, and that clicking the row hands that same tag object to clickListener.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralleza.entity.respon.HotelInfo;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TagAdapterTest {

    @Test
    public void rowShowsTheTagAndAClickHandsItBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Picasso's singleton can be set only once per process, and setSingletonInstance throws
        // IllegalStateException when one already exists. That case is ignored and the existing
        // instance is kept.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
        }
        List<HotelInfo.Tag> tags = new Gson().fromJson("[{\"name\":\"Pool\",\"content\":\"Outdoor\"},{\"name\":\"Spa\",\"content\":\"Open 9-21\"}]",
                new TypeToken<ArrayList<HotelInfo.Tag>>() { }.getType());
        TagAdapter adapter = new TagAdapter(tags);
        List<HotelInfo.Tag> clicked = new ArrayList<>();
        adapter.clickListener = clicked::add;
        TagAdapter.TagHolder holder = (TagAdapter.TagHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Position 1 binds the "Spa" tag.
        adapter.onBindViewHolder(holder, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("Spa", holder.nameView.getText().toString());
        assertEquals("Open 9-21", holder.contentView.getText().toString());
        holder.itemView.performClick();
        // The click hands back the list element itself, the same object that was bound.
        assertSame(tags.get(1), clicked.get(0));
    }
}
