/*
 * Runs a hotel search filter screen: it reads a price range, star ratings and hotel-type codes
 * from the launching Intent, lets the user change them through a range seek bar, five star image
 * views and a set of tag views, and returns them as Intent extras when the apply view is tapped.
 * The price cap comes from searchParams.summary.maxPrice, or 15000000 when there is no summary,
 * and the seek bar works in fractions of that cap. Selected stars and types live in Integer lists
 * and are joined into separator-delimited strings only on apply. PriceRangeListener writes prices
 * back through the static accessors and then asks for a redraw.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public class HotelFilterActivity extends BaseActivity5 implements View.OnClickListener {
    static int stepCounter = 1;
    private static long decodeKey = 5449743485709845640L;
    static int stepIndex;
    private TextView minPriceText, maxPriceText;
    private RangeSeekBar priceSeekBar;
    private ImageView starOneView, starTwoView, starThreeView, starFourView, starFiveView;
    private View applyButton;
    FlowLayout2 typeTagLayout;

    /**
     * Star numbers currently chosen. toggleStar adds a number only when it is absent, so each
     * number appears at most once.
     */
    List<Integer> selectedStars = new ArrayList();
    /**
     * Hotel-type codes chosen through the tags. bindTypeTags appends parsed codes without a
     * duplicate check, and a tag tap removes one occurrence.
     */
    List<Integer> selectedTypes = new ArrayList();
    /**
     * Separator-joined id strings: read from the Intent in onCreate, parsed into the two lists,
     * and rebuilt from the lists on apply.
     */
    String starIds, typeIds;
    /**
     * Prices share priceCap's units. priceCap is the top of the seek bar and the divisor for its
     * normalized thumb positions.
     */
    int maxPrice, minPrice, priceCap;

    /**
     * Returns every filter to its unfiltered state: price range 0 to priceCap, no stars and no
     * types. Each star view is redrawn separately because updateStarViews handles one number per
     * call.
     */
    static void resetFilters(HotelFilterActivity activity) {
        int step = stepIndex + 55;
        stepCounter = step % 128;
        boolean z = step % 2 != 0;
        activity.minPrice = 0;
        activity.maxPrice = activity.priceCap;
        activity.updatePriceViews();
        activity.starIds = "";
        activity.typeIds = "";
        activity.selectedStars.clear();
        activity.updateStarViews(1);
        activity.updateStarViews(2);
        activity.updateStarViews(3);
        activity.updateStarViews(4);
        activity.updateStarViews(5);
        activity.selectedTypes.clear();
        int i = 0;
        // The tag views keep their own selected flag, so each one is cleared here to match the now
        // empty selectedTypes; the tags themselves are not rebuilt.
        while (i < activity.typeTagLayout.getChildCount()) {
            activity.typeTagLayout.getChildAt(i).setSelected(false);
            i++;
        }
        int step2 = stepCounter + 25;
        stepIndex = step2 % 128;
        if (step2 % 2 != 0) {
            ((HotelFilterActivity) null).superHashCode();
        }
    }

    /**
     * Gives the seek-bar listener the cap it needs to turn percentages into prices.
     */
    static int getPriceCap(HotelFilterActivity activity) {
        int step = stepIndex + 95;
        stepCounter = step % 128;
        int cap = activity.priceCap;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return cap;
    }

    /**
     * Stores the maximum without clamping or redrawing. The listener calls refreshPrices
     * afterwards.
     */
    static int setMaxPrice(HotelFilterActivity activity, int maxPrice) {
        int step = stepCounter + 37;
        stepIndex = step % 128;
        boolean z = step % 2 != 0;
        activity.maxPrice = maxPrice;
        int step2 = stepCounter + 113;
        stepIndex = step2 % 128;
        boolean z2 = step2 % 2 != 0;
        return maxPrice;
    }

    /**
     * Redraws the thumbs and both labels from the stored minPrice and maxPrice.
     */
    static void refreshPrices(HotelFilterActivity activity) {
        int step = stepIndex + 15;
        stepCounter = step % 128;
        boolean z = step % 2 != 0;
        activity.updatePriceViews();
        int step2 = stepCounter + 93;
        stepIndex = step2 % 128;
        boolean z2 = step2 % 2 != 0;
    }

    /**
     * Stores the minimum without clamping or redrawing and returns it unchanged.
     */
    static int setMinPrice(HotelFilterActivity activity, int minPrice) {
        int step = stepCounter + 15;
        stepIndex = step % 128;
        activity.minPrice = minPrice;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int step2 = stepCounter + 1;
        stepIndex = step2 % 128;
        if (step2 % 2 != 0) {
            ((HotelFilterActivity) null).superHashCode();
        }
        return minPrice;
    }

    /**
     * Returns the live list, not a copy, so the tag click handlers change the activity's selection
     * directly.
     */
    static List<Integer> getSelectedTypes(HotelFilterActivity activity) {
        int step = stepCounter + 65;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            int i = 12 / 0;
        }
        return activity.selectedTypes;
    }

    /**
     * Order matters here: priceCap is set before maxPrice can fall back to it and before
     * updatePriceViews divides by it, and all views are looked up before any update or listener
     * call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = stepIndex + 35;
        stepCounter = step % 128;
        boolean z = step % 2 != 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_hotel_search_filter);
        if (searchParams.summary != null) {
            int step2 = stepCounter + 99;
            stepIndex = step2 % 128;
            if (step2 % 2 != 0) {
                this.priceCap = Integer.valueOf(searchParams.summary.maxPrice).intValue();
                int length = ((Object[]) null).length;
            } else {
                this.priceCap = Integer.valueOf(searchParams.summary.maxPrice).intValue();
            }
        } else {
            // Default cap used when no search summary exists.
            this.priceCap = 15000000;
        }
        // A missing extra gives null, and Integer.valueOf then throws NumberFormatException. That
        // case, and any non-numeric text, falls back to 0.
        try {
            this.minPrice = Integer.valueOf(getIntent().getStringExtra(decode(new char[0], getResources().getString(R.string.Thong_tin_doanh_nghiep).substring(11, 12).length() + 8146).intern())).intValue();
        } catch (Exception e) {
            this.minPrice = 0;
        }
        // The maximum follows the same pattern but defaults to priceCap, so a missing value spans
        // the whole bar.
        try {
            this.maxPrice = Integer.valueOf(getIntent().getStringExtra(decode(new char[0], getPackageName().length() + 43391).intern())).intValue();
            int step3 = stepCounter + 119;
            stepIndex = step3 % 128;
            boolean z2 = step3 % 2 != 0;
        } catch (Exception e2) {
            this.maxPrice = this.priceCap;
        }
        // A missing star-id extra becomes an empty string below, so restoreStars always has a
        // string to split.
        String staridsTmp = getIntent().getStringExtra(decode(new char[0], getResources().getString(R.string.all_1).substring(12, 13).codePointAt(0) + 61823).intern());
        this.starIds = staridsTmp;
        if (staridsTmp == null) {
            int step4 = stepIndex + 77;
            stepCounter = step4 % 128;
            if (step4 % 2 == 0) {
                int i = 93 / 0;
            }
            staridsTmp = "";
        }
        this.starIds = staridsTmp;
        // Type ids get the same null-to-empty default before bindTypeTags splits them.
        String typeIdsTmp = getIntent().getStringExtra(decode(new char[0], getPackageName().codePointAt(0) + 51650).intern());
        String str = "";
        if (typeIdsTmp != null) {
            str = typeIdsTmp;
        }
        this.typeIds = str;
        this.minPriceText = (TextView) findViewById(R.id.filterMinPrice);
        this.maxPriceText = (TextView) findViewById(R.id.filterMaxPrice);
        this.priceSeekBar = (RangeSeekBar) findViewById(R.id.filterPriceSeekbar);
        this.starOneView = (ImageView) findViewById(R.id.filterStar1);
        this.starTwoView = (ImageView) findViewById(R.id.filterStar2);
        this.starThreeView = (ImageView) findViewById(R.id.filterStar3);
        this.starFourView = (ImageView) findViewById(R.id.filterStar4);
        this.starFiveView = (ImageView) findViewById(R.id.filterStar5);
        this.typeTagLayout = (FlowLayout2) findViewById(R.id.types_list_tag);
        this.applyButton = findViewById(R.id.vApply);
        // On API 21 and later, the status-bar spacer gets match-parent width (-1) and a height
        // from DeviceUtils3.getSystemDimension.
        if (Build.VERSION.SDK_INT >= 21) {
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(-1, DeviceUtils3.getSystemDimension(this)));
        }
        initHeader();
        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_bo_loc);
        ImageView ivTitleRight = (ImageView) findViewById(R.id.ivTitleRight);
        // 0 is View.VISIBLE. The right header icon becomes the reset control.
        ivTitleRight.setVisibility(0);
        ivTitleRight.setOnClickListener(new ResetClickListener2(this));
        ivTitleRight.setImageResource(R.drawable.bh_ic_refresh);
        ((ImageView) findViewById(R.id.ivBack1)).setImageResource(R.drawable.bh_ic_close);
        this.starOneView.setOnClickListener(this);
        this.starTwoView.setOnClickListener(this);
        this.starThreeView.setOnClickListener(this);
        this.starFourView.setOnClickListener(this);
        this.starFiveView.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
        // The first draw uses the Intent values and happens before the seek-bar listener is
        // attached.
        updatePriceViews();
        this.priceSeekBar.setOnRangeSeekBarChangeListener(new PriceRangeListener(this));
        // Both restores rely on starIds and typeIds already being non-null. bindTypeTags parses
        // selectedTypes before it creates the tags, so each new tag starts with the right
        // highlight.
        restoreStars();
        bindTypeTags();
    }

    /**
     * Splits starIds on the decoded separator and toggles each parsed number on; for ids 3 and 5,
     * stars 3 and 5 become active. Entries that are not integers are skipped by the empty catch,
     * and a number listed twice is toggled off again.
     */
    private void restoreStars() {
        for (String star : this.starIds.split(decode(new char[0], getPackageName().length() + 33159).intern())) {
            int step = stepIndex + 121;
            stepCounter = step % 128;
            try {
                toggleStar(Integer.valueOf(star).intValue());
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int step2 = stepIndex + 97;
                stepCounter = step2 % 128;
                boolean z = step2 % 2 != 0;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Parses typeIds into selectedTypes, then builds one tag per hotel type from the search
     * summary. Unparseable ids are dropped by the empty catch.
     */
    private void bindTypeTags() {
        for (String typeId : this.typeIds.split(decode(new char[]{'\u04a4', '\u8533'}, getPackageName().codePointAt(1) + 33068).intern())) {
            int step = stepCounter + 75;
            stepIndex = step % 128;
            boolean z = step % 2 != 0;
            try {
                this.selectedTypes.add(Integer.valueOf(typeId));
            } catch (Exception e) {
            }
            int step2 = stepCounter + 1;
            stepIndex = step2 % 128;
            boolean z2 = step2 % 2 != 0;
        }
        // Removing the old tags first keeps a repeated call from adding duplicates.
        this.typeTagLayout.removeAllViews();
        // With no summary, the tags' parent container is set to 8 (View.GONE) and no tags are
        // created.
        if (searchParams.summary == null) {
            ((View) this.typeTagLayout.getParent()).setVisibility(8);
        } else {
            int step = stepCounter + 85;
            stepIndex = step % 128;
            SearchFilters.HotelType[] hotelTypes;
            int length;
            int i = 1;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                ((View) this.typeTagLayout.getParent()).setVisibility(0);
                hotelTypes = searchParams.summary.hotelTypes;
                length = hotelTypes.length;
                i = 0;
            } else {
                ((View) this.typeTagLayout.getParent()).setVisibility(0);
                hotelTypes = searchParams.summary.hotelTypes;
                length = hotelTypes.length;
            }
            for (; i < length; i++) {
                final SearchFilters.HotelType type = hotelTypes[i];
                // The tag is inflated without a parent, so its layout params are given explicitly
                // in addView.
                TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.bh_filter_tag_item, null, false);
                // The label comes from BaseActivity5.localizedText, given the type's local name
                // and its English name.
                tag.setText(BaseActivity5.localizedText(type.name, type.nameEn));
                tag.setSelected(this.selectedTypes.contains(Integer.valueOf(type.code)));
                final TextView textView = tag;
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Flips the type code in the shared list, then takes the highlight from
                        // the list again, so the view state always follows the selection.
                        if (getSelectedTypes(HotelFilterActivity.this).contains(Integer.valueOf(type.code))) {
                            getSelectedTypes(HotelFilterActivity.this).remove(Integer.valueOf(type.code));
                        } else {
                            getSelectedTypes(HotelFilterActivity.this).add(Integer.valueOf(type.code));
                        }
                        textView.setSelected(getSelectedTypes(HotelFilterActivity.this).contains(Integer.valueOf(type.code)));
                    }
                });
                // -2 is WRAP_CONTENT in both dimensions, so each tag takes the size of its own
                // text.
                this.typeTagLayout.addView(tag, new ViewGroup.LayoutParams(-2, -2));
            }
        }
    }

    // XOR-decodes an obfuscated string with the given seed and the class key
    private static String decode(char[] src, int source) {
        int step = stepCounter + 105;
        stepIndex = step % 128;
        boolean z = step % 2 != 0;
        // The output has src's length. Each char is src[i] XOR (i * source) XOR decodeKey,
        // narrowed to 16 bits, where source is the seed each caller derives from a resource string
        // or the package name.
        char[] dst = new char[src.length];
        int i = 0;
        while (i < src.length) {
            int step2 = stepIndex + 111;
            stepCounter = step2 % 128;
            boolean z2 = step2 % 2 != 0;
            dst[i] = (char) (int) (src[i] ^ i * source ^ decodeKey);
            i++;
            int step3 = stepIndex + 91;
            stepCounter = step3 % 128;
            boolean z3 = step3 % 2 != 0;
        }
        return new String(dst);
    }

    /**
     * Routes taps by view id. The star views set a number for toggleStar, and filterStar5 reaches
     * toggleStar with the default of 5. The apply view builds the result, and any other id returns
     * with no effect.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        int number = 5;
        if (id == R.id.filterStar1) {
            int step = stepCounter + 33;
            stepIndex = step % 128;
            boolean z = step % 2 != 0;
            number = 1;
        } else if (id == R.id.filterStar2) {
            int step = stepIndex + 77;
            stepCounter = step % 128;
            number = step % 2 != 0 ? 2 : 3;
        } else if (id == R.id.filterStar3) {
            int step = stepCounter + 45;
            stepIndex = step % 128;
            boolean z = step % 2 != 0;
            number = 3;
        } else if (id == R.id.filterStar4) {
            int step = stepIndex + 67;
            stepCounter = step % 128;
            number = step % 2 != 0 ? 4 : 3;
        } else if (id != R.id.filterStar5) {
            if (id == R.id.vApply) {
                // 8 marks the connected case. Without a network, a message is shown and the screen
                // stays open with its selections.
                int i = DeviceUtils3.isNetworkConnected(this) ? 8 : 88;
                if (i != 8) {
                    int step = stepIndex + 3;
                    stepCounter = step % 128;
                    if (step % 2 == 0) {
                        showMessage((CharSequence) getString(R.string.bh_close));
                        int i2 = 83 / 0;
                        return;
                    }
                    showMessage((CharSequence) getString(R.string.bh_close));
                    return;
                }
                Intent intent = new Intent();
                // The min and max keys use the same decode seeds as onCreate's reads. For the min
                // key, the one-character substring has length 1, giving seed 8147 in both places.
                intent.putExtra(decode(new char[0], getResources().getString(R.string.vmb20_label_so_the_thuong_xuyen_trung_nhau).substring(27, 28).length() + 8146).intern(), String.valueOf(this.minPrice));
                intent.putExtra(decode(new char[0], getPackageName().length() + 43391).intern(), String.valueOf(this.maxPrice));
                // starIds is rebuilt in selection order: the first value is appended bare and each
                // later one is prefixed by the separator. For example, tapping star 4 and then
                // star 2 gives 4, then the separator, then 2.
                this.starIds = "";
                for (Integer value : this.selectedStars) {
                    if (this.starIds.length() == 0) {
                        this.starIds += value;
                    } else {
                        this.starIds += decode(new char[0], getResources().getString(R.string.vt_thong_tin_dau_vao_khong_hop_le).substring(5, 6).codePointAt(0) + 33147).intern() + value;
                        int step = stepCounter + 21;
                        stepIndex = step % 128;
                        boolean z2 = step % 2 != 0;
                    }
                }
                // Type codes are joined the same way, using the same decode seed that restoreStars
                // uses to split star ids.
                this.typeIds = "";
                for (Integer value2 : this.selectedTypes) {
                    if (this.typeIds.length() == 0) {
                        this.typeIds += value2;
                    } else {
                        this.typeIds += decode(new char[0], getPackageName().length() + 33159).intern() + value2;
                    }
                }
                intent.putExtra(decode(new char[0], getPackageName().codePointAt(9) + 61887).intern(), this.starIds);
                intent.putExtra(decode(new char[0], getResources().getString(R.string.notice_ekyc_2).substring(5, 6).length() + 51748).intern(), this.typeIds);
                // -1 is Activity.RESULT_OK. finish hands these extras back to the launching
                // activity.
                setResult(-1, intent);
                finish();
                return;
            }
            return;
        }
        toggleStar(number);
    }

    /**
     * Flips number's membership in selectedStars and redraws only that star's view. remove
     * receives an Integer object, so it removes by value, not by index.
     */
    private void toggleStar(int number) {
        if (this.selectedStars.contains(Integer.valueOf(number))) {
            int step = stepIndex + 29;
            stepCounter = step % 128;
            if ((step % 2 == 0 ? 78 : 77) != 78) {
                this.selectedStars.remove(Integer.valueOf(number));
            } else {
                this.selectedStars.remove(Integer.valueOf(number));
                int i = 70 / 0;
            }
        } else {
            this.selectedStars.add(Integer.valueOf(number));
            int step = stepIndex + 97;
            stepCounter = step % 128;
            boolean z = step % 2 != 0;
        }
        updateStarViews(number);
        int step2 = stepIndex + 5;
        stepCounter = step2 % 128;
        boolean z2 = step2 % 2 != 0;
    }

    /**
     * Maps a star number to its view id and its active and inactive drawables, starting from star
     * 1's values. It then sets the background according to whether selectedStars contains the
     * number.
     */
    final void updateStarViews(int number) {
        int faID = R.id.filterStar1;
        int inactiveRes = R.drawable.bh_ic_filter_star_1_inactive;
        int activeRes = R.drawable.bh_ic_filter_star_1_active;
        // A number outside 1 to 5 matches no branch and keeps the star-1 defaults, so it redraws
        // the first star view.
        if ((number != 1 ? 19 : 12) != 12) {
            if ((number != 2 ? 40 : 55) != 40) {
                activeRes = R.drawable.bh_ic_filter_star_2_active;
                inactiveRes = R.drawable.bh_ic_filter_star_2_inactive;
                faID = R.id.filterStar2;
            } else if (number == 3) {
                activeRes = R.drawable.bh_ic_filter_star_3_active;
                inactiveRes = R.drawable.bh_ic_filter_star_3_inactive;
                faID = R.id.filterStar3;
                int step = stepIndex + 79;
                stepCounter = step % 128;
                boolean z = step % 2 != 0;
            } else {
                int step = stepIndex + 5;
                stepCounter = step % 128;
                if (step % 2 == 0 ? number == 2 : number == 4) {
                    activeRes = R.drawable.bh_ic_filter_star_4_active;
                    inactiveRes = R.drawable.bh_ic_filter_star_4_inactive;
                    faID = R.id.filterStar4;
                } else if (number == 5) {
                    activeRes = R.drawable.bh_ic_filter_star_5_active;
                    inactiveRes = R.drawable.bh_ic_filter_star_5_inactive;
                    faID = R.id.filterStar5;
                    int step2 = stepCounter + 43;
                    stepIndex = step2 % 128;
                    boolean z = step2 % 2 != 0;
                }
            }
        }
        int drawableRes = this.selectedStars.contains(Integer.valueOf(number)) ? activeRes : inactiveRes;
        findViewById(faID).setBackgroundResource(drawableRes);
    }

    /**
     * Places the thumbs as fractions of priceCap; for example, maxPrice 7500000 with a cap of
     * 15000000 gives 0.5. Both labels are filled through bh_price_format with
     * PriceFormatter.formatPrice.
     */
    final void updatePriceViews() {
        int step = stepIndex + 49;
        stepCounter = step % 128;
        boolean z = step % 2 != 0;
        this.priceSeekBar.setNormalizedMaxValue(((double) this.maxPrice) / ((double) this.priceCap));
        this.priceSeekBar.setNormalizedMinValue(((double) this.minPrice) / ((double) this.priceCap));
        this.minPriceText.setText(getResources().getString(R.string.bh_price_format, new Object[]{PriceFormatter.formatPrice(this.minPrice)}));
        this.maxPriceText.setText(getResources().getString(R.string.bh_price_format, new Object[]{PriceFormatter.formatPrice(this.maxPrice)}));
        int step2 = stepCounter + 123;
        stepIndex = step2 % 128;
        boolean z2 = step2 % 2 != 0;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
