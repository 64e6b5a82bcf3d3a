/*
 * Binds a list of MenuBankEntity items to RecyclerView rows, choosing a gift-menu layout for
 * certain item ids and, in rows that contain a Lottie view, an animation picked by item id. Each
 * row's holder registers itself as the click listener and forwards taps to the
 * AdapterView.OnItemClickListener passed at construction, with the adapter position and item id.
 * decryptString turns key-table entries into the asset folder names that two of the animations
 * use. The class is abstract, so only a subclass can be created.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.MenuBankEntity;

import java.util.ArrayList;

public abstract class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static int stateCounter = 0;
    /**
     * Held by reference; binding, getItemId and getItemViewType all index it directly by position.
     */
    private final ArrayList<MenuBankEntity> menuItems;
    private final AdapterView.OnItemClickListener itemClickListener;
    /**
     * Multiplied by each character index in decryptString and XORed into that character.
     */
    private static long keyMultiplier = -2493728535512561016L;
    private static int guardIndex = 1;
    private static char[] keyBytes = {};

    /**
     * Static accessor the inner MenuViewHolder uses to reach a given adapter's click listener.
     */
    static AdapterView.OnItemClickListener listenerOf(final MenuAdapter adapter) {
        int next = guardIndex + 25;
        stateCounter = next % 128;
        final AdapterView.OnItemClickListener listener = adapter.itemClickListener;
        int after = guardIndex + 75;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
        }
        return listener;
    }

    public MenuAdapter(final AdapterView.OnItemClickListener itemClickListener, final ArrayList<MenuBankEntity> menuItems) {
        this.menuItems = menuItems;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        try {
            int i2 = guardIndex + 21;
            stateCounter = i2 % 128;
            int size;
            if (this.menuItems == null) {
                int i4 = stateCounter + 61;
                guardIndex = i4 % 128;
                size = i4 % 2 != 0 ? 0 : 1;
            } else {
                size = this.menuItems.size();
            }
            try {
                int i3 = stateCounter + 67;
                guardIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    return size;
                }
                ((Object) null).toString();
                return size;
            } catch (final Exception e) {
                throw e;
            }
        } catch (final Exception e) {
            throw e;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int next = stateCounter + 9;
        guardIndex = next % 128;
        // The cast assumes every holder came from onCreateViewHolder.
        final MenuViewHolder mh = (MenuViewHolder) holder;
        final MenuBankEntity item = menuItems.get(position);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A null entry returns before anything is set, so a recycled row keeps whatever it showed
        // last.
        if (item == null) {
            return;
        }
        mh.titleView.setText(item.getName());
        // Rows whose layout has no animation_view get a null animationView; they show the item's
        // drawable above the title instead and return early.
        if (mh.animationView != null) {
            final int menuItemId = menuItems.get(position).getId();
            // Id 5 always gets the flight animation, whatever the counter.
            if (menuItemId == 5) {
                mh.animationView.setAnimation(R.raw.flight);
            } else {
                final int i2 = stateCounter + 23;
                guardIndex = i2 % 128;
                // Which id gets the taxi animation depends on the counter's parity: 99 when even,
                // 26 when odd. Any other id goes on to the switch.
                if (i2 % 2 == 0 ? menuItemId != 99 : menuItemId != 26) {
                    switch (menuItemId) {
                        case 9:
                            // Id 9 loads its images from a decoded assets folder: 13 characters
                            // taken from the key table starting at entry 4.
                            mh.animationView.setImageAssetsFolder(decryptString(13, 4, '\ub1b4').intern());
                            mh.animationView.setAnimation(R.raw.vnshop);
                            break;
                        default:
                            final int i4 = stateCounter + 91;
                            guardIndex = i4 % 128;
                            // The lixi animation goes to id 95 when the counter is even and to id
                            // 10 when odd; any other id leaves the animation as it was.
                            if (i4 % 2 == 0 ? menuItemId == 95 : menuItemId == 10) {
                                mh.animationView.setImageAssetsFolder(decryptString(4, 0, '\u6e89').intern());
                                mh.animationView.setAnimation(R.raw.data_lixi);
                            }
                            break;
                    }
                } else {
                    mh.animationView.setAnimation(R.raw.taxi_new);
                    final int i3 = stateCounter + 109;
                    guardIndex = i3 % 128;
                }
            }
        } else {
            mh.titleView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mh.titleView.getContext(), item.getDrawable()), null, null);
            return;
        }
        // Rows with an animation view show no compound drawables, clearing any set earlier on the
        // title.
        mh.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;
        guardIndex = (stateCounter + 97) % 128;

        // 5448 is the gift menu view type
        if (viewType != 5448) {
            // Every other view type, including the base class default of 0, uses the plain menu
            // item layout.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
        } else {
            int i5 = stateCounter + 39;
            guardIndex = i5 % 128;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gift_menu, parent, false);
        }
        return new MenuViewHolder(view);
    }

    @Override
    public long getItemId(final int position) {
        try {
            // The counter is raised by 115 only to derive stateCounter, then put back.
            guardIndex = guardIndex + 115;
            stateCounter = guardIndex % 128;
            guardIndex = guardIndex - 115;
            // The item's int id serves as its row id, widened to long.
            long id = menuItems.get(position).getId();
            try {
                int i2 = stateCounter + 121;
                guardIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    int trap = 50 / 0;
                }
                return id;
            } catch (final Exception e) {
                throw e;
            }
        } catch (final Exception e) {
            throw e;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        try {
            int nextGuard = guardIndex + 17;
            stateCounter = nextGuard % 128;
            boolean condition = nextGuard % 2 != 0;
            // Id 10, plus 110 when the counter is odd or 26 when it is even, gets the gift view
            // type 5448; all other ids fall back to the base type.
            if ((condition) ? menuItems.get(position).getId() != 110 : (menuItems.get(position).getId()) != 26) {
                final int id = menuItems.get(position).getId();
                boolean otherType = id != 10;
                if (otherType) {
                    return super.getItemViewType(position);
                }
            }
            int next = stateCounter + 95;
            guardIndex = next % 128;
            try {
                if (next % 2 != 0) {
                    return 5448;
                }
                int length = ((Object[]) null).length;
                return 5448;
            } catch (final Exception e) {
                throw e;
            }
        } catch (final Exception e) {
            throw e;
        }
    }

    // Decodes a string constant from the key table.
    private static String decryptString(final int length, int base, char mask) {
        final int nextGuardIndex = guardIndex + 35;
        stateCounter = nextGuardIndex % 128;
        final char[] result = new char[length];
        int index = 0;
        // Example: with length 4 and base 0, characters 0 to 3 come from keyBytes[0] to
        // keyBytes[3], each XORed with index times keyMultiplier and with the mask, then cut to a
        // char. base plus length must not exceed the table size.
        while (!(index >= length)) {
            final int nextGuardIndex2 = stateCounter + 25;
            guardIndex = nextGuardIndex2 % 128;
            final long multiplied = index * keyMultiplier;
            final char keyByte = keyBytes[base + index];
            result[index] = (char) (keyByte ^ multiplied ^ mask);
            index++;
        }
        return new String(result);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView titleView;
        final LottieAnimationView animationView;
        /**
         * Owning adapter, kept so onClick can fetch its listener through listenerOf.
         */
        private MenuAdapter adapter;

        /**
         * Looks up the title and the optional animation view once per inflated row, then makes the
         * whole row clickable through this holder.
         */
        public MenuViewHolder(final View v) {
            super(v);
            this.adapter = MenuAdapter.this;
            this.titleView = v.findViewById(R.id.tvContent);
            this.animationView = v.findViewById(R.id.animation_view);
            v.setOnClickListener(this);
        }

        @Override
        public final void onClick(final View v) {
            // There is no AdapterView parent, so null is passed. getAdapterPosition returns
            // NO_POSITION (-1) if the row was removed before the tap is handled.
            listenerOf(adapter).onItemClick(null, v, getAdapterPosition(), getItemId());
        }
    }
}
