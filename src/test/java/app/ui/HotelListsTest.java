/*
 * Covers two hotel lists. SearchResultAdapter rows are built from a Gson-parsed hotel and area,
 * each wrapped in a SearchSuggestion with its search type, and their title, subtitle and type
 * label are checked. SelectPackageFragment is attached to a running host and its package list is
 * laid out so that clicks can be checked for single selection.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.ralleza.entity.respon.HotelListResponse;
import com.ralleza.entity.respon.Suggestion;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Hotel search suggestions and the tour package pick, as the hotel screens build them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HotelListsTest {

    // Search: a hotel suggestion shows its (English) name, its address and the hotel kind; an area hides the address line.
    @Test
    public void searchSuggestionsShowNameAddressAndKind() {
        // The activity is never created and serves only as the adapter's context.
        SearchConditionActivity activity = Robolectric.buildActivity(SearchConditionActivity.class).get();
        HotelListResponse response = new Gson().fromJson("{\"hotels\":[{\"name\":\"Khach san Sen\",\"altName\":\"Lotus Hotel\","
                + "\"address\":\"1 Trang Tien\"}],\"areas\":[{\"name\":\"Pho co\",\"altName\":\"Old Quarter\"}]}", HotelListResponse.class);
        ArrayList<SearchSuggestion> items = new ArrayList<>();
        items.add(new SearchSuggestion(ApiEnums.SearchType.HOTEL, response.getHotels()[0]));
        items.add(new SearchSuggestion(ApiEnums.SearchType.AREA, response.getAreas()[0]));
        // Position 0 is the hotel and position 1 the area, in the order added.
        SearchResultAdapter adapter = new SearchResultAdapter(activity, items);

        // A null convertView makes the adapter inflate a fresh row.
        View hotel = adapter.getView(0, null, new FrameLayout(activity));
        // The title shows altName, not name.
        assertEquals("Lotus Hotel", ((TextView) hotel.findViewById(R.id.tvTitle)).getText().toString());
        // A hotel shows its address in a visible subtitle.
        assertEquals("1 Trang Tien", ((TextView) hotel.findViewById(R.id.tvSubTitle)).getText().toString());
        assertEquals(View.VISIBLE, hotel.findViewById(R.id.tvSubTitle).getVisibility());
        assertEquals(activity.getString(R.string.bh_khach_san), ((TextView) hotel.findViewById(R.id.tvType)).getText().toString());

        View area = adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("Old Quarter", ((TextView) area.findViewById(R.id.tvTitle)).getText().toString());
        // An area's subtitle is GONE, and its type label comes from bh_dia_diem instead of
        // bh_khach_san.
        assertEquals(View.GONE, area.findViewById(R.id.tvSubTitle).getVisibility());
        assertEquals(activity.getString(R.string.bh_dia_diem), ((TextView) area.findViewById(R.id.tvType)).getText().toString());
    }

    // Suggested tour: picking a package checks its row and unchecks the one picked before.
    @Test
    public void tourPackagePickKeepsOneRowChecked() {
        // setup() takes the host through create, start and resume, so the fragment can be added
        // and its view built.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectPackageFragment fragment = SelectPackageFragment.newInstance(null);
        // commitNow makes getView usable on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rcvActivityPackage);
        // findViewHolderForAdapterPosition returns holders only for laid-out rows, so a 4000 px
        // tall pass is used to bind all five.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        // newInstance(null) still yields five packages.
        assertEquals(5, list.getAdapter().getItemCount());
        // Both item views are taken before any click, and the same views are then checked, so the
        // selection must reach rows already on screen.
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The click goes to rootView, not to the radio button itself.
        third.findViewById(R.id.rootView).performClick();
        assertTrue(((CompoundButton) third.findViewById(R.id.rdbSelect)).isChecked());

        first.findViewById(R.id.rootView).performClick();
        assertTrue(((CompoundButton) first.findViewById(R.id.rdbSelect)).isChecked());
        // Picking the first row unchecks the third, so only one row stays checked.
        assertFalse(((CompoundButton) third.findViewById(R.id.rdbSelect)).isChecked());
    }
}
