package app.ui;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

final class FriendScrollListener extends RecyclerView.OnScrollListener
{
    private FriendsFragment owner;

    FriendScrollListener(FriendsFragment fragment)
    {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        int first = ((LinearLayoutManager) owner.items.getLayoutManager()).findFirstVisibleItemPosition();

        if (first >= 0)
        {
            int letter = TextUtils.isEmpty((owner.adapter.filteredItems.get(first).name == null ? "" : owner.adapter.filteredItems.get(first).name).trim()) ? '#'
                    : AppUtils.getInstance().removeAccents((owner.adapter.filteredItems.get(first).name == null ? "" : owner.adapter.filteredItems.get(first).name).trim()).toUpperCase().charAt(0);

            AlphabetScrollView scrollView = owner.alphabetView;
            if (letter == '#') scrollView.selectedIndex = 0;
            else scrollView.selectedIndex = letter - 64;

            scrollView.invalidate();
        }
    }
}
