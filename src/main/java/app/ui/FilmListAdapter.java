/*
 * Presents two film lists, searchResults followed by hotFilms, as one continuous list for an
 * Android list view. getCount adds the two sizes, treating a null list as empty. getFilmAt and
 * getItemId send a position to the search list first, then subtract its size to index the hot
 * list. getView reuses row views through a FilmViewHolder kept in the view tag, binds name and
 * category, and shows a section title only on the first row of each section. A string from
 * decodeString is compared with filmId to find entries whose film layout is hidden and which get
 * no click listener.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.util.ArrayList;

public class FilmListAdapter extends BaseAdapter
{
    /**
     * XOR key that decodeString multiplies by the character index.
     */
    private static long decodeKey = -3056142634017397709L;
    /**
     * Encoded source characters that decodeString reads, starting at its offset argument.
     */
    private static char[] encodedChars = {'\ue463', '\u804c'};
    // Flow counters: oddCounter stays odd and evenCounter stays even, so the throwing branches below never run
    private static int evenCounter;
    private static int oddCounter;
    /**
     * Supplies the layout inflater and the section title strings in getView.
     */
    private Activity activity;
    /**
     * Second section of the combined list; its positions start after all search results.
     */
    private ArrayList<FilmRespon.FilmObj> hotFilms;
    /**
     * Read by getView to show the load-more layout on the first hot-film row; callers set it
     * directly.
     */
    public boolean hasMore;
    /**
     * First section of the combined list; may be null, which every method treats as zero results.
     */
    private ArrayList<FilmRespon.FilmObj> searchResults;
    
    static {
    	oddCounter = 1;
    }
    
    @Override
    public Object getItem(final int i) {
        // The film returned is the same on either branch; only the counter update differs.
        int step = FilmListAdapter.evenCounter + 3;
        FilmListAdapter.oddCounter = step % 128;
        FilmRespon.FilmObj filmObj;
        if (step % 2 != 0) {
            filmObj = this.getFilmAt(i);
        }
        else {
            filmObj = this.getFilmAt(i);
            ((FilmListAdapter) null).hashCode();
        }
        return filmObj;
    }
    
    /**
     * Either list may be null; the lists are stored as given, so later changes to them show
     * through this adapter.
     */
    public FilmListAdapter(final Activity activity, final ArrayList<FilmRespon.FilmObj> searchResults, final ArrayList<FilmRespon.FilmObj> hotFilms) {
        this.searchResults = null;
        this.hotFilms = null;
        this.hasMore = false;
        this.activity = activity;
        this.searchResults = searchResults;
        this.hotFilms = hotFilms;
    }
    
    @Override
    public int getCount() {
        int n2 = 0;
        int n3;
        // A null search list adds nothing, so the count is the hot-film size alone.
        if (this.searchResults != null) {
            n3 = this.searchResults.size();
        }
        else {
            int step = FilmListAdapter.evenCounter + 79;
            FilmListAdapter.oddCounter = step % 128;
            step = FilmListAdapter.evenCounter + 79;
            FilmListAdapter.oddCounter = step % 128;
            n3 = 0;
        }
        if (this.hotFilms != null) {
            int step = FilmListAdapter.oddCounter + 31;
            FilmListAdapter.evenCounter = step % 128;
            n2 = this.hotFilms.size();
        }
        // For example, 3 search results and 5 hot films give 8 rows.
        return n3 + n2;
    }
    
    /**
     * Maps a combined position to a film: positions below the search size index searchResults, and
     * the rest index hotFilms after subtracting that size.
     */
    private FilmRespon.FilmObj getFilmAt(int n) {
        ArrayList<FilmRespon.FilmObj> list;
        // The size check must come before the get, because positions past the search results
        // belong to hotFilms.
        if (this.searchResults != null && n < this.searchResults.size()) {
            int step = FilmListAdapter.oddCounter + 87;
            FilmListAdapter.evenCounter = step % 128;
            if (step % 2 != 0) {
                final FilmRespon.FilmObj filmObj = this.searchResults.get(n);
                final int length = ((Object[])null).length;
                return filmObj;
            }
            list = this.searchResults;
        }
        else {
            list = this.hotFilms;
            int offset = 0;
            if (this.searchResults != null) {
                int step = FilmListAdapter.evenCounter + 79;
                FilmListAdapter.oddCounter = step % 128;
                offset = this.searchResults.size();
                step = FilmListAdapter.evenCounter + 85;
                FilmListAdapter.oddCounter = step % 128;
            }
            // For example, with 3 search results, position 4 becomes hotFilms index 1.
            n -= offset;
        }
        return list.get(n);
    }
    
    @Override
    public long getItemId(int n) {
        if (this.searchResults != null && n < this.searchResults.size()) {
            int step = FilmListAdapter.oddCounter + 85;
            FilmListAdapter.evenCounter = step % 128;
            return Long.parseLong(this.searchResults.get(n).filmId);
        }
        final ArrayList<FilmRespon.FilmObj> list = this.hotFilms;
        int size;
        if (this.searchResults != null) {
            size = this.searchResults.size();
            int step = FilmListAdapter.evenCounter + 105;
            FilmListAdapter.oddCounter = step % 128;
        }
        else {
            size = 0;
        }
        // Moves the position into hotFilms index space, the same offset that getFilmAt applies.
        n -= size;
        return Long.parseLong(list.get(n).filmId);
    }
    
    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        int step = FilmListAdapter.oddCounter + 69;
        FilmListAdapter.evenCounter = step % 128;
        String intern;
        FilmViewHolder tag;
        bindHolder: {
            // Which of the two decodeString calls runs depends on the parity of step; the result
            // is compared with filmId below.
            if (step % 2 != 0) {
                intern = decodeString(3, 1, (char)58446).intern();
                if (inflate != null) {
                    // A recycled view already carries the holder set at inflation, so no lookups
                    // are needed.
                    tag = (FilmViewHolder)inflate.getTag();
                    break bindHolder;
                }
            }
            else {
                intern = decodeString(2, 0, (char)58446).intern();
                if (inflate != null) {
                    tag = (FilmViewHolder)inflate.getTag();
                    break bindHolder;
                }
            }
            // New rows are inflated against the parent without attaching, and their child views
            // are cached in the tag for reuse.
            tag = new FilmViewHolder();
            final View view = this.activity.getLayoutInflater().inflate(R.layout.vxp_item_search_film, viewGroup, false);
            tag.titleText = (TextView)view.findViewById(R.id.tvTitle);
            tag.emptyLayout = (LinearLayout)view.findViewById(R.id.llEmpty);
            tag.filmLayout = (LinearLayout)view.findViewById(R.id.llFilm);
            tag.loadMoreLayout = (LinearLayout)view.findViewById(R.id.llLoadMore);
            tag.lineLayout = (LinearLayout)view.findViewById(R.id.llLine);
            tag.filmNameText = (TextView)view.findViewById(R.id.tvFilmName);
            tag.categoriesText = (TextView)view.findViewById(R.id.tvCategories);
            view.setTag((Object)tag);
            inflate = view;
        }
        final FilmRespon.FilmObj film = this.getFilmAt(n);
        // Rows whose filmId matches the decoded string get no row click listener.
        if (film.filmId.compareTo(intern) != 0) {
            inflate.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            	
                @Override
                public void onClick(final View view) {
                    FilmListAdapter.this.onFilmClick(film);
                }
            });
        }
        tag.filmNameText.setText((CharSequence)film.getName());
        tag.categoriesText.setText((CharSequence)film.category);
        // Each row starts with its title visible and the empty layout gone; the branches below
        // then hide or change these per position.
        tag.titleText.setVisibility(0);
        tag.titleText.setOnClickListener((View.OnClickListener)new TitleClickListener());
        tag.emptyLayout.setVisibility(8);
        tag.emptyLayout.setOnClickListener((View.OnClickListener)new EmptyClickListener());
        tag.loadMoreLayout.setOnClickListener((View.OnClickListener)new LoadMoreClickListener());
        tag.lineLayout.setOnClickListener((View.OnClickListener)new LineClickListener());
        // Position 0 opens the first section, the search results when there are any and the hot
        // films otherwise.
        if (n == 0) {
            // With no search results, row 0 is the first hot film, so it gets the hot-films title
            // and the load-more control depends on hasMore.
            if (this.searchResults == null || this.searchResults.size() == 0) {
                tag.titleText.setText((CharSequence)this.activity.getString(R.string.vxp_phim_hot_dang_chieu));
                if (this.hasMore) {
                    tag.loadMoreLayout.setVisibility(0);
                }
                else {
                    tag.loadMoreLayout.setVisibility(8);
                }
            }
            else {
                tag.titleText.setText((CharSequence)this.activity.getString(R.string.vxp_ket_qua));
                tag.loadMoreLayout.setVisibility(8);
                if (film.filmId.compareTo(intern) == 0 && film.filmCode != null && film.filmCode.compareTo(intern) == 0) {
                    tag.emptyLayout.setVisibility(8);
                }
                // The empty layout appears only when the search list holds exactly one entry, that
                // entry's filmId matches the decoded string, and its filmCode is null.
                if (this.searchResults.size() == 1 && film.filmId.compareTo(intern) == 0 && film.filmCode == null) {
                    step = FilmListAdapter.oddCounter + 97;
                    FilmListAdapter.evenCounter = step % 128;
                    tag.emptyLayout.setVisibility(0);
                }
            }
            // A matching filmId hides the film details on row 0, leaving the title and any empty
            // layout.
            if (film.filmId.compareTo(intern) == 0) {
                tag.filmLayout.setVisibility(8);
            }
        }
        else {
            if (this.searchResults != null) {
                step = FilmListAdapter.oddCounter + 7;
                FilmListAdapter.evenCounter = step % 128;
                // Finds the first hot-film row after non-empty search results; for example, with 3
                // results this is n = 3.
                if (this.searchResults.size() != 0 && n - this.searchResults.size() == 0) {
                    step = FilmListAdapter.evenCounter + 115;
                    FilmListAdapter.oddCounter = step % 128;
                    tag.titleText.setText((CharSequence)this.activity.getString(R.string.vxp_phim_hot_dang_chieu));
                    if (film.filmId.compareTo(intern) == 0) {
                        tag.filmLayout.setVisibility(8);
                    }
                    if (this.hasMore) {
                        tag.loadMoreLayout.setVisibility(0);
                        return inflate;
                    }
                    tag.loadMoreLayout.setVisibility(8);
                    return inflate;
                }
            }
            // Rows inside a section show neither a title nor the load-more control.
            tag.titleText.setVisibility(8);
            tag.loadMoreLayout.setVisibility(8);
        }
        return inflate;
    }
    
    /**
     * Builds a string of length characters from encodedChars[offset] through encodedChars[offset +
     * length - 1]. Each character is XORed with index times decodeKey and with key, then cut to 16
     * bits.
     */
    private static String decodeString(final int length, final int offset, final char key) {
        int step = FilmListAdapter.evenCounter + 97;
        FilmListAdapter.oddCounter = step % 128;
        final char[] array = new char[length];
        for (int j = 0; j < length; j++) {
            array[j] = (char) (int) (FilmListAdapter.encodedChars[offset + j] ^ j * FilmListAdapter.decodeKey ^ key);
        }
        final String s = new String(array);
        step = FilmListAdapter.oddCounter + 5;
        FilmListAdapter.evenCounter = step % 128;
        if (step % 2 != 0) {
            ((FilmListAdapter) null).hashCode();
            return s;
        }
        return s;
    }
    
    /**
     * Called by each row click listener with the film bound to that row; it only updates the
     * counter.
     */
    public void onFilmClick(final FilmRespon.FilmObj filmObj) {
        int step = FilmListAdapter.evenCounter + 27;
        FilmListAdapter.oddCounter = step % 128;
        if (step % 2 == 0) {
            ((FilmListAdapter) null).hashCode();
            return;
        }
    }
    
    /**
     * Caches a row's child views so that recycled rows skip repeated findViewById calls.
     */
    public final class FilmViewHolder
    {
        LinearLayout emptyLayout;
        LinearLayout filmLayout;
        TextView filmNameText;
        
        TextView categoriesText;
        LinearLayout lineLayout;
        LinearLayout loadMoreLayout;
        TextView titleText;
        
        public FilmViewHolder() {
            this.titleText = null;
            this.emptyLayout = null;
            this.filmLayout = null;
            this.loadMoreLayout = null;
            this.lineLayout = null;
            this.filmNameText = null;
            this.categoriesText = null;
        }
    }
}
