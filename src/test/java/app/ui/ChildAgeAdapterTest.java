/*
 * Builds ChildAgeAdapter over two ages, binds one row to each, and checks the age text, the title
 * numbering and the click callback. Rows are created and bound by hand through onCreateViewHolder
 * and onBindViewHolder, with no RecyclerView, so no layout pass is needed.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChildAgeAdapterTest {

    @Test
    public void rowsNumberTheChildrenShowUnderOneAndHandBackThePosition() {
        Context context = RuntimeEnvironment.getApplication();
        // Age 0 is shown with the under-one-year text, and 7 goes through the age format string.
        ChildAgeAdapter adapter = new ChildAgeAdapter(Arrays.asList(0, 7));
        List<Integer> picked = new ArrayList<>();
        // The listener field is set directly, and picked collects each position the adapter hands
        // back.
        adapter.listener = picked::add;
        ChildAgeAdapter.ChildAgeViewHolder first = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ChildAgeAdapter.ChildAgeViewHolder second = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);

        assertEquals(context.getString(R.string.bh_duoi_mot_tuoi), first.endAgeView.getText().toString());
        assertEquals(String.format(context.getString(R.string.bh_value_tuoi), 7), second.endAgeView.getText().toString());
        // The title numbers children from 1, so position 1 shows child 2.
        assertEquals(String.format(context.getString(R.string.bh_tre_em_value), 2), second.titleView.getText().toString());
        second.endAgeView.performClick();
        // Tapping the second row's age reports its position, 1.
        assertEquals(Arrays.asList(1), picked);
    }
}
