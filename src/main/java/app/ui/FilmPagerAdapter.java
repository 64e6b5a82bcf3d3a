/*
 * Feeds a ViewPager with film slide fragments, drawing films from one of two lists chosen by the
 * filter string. The constructor sorts the incoming films by statusId into films and otherFilms.
 * getCount and getFilm both read the list that filter selects, giving 0 or null when filter
 * matches neither value. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes
 * the pager rebuild its pages. The override also clamps the current page and writes film data into
 * fragments the FragmentManager already holds, found by tag. While swiping, onPageScrolled scales
 * neighbouring cards so the centered one is largest.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Pager adapter for film slides, split into two lists by film status.
 */
public class FilmPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Films whose statusId matches the first status value; otherFilms holds those matching the
     * second. Films matching neither value are dropped.
     */
    public final ArrayList<FilmRespon.FilmObj> films = new ArrayList<FilmRespon.FilmObj>();
    public final ArrayList<FilmRespon.FilmObj> otherFilms = new ArrayList<FilmRespon.FilmObj>();

    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private DialogActivity host;
    private float scaleFactor;
    /**
     * Selects which of the two lists the pager shows. Because it is public, a caller that changes
     * it must call notifyDataSetChanged for the count and pages to follow.
     */
    public String filter;

    public FilmPagerAdapter(DialogActivity host, FragmentManager fm,
                            ViewPager viewPager, ArrayList<FilmRespon.FilmObj> filmList, String filter) {
        super(fm);
        fragmentManager = fm;
        this.host = host;
        this.viewPager = viewPager;
        this.filter = filter;
        FilmPagerAdapter adapter = this;
        // Slide taps reported by FilmSlideFragment are forwarded to onItemSelected with the slide
        // position.
        FilmSlideFragment.setClickListener(new FilmSlideFragment.OnSlideClickListener() {
            @Override
            public final void onSlideClick(final int position) {
                adapter.onItemSelected(position);
            }
        });
        // Each film's statusId is compared with the two values in a fixed order, so a film
        // matching the first value never reaches otherFilms.
        for (FilmRespon.FilmObj item : filmList) {
            if ((item.statusId).equals(decodeString(new char[]{}, true, 1, 151, 1).intern())) {
                this.films.add(item);
            } else if ((item.statusId).equals(decodeString(new char[]{}, false, 1, 150, 1).intern())) {
                this.otherFilms.add(item);
            }
        }

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Get previous scroll position
        int curPosition = viewPager.getCurrentItem();
        // Clamps the remembered page when the list shrank. Example: on page 5 with a new count of
        // 3, curPosition becomes 2 and the pager animates there. If the page is still valid,
        // onPageSelected is called directly instead.
        if (getCount() > 0) {
            if (curPosition >= getCount()) {
                curPosition = getCount() - 1;
            }
            if (viewPager.getCurrentItem() != curPosition) {
                viewPager.setCurrentItem(curPosition != -1 ? curPosition : 0, true);
            } else {
                onPageSelected(curPosition);
            }
        }
        // Attached fragments are not recreated through getItem, so their views are refreshed in
        // place with the film now at their position. Fragments whose titleView does not exist yet
        // only receive the film object.
        for (int i = 0; i < getCount(); i++) {
            FilmSlideFragment fragment = (FilmSlideFragment) fragmentManager.findFragmentByTag(fragmentTag(i));
            if (fragment != null) {
                FilmRespon.FilmObj item = getFilm(i);
                if (fragment.titleView != null) {
                    // The English name is used when the device language equals the decoded value;
                    // otherwise nameVn is shown.
                    if (Locale.getDefault().getLanguage()
                            .equals(decodeString(new char[]{}, true, 2, 278, 1).intern())) {
                        fragment.titleView.setText(item.nameEn);
                    } else {
                        fragment.titleView.setText(item.nameVn);
                    }
                    fragment.categoryView.setText(item.category);
                    // The minutes text is the duration, a decoded separator and the localized
                    // minutes string, in that order.
                    fragment.minuteView.setText(item.duration
                            + decodeString(new char[]{'\0'}, true, 1, 205, 1).intern()
                            + fragment.getString(R.string.vxp_minutes));
                    if (!StringUtils.isEmpty(item.poster))
                        Picasso.with(fragment.getContext()).load(item.poster).into(fragment.thumbnailView);
                }
                fragment.film = item;
            }
        }
    }

    /**
     * Get the assigned film
     */
    public final FilmRespon.FilmObj getFilm(int position) {
        // Returns null when filter matches neither status value, and getItem then passes that null
        // on to the new fragment.
        if (filter.equals(decodeString(new char[]{}, true, 1, 151, 1).intern())) {
            return films.get(position);
        } else if (filter.equals(decodeString(new char[]{}, false, 1, 150, 1).intern())) {
            return otherFilms.get(position);
        }
        return null;
    }

    /*
     * 	Create new slide fragment
     */
    @Override
    public final Fragment getItem(int position) {
        // Set the fragment scale factor to create larger and smaller
        // elevation
        try {
            // Only the page currently shown starts at full size; the others start at 0.7, the
            // resting scale onPageScrolled uses. If reading the pager throws, the previous field
            // value is kept.
            if (position == viewPager.getCurrentItem()) {
                scaleFactor = 1f;
            } else {
                scaleFactor = 0.7f;
            }
        } catch (Exception e) {
            // keep the previous scale factor
        }

        // Spawn the fragment
        Fragment fragment = FilmSlideFragment.newInstance(host, position, scaleFactor, getFilm(position));
        return fragment;
    }

    @Override
    public int getCount() {
        // Uses the same filter tests as getFilm, so every position below the count indexes the
        // list getFilm reads.
        if (filter.equals(decodeString(new char[]{'\0'}, true, 1, 151, 1).intern())) {
            return films == null ? 0 : films.size();
        } else if (filter.equals(decodeString(new char[]{}, false, 1, 150, 1).intern())) {
            return otherFilms == null ? 0 : otherFilms.size();
        }
        return 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Only scale while the offset lies within one page
        if (!(offset >= 0 && offset <= 1)) {
            return;
        }

        // Shrinks the card being left as the next card grows. Example at offset 0.5: the current
        // card becomes 1 - 0.15 = 0.85 and the next 0.7 + 0.15 = 0.85; at offset 0 they are 1 and
        // 0.7. If the current or next card is null, the exception is caught and the pass ends.
        try {
            ScaledLinearLayout prevCard = findScalableView(position - 1);
            // Get the current card view
            ScaledLinearLayout curCard = findScalableView(position);
            ScaledLinearLayout nextCard = findScalableView(position + 1);

            // Shrink the previous card view if it exists
            if (prevCard != null) {
                // The previous card is reset to the resting small scale.
                prevCard.setScaleBoth(0.7f);
            }

            curCard.setScaleBoth(1f - offset * 0.3f);
            nextCard.setScaleBoth(0.7f + 0.3f * offset);
        } catch (Exception e) {
            // missing card views are skipped
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Finds the scalable root view of the fragment at the given position.
     */
    private ScaledLinearLayout findScalableView(int position) {
        // Returns null when no fragment has this tag, its view is not created yet, or the root is
        // not a ScaledLinearLayout. The catch turns each of those failures into null.
        try {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag(position));
            if (fragment != null) {
                return (ScaledLinearLayout) fragment.getView().findViewById(R.id.root_container);
            }
        } catch (Exception e) {
            // fall through to null
        }
        return null;
    }

    /*
     * 	Find the created fragment tag
     */
    private String fragmentTag(int position) {
        // Built from the pager's view id and the position. Lookups in notifyDataSetChanged and
        // findScalableView only work if this equals the tag the fragments were added under.
        return decodeString(new char[]{}, true, 17, 202, 15).intern() + viewPager.getId()
                + decodeString(new char[]{}, false, 1, 159, 1).intern() + position;
    }

    /**
     * Receives slide taps forwarded by the constructor's listener. It is empty here so a subclass
     * can override it.
     */
    public void onItemSelected(int position) {
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that no page keeps its position, so each
        // notifyDataSetChanged removes and re-instantiates the pages instead of leaving them in
        // place.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Subtracted from every shifted char in decodeString.
     */
    private static int decodeKey = 101;

    // Decodes a packed string: shifts each char, rotates the array and optionally reverses it
    public static String decodeString(char[] chars, boolean reverse, int length, int offset, int rotation) {
        // Each output char is chars[i] + offset - decodeKey, so chars must hold at least length
        // entries and rotation must not exceed length. Rotation then moves the first rotation
        // chars to the end, so abcd with rotation 1 gives bcda. Reverse flips the result, turning
        // bcda into adcb.
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (chars[index] + offset);
            result[index] -= decodeKey;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }


}
