package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.flowerlib.data.api.ApiService;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class OrderConfirmActivity extends BaseActivity2 {
    private static char xorKey = '\u0007';
    private static char[] decodeTable = {};
    private static long mixMultiplier = 8870712492978951033L;
    private static char[] encodedData = {};

    private GiftOrderRequest orderDetails;
    private TripInfo tripInfo;
    private HashMap viewCache11;
    private double fee;
    private String summary;
    private Product product;
    private int quantity = 1;
    private final int layoutId;
    private final int titleResId;

    public OrderConfirmActivity() {
        layoutId = com.brarador.Agribank3g.R.layout.flr_activity_order_confirm;
        titleResId = com.brarador.Agribank3g.R.string.flr_order_confirm;
    }

    public static final void onConditionsChanged(OrderConfirmActivity activity) {
        activity.updateConditionsBackground();
    }

    public static final TripInfo getTripInfo(OrderConfirmActivity activity) {
        return activity.tripInfo;
    }

    public static final String getSummary(OrderConfirmActivity activity) {
        return activity.summary;
    }

    @Override
    public final RequestViewModel getViewModel() {
        return (RequestViewModel) createViewModel();
    }

    private AuthViewModel createViewModel() {
        FragmentActivity activity = (FragmentActivity) this;
        ClientFactory factory = ClientFactory.INSTANCE;
        OkHttpClient client = ClientFactory.createClient();
        ApiService api = new ApiClient5(client).api;
        ResourceFetcher fetcher = (ResourceFetcher) new ApiServiceRepository(api);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(fetcher)).get(AuthViewModel.class);
        Intrinsics.checkNotNull(model, decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.label_open_card_date).substring(4, 5).length() + 58), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.create_payment_min_price_alert).substring(6, 7).codePointAt(0) - 60).intern());
        return (AuthViewModel) model;
    }

    @Override
    public final int getLayoutId() {
        return com.brarador.Agribank3g.R.layout.flr_activity_order_confirm;
    }

    @Override
    public final int getTitleResId() {
        return com.brarador.Agribank3g.R.string.flr_order_confirm;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onReady() {
        // Home action: reopens the main flower screen on top of a cleared stack.
        final class OpenTripScreen extends Lambda implements Function0 {
            private static int offset = 123;

            @Override
            public final Object invoke() {
                Intent intent = new Intent((Context) OrderConfirmActivity.this, FlowerMainActivity.class);
                intent.putExtra(decryptString(new char[]{}, false, 5, 217, 4).intern(), decryptString(new char[]{}, false, 8, 223, 8).intern());
                intent.addFlags(67108864);
                OrderConfirmActivity.this.startActivity(intent);
                return Unit.INSTANCE;
            }

            OpenTripScreen() {
                super(0);
            }

            // Shifts each char, then optionally rotates and reverses the result.
            private static String decryptString(char[] chars, boolean reverse, int length, int add, int rotation) {
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (chars[index] + add);
                    result[index] -= offset;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                    System.arraycopy(copy, rotation, result, 0, length - rotation);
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
        setRightAction(com.brarador.Agribank3g.R.drawable.flr_ic_home, (Function0) new OpenTripScreen());
        Intent intent = getIntent();
        Intrinsics.checkNotNull(intent, decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.create_payment_tip).substring(0, 3).length() + 30), new char[]{}, getPackageName().length() - 14).intern());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            orderDetails = new GiftOrderRequest();
            Serializable serializable = extras.getSerializable(decodeFromTable(getPackageName().length() - 9, getResources().getString(com.brarador.Agribank3g.R.string.vt_apply).substring(1, 2).length() - 1, (char) (getResources().getString(com.brarador.Agribank3g.R.string.saoke_tongnotrongky).substring(0, 1).length() - 1)).intern());
            orderDetails = (GiftOrderRequest) (!(serializable instanceof GiftOrderRequest) ? null : serializable);
            quantity = extras.getInt(decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.descr_face_2).substring(17, 18).codePointAt(0) - 23), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.null_KyHanKhongDuocTrong).substring(18, 19).length() + 2).intern());
            product = (Product) extras.getParcelable(decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.lable_SaoKeTheTinDung).substring(6, 7).length() + 71), new char[]{}, getPackageName().length() - 13).intern());
            fee = extras.getDouble(decodeString((byte) (getPackageName().codePointAt(11) - 71), new char[]{}, getPackageName().codePointAt(7) - 86).intern());
            tripInfo = (TripInfo) extras.getParcelable(decodeString((byte) (getPackageName().length() + 55), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_lable_ChonDiemkhoiHanh).substring(17, 18).length() + 10).intern());
            summary = extras.getString(decodeFromTable(getResources().getString(com.brarador.Agribank3g.R.string.booking_has_been_cancelled_by_driver).substring(1, 2).length() + 11, getPackageName().codePointAt(19) - 92, (char) (getResources().getString(com.brarador.Agribank3g.R.string.lost_connect_desc).substring(17, 18).codePointAt(0) - 32)).intern());
        }
        StringBuilder builder = new StringBuilder();
        TripInfo trip = tripInfo;
        String date = null;
        if (trip != null) {
            Order2 order = trip.order;
            if (order != null) {
                String rawDate = order.deliveryDate;
                if (rawDate != null) {
                    String replaced = StringUtils.replace(rawDate, decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.TuNgayLonHonDenNgay).substring(7, 8).codePointAt(0) + 48), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.dang_ky_3d).substring(12, 13).length() + 0).intern(), decodeFromTable(getResources().getString(com.brarador.Agribank3g.R.string.suggest_vetc).substring(13, 26).codePointAt(11) - 117, getResources().getString(com.brarador.Agribank3g.R.string.booking_has_been_cancelled_by_parner).substring(1, 2).length() + 22, (char) (getPackageName().length() - 20)).intern());
                    if (replaced != null) {
                        date = StringUtils.replace(replaced, decodeString((byte) (getPackageName().codePointAt(9) - 36), new char[]{}, getPackageName().codePointAt(9) - 44).intern(), decodeFromTable(getPackageName().codePointAt(4) - 115, getResources().getString(com.brarador.Agribank3g.R.string.vxp_email_nhan_hoa_don_dien_tu).substring(3, 4).codePointAt(0) - 79, (char) (getResources().getString(com.brarador.Agribank3g.R.string.des_soft_otp_confirm).substring(14, 15).codePointAt(0) + 6931)).intern());
                    }
                }
            }
        }
        StringBuilder text = builder.append(date).append(' ');
        TripInfo currentTrip = tripInfo;
        String time = null;
        if (currentTrip != null) {
            Order2 order = currentTrip.order;
            if (order != null) {
                String rawTime = order.deliveryRangeTime;
                if (rawTime != null) {
                    time = DateUtils2.reformatDate(rawTime, decodeFromTable(getResources().getString(com.brarador.Agribank3g.R.string.config_finger).substring(12, 13).codePointAt(0) - 108, getResources().getString(com.brarador.Agribank3g.R.string.bh_nua_ngay).substring(7, 8).codePointAt(0) - 92, (char) (getPackageName().length() + 44070)).intern(), decodeString((byte) (getPackageName().codePointAt(15) - 2), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_pls_input_national_quoctich).substring(13, 14).codePointAt(0) - 22).intern());
                }
            }
        }
        summary = text.append(time).toString();
        View footer = (CardView) findView(com.brarador.Agribank3g.R.id.flrCvFooter);
        if (footer != null) {
            footer.setBackgroundResource(com.brarador.Agribank3g.R.drawable.flr_bg_border_top);
        }
        Group group = (Group) findView(com.brarador.Agribank3g.R.id.flrGBottom);
        if (group != null) {
            ViewUtils.hide((View) group);
        }
        group = (Group) findView(com.brarador.Agribank3g.R.id.flrGBottomWithDivider);
        if (group != null) {
            ViewUtils.hide((View) group);
        }
        AppTextView productNumView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvProductNum);
        if (productNumView != null) {
            ViewUtils.hide((View) productNumView);
        }
        TextView textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvBuyer);
        if (textView != null) {
            GiftOrderRequest details = orderDetails;
            textView.setText((CharSequence) (details == null ? null : details.customerName));
        }
        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvOrderPhone);
        if (textView != null) {
            GiftOrderRequest details = orderDetails;
            textView.setText((CharSequence) (details == null ? null : details.customerPhone));
        }
        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvReceiver);
        if (textView != null) {
            GiftOrderRequest details = orderDetails;
            textView.setText((CharSequence) (details == null ? null : details.recipientName));
        }
        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvReceiverPhone);
        if (textView != null) {
            GiftOrderRequest details = orderDetails;
            textView.setText((CharSequence) (details == null ? null : details.recipientPhone));
        }
        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvReceiverAddress);
        if (textView != null) {
            GiftOrderRequest details = orderDetails;
            textView.setText((CharSequence) (details != null ? details.recipientAddress : null));
        }
        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvReceiverTime);
        if (textView != null) {
            textView.setText((CharSequence) summary);
        }
        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvProductName);
        if (textView != null) {
            Product currentProduct = product;
            textView.setText((CharSequence) (currentProduct == null ? null : currentProduct.productName));
        }
        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvPriceTotal);
        if (textView != null) {
            new DeviceHelper();
            double count = quantity;
            Product currentProduct = product;
            if (currentProduct == null) {
                Intrinsics.throwNpe();
            }
            Number price = currentProduct.price;
            if (price == null) {
                Intrinsics.throwNpe();
            }
            double priceValue = price.doubleValue();
            double feeValue = fee;
            AppConfig.Guard guard = AppConfig.guard;
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            String tag = AppConfig.resolveTag();
            textView.setText((CharSequence) DeviceHelper.formatValue(String.valueOf(count * priceValue + feeValue), tag));
        }

        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvPrice);
        if (textView != null) {
            new DeviceHelper();
            Product currentProduct = product;
            String priceText = String.valueOf(currentProduct != null ? currentProduct.price : null);
            AppConfig.Guard guard = AppConfig.guard;
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            textView.setText((CharSequence) DeviceHelper.formatValue(priceText, AppConfig.resolveTag()));
        }

        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvOrderNum);
        if (textView != null) {
            textView.setText((CharSequence) String.valueOf(quantity));
        }
        textView = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvFeeNum);
        if (textView != null) {
            new DeviceHelper();
            String feeText = String.valueOf(fee);
            AppConfig.Guard guard = AppConfig.guard;
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            textView.setText((CharSequence) DeviceHelper.formatValue(feeText, AppConfig.resolveTag()));
        }

        TextView continueButton = (AppButton) findView(com.brarador.Agribank3g.R.id.flrBtnContinue);
        if (continueButton != null) {
            continueButton.setText((CharSequence) getString(com.brarador.Agribank3g.R.string.flr_confirm));
        }

        CompoundButton conditionsBox = (AppCompatCheckBox) findView(com.brarador.Agribank3g.R.id.flrCbConditions);
        if (conditionsBox != null) {
            conditionsBox.setChecked(true);
        }
        updateConditionsBackground();
    }

    @Override
    public final void onPostLayout() {
        View conditionsLayout = (LinearLayout) findView(com.brarador.Agribank3g.R.id.flrLlConditions);
        final OrderConfirmActivity activity = this;
        if (conditionsLayout != null) {
            conditionsLayout.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                private static int shift = 168;
                private static boolean useBytes = true;
                private static char[] table = {};
                private static boolean useChars = true;

                @Override
                public final void onClick(View view) {
                    CompoundButton checkBox = (AppCompatCheckBox) activity.findView(com.brarador.Agribank3g.R.id.flrCbConditions);
                    if (checkBox != null) {
                        CompoundButton current = (AppCompatCheckBox) activity.findView(com.brarador.Agribank3g.R.id.flrCbConditions);
                        Intrinsics.checkNotNull(current, decryptString(127, null, null, new byte[]{}).intern());
                        boolean checked = !current.isChecked();
                        checkBox.setChecked(checked);
                    }
                    onConditionsChanged(activity);
                }

                // Maps reversed codes through the lookup table.
                private static String decryptString(int offset, char[] chars, int[] codes, byte[] bytes) {
                    if (useBytes) {
                        int length = bytes.length;
                        char[] result = new char[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                        }
                        return new String(result);
                    } else if (useChars) {
                        int length = chars.length;
                        char[] result = new char[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                        }
                        return new String(result);
                    } else {
                        int length = codes.length;
                        char[] result = new char[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                        }
                        return new String(result);
                    }
                }
            });
        }
        CompoundButton checkBox = (AppCompatCheckBox) findView(com.brarador.Agribank3g.R.id.flrCbConditions);
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onConditionsChanged(activity);
                }
            });
        }
        AppTextView conditionsText = (AppTextView) findView(com.brarador.Agribank3g.R.id.flrTvConditions);
        if (conditionsText != null) {
            ClickableSpanInfo[] spans = new ClickableSpanInfo[1];
            String termsText = getString(com.brarador.Agribank3g.R.string.flr_text_term_and_conditions);

            View.OnClickListener termsListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent startIntent = new Intent((Context) activity, TermsActivity.class);
                    activity.startActivityForResult(startIntent, RequestCodes.RequestCode.TERM_AND_CONDITIONS.getKey());
                }
            };

            DeviceHelper.Provider2 provider = DeviceHelper.provider;
            DeviceHelper.Provider2.getInstance();
            int color = DeviceHelper.getThemeColor((Context) this, com.brarador.Agribank3g.R.attr.flr_main_color);
            spans[0] = new ClickableSpanInfo<>(termsText, termsListener, color);
            LinkText.linkify(conditionsText, spans);
        }

        AppButton continueButton = (AppButton) findView(com.brarador.Agribank3g.R.id.flrBtnContinue);
        if (continueButton != null) {
            ViewUtils.setDebouncedClickListener((View) continueButton, (Function1) new ContinueClickHandler(this));
        }
    }

    @Override
    public final void onPostSetup() {
        super.onPostSetup();
        createViewModel().result.observe((LifecycleOwner) this, (Observer) NoOpObserver.INSTANCE);
    }

    private void updateConditionsBackground() {
        CompoundButton checkBox = (AppCompatCheckBox) findView(com.brarador.Agribank3g.R.id.flrCbConditions);
        TypedValue value;
        if (checkBox != null && checkBox.isChecked()) {
            DeviceHelper.Provider2 provider = DeviceHelper.provider;
            DeviceHelper.Provider2.getInstance();
            value = DeviceHelper.resolveThemeAttribute((Context) this, com.brarador.Agribank3g.R.attr.flr_bg_conditions);
        } else {
            DeviceHelper.Provider2 provider = DeviceHelper.provider;
            DeviceHelper.Provider2.getInstance();
            value = DeviceHelper.resolveThemeAttribute((Context) this, com.brarador.Agribank3g.R.attr.flr_bg_conditions_default);
        }

        if (value.resourceId != 0) {
            ((LinearLayout) findView(com.brarador.Agribank3g.R.id.flrLlConditions)).setBackgroundResource(value.resourceId);
        } else {
            ((LinearLayout) findView(com.brarador.Agribank3g.R.id.flrLlConditions)).setBackgroundColor(value.data);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            Intent result = new Intent();
            result.putExtra(decodeString((byte) (getPackageName().length() + 29), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.d_card).substring(0, 6).codePointAt(3) - 92).intern(), decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.first_state_taxi).substring(11, 12).length() + 48), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_value_tuoi).substring(0, 3).length() + 2).intern());
            setResult(-1, result);
            finish();
        }
    }

    // Decodes a string constant pair by pair through the cipher table.
    private static String decodeString(byte shift, char[] chars, int length) {
        char[] table = decodeTable;
        char key = xorKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            int i = 0;

            while (i < length) {
                char firstChar = chars[i];
                char secondChar = chars[i + 1];
                if (firstChar == secondChar) {
                    result[i] = (char) (firstChar - shift);
                    result[i + 1] = (char) (secondChar - shift);
                } else {
                    int firstCharNum = CharCipher.rowOf(firstChar, key);
                    int firstCharCount = CharCipher.columnOf(firstChar, key);
                    int secondCharNum = CharCipher.rowOf(secondChar, key);
                    int secondCharCount = CharCipher.columnOf(secondChar, key);

                    if (firstCharCount == secondCharCount) {
                        int firstNumOnly = CharCipher.wrap(firstCharNum, key);
                        int secondNumOnly = CharCipher.wrap(secondCharNum, key);
                        int firstNum = CharCipher.cellAt(firstNumOnly, firstCharCount, key);
                        int secondNum = CharCipher.cellAt(secondNumOnly, secondCharCount, key);
                        result[i] = table[firstNum];
                        result[i + 1] = table[secondNum];
                    } else if (firstCharNum == secondCharNum) {
                        int firstCount = CharCipher.wrap(firstCharCount, key);
                        int secondCount = CharCipher.wrap(secondCharCount, key);
                        int firstNum = CharCipher.cellAt(firstCharNum, firstCount, key);
                        int secondNum = CharCipher.cellAt(secondCharNum, secondCount, key);
                        result[i] = table[firstNum];
                        result[i + 1] = table[secondNum];
                    } else {
                        int firstNum = CharCipher.cellAt(firstCharNum, secondCharCount, key);
                        int secondNum = CharCipher.cellAt(secondCharNum, firstCharCount, key);
                        result[i] = table[firstNum];
                        result[i + 1] = table[secondNum];
                    }

                }
                i += 2;
            }
        }

        return new String(result);
    }

    // XORs stored data with a position-dependent mask.
    private static String decodeFromTable(int length, int startIndex, char mask) {
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            result[i] = (char) (int) (encodedData[startIndex + i] ^ (long) i * mixMultiplier ^ mask);
            i++;
        }
        return new String(result);
    }

    @Override
    public final View findView(int id) {
        if (viewCache11 == null) {
            viewCache11 = new HashMap<>();
        }
        View view = (View) viewCache11.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache11.put(id, view);
        }
        return view;
    }
}
