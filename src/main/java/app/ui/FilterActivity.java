/*
 * Runs a filter screen whose choices are loaded from and saved to the shared AppSession singleton.
 * onCreate styles the title bar and resets every control through setupStaticViews. When the
 * session holds a source value, it then re-applies the saved option, distance step, checkboxes,
 * category code and address. Click handlers are Function1 lambdas that receive this activity, and
 * the LiveData observers set up in initViews copy picker results into the same fields and the
 * session. The apply handler packs the fields into a result Intent, copies all but cityCode into
 * the session, and finishes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.response.CategoryItem;
import com.brarador.seslib.networks.entities.response.CategoryResp;
import com.brarador.seslib.networks.entities.response.CityItem;
import com.brarador.seslib.networks.entities.response.DistrictItem;
import com.brarador.seslib.networks.entities.response.ListCategory;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class FilterActivity extends SesBaseActivity {

    /**
     * Four option flags read through the isFirstOptionChecked family of getters. They are
     * package-private, so classes in this package that receive the activity can also read them
     * directly.
     */
    boolean firstOptionChecked;
    boolean secondOptionChecked;
    boolean thirdOptionChecked;
    boolean fourthOptionChecked;
    /**
     * Set from the session isEnabled Boolean during onCreate's restore. It starts false and stays
     * false when that session value is null. On apply it goes into both the result Intent and the
     * session.
     */
    boolean isEnabled;
    /**
     * Counterpart of isEnabled for the session isOnline Boolean. It is restored in onCreate, stays
     * false when the session holds null, and is written to the Intent and the session on apply.
     */
    boolean isOnline;
    // cache of views looked up by id
    private HashMap viewCache;
    /**
     * Hold the same ids that getLayoutResId and getTitleResId return. Those getters read the
     * resources directly rather than these fields.
     */
    private final int layoutRes = com.brarador.Agribank3g.R.layout.ses_activity_filter;
    private final int titleRes = com.brarador.Agribank3g.R.string.app_name;
    /**
     * The selected option value. setupStaticViews gives it a default, onCreate replaces it when
     * the session source matches one of the four option cases, and apply writes it to the Intent
     * and to session source.
     */
    String fieldLabel = decodeString(new char[]{}, 0).intern();
    /**
     * The category or district code. The category observer in initViews sets it, and so does
     * onCreate when session model is non-empty. Apply stores it back into session model.
     */
    String selectedCode = decodeString(new char[]{}, 0).intern();
    /**
     * The distance step value. onCreate picks it from session deviceName, and apply writes it to
     * the Intent and to session deviceName.
     */
    String selectedName = decodeLiteral(false, new int[]{}, new byte[]{}).intern();
    /**
     * Set only when the mode-2 location click finds a non-empty single-city JSON. It goes into the
     * result Intent but, unlike the other selection fields, never into the session.
     */
    String cityCode = decodeLiteral(true, new int[]{}, new byte[]{}).intern();
    /**
     * Restored from session accountId when that value is non-empty, and written back there on
     * apply.
     */
    String selectedAddress = decodeString(new char[]{}, 0).intern();

    @Override
    public final int getLayoutResId() {
        return com.brarador.Agribank3g.R.layout.ses_activity_filter;
    }

    @Override
    public final int getTitleResId() {
        return com.brarador.Agribank3g.R.string.app_name;
    }

    /**
     * Returns the SearchViewModel that createViewModel obtains, cast to ContentViewModel to match
     * the overridden signature.
     */
    @Override
    public final ContentViewModel getViewModel() {
        return (ContentViewModel) createViewModel();
    }

    /**
     * Builds an OkHttp client, an ApiService through ApiClient8 and a SearchRepository, then hands
     * them to ViewModelFactory3. ViewModelProviders keeps one SearchViewModel per activity and
     * calls the factory only when none exists yet. Repeated calls therefore return the same stored
     * instance.
     */
    private SearchViewModel createViewModel() {
        FragmentActivity activity = this;
        OkHttpClient client = HttpClientFactory.buildClient();
        ApiService api = new ApiClient8(client).api;
        SesRemote sesRemote = new SearchRepository(api);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory3(sesRemote))
                .get(SearchViewModel.class);
        return (SearchViewModel) model;
    }

    public final boolean isFirstOptionChecked() {
        return firstOptionChecked;
    }

    public final boolean isSecondOptionChecked() {
        return secondOptionChecked;
    }

    public final boolean isThirdOptionChecked() {
        return thirdOptionChecked;
    }

    public final boolean isFourthOptionChecked() {
        return fourthOptionChecked;
    }

    public final boolean isOnline() {
        return isOnline;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Subscribes to the view model's selected category and selected district. Both lookups go
     * through createViewModel, so they observe the same activity-scoped instance. The observers
     * are tied to this activity's lifecycle and stop delivering when it is destroyed.
     */
    @Override
    public final void initViews() {
        super.initViews();

        LiveData selectedCategory3 = createViewModel().selectedCategory;

        LifecycleOwner owner = (LifecycleOwner) this;
        final FilterActivity activity = this;

        selectedCategory3.observe(owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Expects a non-null CategoryItem. Each emission shows the category name in black
                // on the filter label and records the code in selectedCode and session model. It
                // also stores the name in both session sourceName and carrier; onCreate reads
                // carrier later to relabel in mode 1.
                CategoryItem categoryItem = (CategoryItem) value;
                TextView filterBy = (StyledTextView3) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by);
                filterBy.setText(categoryItem.getName());
                ((StyledTextView3) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by)).setTextColor(ContextCompat.getColor((Context) activity, com.brarador.Agribank3g.R.color.ses_black_2));

                String code = categoryItem.getCode();
                activity.selectedCode = code;
                AppSession.SessionAccess.getOrCreateInstance().model = activity.selectedCode;
                AppSession.SessionAccess.getOrCreateInstance().sourceName = categoryItem.getName();
                AppSession.SessionAccess.getOrCreateInstance().carrier = categoryItem.getName();
            }
        });

        // District selections go to DistrictFilterObserver, which is constructed with this
        // activity so it can update the activity's fields.
        LiveData selectedDistrict2 = createViewModel().selectedDistrict;
        selectedDistrict2.observe(owner, new DistrictFilterObserver<>(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Every lookup of title_tool_bar goes through findCachedView, so only the first one
        // reaches findViewById. Its title text, colors, background and both icons are set here.
        View view = findCachedView(com.brarador.Agribank3g.R.id.title_tool_bar);
        TextView titleView = (StyledTextView3) view.findViewById(com.brarador.Agribank3g.R.id.bus_title_name);
        titleView.setText(getString(com.brarador.Agribank3g.R.string.ses_filter_search));

        View view2 = findCachedView(com.brarador.Agribank3g.R.id.title_tool_bar);
        TextView titleView2 = (StyledTextView3) view2.findViewById(com.brarador.Agribank3g.R.id.bus_title_name);
        Context context = (Context) this;
        titleView2.setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));
        findCachedView(com.brarador.Agribank3g.R.id.title_tool_bar).setBackgroundResource(com.brarador.Agribank3g.R.color.ses_home_background);

        View view4 = findCachedView(com.brarador.Agribank3g.R.id.title_tool_bar);
        ((AppCompatImageView) view4.findViewById(com.brarador.Agribank3g.R.id.bus_title_left)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_arrow_black);

        View view5 = findCachedView(com.brarador.Agribank3g.R.id.title_tool_bar);
        ((AppCompatImageView) view5.findViewById(com.brarador.Agribank3g.R.id.bus_title_right)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_refresh);

        // Session buildNumber chooses the picker mode. Here and in setupStaticViews, only the
        // value 1 gives the field placeholder, and null or any other value gives the district
        // placeholder. The location handler, by contrast, acts only on 1 or 2.
        Integer displayMode = AppSession.SessionAccess.getOrCreateInstance().buildNumber;

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));

        if (displayMode != null && displayMode.intValue() == 1) {
            TextView view6 = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by);
            view6.setText(getString(com.brarador.Agribank3g.R.string.ses_field));
            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
        } else {
            TextView view6 = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by);
            view6.setText(getString(com.brarador.Agribank3g.R.string.ses_district));
            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
        }

        // Tapping rl_filter runs a LocationClickHandler holding the mode read just above. A later
        // change to session buildNumber does not affect this handler.
        RelativeLayout layout = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_filter);

        // opens the category picker (mode 1) or the district picker (mode 2)
        final class LocationClickHandler extends Lambda implements Function1 {
            /**
             * Per-class key passed to StringDecoder and mixed into each payload character by the
             * local decode method below.
             */
            private static long handlerKey = 6280746003171001482L;
            private final FilterActivity activity;
            private final Integer displayMode;

            LocationClickHandler(FilterActivity activity, Integer displayMode) {
                super(1);
                this.activity = activity;
                this.displayMode = displayMode;
            }

            /**
             * The two mode checks are independent, and a null mode or any value other than 1 and 2
             * shows nothing. Both branches parse with the Gson held by the FontHelper2 singleton,
             * which is created with default settings on first use and reused afterwards.
             */
            @Override
            public final Object invoke(Object clicked) {
                Integer mode = this.displayMode;
                if (mode != null && mode.intValue() == 1) {
                    String categoriesJson = activity.getNavigator().get(decode(new char[]{}, 0).intern());
                    FontHelper2 holder = FontHelper2.getInstance();
                    if (holder.config == null) {
                        holder.config = new GsonBuilder().create();
                    }
                    // Parses the stored category JSON into CategoryResp. A missing data section
                    // gives a null list, which is passed to CategoryPickerDialog unchanged.
                    ListCategory data = holder.config.fromJson(categoriesJson, CategoryResp.class).getData();
                    ArrayList<CategoryItem> list;
                    if (data == null) {
                        list = null;
                    } else {
                        list = data.getListCategory();
                    }
                    new CategoryPickerDialog(list).show(activity.getSupportFragmentManager(), null);
                }
                Integer mode2 = this.displayMode;
                if (mode2 != null && mode2.intValue() == 2) {
                    String cityJson = activity.getNavigator().get(decode(new char[]{}, 0).intern());
                    // A non-empty single-city JSON takes priority: its code goes into cityCode and
                    // its districts feed the bottom sheet. A null or empty value makes the handler
                    // read and parse a stored city list instead.
                    if (cityJson != null && cityJson.length() != 0) {
                        FontHelper2 holder = FontHelper2.getInstance();
                        if (holder.config == null) {
                            holder.config = new GsonBuilder().create();
                        }
                        CityItem item = holder.config.fromJson(cityJson, CityItem.class);
                        String code = item.getCode();
                        activity.cityCode = code;
                        ArrayList<DistrictItem> districts = item.getDistricts();
                        new DistrictBottomSheet(districts).show(activity.getSupportFragmentManager(), null);
                    } else {
                        String citiesJson = activity.getNavigator().get(decode(new char[]{}, 0).intern());
                        FontHelper2 holder = FontHelper2.getInstance();
                        if (holder.config == null) {
                            holder.config = new GsonBuilder().create();
                        }
                        Gson converter = holder.config;
                        // CityListToken supplies the full generic list type, because Gson cannot
                        // recover the element type from ArrayList.class alone. A null string skips
                        // parsing and leaves parsed as null.
                        Type type = new CityListToken().getType();
                        Object parsed;
                        if (citiesJson == null) {
                            parsed = null;
                        } else {
                            parsed = converter.fromJson(new StringReader(citiesJson), type);
                        }
                        AbstractList list = (ArrayList) parsed;
                        AppSession.SessionAccess.getOrCreateInstance();
                        // Only the first city in the parsed list is used, so the list is expected
                        // to hold at least one entry. cityCode is not changed on this path.
                        ArrayList<DistrictItem> districts = ((CityItem) list.get(0)).getDistricts();
                        new DistrictBottomSheet(districts).show(activity.getSupportFragmentManager(), null);
                    }
                }
                return Unit.INSTANCE;
            }

            // XOR string decoder keyed with this handler's key
            private static String decode(char[] encoded, int offset) {
                // StringDecoder returns four prefix characters followed by the payload. Each later
                // character i is XORed with prefix character i % 4 and with the low 16 bits of (i
                // - 4) * handlerKey. At i = 4 the product is 0, so the first payload character is
                // XORed only with chars[0].
                char[] chars = StringDecoder.decode(handlerKey, encoded, offset);
                for (int i = 4; i < chars.length; i++) {
                    chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * handlerKey);
                }
                // The four prefix characters are dropped, so a 12-character decoder output yields
                // an 8-character string.
                return new String(chars, 4, chars.length - 4);
            }
        }
        // ViewUtils2.setClickAction receives the handler as a Function1 that takes the clicked
        // view. invoke returns Unit.INSTANCE, as the Kotlin function type requires.
        ViewUtils2.setClickAction((View) layout, (Function1) new LocationClickHandler(this, displayMode));

        StyledButton applyButton = (StyledButton) findCachedView(com.brarador.Agribank3g.R.id.btn_apply);

        // returns the chosen filter to the caller and stores it in the session
        final class ApplyClickHandler extends Lambda implements Function1 {
            /**
             * The four key characters passed to PairCipher.decrypt for every character pair in
             * decode.
             */
            private static char key0 = '\uc17e';
            private static char key1 = '\u59b0';
            private static char key2 = '\udb09';
            private static char key3 = '\ua36a';
            private final FilterActivity activity;

            ApplyClickHandler(FilterActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object clicked) {
                // Fields are read when the button is clicked, not when the handler is built.
                // Anything the observers or other handlers changed before the click is therefore
                // included.
                Intent intent = new Intent();
                intent.putExtra(decode(new char[]{}, 8).intern(), activity.selectedName);
                intent.putExtra(decode(new char[]{}, 7).intern(), activity.fieldLabel);
                intent.putExtra(decode(new char[]{}, 4).intern(), activity.selectedCode);
                intent.putExtra(decode(new char[]{}, 7).intern(), activity.isEnabled());
                intent.putExtra(decode(new char[]{}, 9).intern(), activity.isOnline());
                intent.putExtra(decode(new char[]{}, 8).intern(), activity.cityCode);
                intent.putExtra(decode(new char[]{}, 12).intern(), activity.selectedAddress);
                // -1 equals Activity.RESULT_OK, so the caller sees a successful result carrying
                // these extras.
                activity.setResult(-1, intent);
                // The same choices are copied into the session so that reopening the screen
                // restores them in onCreate. cityCode appears only in the Intent.
                AppSession.SessionAccess.getOrCreateInstance().deviceName = activity.selectedName;
                AppSession.SessionAccess.getOrCreateInstance().source = activity.fieldLabel;
                AppSession.SessionAccess.getOrCreateInstance().model = activity.selectedCode;
                AppSession.SessionAccess.getOrCreateInstance().accountId = activity.selectedAddress;
                AppSession.SessionAccess.getOrCreateInstance().isEnabled = activity.isEnabled();
                AppSession.SessionAccess.getOrCreateInstance().isOnline = activity.isOnline();
                // finish comes after setResult, because the result must be set before the activity
                // finishes for the caller to receive it.
                activity.finish();
                return Unit.INSTANCE;
            }

            // decodes the characters pairwise with the four key characters
            private static String decode(char[] encoded, int length) {
                // Decodes two characters per step, so the encoded array must have an even length.
                // After decryption only the first length characters are kept; for example, an
                // 8-character array with length 7 yields 7 characters.
                char[] result = new char[encoded.length];
                char[] pair = new char[2];
                for (int i = 0; i < encoded.length; i += 2) {
                    pair[0] = encoded[i];
                    int next = i + 1;
                    pair[1] = encoded[next];
                    PairCipher.decrypt(pair, key0, key1, key2, key3);
                    result[i] = pair[0];
                    result[next] = pair[1];
                }
                return new String(result, 0, length);
            }
        }
        ViewUtils2.setClickAction((View) applyButton, (Function1) new ApplyClickHandler(this));

        // Resets every control to its default before the session restore below. The restore then
        // only has to override what the session actually holds.
        setupStaticViews();

        // The whole restore block, including distance, both checkboxes, category code and address,
        // runs only when session source is non-null. When it is null, the screen keeps the
        // setupStaticViews defaults.
        String source = AppSession.SessionAccess.getOrCreateInstance().source;
        if (source != null) {
            // The switch on hashCode narrows the value to one case cheaply. The equals call inside
            // each case confirms the match, since different strings can share a hash. A value that
            // matches no case keeps the defaults.
            switch (source.hashCode()) {
                case 48:
                    // The offset for this comparison string is computed at runtime from a
                    // character of the package name. A different package name therefore decodes a
                    // different comparison string for this case.
                    if (source.equals(decodeString(new char[]{}, getPackageName().codePointAt(5) - 110).intern())) {
                        ViewUtils2.showView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked1));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked2));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked3));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked4));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_popular)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_by_word)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_location)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_tag_sale)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        // Each case ticks one of the four icons and colors only the matching label
                        // black. It then stores the case's value in fieldLabel, which apply later
                        // writes to session source.
                        fieldLabel = decodeString(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.side_front).substring(4, 5).codePointAt(0) - 116).intern();
                    }
                    break;
                case 49:
                    // This offset comes from a character of a string resource, so editing that
                    // resource changes which string is compared here.
                    if (source.equals(decodeString(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_lable_NgaySinh).substring(4, 5).codePointAt(0) - 32).intern())) {
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked1));
                        ViewUtils2.showView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked2));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked3));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked4));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_popular)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_by_word)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_location)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_tag_sale)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        fieldLabel = decodeString(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.label_KhoaThe).substring(4, 5).codePointAt(0) - 32).intern();
                    }
                    break;
                case 50:
                    // In this case and the next, the value stored in fieldLabel is produced by the
                    // same decodeLiteral call as the value it was matched against.
                    if (source.equals(decodeLiteral(true, new int[]{}, null).intern())) {
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked1));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked2));
                        ViewUtils2.showView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked3));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked4));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_popular)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_by_word)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_location)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_tag_sale)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        fieldLabel = decodeLiteral(true, new int[]{}, null).intern();
                    }
                    break;
                case 51:
                    if (source.equals(decodeLiteral(false, new int[]{}, new byte[]{}).intern())) {
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked1));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked2));
                        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked3));
                        ViewUtils2.showView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked4));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_popular)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_by_word)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_location)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
                        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_tag_sale)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));
                        fieldLabel = decodeLiteral(false, new int[]{}, new byte[]{}).intern();
                    }
                    break;
                default:
                    break;
            }

            // Distance restore: a non-empty session deviceName selects one of six steps. Each case
            // sets the unit text and colors tv_1 to tv_6 so that only the step's label is black.
            // It then stores selectedName and moves sb_distance to a progress value from 0 to 5.
            String distance = AppSession.SessionAccess.getOrCreateInstance().deviceName;
            if (distance != null && distance.length() != 0) {
                switch (distance.hashCode()) {
                    case 1507423:
                        if (distance.equals(decodeString(new char[]{}, getPackageName().length() - 20).intern())) {
                            TextView distanceUnit = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_distance_unit);
                            distanceUnit.setText(decodeLiteral(false, new int[]{}, new byte[]{}).intern());
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_1)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_black_2));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_2)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_3)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_4)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_5)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_6)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            // substring(5, 6) always has length 1 when it succeeds, so this offset
                            // is 0. It requires the resource to have at least six characters.
                            selectedName = decodeString(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_thong_tin_huu_ich).substring(5, 6).length() - 1).intern();
                            // Progress values 0 to 5 correspond to labels tv_1 to tv_6.
                            // setupStaticViews sets step 5 with tv_6 black as the default.
                            ProgressBar bar = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
                            bar.setProgress(0);
                        }
                        break;
                    case 1537214:
                        if (distance.equals(decodeLiteral(true, new int[]{}, null).intern())) {
                            TextView distanceUnit = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_distance_unit);
                            // As in the first distance case, substring(0, 1).length() - 1 is 0
                            // whenever the resource is non-empty.
                            distanceUnit.setText(decodeString(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.lable_SoSerial).substring(0, 1).length() - 1).intern());
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_1)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_2)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_black_2));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_3)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_4)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_5)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_6)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            selectedName = decodeLiteral(true, new int[]{}, null).intern();
                            ProgressBar bar = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
                            bar.setProgress(1);
                        }
                        break;
                    case 1626587:
                        if (distance.equals(decodeString(new char[]{}, getPackageName().length() - 20).intern())) {
                            TextView distanceUnit = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_distance_unit);
                            distanceUnit.setText(decodeLiteral(false, new int[]{}, new byte[]{}).intern());
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_1)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_2)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_3)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_black_2));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_4)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_5)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_6)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            selectedName = decodeString(new char[]{}, getPackageName().length() - 20).intern();
                            ProgressBar bar = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
                            bar.setProgress(2);
                        }
                        break;
                    case 46730161:
                        if (distance.equals(decodeString(new char[]{}, getPackageName().codePointAt(6) - 112).intern())) {
                            TextView distanceUnit = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_distance_unit);
                            distanceUnit.setText(decodeLiteral(false, new int[]{}, new byte[]{}).intern());
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_1)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_2)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_3)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_4)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_black_2));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_5)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_6)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            // substring(3, 4) has length 1, so this offset is also 0, provided the
                            // resource has at least four characters.
                            selectedName = decodeString(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_Fee_and_taxes).substring(3, 4).length() - 1).intern();
                            ProgressBar bar = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
                            bar.setProgress(3);
                        }
                        break;
                    case 47653682:
                        if (distance.equals(decodeLiteral(false, new int[]{}, new byte[]{}).intern())) {
                            TextView distanceUnit = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_distance_unit);
                            distanceUnit.setText(decodeLiteral(true, new int[]{}, new byte[]{}).intern());
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_1)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_2)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_3)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_4)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_5)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_black_2));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_6)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            selectedName = decodeLiteral(false, new int[]{}, new byte[]{}).intern();
                            ProgressBar bar = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
                            bar.setProgress(4);
                        }
                        break;
                    case 50424245:
                        if (distance.equals(decodeLiteral(false, new int[]{}, new byte[]{}).intern())) {
                            TextView distanceUnit = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_distance_unit);
                            distanceUnit.setText(decodeLiteral(false, new int[]{}, new byte[]{}).intern());
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_1)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_2)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_3)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_4)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_5)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_6)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_black_2));
                            selectedName = decodeLiteral(false, new int[]{}, new byte[]{}).intern();
                            ProgressBar bar = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
                            bar.setProgress(5);
                        }
                        break;
                    default:
                        break;
                }
            }

            // Session isOnline has three states. TRUE checks iv_checkbox2 and sets isOnline; FALSE
            // shows it unchecked and clears the field. null leaves both the default unchecked
            // image and the field as they were.
            Boolean saleStatus = AppSession.SessionAccess.getOrCreateInstance().isOnline;
            if (saleStatus != null) {
                if (saleStatus.equals(Boolean.TRUE)) {
                    ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_checkbox2)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_checkedbox);
                    ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_status_sale)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_black_2));
                    isOnline = true;
                } else if (saleStatus.equals(Boolean.FALSE)) {
                    ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_checkbox2)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_uncheckedbox);
                    ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_status_sale)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                    isOnline = false;
                }
            }

            // Same three-state restore for session isEnabled, applied to iv_checkbox1,
            // tv_status_door and the isEnabled field.
            Boolean doorStatus = AppSession.SessionAccess.getOrCreateInstance().isEnabled;
            if (doorStatus != null) {
                if (doorStatus.equals(Boolean.TRUE)) {
                    ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_checkbox1)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_checkedbox);
                    ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_status_door)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_black_2));
                    isEnabled = true;
                } else if (doorStatus.equals(Boolean.FALSE)) {
                    ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_checkbox1)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_uncheckedbox);
                    ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_status_door)).setTextColor(ContextCompat.getColor(getApplicationContext(), com.brarador.Agribank3g.R.color.ses_text_gray));
                    isEnabled = false;
                }
            }

            // A non-empty session model becomes selectedCode. The filter label then shows session
            // carrier in mode 1 and session locale otherwise, keeping the gray color that
            // setupStaticViews gave it.
            String categoryCode = AppSession.SessionAccess.getOrCreateInstance().model;
            AppSession.SessionAccess.getOrCreateInstance();
            String fieldName = AppSession.SessionAccess.getOrCreateInstance().carrier;
            String districtName = AppSession.SessionAccess.getOrCreateInstance().locale;

            if (categoryCode != null && categoryCode.length() != 0) {
                Integer mode = AppSession.SessionAccess.getOrCreateInstance().buildNumber;
                if (mode != null && mode.intValue() == 1) {
                    TextView filterBy = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by);
                    filterBy.setText(fieldName);
                } else {
                    TextView filterBy = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by);
                    filterBy.setText(districtName);
                }
                selectedCode = categoryCode;
            }

            // accountId is read twice. The non-empty check on the first read guards the copy of
            // the second read into selectedAddress.
            CharSequence address = AppSession.SessionAccess.getOrCreateInstance().accountId;
            if (address != null && address.length() != 0) {
                String accountId = AppSession.SessionAccess.getOrCreateInstance().accountId;
                selectedAddress = accountId;
            }
        }

        // isDebug is unboxed directly, so the session must hold a non-null value here. When it is
        // false, the distance controls are hidden. When it is true, they are shown only if
        // StringUtils.matches accepts the AppSettings3 badge and label.
        Boolean debugFlag = AppSession.SessionAccess.getOrCreateInstance().isDebug;
        boolean distanceVisible = false;
        if (debugFlag.booleanValue()) {
            // AppSettings3 is created on demand before each of the two reads, so both reads find
            // an instance.
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 settings = AppSettings3.getInstance();
            String badge = settings.badge;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 currentSettings = AppSettings3.getInstance();
            distanceVisible = StringUtils.matches(badge, currentSettings.label);
        }
        // The seek bar title, the status row and the seek bar itself are always shown or hidden
        // together.
        if (distanceVisible) {
            RelativeLayout seekbarTitle = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_seekbar_title);
            ViewUtils2.showView((View) seekbarTitle);
            LinearLayout seekbarStatus = (LinearLayout) findCachedView(com.brarador.Agribank3g.R.id.ll_seekbar_status);
            ViewUtils2.showView((View) seekbarStatus);
            AppCompatSeekBar seekBar = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
            ViewUtils2.showView((View) seekBar);
        } else {
            RelativeLayout seekbarTitle = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_seekbar_title);
            ViewUtils2.hideView((View) seekbarTitle);
            LinearLayout seekbarStatus = (LinearLayout) findCachedView(com.brarador.Agribank3g.R.id.ll_seekbar_status);
            ViewUtils2.hideView((View) seekbarStatus);
            AppCompatSeekBar seekBar = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
            ViewUtils2.hideView((View) seekBar);
        }

        // Each option row, and each of the status, qrpay and other checkbox rows further down,
        // gets its own handler constructed with this activity. The distance seek bar listener
        // likewise receives the activity.
        RelativeLayout layaa = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_popular);
        ViewUtils2.setClickAction((View) layaa, (Function1) new IconStyleTwo(this));

        RelativeLayout layab = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_word);
        ViewUtils2.setClickAction((View) layab, (Function1) new IconStyleThree(this));

        RelativeLayout layac = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_near);
        ViewUtils2.setClickAction((View) layac, (Function1) new IconStyleOne(this));

        RelativeLayout layad = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_sale);
        ViewUtils2.setClickAction((View) layad, (Function1) new IconStyleFour(this));

        ((AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance))
                .setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) new DistanceSeekListener(this));

        RelativeLayout layad73 = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_status_door);
        ViewUtils2.setClickAction((View) layad73, (Function1) new DoorCheckboxHandler(this));
        RelativeLayout layad74 = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_status_sale);
        ViewUtils2.setClickAction((View) layad74, (Function1) new SaleStatusCheckboxHandler(this));
        RelativeLayout layad75 = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_qrpay);
        ViewUtils2.setClickAction((View) layad75, (Function1) new QrPayCheckboxHandler(this));
        RelativeLayout laydd = (RelativeLayout) findCachedView(com.brarador.Agribank3g.R.id.rl_other);
        ViewUtils2.setClickAction((View) laydd, (Function1) new OtherPlaceCheckboxHandler(this));

        // The right title icon, which was given the refresh drawable earlier, reruns
        // setupStaticViews through CloseClickHandler. This restores view defaults without writing
        // to the session.
        View viewX = findCachedView(com.brarador.Agribank3g.R.id.title_tool_bar);
        AppCompatImageView iconRM = (AppCompatImageView) viewX.findViewById(com.brarador.Agribank3g.R.id.bus_title_right);

        // resets the filter views to their defaults
        final class CloseClickHandler extends Lambda implements Function1 {
            private final FilterActivity activity;

            CloseClickHandler(FilterActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object clicked) {
                FilterActivity.refreshViews(activity);
                return Unit.INSTANCE;
            }
        }
        ViewUtils2.setClickAction((View) iconRM, (Function1) new CloseClickHandler(this));
    }

    /**
     * Runs setupStaticViews on the given activity; CloseClickHandler resets the screen through
     * this method.
     */
    public static final void refreshViews(FilterActivity activity) {
        activity.setupStaticViews();
    }

    /**
     * Puts every control back to its default: first option ticked with its label black, the two
     * status checkboxes unchecked, and checkboxes 3 and 4 set to a theme-resolved image. It also
     * sets distance step 5 with tv_6 black and the mode's gray placeholder on the filter label.
     * Only fieldLabel among the fields is reset; isEnabled, isOnline and the other string fields
     * keep their values.
     */
    private final void setupStaticViews() {
        ViewUtils2.showView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked1));
        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked2));
        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked3));
        ViewUtils2.hideView((View) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_ticked4));

        ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_icon_popular)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_popular_black);

        ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_arrow_down)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_arrow_down_grey);

        ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_location)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_location);

        ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_tag_sale)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_tag);

        Context context = (Context) this;

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_popular)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_by_word)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_location)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_tag_sale)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));

        // The offset comes from a character of the side_back string resource, so editing that
        // resource changes the default stored in fieldLabel.
        fieldLabel = decodeString(new char[]{},
                getResources().getString(com.brarador.Agribank3g.R.string.side_back).substring(4, 5).codePointAt(0) - 115).intern();

        ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_checkbox1)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_uncheckedbox);

        ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_checkbox2)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_uncheckedbox);

        LicenseManager.Companion.getInstance();
        // Resolves the checked-box attribute against the current theme. The resulting resourceId
        // is used for both iv_checkbox3 and iv_checkbox4.
        TypedValue attrSm = LicenseManager.resolveCheckedBoxAttr(context, com.brarador.Agribank3g.R.attr.ses_ic_checkedbox);

        ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_checkbox3)).setImageResource(attrSm.resourceId);

        ((AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_checkbox4)).setImageResource(attrSm.resourceId);

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_popular)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_6)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_black_2));

        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_distance_unit)).setText(decodeLiteral(true, new int[]{}, new byte[]{}).intern());

        ProgressBar appSB = (AppCompatSeekBar) findCachedView(com.brarador.Agribank3g.R.id.sb_distance);
        appSB.setProgress(5);

        // Mode 1 sets the field placeholder and returns early. Every other mode, including null,
        // falls through to the district placeholder.
        Integer mode = AppSession.SessionAccess.getOrCreateInstance().buildNumber;
        if (mode != null && mode.intValue() == 1) {
            TextView filterBy = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by);
            filterBy.setText(getString(com.brarador.Agribank3g.R.string.ses_field));
            ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
            return;
        }
        TextView filterBy = (StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by);
        filterBy.setText(getString(com.brarador.Agribank3g.R.string.ses_district));
        ((StyledTextView3) findCachedView(com.brarador.Agribank3g.R.id.tv_filter_by)).setTextColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.ses_text_gray));
    }

    // XOR string decoder keyed with xorKey
    private static String decodeString(char[] encoded, int offset) {
        // Uses the same scheme as the location handler's decode, keyed with xorKey instead.
        // StringDecoder yields four prefix characters plus the payload. Each payload character i
        // is XORed with prefix character i % 4 and with (i - 4) * xorKey truncated to 16 bits.
        char[] chars = StringDecoder.decode(xorKey, encoded, offset);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * xorKey);
        }
        // Cutting off the four prefix characters means a 10-character decoder output gives a
        // 6-character string.
        return new String(chars, 4, chars.length - 4);
    }

    // decodes a slice of encodedChars: params are start, length, shift and rotation
    static String decodeLiteral(boolean reverse, int[] params, byte[] bits) {
        // Copies length characters from encodedChars starting at params[0]. It then applies up to
        // four steps in a fixed order: bit-driven unpacking, left rotation, reversal and
        // subtraction of params[2]. Changing that order would change the output.
        int index = 0;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        // When bits is present, each output character is twice the stored character, plus its bit,
        // minus the previous output character. For example, stored 3 and 4 with bits 1 and 0 give
        // 7, then 8 - 7 = 1.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Rotates left by rotation places, so rotation must not exceed length. For length 5 and
        // rotation 2, the first two characters move to the end, turning abcde into cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal runs after rotation, so cdeab from the rotation example becomes baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Subtracts params[2] from every character only when it is positive. Zero or negative
        // values leave the characters unchanged.
        if (shift > 0) {
            for (; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    @Override
    public final View findCachedView(int id) {
        // The map is created on the first call and keyed by the boxed id.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null result from findViewById is also stored, so the next call gets null from the map
        // and calls findViewById again. In effect, only non-null views are cached.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Key passed to StringDecoder and mixed into the XOR loop of decodeString.
     */
    private static long xorKey = 6493948167656679380L;
    /**
     * Character table that decodeLiteral slices by the start and length in its params.
     */
    private static char[] encodedChars = {};
}
