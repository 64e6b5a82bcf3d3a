/*
 * Builds one slide of a film carousel. newInstance stores the position and scale in the argument
 * bundle and assigns the film object straight onto the fragment. onCreateView reads those
 * arguments back, fills in the title, category, duration and poster, and applies the scale to the
 * root layout. Clicks on the content area reach the static listener registered through
 * setClickListener, by way of FilmSlideClickListener. The film must be assigned before the view is
 * created, because onCreateView dereferences it without a check.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FilmRespon;

public class FilmSlideFragment extends BackButtonFragment {
    public TextView titleView;
    private LinearLayout contentLayout;
    public TextView categoryView;
    public TextView minuteView;
    public FilmRespon.FilmObj film = null;
    public ImageView thumbnailView;

    public static Fragment newInstance(DialogActivity ctx, int pos, float scale, FilmRespon.FilmObj filmTmp) {
        Bundle args = new Bundle();
        // The same decode calls produce the bundle keys here and in onCreateView, so both sides
        // must pass identical arguments; otherwise the reads return the bundle defaults.
        args.putInt(decode(new char[]{}, true, 8, 283, 4).intern(), pos);
        args.putFloat(decode(new char[]{}, true, 5, 277, 5).intern(), scale);
        Fragment fragment = Fragment.instantiate(ctx, FilmSlideFragment.class.getName(), args);
        ((FilmSlideFragment) fragment).film = filmTmp;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a container the fragment shows no view and skips all binding.
        if (container == null) {
            return null;
        }
        int pos = getArguments().getInt(decode(new char[]{}, true, 8, 283, 4).intern());
        float scale = getArguments().getFloat(decode(new char[]{}, true, 5, 277, 5).intern());

        rootView = inflater.inflate(R.layout.vxp_fragment_slide_flim, container, false);

        contentLayout = rootView.findViewById(R.id.llContent);
        titleView = (TextView) rootView.findViewById(R.id.tvFilmName);
        categoryView = (TextView) rootView.findViewById(R.id.tvCategory);
        minuteView = (TextView) rootView.findViewById(R.id.tvFilmMinute);
        titleView.setText(film.getName());
        categoryView.setText(film.category);
        // The duration text is the number, then a decoded separator, then the localized minutes
        // label, joined in that order.
        minuteView.setText(film.duration + decode(new char[]{}, true, 1, 205, 1).intern() + getString(R.string.vxp_minutes));

        ScaledLinearLayout mScaledLinearLayout = (ScaledLinearLayout) rootView.findViewById(R.id.root_container);
        thumbnailView = (ImageView) rootView.findViewById(R.id.ivFilmThumbnail);

        // For an empty poster value no image is loaded, and the image view keeps its inflated
        // state.
        if (!StringUtils.isEmpty(film.poster)) {
            Picasso.with(getContext()).load(film.poster).into(thumbnailView);
        }
        // Each slide's listener carries the position read from its own arguments, so a click
        // reports that slide's index.
        contentLayout.setOnClickListener(new FilmSlideClickListener(pos));
        mScaledLinearLayout.setScaleBoth(scale);
        return rootView;
    }

    public interface OnSlideClickListener {
        void onSlideClick(int position);
    }

    /**
     * Subtracted from every shifted char in decode, so the net shift is z minus this value; with z
     * 277 that is 104.
     */
    private static int charOffset = 173;

    // Decodes an obfuscated string: shift each char, rotate by x, then optionally reverse.
    public static String decode(char[] arr, boolean replaceEnter, int l, int z, int x) {
        // Each char becomes arr[k] + z - charOffset. If x is positive, the first x chars then move
        // to the end, so with l 5 and x 2 "abcde" becomes "cdeab"; x equal to l leaves the order
        // as it was. If replaceEnter is set, the result is then reversed, so "cdeab" becomes
        // "baedc".
        char[] res = new char[l];
        for (int k = 0; k < l; k++) {
            res[k] = (char) (arr[k] + z);
            res[k] = (char) (res[k] - charOffset);
        }
        if (x > 0) {
            char[] temp = new char[l];
            System.arraycopy(res, 0, temp, 0, l);
            System.arraycopy(temp, 0, res, l - x, x);
            System.arraycopy(temp, x, res, 0, l - x);
        }
        if (replaceEnter) {
            // reverse order
            char[] res2 = new char[l];
            for (int i = 0; i < l; i++) {
                res2[i] = res[l - i - 1];
            }
            res = res2;
        }
        return new String(res);
    }

    /**
     * Shared by every slide. FilmSlideClickListener reads it when a click happens, so setting it
     * later also affects slides that already exist.
     */
    public static OnSlideClickListener clickListener;

    /**
     * Replaces any earlier listener; passing null silences slide clicks.
     */
    public static void setClickListener(OnSlideClickListener mClick) {
        clickListener = mClick;
    }
}
