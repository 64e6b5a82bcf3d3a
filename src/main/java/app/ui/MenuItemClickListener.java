/*
 * Item click listener that looks up the MenuBankEntity at the clicked position and passes it to
 * HomeActivity.onMenuItemSelected. The position must be a valid index into items, or get throws
 * IndexOutOfBoundsException.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.brarador.agribank3g.entity.MenuBankEntity;

import java.util.ArrayList;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    private HomeActivity home;
    private ArrayList items;

    MenuItemClickListener(HomeActivity a, ArrayList b) {
        home = a;
        items = b;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        HomeActivity.onMenuItemSelected(home, (MenuBankEntity) items.get(position));
    }
}
