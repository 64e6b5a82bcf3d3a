package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;

import java.util.HashMap;

public final class OrderDetailActivity2 extends BaseActivity2 {
    private HashMap viewCache9;
    private final int layoutId;
    private Product orderItem;
    private int quantity = 1;
    private final int titleRes;

    public static final Product getOrderItem(OrderDetailActivity2 activity) {
        int i = flowCounter + 41;
        flowMirror = i % 128;
        Product orderItem = activity.orderItem;
        if (i % 2 != 0) {
            int unreachable = 84 / 0;
        }
        int i2 = flowMirror + 95;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return orderItem;
    }

    public static final int getQuantity(OrderDetailActivity2 activity) {
        int i = flowCounter + 125;
        flowMirror = i % 128;
        int quantity = activity.quantity;
        if (i % 2 != 0) {
            int unreachable = 61 / 0;
        }
        return quantity;
    }

    public static final void setQuantity(OrderDetailActivity2 activity, int quantity) {
        int i = flowMirror + 19;
        flowCounter = i % 128;
        activity.quantity = quantity;
        int i2 = flowMirror + 121;
        flowCounter = i2 % 128;
    }

    @Override
    public final RequestViewModel getViewModel() {
        AuthViewModel viewModel = (AuthViewModel) ViewModelProviders.of(this, (ViewModelProvider.Factory) new ViewModelFactory2(new ApiServiceRepository(new ApiClient5(ClientFactory.createClient()).api))).get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, decryptString(getResources().getString(R.string.wNgay_giao_dich_none).substring(16, 17).length() + 126, null, null, new byte[0]).intern());
        RequestViewModel requestViewModel = (RequestViewModel) viewModel;
        int i = flowMirror + 109;
        flowCounter = i % 128;
        return requestViewModel;
    }

    @Override
    public final int getLayoutId() {
        int i = flowMirror + 41;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int unreachable = 56 / 0;
        }
        return this.layoutId;
    }

    @Override
    public final int getTitleResId() {
        int i = flowCounter + 83;
        flowMirror = i % 128;
        int i2 = flowMirror + 19;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int unreachable = 34 / 0;
        }
        return this.titleRes;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = flowCounter + 77;
        flowMirror = i % 128;
        super.onCreate(bundle);
        if (i % 2 != 0) {
            int unreachable = 16 / 0;
        }
        int i2 = flowMirror + 83;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onReady() {
        setRightAction(R.drawable.flr_ic_home, (Function0) new HomeAction(this));
        Spanned spanned = null;
        if (getIntent() != null) {
            int i1 = flowMirror + 69;
            flowCounter = i1 % 128;
            this.orderItem = (Product) getIntent().getParcelableExtra(decryptString(getResources().getString(R.string.choose_account_rec).substring(5, 6).length() + 126, null, null, new byte[0]).intern());
            this.quantity = getIntent().getIntExtra(decryptString(getResources().getString(R.string.vxr_app_name).substring(0, 6).length() + 121, null, null, new byte[0]).intern(), 1);
        }
        CardView flrCvFooter = (CardView) findView(R.id.flrCvFooter);
        if ((flrCvFooter == null ? 0 : 1) != 0) {
            flrCvFooter.setBackgroundResource(R.drawable.flr_bg_border_top);
        }
        AppTextView flrTvFeeTitle = (AppTextView) findView(R.id.flrTvFeeTitle);
        if (flrTvFeeTitle != null) {
            ViewUtils.hide((View) flrTvFeeTitle);
        }
        AppTextView flrTvFee = (AppTextView) findView(R.id.flrTvFee);
        if (flrTvFee != null) {
            ViewUtils.hide((View) flrTvFee);
        }
        AppCompatImageView flrImvProduct = (AppCompatImageView) findView(R.id.flrImvProduct);
        if ((flrImvProduct == null ? ' ' : 'L') != ' ') {
            Product orderItem2 = this.orderItem;
            String imgUrl = null;
            if (orderItem2 != null) {
                int i1 = flowMirror + 85;
                flowCounter = i1 % 128;
                imgUrl = orderItem2.imgUrl;
                if (i1 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            LinkText.loadImage(flrImvProduct, imgUrl);
        }
        AppTextView flrTvProductName = (AppTextView) findView(R.id.flrTvProductName);
        if (flrTvProductName != null) {
            Product orderItem3 = this.orderItem;
            flrTvProductName.setText(orderItem3 == null ? null : orderItem3.productName);
        }
        AppTextView contentView = (AppTextView) findView(R.id.flrTvContent);
        if ((contentView == null ? 15 : 'O') != 15) {
            Product orderItem4 = this.orderItem;
            if (orderItem4 != null) {
                int i1 = flowCounter + 1;
                flowMirror = i1 % 128;
                String content = orderItem4.productContent;
                if (content != null) {
                    spanned = ViewUtils.htmlToSpanned(content);
                }
            }
            contentView.setText(spanned);
        }
        AppTextView flrTvNum = (AppTextView) findView(R.id.flrTvNum);
        if ((flrTvNum == null ? '\r' : 26) != '\r') {
            flrTvNum.setText(String.valueOf(this.quantity));
        }
        Product orderItem5 = this.orderItem;
        if (orderItem5 != null) {
            Double price = orderItem5.price;
            if (price != null) {
                double priceValue = price.doubleValue();
                AppTextView priceView = (AppTextView) findView(R.id.flrTvPrice);
                if (priceView != null) {
                    new PriceFormatter();
                    String priceText = String.valueOf(priceValue);
                    if (AppConfig.getInstance() == null) {
                        AppConfig.setInstance(new AppConfig());
                    }
                    if (AppConfig.getInstance() == null) {
                        Intrinsics.throwNpe();
                    }
                    priceView.setText(PriceFormatter.format(priceText, AppSettings.getDisplayFormat()));
                }
                AppTextView priceTotalView = (AppTextView) findView(R.id.flrTvPriceTotal);
                if (priceTotalView != null) {
                    new PriceFormatter();
                    double quantityValue = this.quantity;
                    String totalText = String.valueOf(quantityValue * priceValue);
                    if (AppConfig.getInstance() == null) {
                        AppConfig.setInstance(new AppConfig());
                        int i1 = flowCounter + 125;
                        flowMirror = i1 % 128;
                    }
                    if (AppConfig.getInstance() == null) {
                        Intrinsics.throwNpe();
                    }
                    priceTotalView.setText(PriceFormatter.format(totalText, AppSettings.getDisplayFormat()));
                }
            }
        }
        AppTextView flrTvProductNum = (AppTextView) findView(R.id.flrTvProductNum);
        if ((flrTvProductNum == null ? '<' : 21) != '<') {
            int i1 = flowMirror + 57;
            flowCounter = i1 % 128;
            flrTvProductNum.setText(getString(R.string.flr_number_products, String.valueOf(this.quantity)));
        }
        Group group = (Group) findView(R.id.flrGBottomWithDivider);
        if (group != null) {
            ViewUtils.hide((View) group);
        }
    }

    @Override
    public final void onPostLayout() {
        int i = flowCounter + 51;
        flowMirror = i % 128;
        AppCompatImageView flrImvPlus = (AppCompatImageView) findView(R.id.flrImvPlus);
        if (i % 2 != 0) {
            int unreachable = 39 / 0;
        }
        if ((flrImvPlus == null ? '\t' : 18) != '\t' && flrImvPlus != null) {
            flrImvPlus.setOnClickListener(new PlusClickListener(this));
            int i1 = flowCounter + 107;
            flowMirror = i1 % 128;
        }
        AppCompatImageView flrImvMinus = (AppCompatImageView) findView(R.id.flrImvMinus);
        if ((flrImvMinus == null ? 18 : (char) 20) != 18 && flrImvMinus != null) {
            flrImvMinus.setOnClickListener(new MinusClickListener(this));
        }
        AppButton flrBtnContinue = (AppButton) findView(R.id.flrBtnContinue);
        if ((flrBtnContinue != null ? '+' : 'c') != 'c') {
            ViewUtils.setDebouncedClickListener((View) flrBtnContinue, (Function1) new ContinueAction(this));
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        int i3 = flowCounter + 33;
        flowMirror = i3 % 128;
        super.onActivityResult(i, i2, intent);
        if (i2 == -1) {
            int i4 = flowCounter + 107;
            flowMirror = i4 % 128;
            if (i == RequestCodes.RequestCode.ORDER.getKey()) {
                setResult(-1, intent);
                finish();
            }
        }
    }

    public static final void refreshTotals(OrderDetailActivity2 orderDetailActivity) {
        int i = flowCounter + 93;
        flowMirror = i % 128;
        AppTextView flrTvNum = (AppTextView) orderDetailActivity.findView(R.id.flrTvNum);
        if (flrTvNum != null) {
            flrTvNum.setText(String.valueOf(orderDetailActivity.quantity));
        }
        AppTextView flrTvPriceTotal = (AppTextView) orderDetailActivity.findView(R.id.flrTvPriceTotal);
        if (flrTvPriceTotal != null) {
            new PriceFormatter();
            double quantityValue = (double) orderDetailActivity.quantity;
            Product orderItem = orderDetailActivity.orderItem;
            if (orderItem == null) {
                Intrinsics.throwNpe();
            }
            Double price = orderItem.price;
            if (price == null) {
                Intrinsics.throwNpe();
            }
            String totalText = String.valueOf(quantityValue * price.doubleValue());
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
                int i2 = flowCounter + 3;
                flowMirror = i2 % 128;
            }
            if (AppConfig.getInstance() == null) {
                int i2 = flowCounter + 85;
                flowMirror = i2 % 128;
                Intrinsics.throwNpe();
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            flrTvPriceTotal.setText(PriceFormatter.format(totalText, AppSettings.getDisplayFormat()));
        }
        AppTextView flrTvProductNum3 = (AppTextView) orderDetailActivity.findView(R.id.flrTvProductNum);
        if (flrTvProductNum3 != null) {
            flrTvProductNum3.setText(orderDetailActivity.getString(R.string.flr_number_products, String.valueOf(orderDetailActivity.quantity)));
        }
    }

    // Decodes an obfuscated string through the static character table.
    private static String decryptString(int l, char[] cArr, int[] iArr, byte[] bArr) {
        int rotatingIndexMod = flowMirror + 37;
        flowCounter = rotatingIndexMod % 128;
        char[] chars = charTable;
        int shift = GUARD_VALUE_CHECK;
        if (useByteInput) {
            int rotatingIndexMod1 = flowCounter + 107;
            flowMirror = rotatingIndexMod1 % 128;
            int length = bArr.length;
            char[] charArray = new char[length];
            for (int i = 0; i < length; i++) {
                charArray[i] = (char) (chars[(bArr[length - 1 - i] + l)] - shift);
            }
            return new String(charArray);
        }
        if (useCharInput) {
            int length2 = cArr.length;
            char[] charArray2 = new char[length2];
            int i2 = 0;
            while (i2 < length2) {
                int rotatingIndexMod2 = flowCounter + 15;
                flowMirror = rotatingIndexMod2 % 128;
                if (rotatingIndexMod2 % 2 != 0) {
                    charArray2[i2] = (char) (chars[(cArr[(length2 >>> 1) << i2] + l)] / shift);
                    i2 += 44;
                } else {
                    charArray2[i2] = (char) (chars[(cArr[length2 - 1 - i2] - l)] - shift);
                    i2++;
                }
            }
            return new String(charArray2);
        }
        int length3 = iArr.length;
        char[] charArray3 = new char[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            charArray3[i3] = (char) (chars[iArr[(length3 - 1 - i3)] - l] - shift);
        }
        String decodedString = new String(charArray3);
        int rotatingIndexMod3 = flowCounter + 9;
        flowMirror = rotatingIndexMod3 % 128;
        return decodedString;
    }

    private static final class HomeAction extends Lambda implements Function0 {
        private static int flowCounter = 1;
        private static int flowMirror;
        private static char cipherKey = '\u0004';
        private static char[] cipherTable = {};
        private OrderDetailActivity2 activity;

        HomeAction(OrderDetailActivity2 nc) {
            super(0);
            this.activity = nc;
        }

        @Override
        public final Object invoke() {
            Intent intent = new Intent(this.activity, FlowerMainActivity.class);
            intent.putExtra(decode((byte) 102, new char[]{}, 5).intern(), decode((byte) 102, new char[]{}, 8).intern());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            Unit unit = Unit.INSTANCE;
            int index = flowMirror + 123;
            flowCounter = index % 128;
            if (index % 2 != 0) {
                return unit;
            }
            int unreachable = 29 / 0;
            return unit;
        }

        // Decodes character pairs with a table-based digraph cipher.
        private static String decode(byte b, char[] cArr, int i) {
            char[] table = cipherTable;
            char key = cipherKey;
            char[] cArr2 = new char[i];
            if (i % 2 != 0) {
                int counter = flowCounter + 65;
                flowMirror = counter % 128;
                if (counter % 2 != 0) {
                    i += 22;
                    cArr2[i] = (char) (cArr[i] >>> b);
                } else {
                    i--;
                    cArr2[i] = (char) (cArr[i] - b);
                }
            }
            if (i > 1) {
                int counter = flowMirror + 71;
                flowCounter = counter % 128;
                for (int i2 = 0; i2 < i; i2 += 2) {
                    char first = cArr[i2];
                    int i4 = i2 + 1;
                    char second = cArr[i4];
                    if (first == second) {
                        cArr2[i2] = (char) (first - b);
                        cArr2[i4] = (char) (second - b);
                    } else {
                        int row1 = CharCipher.rowOf(first, key);
                        int column1 = CharCipher.columnOf(first, key);
                        int row2 = CharCipher.rowOf(second, key);
                        int column2 = CharCipher.columnOf(second, key);
                        if (column1 == column2) {
                            int counter2 = flowMirror + 93;
                            flowCounter = counter2 % 128;
                            int shiftedRow1 = CharCipher.shift(row1, key);
                            int shiftedRow2 = CharCipher.shift(row2, key);
                            cArr2[i2] = table[CharCipher.cellIndex(shiftedRow1, column1, key)];
                            cArr2[i4] = table[CharCipher.cellIndex(shiftedRow2, column2, key)];
                            int counter3 = flowMirror + 67;
                            flowCounter = counter3 % 128;
                        } else if (row1 != row2) {
                            cArr2[i2] = table[CharCipher.cellIndex(row1, column2, key)];
                            cArr2[i4] = table[CharCipher.cellIndex(row2, column1, key)];
                        } else {
                            int shiftedColumn1 = CharCipher.shift(column1, key);
                            int shiftedColumn2 = CharCipher.shift(column2, key);
                            cArr2[i2] = table[CharCipher.cellIndex(row1, shiftedColumn1, key)];
                            cArr2[i4] = table[CharCipher.cellIndex(row2, shiftedColumn2, key)];
                        }
                    }
                }
            }
            return new String(cArr2);
        }
    }

    private static final class PlusClickListener implements View.OnClickListener {
        private final OrderDetailActivity2 activity;

        PlusClickListener(OrderDetailActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.quantity++;
            if (this.activity.quantity >= 10) {
                this.activity.quantity = 10;
                refreshTotals(this.activity);
                return;
            }
            refreshTotals(this.activity);
        }
    }

    private static final class MinusClickListener implements View.OnClickListener {
        private final OrderDetailActivity2 activity;

        MinusClickListener(OrderDetailActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.quantity--;
            if (this.activity.quantity <= 1) {
                this.activity.quantity = 1;
                refreshTotals(this.activity);
                return;
            }
            refreshTotals(this.activity);
        }
    }

    private static final class ContinueAction extends Lambda implements Function1 {
        private static int flowCounter = 1;
        private static int flowMirror;
        private static int[] cipherKey = {};
        private OrderDetailActivity2 activity;

        ContinueAction(OrderDetailActivity2 nc) {
            super(1);
            this.activity = nc;
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, decode(new int[]{}, 2).intern());
            Intent intent = new Intent(this.activity, OrderActivity.class);
            intent.putExtra(decode(new int[]{}, 7).intern(), (Parcelable) getOrderItem(this.activity));
            intent.putExtra(decode(new int[]{}, 3).intern(), getQuantity(this.activity));
            this.activity.startActivityForResult(intent, RequestCodes.RequestCode.ORDER.getKey());
            Unit unit = Unit.INSTANCE;
            int index = flowMirror + 21;
            flowCounter = index % 128;
            if (index % 2 == 0) {
                ((Object) null).hashCode();
            }
            return unit;
        }

        // Decodes packed character blocks with the block cipher.
        private static String decode(int[] iArr2, int i) {
            int counter = flowMirror + 69;
            flowCounter = counter % 128;
            char[] cArr;
            char[] cArr2;
            int[] keyCopy;
            if (counter % 2 == 0) {
                cArr = new char[2];
                cArr2 = new char[(iArr2.length * 1)];
                keyCopy = cipherKey.clone();
            } else {
                cArr = new char[4];
                cArr2 = new char[(iArr2.length << 1)];
                keyCopy = cipherKey.clone();
            }
            int counter2 = flowMirror + 115;
            flowCounter = counter2 % 128;
            for (int i3 = 0; i3 < iArr2.length; i3 += 2) {
                cArr[0] = (char) (iArr2[i3] >> 16);
                cArr[1] = (char) iArr2[i3];
                int i4 = i3 + 1;
                cArr[2] = (char) (iArr2[i4] >> 16);
                cArr[3] = (char) iArr2[i4];
                BlockCipher.decryptBlock(cArr, keyCopy, false);
                int i5 = i3 << 1;
                cArr2[i5] = cArr[0];
                cArr2[i5 + 1] = cArr[1];
                cArr2[i5 + 2] = cArr[2];
                cArr2[i5 + 3] = cArr[3];
            }
            return new String(cArr2, 0, i);
        }
    }

    @Override
    public final View findView(int i) {
        int index = flowMirror + 33;
        flowCounter = index % 128;
        if (this.viewCache9 == null) {
            this.viewCache9 = new HashMap();
        }
        View view1 = (View) this.viewCache9.get(i);
        if (view1 == null) {
            int index2 = flowCounter + 125;
            flowMirror = index2 % 128;
            view1 = findViewById(i);
            this.viewCache9.put(i, view1);
            if (index2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            int index3 = flowMirror + 51;
            flowCounter = index3 % 128;
        }
        return view1;
    }

    {
        this.layoutId = R.layout.flr_activity_order_detail;
        this.titleRes = R.string.flr_order_detail;
    }

    // Control-flow counters; the branches that would throw are not expected to run.
    private static int flowCounter = 1;
    private static int flowMirror;
    private static final int GUARD_VALUE_CHECK = 151;
    private static char[] charTable = new char[0];
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
}
