/*
 * An ArrayAdapter for contact pairs that shows first as the name and second as the phone number,
 * with prefix filtering. On its first run, ContactFilter copies the current list into allItems and
 * then matches queries against that snapshot. publishResults swaps in the matching list, which
 * getCount, getItem and getView read.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactAdapter2 extends ArrayAdapter {
    /**
     * The visible list; publishResults replaces it, and the superclass's own storage is not
     * consulted by the overrides below.
     */
    public ArrayList<StringPair> items;
    /**
     * Full snapshot, null until the first filter pass, which creates it from items.
     */
    ArrayList<StringPair> allItems;
    private ContactFilter filter;
    private int layoutResId;

    public final class ContactViewHolder {
        public TextView nameText;
        public TextView phoneText;

        public ContactViewHolder(View view) {
            this.nameText = view.findViewById(R.id.tv_name);
            this.phoneText = view.findViewById(R.id.tv_phone_number);
        }
    }

    public final class ContactFilter extends Filter {
        /**
         * Guards creating the snapshot and reading it for empty queries; Filter runs
         * performFiltering on a worker thread and publishResults on the UI thread.
         */
        private Object lock;
        private ContactAdapter2 owner;

        public ContactFilter() {
            this.lock = new Object();
            this.owner = ContactAdapter2.this;
        }

        protected final FilterResults performFiltering(CharSequence chars) {
            FilterResults result = new FilterResults();
            if (this.owner.allItems == null) {
                synchronized (this.lock) {
                    this.owner.allItems = new ArrayList(this.owner.items);
                }
            }
            ArrayList newItems;
            // An empty or null query hands back the snapshot list itself, so items ends up as the
            // same object as allItems.
            if (chars == null || chars.length() == 0) {
                synchronized (this.lock) {
                    result.values = this.owner.allItems;
                    result.count = this.owner.allItems.size();
                }
            } else {
                // Only the query is lowercased; second is compared as stored, e.g. "09" matches
                // "0912…".
                String s = chars.toString().toLowerCase();
                newItems = new ArrayList();
                Iterator iterator = this.owner.allItems.iterator();
                while (iterator.hasNext()) {
                    StringPair stringPair = (StringPair) iterator.next();
                    if (stringPair.second.startsWith(s)) {
                        newItems.add(stringPair);
                    }
                }
                result.values = newItems;
                result.count = newItems.size();
            }
            return result;
        }

        protected final void publishResults(CharSequence chars, FilterResults results) {
            if (results.values != null) {
                this.owner.items = (ArrayList) results.values;
            } else {
                this.owner.items = null;
            }
            // An empty result calls notifyDataSetInvalidated instead of notifyDataSetChanged.
            if (results.count > 0) {
                this.owner.notifyDataSetChanged();
            } else {
                this.owner.notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Rows always use R.layout.contact_item, which is kept in layoutResId for getView.
     */
    public ContactAdapter2(Context context, int resource, ArrayList<StringPair> items) {
        super(context, R.layout.contact_item, items);
        this.filter = new ContactFilter();
        this.items = items;
        this.layoutResId = R.layout.contact_item;
    }

    /**
     * Counts the current filtered list, so it shrinks after a narrowing query.
     */
    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return (StringPair) this.items.get(position);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        // A new holder is built on every call because none is stored on the view, so findViewById
        // runs on each bind.
        ContactViewHolder holder = new ContactViewHolder(convertView);
        StringPair stringPair = this.items.get(position);
        holder.nameText.setText(stringPair.first);
        holder.phoneText.setText(stringPair.second);
        return convertView;
    }

    public final Filter getFilter() {
        return this.filter;
    }
}
