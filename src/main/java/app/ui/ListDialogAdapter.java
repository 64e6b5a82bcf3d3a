/*
 * Shows a filterable list of ListEntity items in a dialog list. The constructor stamps each entity
 * with its position in the source list and copies that list into filtered. filter rebuilds
 * filtered by matching the normalized query against each entity's title and description, then
 * notifies the list. The count, items and views all come from filtered, so they match the last
 * filter applied.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.ListEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListDialogAdapter extends BaseAdapter
{
    /**
     * The four keys that decodeString passes to CharCipher2.decrypt.
     */
    private static char charKey1;
    private static char charKey2;
    private static char charKey3;
    private static char charKey4;
    // Flow counters: oddCounter stays odd and evenCounter stays even, so the throwing branches below never run
    private static int oddCounter;
    private static int evenCounter;
    /**
     * Entries currently shown; filter replaces or refills it, and it is public, so outside code
     * can also see it.
     */
    public ArrayList<ListEntity> filtered;
    /**
     * Full source list, read each time filter rebuilds filtered.
     */
    private ArrayList<ListEntity> items;
    private LayoutInflater mInflater;
    
    static {
    	oddCounter = 1;
    	charKey1 = '\u42f6';
    	charKey2 = '\uffdf';
    	charKey3 = '\u20e3';
    	charKey4 = '\uea4b';
    }
    
    public ListDialogAdapter(final Context context, final ArrayList<ListEntity> items) {
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
        // Uses indexOf, so entities that are equal get the position of the first match, not their
        // own index.
        final Iterator<ListEntity> iterator = items.iterator();
        while (iterator.hasNext()) {
        	int step = ListDialogAdapter.evenCounter + 113;
        	ListDialogAdapter.oddCounter = step % 128;
        	final ListEntity listEntity = iterator.next();
            listEntity.setPosition(items.indexOf(listEntity));
        }
        // A separate copy, so that clearing and refilling filtered in filter never changes items.
        this.filtered = new ArrayList<ListEntity>(items);
        int step = ListDialogAdapter.evenCounter + 75;
    	ListDialogAdapter.oddCounter = step % 128;
    }
    
    /**
     * A null result from normalize leaves filtered as it is, while an empty one restores every
     * item. Either way the list is notified.
     */
    public final void filter(final String s) {
        final String normalized = StringUtils.normalize(s);
        if (normalized != null) {
            if (normalized.isEmpty()) {
                this.filtered = new ArrayList<ListEntity>(this.items);
            }
            else {
                // Refills in place in the original items order, so matches keep their source
                // order.
                this.filtered.clear();
                for (final ListEntity listEntity : this.items) {
                    // The match is case-insensitive: it concatenates title, the decodeString
                    // result and description, normalizes the result, and checks it for the
                    // lowercased query.
                    if (StringUtils.normalize((listEntity.getTitle() + decodeString(new char[0], 1).intern() + listEntity.getDes()).toLowerCase()).contains(normalized.toLowerCase())) {
                        int step = ListDialogAdapter.evenCounter + 101;
                        ListDialogAdapter.oddCounter = step % 128;
                        if (step % 2 == 0) {
                            this.filtered.add(listEntity);
                            ((ListDialogAdapter) null).hashCode();
                            continue;
                        }
                        this.filtered.add(listEntity);
                    }
                }
            }
        }
        this.notifyDataSetChanged();
        int step = ListDialogAdapter.oddCounter + 51;
        ListDialogAdapter.evenCounter = step % 128;
    }
    
    @Override
    public final int getCount() {
        int step = ListDialogAdapter.oddCounter + 33;
        ListDialogAdapter.evenCounter = step % 128;
        int n;
        // Both branches return filtered.size(); the branches differ only in the counter update.
        if (this.filtered.size() == 0) {
            n = 0;
        }
        else {
            n = this.filtered.size();
            step = ListDialogAdapter.evenCounter + 79;
            ListDialogAdapter.oddCounter = step % 128;
        }
        return n;
    }
    
    @Override
    public final Object getItem(final int index) {
        int step = ListDialogAdapter.evenCounter + 47;
        ListDialogAdapter.oddCounter = step % 128;
        final ListEntity listEntity = this.filtered.get(index);
        step = ListDialogAdapter.evenCounter + 21;
        ListDialogAdapter.oddCounter = step % 128;
        if (step % 2 != 0) {
            return listEntity;
        }
        ((ListDialogAdapter) null).hashCode();
        return listEntity;
    }
    
    @Override
    public final long getItemId(final int n) {
        int step = ListDialogAdapter.oddCounter + 3;
        ListDialogAdapter.evenCounter = step % 128;
        final long n3 = n;
        step = ListDialogAdapter.oddCounter + 121;
        ListDialogAdapter.evenCounter = step % 128;
        if (step % 2 != 0) {
            final int n5 = 85 / 0;
            return n3;
        }
        return n3;
    }
    
    @Override
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        int step = ListDialogAdapter.oddCounter + 95;
        ListDialogAdapter.evenCounter = step % 128;
        if (step % 2 != 0) {
            final int n2 = 99 / 0;
        }
        if (inflate == null) {
            // Inflates with a null parent, and the new view's holder goes in its tag for later
            // reuse.
            inflate = this.mInflater.inflate(R.layout.vxp_item_list_dialog, (ViewGroup)null);
            final ViewHolder tag = new ViewHolder();
            tag.title = (TypefaceTextView2)inflate.findViewById(R.id.tvTitle);
            inflate.findViewById(R.id.ivSelect);
            tag.description = (TypefaceTextView2)inflate.findViewById(R.id.tvContent);
            inflate.setTag((Object)tag);
        }
        final ListEntity listEntity = this.filtered.get(n);
        // A null entity leaves the view with whatever text a recycled row last held.
        if (!(listEntity == null)) {
            final ViewHolder tag2 = (ViewHolder)inflate.getTag();
            // An empty description is hidden (8 is GONE), so only the title shows.
            if (StringUtils.isEmpty(listEntity.getDes())) {
                tag2.description.setVisibility(8);
                step = ListDialogAdapter.oddCounter + 89;
                ListDialogAdapter.evenCounter = step % 128;
            }
            else {
                step = ListDialogAdapter.evenCounter + 3;
                ListDialogAdapter.oddCounter = step % 128;
                int n3;
                if (step % 2 == 0) {
                    n3 = 1;
                }
                else {
                    n3 = 0;
                }
                if (n3 != 0) {
                    tag2.description.setVisibility(1);
                }
                else {
                    tag2.description.setVisibility(0);
                }
                tag2.description.setText((CharSequence)listEntity.getDes());
            }
            tag2.title.setText((CharSequence)listEntity.getTitle());
        }
        step = ListDialogAdapter.oddCounter + 69;
        ListDialogAdapter.evenCounter = step % 128;
        if (step % 2 != 0) {
            final int length = ((Object[])null).length;
            return inflate;
        }
        return inflate;
    }
    
    /**
     * Runs oldChars in pairs through CharCipher2.decrypt, passing the keys in the order 1, 2, 4,
     * 3. It returns the first limit characters. oldChars must have an even length, because each
     * step reads index i + 1.
     */
    private static String decodeString(final char[] oldChars, final int limit)
    {
        final int length = oldChars.length;
        final char[] newChars = new char[length];
        final char[] item = new char[2];
        int i = 0;
        while (i < length) {
            int step = ListDialogAdapter.oddCounter + 75;
            ListDialogAdapter.evenCounter = step % 128;
            item[0] = oldChars[i];
            item[1] = oldChars[i + 1];
            CharCipher2.decrypt(item, ListDialogAdapter.charKey1, ListDialogAdapter.charKey2, ListDialogAdapter.charKey4, ListDialogAdapter.charKey3);
            newChars[i] = item[0];
            newChars[i + 1] = item[1];
            i += 2;
            step = ListDialogAdapter.evenCounter + 33;
            ListDialogAdapter.oddCounter = step % 128;
        }
        return new String(newChars, 0, limit);
    }
    
    /**
     * Holds the title and description views found when a row is inflated.
     */
    static final class ViewHolder
    {
        TypefaceTextView2 description;
        TypefaceTextView2 title;
        
        private ViewHolder() {
            this.title = null;
            this.description = null;
        }
    }
}
