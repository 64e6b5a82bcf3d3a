/*
 * Collects buyer and recipient details for an order of one product, shows the product count, the
 * shipping fee and the price total, and passes the filled GiftOrderRequest on to
 * OrderTimeActivity. onCreate tries to turn the coordinates in the AppConfig singleton into a
 * region name kept in message, then launches a SendRequestJob on the shared AuthViewModel and
 * creates the empty order. onReady reads the product and quantity from the launching intent,
 * prefills the buyer fields and, when the saved phone matches, restores the saved form;
 * onPostLayout wires the checkbox rows, the pickers and the continue button. onPostSetup observes
 * the view-model LiveData, whose city and district selections update provinceId, districtId and
 * fee and then redraw the prices. validateForm checks the fields in a fixed order, shows the first
 * error in a dialog, or else fills the request, saves the form and starts the next screen for a
 * result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

public final class OrderActivity extends BaseActivity2 {

    /**
     * Four keys that decodeChars passes to PairCipher.decrypt for every two-character block. Each
     * block is rewritten in place with the same four values.
     */
    private static char pairKey1 = '\u2423';
    private static char pairKey0 = '\u8d98';
    private static char pairKey2 = '\u2a38';
    /**
     * Subtracted from each table entry that lookupString selects, after the element plus or minus
     * the shift has been used as an index into charTable.
     */
    private static int charOffset = 298;
    private static char pairKey3 = '\u0400';
    /**
     * Selects the first branch of lookupString. While it is true, only the byte array is read,
     * which is why every caller passes null for the char and int arrays.
     */
    private static boolean useBytes = true;
    /**
     * Table that lookupString indexes. Each input element, adjusted by the shift, picks one entry.
     */
    private static char[] charTable = {};
    /**
     * Consulted only when useBytes is false. It chooses between the char array and the int array
     * in lookupString.
     */
    private static boolean useChars = true;

    /**
     * Returned by getLayoutId and getTitleResId as this screen's layout and title resources.
     */
    private final int layoutId = R.layout.flr_activity_order;
    private final int titleId = R.string.flr_order;
    /**
     * Raw map from boxed view id to View, filled lazily by findView and never cleared. A null
     * lookup is stored but searched again on the next call, because get returns null for it.
     */
    private HashMap viewCache;
    /**
     * Parcelable read from the intent in onReady. Both price totals raise a NullPointerException
     * through Intrinsics.throwNpe if it or its price is null.
     */
    private Product product;
    /**
     * Item count from the intent, defaulting to 1 when the extra is absent. It is multiplied by
     * the product price for the total and copied into the CartItem.
     */
    private int quantity;
    /**
     * Created at the end of onCreate and filled only by validateForm, after every check has
     * passed.
     */
    private GiftOrderRequest order;
    /**
     * Region text resolved in onCreate. It stays empty when geocoding throws or finds no address,
     * and within this class it is only read through getMessage.
     */
    private String message = "";
    /**
     * Both ids start at 0. A city selection sets provinceId to the zone id and resets districtId
     * to 0, a district selection sets districtId, and validateForm copies both into the request.
     */
    private Long provinceId = 0L;
    private Long districtId = 0L;
    /**
     * Lists handed to the picker dialogs. districts is replaced whenever districtsResult delivers
     * a non-null list, and cities changes only through setCities.
     */
    private ArrayList<ShippingZone> cities;
    private ArrayList<District> districts;
    /**
     * Shipping cost of the latest city or district selection, 0.0 when that cost is null.
     * refreshPrices adds it once to the total.
     */
    private double fee;

    /**
     * These static accessors let the nested listeners and observers read and write the private
     * state. They do no checks and no copying.
     */
    public static final Long getProvinceId(OrderActivity activity) {
        return activity.provinceId;
    }

    public static final void setFee(OrderActivity activity, double fee) {
        activity.fee = fee;
    }

    public static final void setDistrictId(OrderActivity activity, Long districtId) {
        activity.districtId = districtId;
    }

    public static final void setCities(OrderActivity activity, ArrayList cities) {
        activity.cities = cities;
    }

    public static final ArrayList getDistricts(OrderActivity activity) {
        return activity.districts;
    }

    public static final String getMessage(OrderActivity activity) {
        return activity.message;
    }

    public static final void setProvinceId(OrderActivity activity, Long provinceId) {
        activity.provinceId = provinceId;
    }

    public static final ArrayList getCities(OrderActivity activity) {
        return activity.cities;
    }

    public static final void setDistricts(OrderActivity activity, ArrayList districts) {
        activity.districts = districts;
    }

    /**
     * Hands the base class the same AuthViewModel that the rest of this screen uses, so requests
     * launched anywhere share one instance.
     */
    @Override
    public final RequestViewModel getViewModel() {
        return getAuthViewModel();
    }

    /**
     * Calls ClientFactory.createClient and builds an ApiClient5 and an ApiServiceRepository on
     * every call. ViewModelProviders then returns the activity-scoped AuthViewModel, so the
     * factory only matters when the model is first created and later calls get the same instance.
     */
    public final AuthViewModel getAuthViewModel() {
        FragmentActivity activity = this;
        OkHttpClient client = ClientFactory.createClient();
        ApiService api = new ApiClient5(client).api;
        ResourceFetcher fetcher = new ApiServiceRepository(api);
        ViewModel viewModel = ViewModelProviders.of(activity, new ViewModelFactory2(fetcher)).get(AuthViewModel.class);
        // Fails with the lookupString message if the provider returned null. substring(9, 10)
        // always has length 1, so the shift is 127, but the resource string must have at least 10
        // characters or substring throws.
        Intrinsics.checkNotNull(viewModel,
                lookupString(getResources().getString(R.string.vmb20_thong_tin_hanh_khach).substring(9, 10)
                        .length() + 126, null, null,
                        new byte[]{}).intern());
        return (AuthViewModel) viewModel;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getTitleResId() {
        return this.titleId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception in this block is swallowed and leaves message as it was: a geocoder
        // IOException, a NumberFormatException from parseDouble, or a substring on a resource
        // string that is too short.
        try {
            new ArrayList<>();
            Geocoder geoCoder = new Geocoder(this, Locale.getDefault());
            // The config singleton is created on demand before each read, here and throughout the
            // class. The throwNpe check that follows raises a NullPointerException only if
            // getInstance still returns null.
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            AppConfig config = AppConfig.getInstance();
            if (config == null) {
                Intrinsics.throwNpe();
            }
            CharSequence latitudeText = config.latitude;
            // Location counts as missing when latitude is null or empty. Longitude is checked only
            // when latitude is present, and it reuses the same flag.
            boolean missingLocation = latitudeText == null || latitudeText.length() == 0;
            if (!missingLocation) {
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                config = AppConfig.getInstance();
                if (config == null) {
                    Intrinsics.throwNpe();
                }
                CharSequence longitudeText = config.longitude;
                missingLocation = longitudeText == null || longitudeText.length() == 0;
            }
            // Without both coordinates, message gets a fixed lookupString text and no geocoding is
            // attempted. The substring again has length 1, so the shift is 127.
            if (missingLocation) {
                this.message = lookupString(getResources().getString(R.string.null_SoTienVayGocKhongDuocTrong)
                        .substring(19, 20).length() + 126, null, null,
                        new byte[]{}).intern();
            } else {
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                config = AppConfig.getInstance();
                if (config == null) {
                    Intrinsics.throwNpe();
                }
                String latitude = config.latitude;
                if (latitude == null) {
                    Intrinsics.throwNpe();
                }
                // Parsed to a double here, so text that is not a number ends the try block at this
                // point.
                double parsedLatitude = Double.parseDouble(latitude);
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                AppConfig locationConfig = AppConfig.getInstance();
                if (locationConfig == null) {
                    Intrinsics.throwNpe();
                }
                String longitude = locationConfig.longitude;
                if (longitude == null) {
                    Intrinsics.throwNpe();
                }
                // Requests at most one address for the point. Geocoder.getFromLocation throws
                // IOException when the service or the network is unavailable, and the catch below
                // absorbs it.
                List<Address> address = geoCoder.getFromLocation(parsedLatitude, Double.parseDouble(longitude), 1);
                Intrinsics.checkNotNull(address,
                        lookupString(getResources().getString(R.string.bh_thoi_gian).substring(0, 1)
                                .length() + 126, null, null,
                                new byte[]{}).intern());
                // An empty result leaves message unchanged. Otherwise the admin area of the first
                // address becomes the message, and that area may itself be null.
                if (!address.isEmpty()) {
                    this.message = address.get(0).getAdminArea();
                    // When the admin area equals the decodeChars text, a fixed lookupString text
                    // replaces it. The decodeChars length is 2 + 19 = 21, because substring(13,
                    // 15) always has two characters.
                    if (StringUtils.equals(this.message,
                            decodeChars(new char[]{},
                                    getResources().getString(R.string.choose_cards).substring(13, 15)
                                            .length() + 19).intern())) {
                        this.message = lookupString(getResources().getString(R.string.vmb20_label_select_airline)
                                .substring(12, 13).length() + 126, null, null,
                                new byte[]{}).intern();
                    }
                }
            }
        } catch (Exception ignored) {
            // errors while resolving the location are ignored
        }
        // The first view-model request starts whether or not geocoding succeeded. The order is
        // created after it, so it is non-null once onCreate has finished.
        AuthViewModel model = getAuthViewModel();
        RequestViewModel.launchRequest(model, new AuthViewModel.SendRequestJob(model, null), null);
        this.order = new GiftOrderRequest();
    }

    @Override
    public final void onReady() {
        // Callback for the right-hand toolbar action. It takes no argument (arity 0) and returns
        // Unit, as Function0 requires.
        final class HomeClick extends Lambda implements Function0 {
            /**
             * Parameters of this class's own decode, used the same way as charTable and charOffset
             * in lookupString but with separate values.
             */
            private static boolean useBytes = true;
            private static int base = 159;
            private static char[] table = {};
            private static boolean useChars = true;
            private OrderActivity activity;

            HomeClick(OrderActivity activity) {
                super(0);
                this.activity = activity;
            }

            @Override
            public final Object invoke() {
                // Both the extra key and its value come from decode with shift 127.
                Intent intent = new Intent(activity, FlowerMainActivity.class);
                intent.putExtra(decode(127, null, null, new byte[]{}).intern(),
                        decode(127, null, null, new byte[]{}).intern());
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If FlowerMainActivity is already in
                // the task, the activities above it, this one included, are finished.
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }

            // Decodes an obfuscated string constant from the character table
            private static String decode(int shift, char[] chars, int[] ints, byte[] bytes) {
                char[] source = table;
                int offset = base;
                int index = 0;
                // Elements are read from last to first, so output position i comes from input
                // position length - 1 - i. The byte branch adds the shift, the other two branches
                // subtract it, and every branch subtracts base from the selected table entry.
                if (useBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        result[index] = (char) (source[bytes[length - 1 - index] + shift] - offset);
                    }
                    return new String(result);
                }
                if (useChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        result[index] = (char) (source[chars[length - 1 - index] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = ints.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (source[ints[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
        }
        // Installs the home action first, so it is in place before the product and the fields are
        // read.
        setRightAction(R.drawable.flr_ic_home, new HomeClick(this));
        // getParcelableExtra returns null when the extra is missing. product then stays null and
        // the price total below fails through Intrinsics.throwNpe.
        if (this.getIntent() != null) {
            this.product = (Product) this.getIntent()
                    .getParcelableExtra(decodeChars(new char[]{},
                            getResources().getString(R.string.vt_Error_UnknownHostException)
                                    .substring(3, 4).codePointAt(0) - 103).intern());
            // Defaults to 1 when the extra is absent. The key length comes from codePointAt(18) of
            // the package name minus 48, so the package name must have at least 19 characters.
            this.quantity = this.getIntent()
                    .getIntExtra(decodeChars(new char[]{},
                            getPackageName().codePointAt(18) - 48).intern(), 1);
        }

        // Buyer name and phone are filled from the AppConfig profile each time onReady runs. The
        // saved-form restore below never overwrites these two fields.
        TextView view = (AppEditText) this.findView(R.id.flrEdtBuyerName);
        if (view != null) {
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }

            AppConfig config = AppConfig.getInstance();
            if (config == null) {
                Intrinsics.throwNpe();
            }

            view.setText(config.userName);
        }

        view = (AppEditText) this.findView(R.id.flrEdtBuyerPhone);
        if (view != null) {
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }

            AppConfig config = AppConfig.getInstance();
            if (config == null) {
                Intrinsics.throwNpe();
            }

            view.setText(config.phone);
        }

        View footer = (CardView) this.findView(R.id.flrCvFooter);
        if (footer != null) {
            footer.setBackgroundResource(R.drawable.flr_bg_border_top);
        }

        // The first total is quantity times price, without the fee. For example, quantity 2 and
        // price 150000 give "300000.0", which DeviceHelper.formatValue formats with the tag from
        // AppConfig.resolveTag.
        TextView priceTotal = (AppTextView) this.findView(R.id.flrTvPriceTotal);
        if (priceTotal != null) {
            new DeviceHelper();
            double count = this.quantity;
            Product currentProduct = this.product;
            if (currentProduct == null) {
                Intrinsics.throwNpe();
            }

            Number price = currentProduct.price;
            if (price == null) {
                Intrinsics.throwNpe();
            }

            double priceValue = price.doubleValue();
            String total = String.valueOf(count * priceValue);
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }

            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }

            priceTotal.setText(DeviceHelper.formatValue(total, AppConfig.resolveTag()));
        }

        // Shows the quantity through the flr_number_products format string.
        TextView productNum = (AppTextView) this.findView(R.id.flrTvProductNum);
        if (productNum != null) {
            productNum.setText(this.getString(R.string.flr_number_products, String.valueOf(this.quantity)));
        }

        // The fee is still 0.0 at this point, because it is set only when a city or district is
        // selected.
        TextView feeView = (AppTextView) this.findView(R.id.flrTvFee);
        if (feeView != null) {
            new DeviceHelper();
            String feeText = String.valueOf(this.fee);
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }

            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }

            feeView.setText(DeviceHelper.formatValue(feeText, AppConfig.resolveTag()));
        }

        // A null KeyListener stops typing in the city and district fields, so their text changes
        // only when the selection observers set it.
        TextView city = (AppEditText) this.findView(R.id.flrTvCity);
        if (city != null) {
            city.setKeyListener((KeyListener) null);
        }

        TextView district = (AppEditText) this.findView(R.id.flrTvDistrict);
        if (district != null) {
            district.setKeyListener((KeyListener) null);
        }

        // The watchers are attached after the prefill above, so those setText calls do not reach
        // them. The restore at the end of this method runs after they are attached and does reach
        // them.
        TextView field = (AppEditText) this.findView(R.id.flrEdtBuyerName);
        if (field != null) {
            field.addTextChangedListener(new ReceiverNameWatcher(this, (AppEditText) this.findView(R.id.flrEdtBuyerName)));
        }

        // The receiver name and receiver phone watchers that follow are attached without a null
        // check, so the layout must contain both ids.
        field = (AppEditText) this.findView(R.id.flrEdtBuyerPhone);
        if (field != null) {
            field.addTextChangedListener(new ReceiverPhoneWatcher(this, (AppEditText) this.findView(R.id.flrEdtBuyerPhone)));
        }

        ((AppEditText) this.findView(R.id.flrEdtReceiverName))
                .addTextChangedListener(new ReceiverNameFormatWatcher((AppEditText) this.findView(R.id.flrEdtReceiverName)));
        ((AppEditText) this.findView(R.id.flrEdtReceiverPhone))
                .addTextChangedListener(new PhoneFormatWatcher((AppEditText) this.findView(R.id.flrEdtReceiverPhone)));
        field = (AppEditText) this.findView(R.id.flrEdtBuyerEmail);
        if (field != null) {
            field.addTextChangedListener(new LongTextWatcher((AppEditText) this.findView(R.id.flrEdtBuyerEmail)));
        }

        // Restore section. Each preference key is derived from a character or length of a resource
        // string or the package name, so editing those strings changes the keys that are read
        // here.
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }

        AppConfig config = AppConfig.getInstance();
        if (config == null) {
            Intrinsics.throwNpe();
        }

        // A null profile phone skips the restore entirely. Only the buyer email and the receiver
        // name, phone and address are restored; city and district are not, so they have to be
        // picked again.
        String phone = config.phone;
        // Restore the saved form only when it belongs to the current phone number
        if (phone != null && phone.equals(this.getPreferenceStore()
                .get(decodeChars(new char[]{},
                        getResources().getString(R.string.bh_dieu_kien_checkin).substring(0, 8).length()
                                - 3).intern()))) {
            field = (AppEditText) this.findView(R.id.flrEdtBuyerEmail);
            if (field != null) {
                field.setText(this.getPreferenceStore()
                        .get(lookupString(getResources().getString(R.string.ses_place_qrpay).substring(8, 9)
                                .codePointAt(0) + 95, null, null,
                                new byte[]{}).intern()));
            }

            field = (AppEditText) this.findView(R.id.flrEdtReceiverName);
            if (field != null) {
                field.setText(this.getPreferenceStore()
                        .get(lookupString(getPackageName().length() + 107, null, null,
                                new byte[]{}).intern()));
            }

            field = (AppEditText) this.findView(R.id.flrEdtReceiverPhone);
            if (field != null) {
                field.setText(this.getPreferenceStore()
                        .get(lookupString(getResources().getString(R.string.fast_transfer_by_acc)
                                .substring(17, 18).length() + 126, null, null,
                                new byte[]{}).intern()));
            }

            field = (AppEditText) this.findView(R.id.flrEdtReceiverAddress);
            if (field != null) {
                field.setText(this.getPreferenceStore()
                        .get(lookupString(getResources().getString(R.string.error_payment_type)
                                .substring(12, 13).length() + 126, null, null,
                                new byte[]{}).intern()));
            }
        }
    }

    /**
     * Runs after the layout is ready and binds every click handler. Each handler holds the
     * activity and reaches views through the findView cache.
     */
    @Override
    public final void onPostLayout() {
        LinearLayout layout = (LinearLayout) this.findView(R.id.flrLlAnonymous);
        if (layout != null) {
            // Row click handler with arity 1. It flips the anonymous checkbox to the opposite of
            // its current state and recolours the label from the new state.
            final class AnonymousRowClick extends Lambda implements Function1 {
                /**
                 * 64-bit key that decode XORs into every character. Only the low 16 bits survive
                 * the char cast.
                 */
                private static long key = -6483303448501787001L;
                private OrderActivity activity;

                AnonymousRowClick(OrderActivity activity) {
                    super(1);
                    this.activity = activity;
                }

                @Override
                public final Object invoke(Object value) {
                    // Throws IllegalArgumentException with the decoded name if the click delivers
                    // a null view.
                    Intrinsics.checkNotNullParameter((View) value, decode(new char[]{}, 57601).intern());
                    CompoundButton cbAnonymous = (AppCompatCheckBox) this.activity.findView(R.id.flrCbAnonymous);
                    Intrinsics.checkNotNull(cbAnonymous, decode(new char[]{}, 16631).intern());
                    CompoundButton current = (AppCompatCheckBox) this.activity.findView(R.id.flrCbAnonymous);
                    Intrinsics.checkNotNull(current, decode(new char[]{}, 16631).intern());
                    // setChecked also fires the change listener registered below, so one row tap
                    // applies the same label colour twice.
                    cbAnonymous.setChecked(!current.isChecked());
                    OrderActivity owner = this.activity;
                    CompoundButton updated = (AppCompatCheckBox) owner.findView(R.id.flrCbAnonymous);
                    Intrinsics.checkNotNull(updated, decode(new char[]{}, 16631).intern());
                    boolean status = updated.isChecked();
                    AppTextView tvAnonymous = (AppTextView) this.activity.findView(R.id.flrTvAnonymous);
                    Intrinsics.checkNotNull(tvAnonymous, decode(new char[]{}, 18301).intern());
                    OrderActivity.updateTextColor(owner, Boolean.valueOf(status), tvAnonymous);
                    return Unit.INSTANCE;
                }

                // Decodes an obfuscated string constant with the class key
                private static String decode(char[] source, int step) {
                    char[] result = new char[source.length];
                    for (int index = 0; index < source.length; index++) {
                        // Each output char is the input char XORed with index times step and then
                        // with the key, truncated to 16 bits. Position 0 therefore depends only on
                        // the key.
                        long mixed = source[index] ^ index * step;
                        result[index] = (char) (int) (mixed ^ key);
                    }
                    return new String(result);
                }
            }
            ViewUtils.setDebouncedClickListener(layout, new AnonymousRowClick(this));
        }

        CompoundButton cb = (AppCompatCheckBox) this.findView(R.id.flrCbAnonymous);
        if (cb != null) {
            OrderActivity owner = this;
            // Keeps the label colour in step when the checkbox itself is tapped, not only the row
            // around it.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                private static char[] table = {};

                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppTextView tvAnonymous = (AppTextView) owner.findView(R.id.flrTvAnonymous);
                    String text = decode(true, new int[]{}, new byte[]{});
                    Intrinsics.checkNotNull(tvAnonymous, text.intern());
                    OrderActivity.updateTextColor(owner, Boolean.valueOf(isChecked), tvAnonymous);
                }

                // Decodes an obfuscated string constant from the character table
                private static String decode(boolean reverse, int[] params, byte[] bits) {
                    // params must hold at least four values: start, length, shift and rotation, in
                    // that order. length chars are copied from table starting at start, so the
                    // table must contain that range.
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    if (bits != null) {
                        char[] decoded = new char[length];
                        char previous = '\0';
                        for (int index = 0; index < length; index++) {
                            // A bits entry of 1 adds one. Each char is twice the stored char plus
                            // the bit, minus the previous decoded char: stored 50 with bit 1 after
                            // a previous 40 gives 100 + 1 - 40 = 61.
                            if (bits[index] == 1) {
                                decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                decoded[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = decoded[index];
                        }
                        chars = decoded;
                    }
                    // Rotates left by rotation: "ABCDE" with rotation 2 becomes "CDEAB", because
                    // copy[2..4] moves to the front and copy[0..1] moves to the end.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int index = 0; index < length; index++) {
                            reversed[index] = chars[length - index - 1];
                        }
                        chars = reversed;
                    }
                    // params[2] is the same value as shift, so every char is lowered by that
                    // amount once the rotation and reversal are done.
                    if (shift > 0) {
                        for (int index = 0; index < length; index++) {
                            chars[index] -= params[2];
                        }
                    }
                    return new String(chars);
                }
            });
        }

        layout = (LinearLayout) this.findView(R.id.flrLlReceiver);
        if (layout != null) {
            // Row click handler for the receiver row. It flips the receiver checkbox, recolours
            // its label and then copies or clears the receiver fields according to the new state.
            final class ReceiverRowClick extends Lambda implements Function1 {
                private static long key = -4985878481918875384L;
                private OrderActivity activity;

                ReceiverRowClick(OrderActivity activity) {
                    super(1);
                    this.activity = activity;
                }

                @Override
                public final Object invoke(Object value) {
                    Intrinsics.checkNotNullParameter((View) value, decode(new char[]{}, 49057).intern());
                    CompoundButton cbReceiver = (AppCompatCheckBox) this.activity.findView(R.id.flrCbReceiver);
                    Intrinsics.checkNotNull(cbReceiver, decode(new char[]{}, 5479).intern());
                    CompoundButton current = (AppCompatCheckBox) this.activity.findView(R.id.flrCbReceiver);
                    Intrinsics.checkNotNull(current, decode(new char[]{}, 5479).intern());
                    cbReceiver.setChecked(!current.isChecked());
                    OrderActivity owner = this.activity;
                    CompoundButton cbReceiver2 = (AppCompatCheckBox) owner.findView(R.id.flrCbReceiver);
                    Intrinsics.checkNotNull(cbReceiver2, decode(new char[]{}, 5479).intern());
                    boolean status = cbReceiver2.isChecked();
                    AppTextView tvReceiver = (AppTextView) this.activity.findView(R.id.flrTvReceiver);
                    Intrinsics.checkNotNull(tvReceiver, decode(new char[]{}, 8147).intern());
                    OrderActivity.updateTextColor(owner, Boolean.valueOf(status), tvReceiver);
                    OrderActivity target = this.activity;
                    CompoundButton cbReceiver3 = (AppCompatCheckBox) target.findView(R.id.flrCbReceiver);
                    Intrinsics.checkNotNull(cbReceiver3, decode(new char[]{}, 5479).intern());
                    // With the change listener below also firing on setChecked, a row tap copies
                    // or clears the receiver fields twice. The result is the same, because each
                    // run rewrites the fields from the buyer fields.
                    OrderActivity.syncReceiverFields(target, Boolean.valueOf(cbReceiver3.isChecked()));
                    return Unit.INSTANCE;
                }

                // Decodes an obfuscated string constant with the class key
                private static String decode(char[] source, int step) {
                    char[] result = new char[source.length];
                    for (int index = 0; index < source.length; index++) {
                        result[index] = (char) (int) (source[index] ^ index * step ^ key);
                    }
                    return new String(result);
                }
            }
            ViewUtils.setDebouncedClickListener(layout, new ReceiverRowClick(this));
        }

        cb = (AppCompatCheckBox) this.findView(R.id.flrCbReceiver);
        if (cb != null) {
            OrderActivity owner = this;
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // Subtracted from every char in decode after its offset has been added.
                private static int shift = 143;

                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppTextView tvReceiver = (AppTextView) owner.findView(R.id.flrTvReceiver);
                    Intrinsics.checkNotNull(tvReceiver, decode(new char[]{}, false, 13, 246, 2).intern());
                    OrderActivity.updateTextColor(owner, Boolean.valueOf(isChecked), tvReceiver);
                    OrderActivity.syncReceiverFields(owner, Boolean.valueOf(isChecked));
                }

                // Decodes an obfuscated string constant
                private static String decode(char[] source, boolean reverse, int length, int offset, int rotation) {
                    // source must hold at least length chars. Each char is first raised by offset
                    // and then lowered by shift, and the rotation and reversal below work as in
                    // the anonymous listener's decode.
                    char[] chars = new char[length];
                    for (int index = 0; index < length; index++) {
                        chars[index] = (char) (source[index] + offset);
                        chars[index] -= shift;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int index = 0; index < length; index++) {
                            reversed[index] = chars[length - index - 1];
                        }
                        chars = reversed;
                    }
                    return new String(chars);
                }
            });
        }

        AppButton continueButton = (AppButton) this.findView(R.id.flrBtnContinue);
        if (continueButton != null) {
            // Continue handler. After the parameter check it only calls validateForm, which either
            // shows an error or moves on to OrderTimeActivity.
            final class ContinueClick extends Lambda implements Function1 {
                private static int charBase = 884529614;
                private static short[] shortTable;
                private static byte[] byteTable = {};
                private static int indexBase = -57395787;
                private static int lengthBase = 19;
                private OrderActivity activity;

                ContinueClick(OrderActivity activity) {
                    super(1);
                    this.activity = activity;
                }

                @Override
                public final Object invoke(Object value) {
                    View view = (View) value;
                    Intrinsics.checkNotNullParameter(view, decode(57395787, -884529509, (short) 0, -17, (byte) 0).intern());
                    OrderActivity.validateForm(activity);
                    return Unit.INSTANCE;
                }

                // Decodes an obfuscated string constant from the byte or short table
                private static String decode(int index, int first, short delta, int lengthSeed, byte mask) {
                    // The length is lengthSeed + lengthBase, and it is read from a table only when
                    // that sum is exactly -1. The first char is first + charBase, and each later
                    // char adds (table entry + delta) XOR mask to the previous one, walking the
                    // table backwards from position.
                    StringBuilder builder = new StringBuilder();
                    int length = lengthSeed + lengthBase;
                    boolean lengthStored = length == -1;
                    if (lengthStored) {
                        // byteTable is used whenever it is non-null. shortTable is read only when
                        // byteTable is null.
                        if (byteTable != null) {
                            length = (byte) (byteTable[indexBase + index] + lengthBase);
                        } else {
                            length = (short) (shortTable[indexBase + index] + lengthBase);
                        }
                    }
                    if (length > 0) {
                        int position = index + length - 2 + indexBase + (lengthStored ? 1 : 0);
                        char current = (char) (first + charBase);
                        builder.append(current);
                        for (int count = 1; count < length; count++) {
                            short step;
                            if (byteTable != null) {
                                step = (byte) (byteTable[position] + delta);
                            } else {
                                step = (short) (shortTable[position] + delta);
                            }
                            position--;
                            current += step ^ mask;
                            builder.append(current);
                        }
                    }
                    return builder.toString();
                }
            }
            ViewUtils.setDebouncedClickListener(continueButton, new ContinueClick(this));
        }

        layout = (LinearLayout) this.findView(R.id.flrLlCity);
        if (layout != null) {
            // Opens CityPickerDialog with the city list and the current province id, so the dialog
            // can mark the current choice. The choice itself comes back through selectedCity in
            // onPostSetup.
            final class CityRowClick extends Lambda implements Function1 {
                private static char[] table = {};
                private OrderActivity activity;

                CityRowClick(OrderActivity activity) {
                    super(1);
                    this.activity = activity;
                }

                @Override
                public final Object invoke(Object value) {
                    Intrinsics.checkNotNullParameter((View) value, decode(true, new int[]{}, new byte[]{}).intern());
                    CityPickerDialog dialog = new CityPickerDialog(1);
                    Bundle args = new Bundle();
                    args.putParcelableArrayList(decode(true, new int[]{}, new byte[]{}).intern(),
                            OrderActivity.getCities(this.activity));
                    Number selectedId = OrderActivity.getProvinceId(this.activity);
                    long id;
                    // A null provinceId is sent as 0, the same value it starts with before any
                    // city is chosen.
                    if (selectedId == null) {
                        id = 0L;
                    } else {
                        id = selectedId.longValue();
                    }
                    args.putLong(decode(false, new int[]{}, new byte[]{}).intern(), id);
                    dialog.setArguments(args);
                    dialog.show(this.activity.getSupportFragmentManager(),
                            decode(false, new int[]{}, new byte[]{}).intern());
                    return Unit.INSTANCE;
                }

                // Decodes an obfuscated string constant from the character table
                private static String decode(boolean reverse, int[] params, byte[] bits) {
                    // Same steps as the anonymous checkbox listener's decode, reading from this
                    // class's own table.
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    if (bits != null) {
                        char[] decoded = new char[length];
                        char previous = '\0';
                        for (int index = 0; index < length; index++) {
                            if (bits[index] == 1) {
                                decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                decoded[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = decoded[index];
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int index = 0; index < length; index++) {
                            reversed[index] = chars[length - index - 1];
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        for (int index = 0; index < length; index++) {
                            chars[index] -= params[2];
                        }
                    }
                    return new String(chars);
                }
            }
            ViewUtils.setDebouncedClickListener(layout, new CityRowClick(this));
        }

        layout = (LinearLayout) this.findView(R.id.flrLlDistrict);
        if (layout != null) {
            // Opens FlowerSearchDialog with the current district list. Before the first
            // districtsResult arrives, districts is null and the dialog gets a null list.
            final class DistrictRowClick extends Lambda implements Function1 {
                private static long key = 5553869562425906991L;
                private OrderActivity activity;

                DistrictRowClick(OrderActivity activity) {
                    super(1);
                    this.activity = activity;
                }

                @Override
                public final Object invoke(Object value) {
                    Intrinsics.checkNotNullParameter((View) value, decode(new char[]{}, 1).intern());
                    FlowerSearchDialog dialog = new FlowerSearchDialog(1);
                    Bundle args = new Bundle();
                    args.putParcelableArrayList(decode(new char[]{}, 1).intern(),
                            OrderActivity.getDistricts(this.activity));
                    dialog.setArguments(args);
                    dialog.show(this.activity.getSupportFragmentManager(),
                            decode(new char[]{}, 1).intern());
                    return Unit.INSTANCE;
                }

                // Decodes an obfuscated string constant with the class key
                private static String decode(char[] source, int length) {
                    // XorDecoder.decode yields a buffer whose first four chars act as a repeating
                    // key. From index 4 on, each char is XORed with chars[index % 4] and with
                    // (index - 4) times key, and the four key chars are dropped from the result.
                    char[] chars = XorDecoder.decode(key, source, length);
                    for (int index = 4; index < chars.length; index++) {
                        long mixed = chars[index] ^ chars[index % 4];
                        long position = index - 4;
                        chars[index] = (char) (int) (mixed ^ position * key);
                    }
                    return new String(chars, 4, chars.length - 4);
                }
            }
            ViewUtils.setDebouncedClickListener(layout, new DistrictRowClick(this));
        }
    }

    /**
     * Calls super first, then registers the observers with this activity as lifecycle owner, so
     * callbacks stop when the activity is destroyed.
     */
    @Override
    public final void onPostSetup() {
        super.onPostSetup();
        LiveData citiesData = this.getAuthViewModel().citiesResult;
        LifecycleOwner owner = this;
        citiesData.observe(owner, new CityObserver<>(this));
        OrderActivity activity = this;
        // Null responses, null data and null lists are ignored, so a failed district request
        // leaves the previous list in place.
        this.getAuthViewModel().districtsResult.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                ApiResponse response = (RecordList) value;
                if (response != null) {
                    DistrictListResponse data = (DistrictListResponse) response.data;
                    if (data != null) {
                        ArrayList<District> list = data.districts;
                        if (list != null) {
                            OrderActivity.setDistricts(activity, list);
                        }
                    }
                }
            }
        });

        // The order of steps matters. The district id and text are reset before the district
        // request for the new zone starts, so a district from the previous city cannot stay
        // selected. The cast value is dereferenced without a check, so a null selection would
        // throw.
        this.getAuthViewModel().selectedCity.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                ShippingZone province = (ShippingZone) value;
                OrderActivity.setProvinceId(activity, Long.valueOf(province.zoneId));
                OrderActivity.setDistrictId(activity, Long.valueOf(0L));
                TextView districtView = (AppEditText) activity.findView(R.id.flrTvDistrict);
                if (districtView != null) {
                    districtView.setText("");
                }

                AuthViewModel model = activity.getAuthViewModel();
                long zoneId = province.zoneId;
                RequestViewModel.launchRequest(model, new AuthViewModel.SendTimedRequestJob(model, zoneId, null), null);
                TextView cityView = (AppEditText) activity.findView(R.id.flrTvCity);
                if (cityView != null) {
                    cityView.setText(province.districtName);
                }

                Number shippingCost = province.shippingCost;
                // The city's shipping cost replaces any earlier fee, including one set by a
                // district, and a null cost becomes 0.0.
                OrderActivity.setFee(activity, shippingCost != null ? shippingCost.doubleValue() : 0.0);
                OrderActivity.refreshPrices(activity);
            }
        });

        // A district's cost overrides the city's. With a city cost of 30000 and a district cost of
        // 20000, fee ends at 20000 and the total becomes quantity times price plus 20000.
        this.getAuthViewModel().selectedDistrict.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                District village = (District) value;
                OrderActivity.setDistrictId(activity, Long.valueOf(village.id));
                TextView districtView = (AppEditText) activity.findView(R.id.flrTvDistrict);
                if (districtView != null) {
                    districtView.setText(village.districtName);
                }

                Number shippingCost = village.shippingCost;
                OrderActivity.setFee(activity, shippingCost != null ? shippingCost.doubleValue() : 0.0);
                OrderActivity.refreshPrices(activity);
            }
        });
    }

    /**
     * Writes the profile phone, or "" when it is null, as the marker onReady compares against,
     * then the email and the receiver name, phone and address. A field missing from the layout is
     * stored as the text "null", because String.valueOf of a null Editable returns "null".
     */
    private final void saveFormData() {
        SecurePrefs3 preferenceStore = this.getPreferenceStore();
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }

        AppConfig config = AppConfig.getInstance();
        if (config == null) {
            Intrinsics.throwNpe();
        }

        String phone = config.phone;
        String value = phone == null ? "" : phone;
        // The key length is the package name length minus 15, so decodeChars needs a source of at
        // least that many chars.
        preferenceStore.put(decodeChars(new char[]{}, getPackageName().length() - 15).intern(), value);
        preferenceStore = this.getPreferenceStore();
        EditText text = (AppEditText) this.findView(R.id.flrEdtBuyerEmail);
        Editable editable = text != null ? text.getText() : null;
        preferenceStore.put(lookupString(getPackageName().length() + 107, null, null,
                new byte[]{}).intern(), String.valueOf(editable));
        preferenceStore = this.getPreferenceStore();
        text = (AppEditText) this.findView(R.id.flrEdtReceiverName);
        editable = text != null ? text.getText() : null;
        preferenceStore.put(lookupString(getResources().getString(R.string.new_house_2).substring(14, 15).codePointAt(0)
                + 10, null, null, new byte[]{}).intern(), String.valueOf(editable));
        preferenceStore = this.getPreferenceStore();
        text = (AppEditText) this.findView(R.id.flrEdtReceiverPhone);
        editable = text != null ? text.getText() : null;
        preferenceStore.put(lookupString(getResources().getString(R.string.error_same_pin).substring(21, 22).length() + 126,
                null, null, new byte[]{}).intern(), String.valueOf(editable));
        preferenceStore = this.getPreferenceStore();
        text = (AppEditText) this.findView(R.id.flrEdtReceiverAddress);
        editable = text != null ? text.getText() : null;
        preferenceStore.put(lookupString(getResources().getString(R.string.tip_amount).substring(0, 2).codePointAt(1) + 22,
                null, null, new byte[]{}).intern(), String.valueOf(editable));
    }

    /**
     * Any RESULT_OK from a child screen, whatever the request code, is passed on with its data and
     * this screen closes. Other result codes leave it open.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK, data);
            this.finish();
        }
    }

    /**
     * super finishes the activity first, and the form is saved afterwards. The cached views still
     * hold their text at that point, so the values can be read.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.saveFormData();
    }

    /**
     * Called by both selection observers after fee changes, and it needs product set by onReady.
     * Unlike the first render, this total includes the fee: quantity 3, price 100000 and fee 25000
     * give 3 × 100000 + 25000 = 325000.0, formatted from "325000.0".
     */
    public static final void refreshPrices(OrderActivity activity) {
        TextView feeView = (AppTextView) activity.findView(R.id.flrTvFee);
        if (feeView != null) {
            new DeviceHelper();
            String feeText = String.valueOf(activity.fee);
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }

            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }

            feeView.setText(DeviceHelper.formatValue(feeText, AppConfig.resolveTag()));
        }

        TextView priceTotal = (AppTextView) activity.findView(R.id.flrTvPriceTotal);
        if (priceTotal != null) {
            new DeviceHelper();
            double count = activity.quantity;
            Product product = activity.product;
            if (product == null) {
                Intrinsics.throwNpe();
            }

            Number price = product.price;
            if (price == null) {
                Intrinsics.throwNpe();
            }

            double priceValue = price.doubleValue();
            double fee = activity.fee;
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }

            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }

            String tag = AppConfig.resolveTag();
            priceTotal.setText(DeviceHelper.formatValue(String.valueOf(count * priceValue + fee), tag));
        }
    }

    /**
     * Only Boolean.TRUE copies; false and null both clear the fields. The copy is a snapshot, so
     * later edits to the buyer fields are not mirrored, and a missing buyer view copies the text
     * "null".
     */
    public static final void syncReceiverFields(OrderActivity activity, Boolean checked) {
        if (Intrinsics.areEqual(checked, Boolean.TRUE)) {
            TextView receiverName = (AppEditText) activity.findView(R.id.flrEdtReceiverName);
            if (receiverName != null) {
                EditText text = (AppEditText) activity.findView(R.id.flrEdtBuyerName);
                receiverName.setText(String.valueOf(text != null ? text.getText() : null));
            }

            TextView receiverPhone = (AppEditText) activity.findView(R.id.flrEdtReceiverPhone);
            if (receiverPhone != null) {
                EditText text = (AppEditText) activity.findView(R.id.flrEdtBuyerPhone);
                receiverPhone.setText(String.valueOf(text != null ? text.getText() : null));
            }
        } else {
            EditText text = (AppEditText) activity.findView(R.id.flrEdtReceiverName);
            if (text != null) {
                Editable editable = text.getText();
                if (editable != null) {
                    editable.clear();
                }
            }

            text = (AppEditText) activity.findView(R.id.flrEdtReceiverPhone);
            if (text != null) {
                Editable editable = text.getText();
                if (editable != null) {
                    editable.clear();
                }
            }
        }
    }

    /**
     * Black for Boolean.TRUE, gray for false or null.
     */
    public static final void updateTextColor(OrderActivity activity, Boolean checked, AppTextView label) {
        if (!Intrinsics.areEqual(checked, Boolean.TRUE)) {
            label.setTextColor(ContextCompat.getColor(activity, R.color.flr_text_gray));
        } else {
            label.setTextColor(ContextCompat.getColor(activity, R.color.flr_text_black));
        }
    }

    /**
     * Stops at the first failing check: buyer name; buyer phone (non-empty, isValidPhone, at least
     * 10 chars); email (non-empty, isValidEmail); receiver name; receiver phone (the same three
     * checks); address; city; district.
     */
    public static final void validateForm(OrderActivity activity) {
        EditText buyerName = (AppEditText) activity.findView(R.id.flrEdtBuyerName);
        Editable buyerNameText;
        CharSequence trimmedName;
        // Emptiness is tested on the StringUtils.trim result, and a missing view or null text
        // counts as empty.
        if (buyerName != null && (buyerNameText = buyerName.getText()) != null) {
            trimmedName = StringUtils.trim(buyerNameText);
        } else {
            trimmedName = null;
        }
        String error;
        if (trimmedName == null || trimmedName.length() == 0) {
            error = activity.getString(R.string.flr_please_enter_your_name);
            Intrinsics.checkNotNull(error,
                    lookupString(activity.getResources().getString(R.string.hong_bao_6).substring(3, 4)
                            .codePointAt(0) + 95, null, null,
                            new byte[]{}).intern());
        } else {
            EditText buyerPhone = (AppEditText) activity.findView(R.id.flrEdtBuyerPhone);
            Editable buyerPhoneText;
            CharSequence trimmedPhone;
            if (buyerPhone != null && (buyerPhoneText = buyerPhone.getText()) != null) {
                trimmedPhone = StringUtils.trim(buyerPhoneText);
            } else {
                trimmedPhone = null;
            }
            if (trimmedPhone == null || trimmedPhone.length() == 0) {
                error = activity.getString(R.string.flr_please_enter_phone_number);
                Intrinsics.checkNotNull(error,
                        lookupString(activity.getPackageName().codePointAt(5) + 17, null, null,
                                new byte[]{}).intern());
            } else {
                EditText phoneField = (AppEditText) activity.findView(R.id.flrEdtBuyerPhone);
                if (!InputValidator.isValidPhone(String.valueOf(phoneField != null ? phoneField.getText() : null))) {
                    error = activity.getString(R.string.flr_invalidate_phone_number);
                    Intrinsics.checkNotNull(error,
                            lookupString(activity.getPackageName().length() + 107, null, null,
                                    new byte[]{}).intern());
                } else {
                    EditText phoneLengthField = (AppEditText) activity.findView(R.id.flrEdtBuyerPhone);
                    // Counts the untrimmed text. "0912345678" has 10 chars and passes, while
                    // "091234567" has 9 and gets the same message as an invalid phone.
                    if (String.valueOf(phoneLengthField != null ? phoneLengthField.getText() : null).length() < 10) {
                        error = activity.getString(R.string.flr_invalidate_phone_number);
                        Intrinsics.checkNotNull(error,
                                lookupString(activity.getResources().getString(R.string.company_address)
                                        .substring(7, 8).length() + 126, null, null,
                                        new byte[]{}).intern());
                    } else {
                        EditText buyerEmail = (AppEditText) activity.findView(R.id.flrEdtBuyerEmail);
                        Editable buyerEmailText;
                        CharSequence trimmedEmail;
                        if (buyerEmail != null && (buyerEmailText = buyerEmail.getText()) != null) {
                            trimmedEmail = StringUtils.trim(buyerEmailText);
                        } else {
                            trimmedEmail = null;
                        }
                        if (trimmedEmail == null || trimmedEmail.length() == 0) {
                            error = activity.getString(R.string.flr_please_enter_your_email);
                            Intrinsics.checkNotNull(error,
                                    lookupString(activity.getResources()
                                            .getString(R.string.error_not_same_qr_version)
                                            .substring(12, 13).codePointAt(0) + 95, null, null,
                                            new byte[]{}).intern());
                        } else {
                            EditText emailField = (AppEditText) activity.findView(R.id.flrEdtBuyerEmail);
                            Editable emailText = emailField != null ? emailField.getText() : null;
                            if (!StringUtils.isValidEmail(String.valueOf(emailText))) {
                                error = activity.getString(R.string.flr_email_invalidate);
                                Intrinsics.checkNotNull(error,
                                        lookupString(activity.getResources()
                                                .getString(R.string.vmb20_cho_thanh_toan).substring(13, 14)
                                                .codePointAt(0) + 17, null, null,
                                                new byte[]{}).intern());
                            } else {
                                EditText receiverName = (AppEditText) activity.findView(R.id.flrEdtReceiverName);
                                Editable receiverNameText;
                                CharSequence trimmedReceiverName;
                                if (receiverName != null && (receiverNameText = receiverName.getText()) != null) {
                                    trimmedReceiverName = StringUtils.trim(receiverNameText);
                                } else {
                                    trimmedReceiverName = null;
                                }
                                if (trimmedReceiverName == null || trimmedReceiverName.length() == 0) {
                                    error = activity.getString(R.string.flr_please_enter_your_name_recipient);
                                    Intrinsics.checkNotNull(error,
                                            lookupString(activity.getPackageName().codePointAt(1) + 16, null, null,
                                                    new byte[]{}).intern());
                                } else {
                                    EditText receiverPhone = (AppEditText) activity.findView(R.id.flrEdtReceiverPhone);
                                    CharSequence trimmedReceiverPhone;
                                    if (receiverPhone != null) {
                                        Editable receiverPhoneText = receiverPhone.getText();
                                        if (receiverPhoneText != null) {
                                            trimmedReceiverPhone = StringUtils.trim(receiverPhoneText);
                                        } else {
                                            trimmedReceiverPhone = null;
                                        }
                                    } else {
                                        trimmedReceiverPhone = null;
                                    }
                                    if (trimmedReceiverPhone == null || trimmedReceiverPhone.length() == 0) {
                                        error = activity.getString(R.string.flr_please_enter_phone_number_recipient);
                                        Intrinsics.checkNotNull(error,
                                                lookupString(activity.getPackageName().length() + 107, null, null,
                                                        new byte[]{}).intern());
                                    } else {
                                        EditText receiverPhoneField = (AppEditText) activity.findView(R.id.flrEdtReceiverPhone);
                                        if (!InputValidator.isValidPhone(String.valueOf(receiverPhoneField != null ? receiverPhoneField.getText() : null))) {
                                            error = activity.getString(R.string.flr_invalidate_phone_number_receiver);
                                            Intrinsics.checkNotNull(error,
                                                    lookupString(activity.getPackageName().codePointAt(13) + 22, null, null,
                                                            new byte[]{}).intern());
                                        } else {
                                            EditText receiverPhoneLength = (AppEditText) activity.findView(R.id.flrEdtReceiverPhone);
                                            if (String.valueOf(receiverPhoneLength != null ? receiverPhoneLength.getText() : null).length() < 10) {
                                                error = activity.getString(R.string.flr_invalidate_phone_number_receiver);
                                                Intrinsics.checkNotNull(error,
                                                        lookupString(activity.getPackageName().length() + 107, null, null,
                                                                new byte[]{}).intern());
                                            } else {
                                                EditText receiverAddress = (AppEditText) activity.findView(R.id.flrEdtReceiverAddress);
                                                Editable receiverAddressText;
                                                CharSequence trimmedAddress;
                                                if (receiverAddress != null && (receiverAddressText = receiverAddress.getText()) != null) {
                                                    trimmedAddress = StringUtils.trim(receiverAddressText);
                                                } else {
                                                    trimmedAddress = null;
                                                }
                                                if (trimmedAddress == null || trimmedAddress.length() == 0) {
                                                    error = activity.getString(R.string.flr_please_enter_address_recipient);
                                                    Intrinsics.checkNotNull(error,
                                                            lookupString(activity.getPackageName().length() + 107, null, null,
                                                                    new byte[]{}).intern());
                                                } else {
                                                    // City and district are checked through their
                                                    // displayed text, not through provinceId or
                                                    // districtId. Choosing a city clears the district
                                                    // text and that field cannot be typed into, so in
                                                    // the shown flow a non-empty district means a
                                                    // district was picked after the latest city.
                                                    EditText cityField = (AppEditText) activity.findView(R.id.flrTvCity);
                                                    Editable cityText;
                                                    CharSequence trimmedCity;
                                                    if (cityField != null && (cityText = cityField.getText()) != null) {
                                                        trimmedCity = StringUtils.trim(cityText);
                                                    } else {
                                                        trimmedCity = null;
                                                    }
                                                    if (trimmedCity == null || trimmedCity.length() == 0) {
                                                        error = activity.getString(R.string.flr_please_select_city);
                                                        Intrinsics.checkNotNull(error,
                                                                decodeChars(new char[]{},
                                                                        activity.getResources()
                                                                                .getString(R.string.des_id_cmnd_back)
                                                                                .substring(27, 28).codePointAt(0) + 10).intern());
                                                    } else {
                                                        EditText districtField = (AppEditText) activity.findView(R.id.flrTvDistrict);
                                                        Editable districtText;
                                                        CharSequence trimmedDistrict;
                                                        if (districtField != null && (districtText = districtField.getText()) != null) {
                                                            trimmedDistrict = StringUtils.trim(districtText);
                                                        } else {
                                                            trimmedDistrict = null;
                                                        }
                                                        if (trimmedDistrict == null || trimmedDistrict.length() == 0) {
                                                            error = activity.getString(R.string.flr_please_select_districts);
                                                            Intrinsics.checkNotNull(error,
                                                                    decodeChars(new char[]{},
                                                                            activity.getPackageName().codePointAt(9) + 1).intern());
                                                        } else {
                                                            // An empty string means every check passed.
                                                            error = "";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shows only the first error and returns, leaving the request and the saved form
        // untouched.
        if (error.length() > 0) {
            activity.getMessageDialog().useDefaultButton().showWithMessage(error)
                    .setPositiveButton(activity.getString(R.string.flr_alert_dong_y),
                            new DismissClickListener14(activity)).setCancelable(true);
            return;
        }

        // One CartItem carries the product id (null if product is null) and the quantity.
        CartItem item = new CartItem();
        Product product = activity.product;
        item.productId = product != null ? product.productId : null;
        item.quantity = activity.quantity;
        GiftOrderRequest request = activity.order;
        // The request is null only if onCreate has not run. All text fields are copied untrimmed,
        // even though they were checked trimmed.
        if (request != null) {
            EditText text = (AppEditText) activity.findView(R.id.flrEdtBuyerName);
            request.customerName = String.valueOf(text != null ? text.getText() : null);
            text = (AppEditText) activity.findView(R.id.flrEdtBuyerPhone);
            request.customerPhone = String.valueOf(text != null ? text.getText() : null);
            text = (AppEditText) activity.findView(R.id.flrEdtBuyerEmail);
            request.customerEmail = String.valueOf(text != null ? text.getText() : null);
            text = (AppEditText) activity.findView(R.id.flrEdtReceiverName);
            request.recipientName = String.valueOf(text != null ? text.getText() : null);
            text = (AppEditText) activity.findView(R.id.flrEdtReceiverPhone);
            request.recipientPhone = String.valueOf(text != null ? text.getText() : null);
            text = (AppEditText) activity.findView(R.id.flrEdtReceiverAddress);
            request.recipientAddress = String.valueOf(text != null ? text.getText() : null);
            request.recipientProvince = activity.provinceId;
            request.recipientDistrict = activity.districtId;
            CompoundButton cbAnonymous = (AppCompatCheckBox) activity.findView(R.id.flrCbAnonymous);
            Intrinsics.checkNotNull(cbAnonymous,
                    decodeChars(new char[]{},
                            activity.getResources().getString(R.string.vxp__2d_phu_de).substring(0, 3)
                                    .codePointAt(2) - 18).intern());
            request.isAnonymous = cbAnonymous.isChecked();
            // Each successful tap replaces the list, so tapping again after returning without
            // RESULT_OK does not add a second item.
            request.orderDetails = new ArrayList<>();
            AbstractCollection orderDetails = request.orderDetails;
            if (orderDetails != null) {
                orderDetails.add(item);
            }
        }

        // The form is saved before navigating, so the next onReady can restore it as long as the
        // profile phone is unchanged.
        activity.saveFormData();
        Intent intent = new Intent(activity, OrderTimeActivity.class);
        // OrderTimeActivity receives the quantity, the product, the filled request as Serializable
        // and the fee. Its result comes back through onActivityResult.
        intent.putExtra(decodeChars(new char[]{},
                activity.getResources().getString(R.string.send_agift_success).substring(13, 14).length()
                        + 2).intern(), activity.quantity);
        intent.putExtra(decodeChars(new char[]{},
                activity.getPackageName().codePointAt(7) - 90).intern(), (Parcelable) activity.product);
        intent.putExtra(lookupString(activity.getPackageName().codePointAt(3) + 81, null, null,
                new byte[]{}).intern(), (Serializable) activity.order);
        intent.putExtra(decodeChars(new char[]{},
                activity.getResources().getString(R.string.error_max_login_finger).substring(3, 4)
                        .length() + 10).intern(), activity.fee);
        activity.startActivityForResult(intent, RequestCodes.RequestCode.ORDER_TIME.getKey());
    }

    // Decodes an obfuscated string constant two characters at a time
    private static String decodeChars(char[] source, int length) {
        // Works through source in pairs, so an odd-length source throws at index + 1. Only the
        // first length chars are returned, so length must not exceed source.length.
        char[] result = new char[source.length];
        char[] pair = new char[2];
        for (int index = 0; index < source.length; index += 2) {
            pair[0] = source[index];
            pair[1] = source[index + 1];
            PairCipher.decrypt(pair, pairKey0, pairKey1, pairKey2, pairKey3);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        return new String(result, 0, length);
    }

    // Decodes an obfuscated string constant from the character table
    private static String lookupString(int shift, char[] chars, int[] ints, byte[] bytes) {
        // Works like HomeClick.decode, but with charTable and charOffset. With useBytes true,
        // output char i is charTable[bytes[length - 1 - i] + shift] - charOffset.
        char[] table = charTable;
        int offset = charOffset;
        int index = 0;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - shift] - offset);
        }
        return new String(result);
    }

    /**
     * Returns the cached view when present. Otherwise it calls findViewById once and stores the
     * result, which works because ids stay bound to the same views for the life of the activity.
     */
    @Override
    public final View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
