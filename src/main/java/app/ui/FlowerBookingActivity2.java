/*
 * Screen for choosing flowers: products are filtered by a category and a price range, and tapping
 * a product opens a detail dialog. On creation it starts a profile fetch and may take a
 * preselected category id from the launch intent. Setup then observes AuthViewModel LiveData. The
 * category response preselects a category and launches SendBasicContinuation. The price response
 * applies its first range and requests products, and every later categorySelected or priceSelected
 * value requests products again with the current category id and price code. Product, empty, error
 * and network results drive the list, the empty view or the message dialog through small observer
 * classes, and the nested classes reach the private selection fields through static accessors.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class FlowerBookingActivity2 extends BaseActivity2 {
    private static int branchCounter;
    /**
     * Character table read by decode, indexed as offset plus position.
     */
    private static char[] encodedChars;
    /**
     * Per-position multiplier in decode: position i adds i times this value to the XOR, so
     * position 0 depends only on the table char and the key argument.
     */
    private static long keyMask;
    private static int branchSeed;
    /**
     * Category list from the latest category response; setCategories replaces it outright and may
     * set it to null when a response carries no data.
     */
    private ArrayList<Category2> categories = new ArrayList();
    /**
     * Price code sent with every product request; first set from the first entry of the price
     * response, then from each priceSelected value.
     */
    private String priceCode;
    /**
     * Category id sent with every product request; starts at 0, may be overwritten from the launch
     * intent in onCreate and by each categorySelected value, and the category response uses it to
     * choose which entry to preselect.
     */
    private Integer selectedCategoryId = 0;
    /**
     * Price ranges from the latest price response, offered by the price filter; may become null
     * like the category list.
     */
    private ArrayList<CodeText> prices = new ArrayList();
    /**
     * Category handed to the category picker as the current choice.
     */
    private Category2 selectedCategory;
    /**
     * Handed to the price picker as the current choice; stays null until a priceSelected value
     * arrives, since the price response sets only priceCode.
     */
    private CodeText selectedPrice;
    /**
     * Created lazily by findView; maps view ids to the views found for them.
     */
    private HashMap viewCache4;
    private final int layoutResId = R.layout.flr_activity_booking;
    /**
     * Created in onReady; showCategories throws if product data arrives before that.
     */
    private ProductAdapter adapter;
    private final int titleResId = R.string.flr_order_flowers;

    static {
        char[] table = new char[0];
        encodedChars = table;
        branchSeed = 1;
        branchCounter = 0;
        keyMask = 8486579667734220733L;
    }

    // Decodes a string from the shared encoded table.
    private static String decode(int length, int offset, char key) {
        // Each output char is built on its own: the table char at offset plus its position, XORed
        // with position times keyMask and with key, keeping the low 16 bits; position 0 therefore
        // yields the table char XORed with key alone. Callers must keep offset plus length within
        // encodedChars, or the read throws ArrayIndexOutOfBoundsException.
        branchCounter = (branchSeed + 63) % 128;
        char[] source = encodedChars;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            result[index] = (char) ((int) ((source[offset + index] ^ (((long) index) * keyMask)) ^ ((long) key)));
            index++;
        }
        String text = new String(result);
        branchSeed = (branchCounter + 67) % 128;
        return text;
    }

    /**
     * These static accessors, with the setters further down, give the local classes and anonymous
     * observers access to the private selection state; each returns the field unchanged, so a null
     * list or selection reaches the caller as null.
     */
    public static final Category2 getCategory(FlowerBookingActivity2 activity) {
        branchCounter = (branchSeed + 97) % 128;
        return activity.selectedCategory;
    }

    public static final ArrayList getCategories(FlowerBookingActivity2 activity) {
        branchSeed = (branchCounter + 17) % 128;
        return activity.categories;
    }

    public static final Integer getCategoryId(FlowerBookingActivity2 activity) {
        branchCounter = (branchSeed + 121) % 128;
        Integer id = activity.selectedCategoryId;
        branchSeed = (branchCounter + 75) % 128;
        return id;
    }

    public static final String getPriceCode(FlowerBookingActivity2 activity) {
        branchSeed = (branchCounter + 37) % 128;
        String code = activity.priceCode;
        branchCounter = (branchSeed + 73) % 128;
        return code;
    }

    public static final ArrayList getPrices(FlowerBookingActivity2 activity) {
        branchCounter = (branchSeed + 31) % 128;
        ArrayList list = activity.prices;
        branchSeed = (branchCounter + 13) % 128;
        return list;
    }

    public static final CodeText getSelectedPrice(FlowerBookingActivity2 activity) {
        branchSeed = (branchCounter + 7) % 128;
        CodeText codeText = activity.selectedPrice;
        branchSeed = (branchCounter + 95) % 128;
        return codeText;
    }

    /**
     * Returns the same AuthViewModel as getViewModel3, typed as the RequestViewModel the base
     * class expects.
     */
    @Override
    public final RequestViewModel getViewModel() {
        branchCounter = (branchSeed + 53) % 128;
        RequestViewModel viewModel = (RequestViewModel) getViewModel3();
        branchCounter = (branchSeed + 101) % 128;
        return viewModel;
    }

    /**
     * Each call builds a new HTTP client, API client and repository for the factory, but
     * ViewModelProviders asks the factory only when this activity's store has no AuthViewModel
     * yet, so every later call returns the same instance and the same LiveData; the observers
     * depend on this when they call it again to launch follow-up requests.
     */
    public final AuthViewModel getViewModel3() {
        FragmentActivity fragmentActivity = this;
        OkHttpClient client = ClientFactory.createClient();
        ApiService service = new ApiClient5(client).api;
        ViewModel model = ViewModelProviders.of(fragmentActivity, new ViewModelFactory2(new ApiServiceRepository(service))).get(AuthViewModel.class);
        // The failure message is decoded before the check runs, from numbers taken from the
        // package name and two string resources, so the package name needs at least 20 characters
        // and each resource must be long enough for its substring, or this line throws even when
        // model is not null.
        Intrinsics.checkNotNull(model, decode(getPackageName().codePointAt(19) - 53, getResources().getString(R.string.vmb20_lable_NgaySinh).substring(4, 5).codePointAt(0) - 18, (char) (getResources().getString(R.string.title_share_pay_after).substring(11, 12).codePointAt(0) + 41320)).intern());
        AuthViewModel viewModel = (AuthViewModel) model;
        branchCounter = (branchSeed + 65) % 128;
        return viewModel;
    }

    /**
     * Resource ids handed to the base class for the layout and the screen title.
     */
    @Override
    public final int getLayoutId() {
        branchSeed = (branchCounter + 47) % 128;
        branchSeed = (branchCounter + 17) % 128;
        return this.layoutResId;
    }

    @Override
    public final int getTitleResId() {
        branchCounter = (branchSeed + 107) % 128;
        return this.titleResId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The profile fetch starts as soon as the view model exists, before the intent is read.
        AuthViewModel viewModel3 = getViewModel3();
        RequestViewModel.launchRequest(viewModel3, new AuthViewModel.ProfileFetchCoroutine(viewModel3, null), null);
        Intent intent = getIntent();
        Intrinsics.checkNotNull(intent, decode(getResources().getString(R.string.flr_request_location).substring(0, 94).length() - 88, 76 + getPackageName().length(), (char) (39243 + getPackageName().length())).intern());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            branchCounter = (branchSeed + 105) % 128;
            // Bundle.getInt returns 0 for a missing key, so an intent without this extra sets the
            // id to 0, and missing extras leave the initial 0; the key is decoded from resource
            // text and the package name length, so editing those resources or renaming the package
            // changes which extra is read.
            this.selectedCategoryId = Integer.valueOf(extras.getInt(decode(getResources().getString(R.string.vxr_lable_NgayKhoiHanh).substring(9, 10).codePointAt(0) - 27, getResources().getString(R.string.success_copy).substring(0, 1).codePointAt(0) + 19, (char) (getPackageName().length() - 20)).intern()));
            branchSeed = (branchCounter + 7) % 128;
        }
    }

    @Override
    public final void onReady() {
        // Toolbar right action: opens the history screen for a result under the HISTORY request
        // code; onActivityResult then closes this screen when history returns OK.
        class HistoryClickAction extends Lambda implements Function0 {
            private FlowerBookingActivity2 activity;

            @Override
            public final Object invoke() {
                this.activity.startActivityForResult(new Intent((Context) this.activity, HistoryActivity.class), RequestCodes.RequestCode.HISTORY.getKey());
                return Unit.INSTANCE;
            }

            HistoryClickAction(FlowerBookingActivity2 flowerBookingActivity2) {
                super(0);
                this.activity = flowerBookingActivity2;
            }
        }
        setRightAction(R.drawable.flr_ic_history, new HistoryClickAction(this));
        // Vertical, non-reversed list; setHasFixedSize tells RecyclerView that adapter changes do
        // not alter the list's own size.
        RecyclerView recyclerView = (RecyclerView) findView(R.id.flrRcvFlower);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager((Context) this, 1, false));
        }
        RecyclerView recyclerView2 = (RecyclerView) findView(R.id.flrRcvFlower);
        if (recyclerView2 != null) {
            branchCounter = (branchSeed + 93) % 128;
            recyclerView2.setHasFixedSize(true);
        }
        // Item click callback given to the adapter: puts the tapped Product into a new
        // ProductDetailDialog as a Parcelable argument and shows the dialog in the activity's
        // fragment manager.
        class FlowerItemClickAction extends Lambda implements Function1 {
            /**
             * maskChar, maskLong and maskInt are all XORed into every output char of decodeKeyed.
             */
            private static char maskChar;
            private static int maskInt = 1120114735;
            private static int decodeCounter;
            private static long maskLong;
            private static int decodeSeed = 1;
            private FlowerBookingActivity2 activity;

            // Decodes a string with a rolling key state.
            private static String decodeKeyed(char[] input, char[] stepKey, char seed, char[] stateKey, int offset) {
                decodeSeed = (decodeCounter + 101) % 128;
                // Works on copies of both key arrays, so the caller's arrays stay unchanged; the
                // seed is folded into the first state char and offset is added to the third step
                // char, so stepKey needs at least three entries and stateKey four once input is
                // non-empty.
                char[] state = (char[]) stateKey.clone();
                char[] step = (char[]) stepKey.clone();
                state[0] = (char) (seed ^ state[0]);
                step[2] += (char) offset;
                int length = input.length;
                char[] result = new char[length];
                decodeSeed = (decodeCounter + 69) % 128;
                int index = 0;
                while (index < length) {
                    decodeCounter = (decodeSeed + 3) % 128;
                    // KeyScheduler.next is called with the state and step arrays before each char
                    // is produced; position i then XORs state slot (i+3)%4, so position 0 uses
                    // slot 3 and position 1 uses slot 0.
                    KeyScheduler.next(state, step, index);
                    result[index] = (char) ((int) (input[index] ^ state[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar));
                    index++;
                }
                return new String(result);
            }

            @Override
            public final Object invoke(Object obj) {
                Product product = (Product) obj;
                ProductDetailDialog productDetailDialog = new ProductDetailDialog();
                Bundle bundle = new Bundle();
                // The argument key and the fragment tag are both decoded on every tap;
                // ProductDetailDialog has to read the product under the same key.
                bundle.putParcelable(decodeKeyed(new char[0], new char[0], '\0', new char[0], 590320027).intern(), (Parcelable) product);
                productDetailDialog.setArguments(bundle);
                productDetailDialog.show(this.activity.getSupportFragmentManager(), decodeKeyed(new char[0], new char[0], '\0', new char[0], 0).intern());
                Unit result = Unit.INSTANCE;
                decodeCounter = (decodeSeed + 65) % 128;
                return result;
            }

            FlowerItemClickAction(FlowerBookingActivity2 flowerBookingActivity2) {
                super(1);
                this.activity = flowerBookingActivity2;
            }
        }
        // The adapter starts with an empty list; showCategories later swaps in each product list.
        this.adapter = new ProductAdapter((Context) this, new ArrayList(), new FlowerItemClickAction(this));
        RecyclerView recyclerView3 = (RecyclerView) findView(R.id.flrRcvFlower);
        if (recyclerView3 != null) {
            branchCounter = (branchSeed + 29) % 128;
            ProductAdapter productAdapter = this.adapter;
            if (productAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(getPackageName().codePointAt(18) - 37, getResources().getString(R.string.bh_lich_su_dat_va_huy_phong).substring(7, 10).length() - 3, (char) (getResources().getString(R.string.vxr_add_meal).substring(4, 5).codePointAt(0) - 32)).intern());
            }
            recyclerView3.setAdapter(productAdapter);
        }
        AppTextView appTextView = (AppTextView) findView(R.id.flrTvLocation);
        if (appTextView != null) {
            // The delivery string is passed through ViewUtils.htmlToSpanned, so markup in the
            // resource shows as styled text.
            String delivery = getString(R.string.flr_delivery);
            Intrinsics.checkNotNull(delivery, decode(12 + getPackageName().length(), getResources().getString(R.string.vmb20_label_chon_hanh_khach_em_be_i).substring(13, 14).codePointAt(0) + 32, (char) (getResources().getString(R.string.apply_day).substring(3, 4).length() + 51074)).intern());
            appTextView.setText((CharSequence) ViewUtils.htmlToSpanned(delivery));
        }
        branchCounter = (branchSeed + 43) % 128;
    }

    @Override
    public final void onPostLayout() {
        branchSeed = (branchCounter + 71) % 128;
        // Each click handler is attached only if the layout contains its view; all three go
        // through ViewUtils.setDebouncedClickListener.
        View findView = findView(R.id.flrFilterCategory);
        if (findView != null) {
            // Opens the picker in mode 2 with every category and the current selection, or shows
            // the server-error message when the list is empty; a null list, left by a category
            // response without data, throws NullPointerException instead.
            class CategoryFilterAction extends Lambda implements Function1 {
                private static int decodeSeed = 1;
                private static char pairKey = 4;
                private static int decodeCounter;
                private static char[] table = {};
                private FlowerBookingActivity2 activity;

                // Decodes a string two characters at a time using a letter grid.
                private static String decodePairs(byte shift, char[] input, int length) {
                    // Pairs are decoded with the CharCipher grid helpers keyed by pairKey: a pair
                    // in one column takes the next row for each char, a pair in one row takes the
                    // next column, any other pair swaps columns across its rectangle, and the
                    // resulting positions are looked up in table.
                    char[] alphabet = table;
                    char key = pairKey;
                    char[] result = new char[length];
                    // An odd length decodes the last char by subtracting shift and pairs the rest,
                    // so length 5 shifts index 4 and pairs (0,1) and (2,3); input must hold at
                    // least length chars.
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (input[length] - shift);
                    }
                    if (length > 1) {
                        for (int index = 0; index < length; index += 2) {
                            char first = input[index];
                            int secondIndex = index + 1;
                            char second = input[secondIndex];
                            if (first != second) {
                                int firstRow = CharCipher.rowOf(first, key);
                                int firstColumn = CharCipher.columnOf(first, key);
                                int secondRow = CharCipher.rowOf(second, key);
                                int secondColumn = CharCipher.columnOf(second, key);
                                if (firstColumn == secondColumn) {
                                    decodeSeed = (decodeCounter + 97) % 128;
                                    int nextFirstRow = CharCipher.next(firstRow, key);
                                    int nextSecondRow = CharCipher.next(secondRow, key);
                                    int firstPosition = CharCipher.indexAt(nextFirstRow, firstColumn, key);
                                    int secondPosition = CharCipher.indexAt(nextSecondRow, secondColumn, key);
                                    result[index] = alphabet[firstPosition];
                                    result[secondIndex] = alphabet[secondPosition];
                                } else if (firstRow != secondRow) {
                                    int firstPosition = CharCipher.indexAt(firstRow, secondColumn, key);
                                    int secondPosition = CharCipher.indexAt(secondRow, firstColumn, key);
                                    result[index] = alphabet[firstPosition];
                                    result[secondIndex] = alphabet[secondPosition];
                                    decodeCounter = (decodeSeed + 109) % 128;
                                } else {
                                    int nextFirstColumn = CharCipher.next(firstColumn, key);
                                    int nextSecondColumn = CharCipher.next(secondColumn, key);
                                    int firstPosition = CharCipher.indexAt(firstRow, nextFirstColumn, key);
                                    int secondPosition = CharCipher.indexAt(secondRow, nextSecondColumn, key);
                                    result[index] = alphabet[firstPosition];
                                    result[secondIndex] = alphabet[secondPosition];
                                }
                            } else {
                                // Two equal chars have no grid rectangle, so both are only shifted
                                // down.
                                result[index] = (char) (first - shift);
                                result[secondIndex] = (char) (second - shift);
                            }
                        }
                    }
                    String text = new String(result);
                    decodeCounter = (decodeSeed + 97) % 128;
                    return text;
                }

                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, decodePairs((byte) 15, new char[0], 2).intern());
                    ArrayList category = getCategories(this.activity);
                    if (category == null) {
                        decodeSeed = (decodeCounter + 105) % 128;
                        Intrinsics.throwNpe();
                    }
                    // Bundle keys and the dialog tag are decoded on each click; CityPickerDialog
                    // has to read the list and the current choice under the same keys.
                    if (category.size() > 0) {
                        CityPickerDialog cityPickerDialog = new CityPickerDialog(2);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList(decodePairs((byte) 3, new char[0], 14).intern(), getCategories(this.activity));
                        bundle.putParcelable(decodePairs((byte) 38, new char[0], 8).intern(), (Parcelable) getCategory(this.activity));
                        cityPickerDialog.setArguments(bundle);
                        String intern = decodePairs((byte) 40, new char[0], 13).intern();
                        cityPickerDialog.show(this.activity.getSupportFragmentManager(), intern);
                    } else {
                        this.activity.getMessageDialog().useDefaultButton().showWithMessage(this.activity.getString(R.string.flr_error_at_server));
                    }
                    Unit result = Unit.INSTANCE;
                    decodeCounter = (decodeSeed + 57) % 128;
                    return result;
                }

                CategoryFilterAction(FlowerBookingActivity2 flowerBookingActivity2) {
                    super(1);
                    this.activity = flowerBookingActivity2;
                }
            }
            ViewUtils.setDebouncedClickListener(findView, new CategoryFilterAction(this));
        }
        View findView2 = findView(R.id.flrFilterPrice);
        if (findView2 != null) {
            // Same flow as the category filter, but for price ranges with picker mode 3; the
            // current choice it passes is null until a price has been picked.
            class PriceFilterAction extends Lambda implements Function1 {
                private static int decodeCounter;
                private static int decodeSeed = 1;
                private static char[] table = {};
                private FlowerBookingActivity2 activity;

                // Decodes a string by doubling, rotating, reversing and shifting table characters.
                private static String decodeShifted(boolean reverse, int[] params, byte[] flags) {
                    int index = 0;
                    // params holds start, length, shift and rotation in that order, so it needs at
                    // least four entries, and table must contain start plus length chars.
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = table;
                    char[] chars = new char[length];
                    System.arraycopy(source, start, chars, 0, length);
                    // When flags is given, each char becomes twice its value plus its flag bit
                    // minus the previous output, chained from 0: chars 97 and 100 with flags 1 and
                    // 0 give 195 and then 200 minus 195, which is 5; flags needs at least length
                    // entries.
                    if (flags != null) {
                        char[] doubled = new char[length];
                        decodeCounter = (decodeSeed + 79) % 128;
                        char previous = 0;
                        for (int position = 0; position < length; position++) {
                            decodeCounter = (decodeSeed + 33) % 128;
                            if (flags[position] == 1) {
                                decodeCounter = (decodeSeed + 31) % 128;
                                doubled[position] = (char) (((chars[position] << 1) + 1) - previous);
                            } else {
                                doubled[position] = (char) ((chars[position] << 1) - previous);
                            }
                            previous = doubled[position];
                        }
                        chars = doubled;
                    }
                    // Rotates left by rotation, so with length 5 and rotation 2 abcde becomes
                    // cdeab; rotation must not exceed length.
                    if (rotation > 0) {
                        decodeCounter = (decodeSeed + 85) % 128;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                    }
                    // Reversal runs after the rotation, and the shift is subtracted last, from
                    // every char.
                    if (reverse) {
                        decodeCounter = (decodeSeed + 23) % 128;
                        char[] reversed = new char[length];
                        for (int position = 0; position < length; position++) {
                            reversed[position] = chars[(length - position) - 1];
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        decodeSeed = (decodeCounter + 123) % 128;
                        while (index < length) {
                            chars[index] = (char) (chars[index] - params[2]);
                            index++;
                        }
                    }
                    return new String(chars);
                }

                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, decodeShifted(true, new int[0], new byte[0]).intern());
                    ArrayList prices = getPrices(this.activity);
                    if (prices == null) {
                        decodeCounter = (decodeSeed + 87) % 128;
                        Intrinsics.throwNpe();
                    }
                    if (prices.size() > 0) {
                        CityPickerDialog cityPickerDialog = new CityPickerDialog(3);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList(decodeShifted(false, new int[0], new byte[0]).intern(), getPrices(this.activity));
                        bundle.putParcelable(decodeShifted(false, new int[0], new byte[0]).intern(), (Parcelable) getSelectedPrice(this.activity));
                        cityPickerDialog.setArguments(bundle);
                        String intern = decodeShifted(false, new int[0], new byte[0]).intern();
                        cityPickerDialog.show(this.activity.getSupportFragmentManager(), intern);
                    } else {
                        this.activity.getMessageDialog().useDefaultButton().showWithMessage(this.activity.getString(R.string.flr_error_at_server));
                    }
                    Unit result = Unit.INSTANCE;
                    decodeSeed = (decodeCounter + 7) % 128;
                    return result;
                }

                PriceFilterAction(FlowerBookingActivity2 flowerBookingActivity2) {
                    super(1);
                    this.activity = flowerBookingActivity2;
                }
            }
            ViewUtils.setDebouncedClickListener(findView2, new PriceFilterAction(this));
        }
        AppTextView appTextView = (AppTextView) findView(R.id.flrTvLocation);
        if (appTextView != null) {
            // Opens PlacesDialog when the location text is tapped.
            class LocationClickAction extends Lambda implements Function1 {
                private static int decodeCounter;
                private static int decodeSeed = 1;
                private static int[] blockKey = {};
                private FlowerBookingActivity2 activity;

                // Decodes a string from packed four-character blocks.
                private static String decodeBlocks(int[] input, int length) {
                    char[] block = new char[4];
                    // Each pair of ints unpacks into four chars, high 16 bits before low 16 bits,
                    // which BlockCipher.transform processes with a copy of blockKey before they
                    // are written at twice the pair index; the output is cut to length, so two
                    // pairs give eight chars and length 7 keeps the first seven. input needs an
                    // even count, and length may not exceed twice that count.
                    char[] result = new char[(input.length << 1)];
                    int[] key = (int[]) blockKey.clone();
                    decodeSeed = (decodeCounter + 5) % 128;
                    for (int index = 0; index < input.length; index += 2) {
                        block[0] = (char) (input[index] >> 16);
                        block[1] = (char) input[index];
                        int nextIndex = index + 1;
                        block[2] = (char) (input[nextIndex] >> 16);
                        block[3] = (char) input[nextIndex];
                        BlockCipher.transform(block, key, false);
                        int position = index << 1;
                        result[position] = block[0];
                        result[position + 1] = block[1];
                        result[position + 2] = block[2];
                        result[position + 3] = block[3];
                    }
                    String text = new String(result, 0, length);
                    decodeSeed = (decodeCounter + 15) % 128;
                    return text;
                }

                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, decodeBlocks(new int[0], 2).intern());
                    new PlacesDialog().show(this.activity.getSupportFragmentManager(), decodeBlocks(new int[0], 15).intern());
                    Unit result = Unit.INSTANCE;
                    decodeSeed = (decodeCounter + 15) % 128;
                    return result;
                }

                LocationClickAction(FlowerBookingActivity2 flowerBookingActivity2) {
                    super(1);
                    this.activity = flowerBookingActivity2;
                }
            }
            ViewUtils.setDebouncedClickListener((View) appTextView, new LocationClickAction(this));
        }
        branchSeed = (branchCounter + 29) % 128;
    }

    @Override
    public final void onPostSetup() {
        super.onPostSetup();
        // Every observer is bound to this activity's lifecycle, so LiveData delivers only while
        // the activity is at least started and removes the observers when it is destroyed.
        LiveData categoriesResult = getViewModel3().categoriesResult;
        LifecycleOwner lifecycleOwner = this;
        // Replaces the category list, preselects the entry whose catId equals selectedCategoryId,
        // shows its name and launches SendBasicContinuation; when no id matches the first entry is
        // used.
        categoriesResult.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ApiResponse apiResponse = (ResponseList) obj;
                try {
                    ArrayList currentCategories = getCategories(FlowerBookingActivity2.this);
                    if (currentCategories != null) {
                        currentCategories.clear();
                    }
                    CategoryList2 bookingCategory = (CategoryList2) apiResponse.data;
                    // May store null when the response has no data; the later steps then set no
                    // selected category and clear the name label.
                    setCategories(FlowerBookingActivity2.this, bookingCategory != null ? bookingCategory.categories : null);
                    ArrayList loadedCategories = getCategories(FlowerBookingActivity2.this);
                    int selectedIndex = 0;
                    if (loadedCategories != null) {
                        ArrayList checkedCategories = getCategories(FlowerBookingActivity2.this);
                        if (checkedCategories == null) {
                            Intrinsics.throwNpe();
                        }
                        if (checkedCategories.size() > 0) {
                            ArrayList countedCategories = getCategories(FlowerBookingActivity2.this);
                            if (countedCategories == null) {
                                Intrinsics.throwNpe();
                            }
                            int size = countedCategories.size();
                            // Scans positions 0 to size minus 1 and stops at the first match: ids
                            // 3, 7, 9 with selected id 7 give index 1, selected id 5 keeps index
                            // 0, and with duplicate ids the earliest wins.
                            if (size >= 0) {
                                int position = 0;
                                while (true) {
                                    Integer categoryId = getCategoryId(FlowerBookingActivity2.this);
                                    ArrayList searchedCategories = getCategories(FlowerBookingActivity2.this);
                                    if (searchedCategories == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    int id = ((Category2) searchedCategories.get(position)).catId;
                                    if (categoryId != null && categoryId.intValue() == id) {
                                        selectedIndex = position;
                                        break;
                                    }
                                    if (position == size - 1) {
                                        break;
                                    }
                                    position++;
                                }
                            }
                        }
                    }
                    ArrayList selectableCategories = getCategories(FlowerBookingActivity2.this);
                    // An empty category list makes get(0) throw IndexOutOfBoundsException; the
                    // catch below drops it silently, which also skips the label update and the
                    // follow-up request.
                    setSelectedCategory(FlowerBookingActivity2.this, selectableCategories != null ? (Category2) selectableCategories.get(selectedIndex) : null);
                    AppTextView appTextView = (AppTextView) FlowerBookingActivity2.this.findView(R.id.flrTvCategoryName);
                    if (appTextView != null) {
                        CategoryList2 bookingCategory2 = (CategoryList2) apiResponse.data;
                        ArrayList arrayList;
                        Category2 category2;
                        String name;
                        // Reads the name from the response's own list at the chosen index, the
                        // same list object that was just stored.
                        if (bookingCategory2 != null && (arrayList = bookingCategory2.categories) != null && (category2 = (Category2) arrayList.get(selectedIndex)) != null) {
                            name = category2.catName;
                        } else {
                            name = null;
                        }
                        appTextView.setText((CharSequence) name);
                    }
                    AuthViewModel viewModel3 = FlowerBookingActivity2.this.getViewModel3();
                    RequestViewModel.launchRequest(viewModel3, new AuthViewModel.SendBasicContinuation(viewModel3, null), null);
                } catch (Exception ignored) {
                }
            }
        });
        // Replaces the price list, applies the first range's code and text, and requests products
        // with the current category id and that code, leaving selectedPrice unchanged; an empty
        // list makes get(0) throw, and with no catch here the exception leaves the handler.
        getViewModel3().pricesResult.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ApiResponse apiResponse = (CodeTextList) obj;
                ArrayList currentPrices = getPrices(FlowerBookingActivity2.this);
                if (currentPrices != null) {
                    currentPrices.clear();
                }
                PriceRange priceRange = (PriceRange) apiResponse.data;
                setPrices(FlowerBookingActivity2.this, priceRange != null ? priceRange.listPriceRange : null);
                PriceRange priceRange2 = (PriceRange) apiResponse.data;
                ArrayList ranges;
                CodeText codeText;
                String code;
                if (priceRange2 != null && (ranges = priceRange2.listPriceRange) != null && (codeText = (CodeText) ranges.get(0)) != null) {
                    code = codeText.code;
                } else {
                    code = null;
                }
                setPriceCode(FlowerBookingActivity2.this, code);
                AppTextView appTextView = (AppTextView) FlowerBookingActivity2.this.findView(R.id.flrTvPriceName);
                if (appTextView != null) {
                    PriceRange priceRange3 = (PriceRange) apiResponse.data;
                    ArrayList textRanges;
                    CodeText firstPrice;
                    String text;
                    if (priceRange3 != null && (textRanges = priceRange3.listPriceRange) != null && (firstPrice = (CodeText) textRanges.get(0)) != null) {
                        text = firstPrice.text;
                    } else {
                        text = null;
                    }
                    appTextView.setText((CharSequence) text);
                }
                AuthViewModel viewModel3 = FlowerBookingActivity2.this.getViewModel3();
                // The category id sent here may still be the intent value or 0, because the
                // category observer sets only the selected object and never the id.
                RequestViewModel.launchRequest(viewModel3, new AuthViewModel.SendPayloadContinuation(viewModel3, getCategoryId(FlowerBookingActivity2.this), getPriceCode(FlowerBookingActivity2.this), null), null);
            }
        });
        // Product results, error messages and network failures go to separate observer classes
        // that reach this activity through their activity field.
        getViewModel3().productsResult.observe(lifecycleOwner, new FlowerListObserver<>(this));
        getViewModel3().error.observe(lifecycleOwner, new ErrorMessageObserver<>(this));
        // Each categorySelected value stores both the id and the object, updates the label and
        // requests products again with the current price code.
        getViewModel3().categorySelected.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Category2 category2 = (Category2) obj;
                setCategoryId(FlowerBookingActivity2.this, Integer.valueOf(category2.catId));
                setSelectedCategory(FlowerBookingActivity2.this, category2);
                AppTextView appTextView = (AppTextView) FlowerBookingActivity2.this.findView(R.id.flrTvCategoryName);
                if (appTextView != null) {
                    appTextView.setText((CharSequence) category2.catName);
                }
                AuthViewModel viewModel3 = FlowerBookingActivity2.this.getViewModel3();
                RequestViewModel.launchRequest(viewModel3, new AuthViewModel.SendPayloadContinuation(viewModel3, getCategoryId(FlowerBookingActivity2.this), getPriceCode(FlowerBookingActivity2.this), null), null);
            }
        });
        getViewModel3().networkError.observe(lifecycleOwner, new NetworkErrorObserver<>(this));
        // Each priceSelected value stores the code and the object, updates the label and requests
        // products again with the current category id.
        getViewModel3().priceSelected.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                CodeText codeText = (CodeText) obj;
                setPriceCode(FlowerBookingActivity2.this, codeText.code);
                setSelectedPrice(FlowerBookingActivity2.this, codeText);
                AppTextView appTextView = (AppTextView) FlowerBookingActivity2.this.findView(R.id.flrTvPriceName);
                if (appTextView != null) {
                    appTextView.setText((CharSequence) codeText.text);
                }
                AuthViewModel viewModel3 = FlowerBookingActivity2.this.getViewModel3();
                RequestViewModel.launchRequest(viewModel3, new AuthViewModel.SendPayloadContinuation(viewModel3, getCategoryId(FlowerBookingActivity2.this), getPriceCode(FlowerBookingActivity2.this), null), null);
            }
        });
        // Switches to the empty state: hides the list and shows the empty layout with the message;
        // FlowerListObserver switches back when a non-empty product list arrives.
        getViewModel3().emptyMessage.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String message = (String) obj;
                RecyclerView recyclerView = (RecyclerView) FlowerBookingActivity2.this.findView(R.id.flrRcvFlower);
                if (recyclerView != null) {
                    ViewUtils.hide((View) recyclerView);
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) FlowerBookingActivity2.this.findView(R.id.flrCtlEmpty);
                if (constraintLayout != null) {
                    ViewUtils.show((View) constraintLayout);
                }
                AppTextView appTextView = (AppTextView) FlowerBookingActivity2.this.findView(R.id.flrTvEmpty);
                if (appTextView != null) {
                    appTextView.setText((CharSequence) message);
                }
            }
        });
        branchSeed = (branchCounter + 7) % 128;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        branchSeed = (branchCounter + 45) % 128;
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1) {
            setResult(-1, intent);
            finish();
        }
        branchSeed = (branchCounter + 55) % 128;
    }

    @Override
    public final View findView(int id) {
        branchSeed = (branchCounter + 91) % 128;
        if (this.viewCache4 == null) {
            this.viewCache4 = new HashMap();
        }
        View view = (View) this.viewCache4.get(Integer.valueOf(id));
        if (view == null) {
            branchSeed = (branchCounter + 69) % 128;
            view = findViewById(id);
            this.viewCache4.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * These setters store the given reference directly, null included, without copying the list.
     */
    public static final void setCategories(FlowerBookingActivity2 activity, ArrayList list) {
        branchCounter = (branchSeed + 43) % 128;
        activity.categories = list;
        branchCounter = (branchSeed + 113) % 128;
    }

    public static final void setCategoryId(FlowerBookingActivity2 activity, Integer id) {
        branchCounter = (branchSeed + 109) % 128;
        activity.selectedCategoryId = id;
    }

    public static final void setPriceCode(FlowerBookingActivity2 activity, String code) {
        branchCounter = (branchSeed + 73) % 128;
        activity.priceCode = code;
        branchCounter = (branchSeed + 71) % 128;
    }

    public static final void setPrices(FlowerBookingActivity2 activity, ArrayList list) {
        branchCounter = (branchSeed + 37) % 128;
        activity.prices = list;
        branchCounter = (branchSeed + 63) % 128;
    }

    public static final void setSelectedCategory(FlowerBookingActivity2 activity, Category2 category2) {
        branchCounter = (branchSeed + 45) % 128;
        activity.selectedCategory = category2;
    }

    public static final void setSelectedPrice(FlowerBookingActivity2 activity, CodeText codeText) {
        branchSeed = (branchCounter + 81) % 128;
        activity.selectedPrice = codeText;
    }

    public static final void showCategories(FlowerBookingActivity2 activity, ArrayList list) {
        branchSeed = (branchCounter + 121) % 128;
        // A null list leaves the current products on screen.
        if (list == null) {
            return;
        }
        ProductAdapter productAdapter = activity.adapter;
        // An adapter not yet created by onReady raises UninitializedPropertyAccessException.
        if (productAdapter == null) {
            branchSeed = (branchCounter + 19) % 128;
            Intrinsics.throwUninitializedPropertyAccessException(decode(activity.getResources().getString(R.string.bh_dich_vu_khong_thuc_hien_duoc_trong_luc_nay).substring(7, 8).codePointAt(0) - 18, activity.getResources().getString(R.string.vmb20_fee_tax).substring(4, 7).length() - 3, (char) (activity.getPackageName().length() - 20)).intern());
        }
        Intrinsics.checkNotNullParameter(list, ProductAdapter.decodeString(new char[0], 12).intern());
        // The adapter's old list is emptied and then replaced by the caller's list object itself,
        // so later changes to that list show after the next notifyDataSetChanged.
        productAdapter.products.clear();
        productAdapter.products = list;
        productAdapter.notifyDataSetChanged();
        branchSeed = (branchCounter + 119) % 128;
    }
}
