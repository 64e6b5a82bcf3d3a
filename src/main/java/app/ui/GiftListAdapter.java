/*
 * Lists GiftEntity rows and lets the user open or delete them. onBindViewHolder renders each title
 * as HTML built from the entry's person name, source account and content, and dims entries that
 * are opened. A tap marks the entry opened, passes its id to NotificationHub.removeItem and
 * launches GiftDetailActivity. A long press vibrates and shows a popup menu; its delete item
 * passes the id to NotificationHub.addItem and removes the entry from the list. The list is the
 * caller's own object, so removals made here are visible to the caller. Several methods update the
 * static counters counterA and counterB, which all instances share.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.business.GiftEntity;

import java.util.List;

public final class GiftListAdapter extends RecyclerView.Adapter {
    private static int charOffset = -756014824;
    private static int counterA = 0 ;
    private static int counterB = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {-73, 73, 82, -114, -72, 0, 0};
    private static int tableBase = 1170966498;
    private static int tableKey = 100;
    private final List<GiftEntity> gifts;

    /**
     * Returns adapter.gifts. The counter arithmetic around it does not change the result. The view
     * holder's listeners reach the list through this accessor.
     */
    static List<GiftEntity> getGifts(GiftListAdapter adapter) {
        int step = counterA + 111;
        counterB = step % 128;
        int parity = step % 2;
        List<GiftEntity> list = adapter.gifts;
        int nextStep = counterA + 63;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    final class GiftViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(R.id.action)
        protected View action;
        @FieldValue(R.id.date)
        protected TextView date;
        @FieldValue(R.id.status)
        protected View status;
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;

        public GiftViewHolder(View view) {
            super(view);
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            // ViewBinder is created lazily as one shared static instance. It fills the annotated
            // fields from view, and the listeners below read status, title and action.
            ViewBinder.instance.bindAllViewsForObject(this, view);
            // A tap marks the entry opened both in memory and in NotificationHub, then opens the detail
            // screen. The row is dimmed at once instead of waiting for a rebind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int adapterPosition = GiftViewHolder.this.getAdapterPosition();
                    if (adapterPosition >= 0) {
                        getGifts(GiftListAdapter.this).get(adapterPosition).setOpened(true);
                        NotificationHub.getInstance();
                        NotificationHub.removeItem(getGifts(GiftListAdapter.this).get(adapterPosition).getId());
                        GiftDetailActivity.launch(view.getContext(), getGifts(GiftListAdapter.this).get(adapterPosition));
                        // Applies the same styling as the opened branch of onBindViewHolder, where
                        // 8 is View.GONE.
                        GiftViewHolder.this.status.setVisibility(8);
                        GiftViewHolder.this.title.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_hint));
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    // The long press opens the same menu as the action view and then calls
                    // AppUtils.vibrate2.
                    GiftViewHolder.this.TapAction();
                    AppUtils.getInstance().vibrate2();
                    return false;
                }
            });
        }

        @MethodValues(values = R.id.action)
        protected final void TapAction() {
            final int adapterPosition = getAdapterPosition();
            if (adapterPosition >= 0) {
                Context contextThemeWrapflit = new ContextThemeWrapper(this.action.getContext(), R.style.PopupMenuOverlapAnchor);
                PopupMenu popupMenu = new PopupMenu(contextThemeWrapflit, this.action);
                if (Build.VERSION.SDK_INT >= 23) {
                    // 8388613 is Gravity.END. PopupMenu.setGravity exists only from API 23, so
                    // older devices keep the default gravity.
                    popupMenu.setGravity(8388613);
                }
                popupMenu.inflate(R.menu.menu_template);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public final boolean onMenuItemClick(MenuItem menuItem) {
                        // Delete removes the entry from NotificationHub first and then from the
                        // in-memory list, so both stay in step.
                        if (menuItem.getItemId() == R.id.delete) {
                            // The entry is fetched before remove, so the id handed to
                            // NotificationHub.addItem belongs to the entry being deleted rather
                            // than the one that shifts into its index.
                            GiftEntity giftEntity = getGifts(GiftListAdapter.this).get(adapterPosition);
                            NotificationHub.getInstance();
                            NotificationHub.addItem(giftEntity.getId());
                            getGifts(GiftListAdapter.this).remove(adapterPosition);
                            // instanceof is false when currentActivity is null or another screen,
                            // so the empty-state view is updated only while MyGiftsActivity is
                            // current.
                            if (SessionManager.currentActivity instanceof MyGiftsActivity) {
                                ((MyGiftsActivity) SessionManager.currentActivity).setNotFoundVisible(getGifts(GiftListAdapter.this).isEmpty());
                            }
                            // Removing the last entry refreshes the whole list. Otherwise only the
                            // removed row is animated out, and later rows shift up by one.
                            if (getGifts(GiftListAdapter.this).isEmpty()) {
                                GiftListAdapter.this.notifyDataSetChanged();
                            } else {
                                GiftListAdapter.this.notifyItemRemoved(adapterPosition);
                            }
                        }
                        return false;
                    }
                });
                // The shared menu resource has an edit item; if it is present, it is hidden for
                // gift entries.
                MenuItem findItem = popupMenu.getMenu().findItem(R.id.edit);
                if (findItem != null) {
                    findItem.setVisible(false);
                }
                popupMenu.show();
            }
        }
    }

    public GiftListAdapter(List<GiftEntity> list) {
        // Stores the caller's list itself, not a copy. Any change made to it elsewhere needs a
        // notify call before the rows match.
        this.gifts = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        GiftViewHolder giftViewHolder = new GiftViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_my_gift, viewGroup, false));
        int step = counterB + 47;
        counterA = step % 128;
        int parity = step % 2;
        return giftViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GiftViewHolder giftViewHolder = (GiftViewHolder) viewHolder;
        StringBuilder sb = new StringBuilder();
        GiftEntity giftEntity = this.gifts.get(position);
        sb.append(giftEntity.getPersonName());
        // The two decodeString results are fixed separators placed between the name, the account
        // and the content. intern makes repeated binds share one String instance for each
        // separator.
        sb.append(decodeString(-1170966498, 756014856, (short) 0, -97, (byte) 68).intern());
        sb.append(giftEntity.getAccountFrom());
        sb.append(decodeString(-1170966496, 756014884, (short) 0, -96, (byte) -98).intern());
        sb.append(giftEntity.getContent());
        // Html.fromHtml interprets tags anywhere in the combined text, including markup inside the
        // person name, account or content.
        giftViewHolder.title.setText(Html.fromHtml(sb.toString()));
        TextView textView = giftViewHolder.title;
        Context context = giftViewHolder.title.getContext();
        int colorRes;
        // True exactly when the entry is opened: opened entries get the hint color, and unopened
        // ones get the normal text color.
        if ((giftEntity.isOpened() ? 63 : 7) != 7) {
            int step = counterB + 7;
            counterA = step % 128;
            int parity = step % 2;
            colorRes = R.color.color_hint;
        } else {
            colorRes = R.color.color_text;
        }
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        View view = giftViewHolder.status;
        int visibility = 0;
        // Also true only for opened entries, which hide the status view (8, View.GONE). Unopened
        // entries keep it visible (0).
        if ((giftEntity.isOpened() ? 16 : 43) == 16) {
            int step = counterA + 1;
            counterB = step % 128;
            int parity = step % 2;
            visibility = 8;
        }
        view.setVisibility(visibility);
        giftViewHolder.date.setText(giftEntity.getDate());
    }

    @Override
    public final int getItemCount() {
        int step = counterB + 79;
        counterA = step % 128;
        int size;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            size = this.gifts.size();
        } else {
            size = this.gifts.size();
            // Throws a NullPointerException when the counter parity is odd
            ((GiftListAdapter) null).superHashCode();
        }
        return size;
    }

    // Builds a string from the packed character table
    private static String decodeString(int index, int first, short shift, int lengthSeed, byte mask) {
        StringBuilder sb = new StringBuilder();
        // A computed length of -1 means the length is stored in the table at tableBase + index. It
        // is read from byteTable when that is present, otherwise from shortTable.
        int length = lengthSeed + tableKey;
        int extra = 0;
        int count = 1;
        boolean fromTable = length == -1;
        if (fromTable) {
            int step = counterA + 111;
            counterB = step % 128;
            int parity = step % 2;
            if ((byteTable != null ? 58 : 15) != 15) {
                step = counterA + 5;
                counterB = step % 128;
                parity = step % 2;
                length = (byte) (byteTable[tableBase + index] + tableKey);
            } else {
                length = (short) (shortTable[tableBase + index] + tableKey);
            }
        }
        // A length of zero or less returns an empty string.
        if ((length > 0 ? 4 : 86) != 86) {
            int start = index + length - 2 + tableBase;
            if ((fromTable ? 31 : 12) != 12) {
                int step = counterB + 55;
                counterA = step % 128;
                int parity = step % 2;
                extra = 1;
            }
            int pos = start + extra;
            // The first character is first + charOffset. Each later character adds (table entry +
            // shift) XOR mask to the previous one, and char arithmetic wraps modulo 65536.
            char current = (char) (first + charOffset);
            sb.append(current);
            for (; count < length; count++) {
                byte[] bytes = byteTable;
                int next;
                short delta;
                if (bytes != null) {
                    // The table is read backwards, one entry per character, starting at start +
                    // extra. extra is 1 only when the length came from the table.
                    next = pos - 1;
                    delta = (byte) (bytes[pos] + shift);
                } else {
                    short[] shorts = shortTable;
                    next = pos - 1;
                    delta = (short) (shorts[pos] + shift);
                }
                current += delta ^ mask;
                pos = next;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
