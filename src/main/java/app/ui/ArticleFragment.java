/*
 * Shows one place as a card page: the static factory packs the position, scale and JSON forms of
 * the place and the list of place types into the fragment arguments, and onCreateView reads them
 * back under the same keys before binding. onCreate must run first because it records the screen
 * size used to size the inner layout. Binding loads the thumbnail, fills the text, rating,
 * distance and type tags, and makes the whole card open a detail screen. The remaining static
 * helpers rebuild the argument keys and text fragments from numeric tables.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvatia.common.Utils;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class ArticleFragment extends Fragment {
    private float scale;
    private Place3 item;
    private LinearLayout rootView;
    private int screenHeight;
    private int screenWidth;
    private LinearLayout.LayoutParams layoutParams;


    public ArticleFragment() {

    }

    /**
     * A null place or types object is stored as the JSON literal null rather than left out, so
     * every key is always present in the bundle.
     */
    public static Fragment newInstance(Context context, int pos, float scale, Place3 item, PlaceTypesResponse types) {
        Bundle b = new Bundle();
        b.putInt(decryptString(630429491, 2144354494, (short) 0, 4, (byte) 82).intern(), pos);
        b.putFloat(decryptString(630429498, 2144354497, (short) 0, 1, (byte) 42).intern(), scale);
        b.putString(decryptString(630429502, 2144354455, (short) 0, 0, (byte) -78).intern(), item != null ? new Gson().toJson(item, item.getClass()) : new Gson().toJson(JsonNull.INSTANCE));
        b.putString(decryptString(630429505, 2144354455, (short) 0, 11, (byte) -16).intern(), types != null ? new Gson().toJson(types, types.getClass()) : new Gson().toJson(JsonNull.INSTANCE));

        // Fragment.instantiate builds the fragment through its public no-argument constructor and
        // attaches the bundle as its arguments.
        return Fragment.instantiate(context, ArticleFragment.class.getName(), b);
    }

    /**
     * Needs rootView and layoutParams, which onCreateView sets up just before calling this, and
     * reads item fields such as ratingAvg and openTime without null checks.
     */
    private void bindItem(PlaceTypesResponse types, Place3 item) {
        ScalablePage container = this.rootView.findViewById(R.id.root_container);
        LinearLayout layout_goi_y = this.rootView.findViewById(R.id.liGoiY);
        ImageView ivIcon = this.rootView.findViewById(com.facebook.core.R.id.icon);
        TextView tvTitle = this.rootView.findViewById(R.id.tvContent1);
        TextView tvAddress = this.rootView.findViewById(R.id.tvContent2);
        TextView tvOpenTime = this.rootView.findViewById(R.id.tvContent3);
        TextView tvNumberStart = this.rootView.findViewById(R.id.tvNumBerStar);
        RatingBar ratingBar = this.rootView.findViewById(R.id.rating);
        TextView tvDistance = this.rootView.findViewById(R.id.tvDistance);
        LinearLayout liHashTag = this.rootView.findViewById(R.id.liHashTag);
        TagFlowLayout mFlowLayout = this.rootView.findViewById(R.id.id_flowlayout);

        VectorDrawableCompat errorDrawable = VectorDrawableCompat.create(getActivity().getResources(), R.drawable.stf_ic_empty, null);

        // A new Picasso instance is built on every bind, each with its own 400 KB (1024 * 400)
        // memory cache and a downloader backed by the activity's cache directory.
        Picasso picasso = new Picasso.Builder(getActivity())
                .downloader(new CachingDownloader(getActivity().getCacheDir()))
                .memoryCache(new LruCache(1024 * 400))
                .build();
        picasso.load(item.thumbPhoto)
                .resize(Utils.getDPtoPX(getActivity(), 0), Utils.getDPtoPX(getActivity(), 100))
                .noFade()
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .into(ivIcon);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailActivity = new Intent(getActivity(), DetailActivity2.class);
                detailActivity.putExtra(xorDecode(new char[]{}, 37409).intern(), item != null ? new Gson().toJson(item, item.getClass()) : new Gson().toJson(JsonNull.INSTANCE));
                // The activity, not the fragment, starts the detail screen, so the result for
                // request code 101 is delivered to the activity's onActivityResult.
                getActivity().startActivityForResult(detailActivity, 101);
            }
        });
        tvTitle.setText(item.name);
        tvAddress.setText(item.address);
        if (!TextUtils.isEmpty(item.address)) {
            // Addresses longer than 80 characters are cut; a 95-character address keeps its first
            // 80 characters and gets the suffix appended.
            tvAddress.setText(item.address.length() > 80 ? item.address.substring(0, 80) + decryptString(630429519, 2144354428, (short) 0, -1, (byte) -48).intern() : item.address);
        }
        // ratingAvg must be a numeric string, or parseFloat throws and binding stops here.
        ratingBar.setRating(Float.parseFloat(item.ratingAvg));
        tvNumberStart.setText(item.ratingAvg);
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layer 2 of the rating bar's progress drawable is the filled-star layer, so only the
        // earned stars are tinted yellow.
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getActivity(), R.color.seg_yellow),
                PorterDuff.Mode.SRC_ATOP);
        if (Utils.checkGPS(getActivity())) {
            tvDistance.setText(item.formatDistance());
        } else {
            tvDistance.setText("");
        }
        // The opening-hours view is hidden, yet its text is still built, so openTime must be
        // non-null.
        tvOpenTime.setVisibility(View.GONE);
        tvOpenTime.setText(getString(R.string.mocua_den) + decryptString(630429521, 2144354414, (short) 0, -3, (byte) -91).intern() +
                (TextUtils.isEmpty(item.openTime.from) ? "" : (item.openTime.from + decryptString(630429521, 2144354427, (short) 0, -3, (byte) 81).intern() +
                        item.openTime.to)));
        liHashTag.setVisibility(View.VISIBLE);
        liHashTag.removeAllViews();
        // Stored in the field so the adapter's createView callback can inflate tag views later.
        inflater = LayoutInflater.from(getActivity());
        if (item != null && item.tags != null && item.tags.size() > 0 && null != types && null != types.data && null != types.data.placeTypes) {
            mFlowLayout.setVisibility(View.VISIBLE);
            List<String> nameTags = new ArrayList<>();
            // Names follow the order of item.types; each place type whose typeCode matches adds
            // its localized name, so types ["a","b"] against place types coded b and a give the
            // names for a then b.
            for (int i = 0; i < item.types.size(); i++) {
                for (int k = 0; k < types.data.placeTypes.size(); k++) {
                    if (types.data.placeTypes.get(k).typeCode.equals(item.types.get(i))) {
                        nameTags.add(types.data.placeTypes.get(k).getLocalizedName());
                    }
                }
            }
            mFlowLayout.setAdapter(new ArrayItemAdapter<String>(nameTags.toArray(new String[nameTags.size()])) {
                @Override
                public View createView(String t) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_tag, mFlowLayout, false);
                    tv.setTextSize(12);
                    tv.setText(t);
                    return tv;
                }
            });
        } else {
            mFlowLayout.setVisibility(View.GONE);
        }

        // The same LayoutParams object sized in onCreateView is changed and applied here, with a
        // left margin of 25 pixels.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(25, 0, 0, 0);
        layout_goi_y.setLayoutParams(layoutParams);
        container.setScaleBoth(scale);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records the display size in pixels; onCreateView divides it to size the inner layout.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no parent container the fragment supplies no view and nothing is bound.
        if (container == null) {
            return null;
        }
        // Sizes the inner layout from the screen, e.g. 1080 x 1920 pixels gives 915 (1080 / 1.18)
        // by 426 (1920 / 4.5).
        layoutParams = new LinearLayout.LayoutParams((int) (screenWidth/1.18), (int) (screenHeight/4.5));
        rootView = (LinearLayout) inflater.inflate(R.layout.seg_fragment_image, container, false);
        // The keys passed to decryptString here match those used in newInstance, so the values
        // read back are the ones stored there.
        scale = this.getArguments().getFloat(decryptString(630429498, 2144354497, (short) 0, 1, (byte) 42).intern());

        int pos = this.getArguments().getInt(decryptString(630429491, 2144354494, (short) 0, 4, (byte) 82).intern());
        item = JsonUtil.fromJson(this.getArguments().getString(decryptString(630429502, 2144354455, (short) 0, 0, (byte) -78).intern()), Place3.class);
        PlaceTypesResponse types = JsonUtil.fromJson(this.getArguments().getString(decryptString(630429505, 2144354455, (short) 0, 11, (byte) -16).intern()), PlaceTypesResponse.class);
        bindItem(types, item);

        // Tags the page view with a fixed prefix followed by its position.
        rootView.setTag(decryptString(630429521, 2144354500, (short) 0, 0, (byte) -114).intern() + pos);
        return rootView;
    }

    private static byte[] encodedBytes = {};
    private static short[] encodedShorts;
    private static int charBase = -2144354382;
    private static int lengthBias = 4;
    private static int indexBias = -630429491;


    // Rebuilds a string from the encoded tables, one character delta at a time.
    private static String decryptString(int index, int firstChar, short delta, int length, byte mask) {
        StringBuilder sb = new StringBuilder();
        // A total of -1 means the character count is read from the table entry at the given index
        // instead.
        int count = length + lengthBias;
        boolean lookup = count == -1;
        if (lookup) {
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[indexBias + index] + lengthBias);
            } else {
                count = (short) (encodedShorts[indexBias + index] + lengthBias);
            }
        }
        if (count > 0) {
            // Deltas are read backwards from this position, one table entry per character after
            // the first.
            int position = index + count - 2 + indexBias + (lookup ? 1 : 0);
            char c = (char) (firstChar + charBase);
            sb.append(c);
            for (int n = 1; n < count; n++) {
                short step;
                if (encodedBytes != null) {
                    step = (byte) (encodedBytes[position] + delta);
                } else {
                    step = (short) (encodedShorts[position] + delta);
                }
                position--;
                // Each character is the previous one plus the masked delta, so every character
                // depends on all the ones before it.
                c += step ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static long xorKey = 3202869390751743301L;

    /**
     * Each output character is the input XORed with its index times n2, then with the low 16 bits
     * of xorKey; the output always has the same length as the input.
     */
    private static String xorDecode(char[] charArray, int n2) {
        char[] cArray = new char[charArray.length];
        for (int n4 = 0; n4 < charArray.length; n4++) {
            cArray[n4] = (char) ((long) (charArray[n4] ^ n4 * n2) ^ xorKey);
        }
        return new String(cArray);
    }

}
