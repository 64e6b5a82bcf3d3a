package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

final class AlphabetCallback implements AlphabetScrollView.Callback
{
    private FriendsFragment owner;

    AlphabetCallback(FriendsFragment fragment)
    {
        this.owner = fragment;
    }

    @Override
    public final void onLetterSelected(String letter)
    {
        owner.alphabetView.removeCallbacks(owner.scrollHideTask);
        owner.scrollCounter.setVisibility(View.VISIBLE);

        if (FriendsFragment.decrypt(1, 4, '\u1c78').intern().equals(letter)) {
            owner.items.getLayoutManager().scrollToPosition(0);
            owner.scrollCounter.setText(letter);

            return;
        }

        if (letter != null && owner.adapter != null)
        {
            for (int i = 0; i < owner.adapter.getItemCount(); ++i)
            {
                ChatMessage contact = owner.adapter.filteredItems.get(i);
                String title = (contact.name == null ? "" : contact.name);
                if (!TextUtils.isEmpty(title))
                {
                    AppUtils.getInstance();
                    if (letter.equalsIgnoreCase(AppUtils.removeAccents((contact.name == null ? "" : contact.name).trim()).substring(0, 1)))
                    {
                        ((LinearLayoutManager) owner.items.getLayoutManager()).scrollToPositionWithOffset(i, 20);

                        break;
                    }
                }
            }
        }

        owner.scrollCounter.setText(letter);
    }

    @Override
    public final void onReleased()
    {
        owner.alphabetView.postDelayed(owner.scrollHideTask, 500);
    }
}
