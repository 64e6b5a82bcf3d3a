package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.brarador.Agribank3g.R;

import java.util.HashMap;

public final class ProductDetailDialog extends DialogFragment {

    private static long cipherKey;
    private static int cipherOffset;
    // Rolling state counters; certain parities deliberately trigger runtime exceptions.
    private static int stateB = 1;
    private static char cipherChar;
    private static int stateA;

    private HashMap viewCache;
    private Product product;
    private int quantity = 1;

    static {
        initCipherKeys();
        int i = stateB + 51;
        stateA = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public static final Product access$getProduct$p(ProductDetailDialog productDetailDialog) {
        int i = stateA + 23;
        stateB = i % 128;
        Product product = productDetailDialog.product;
        int j = stateB + 33;
        stateA = j % 128;
        return product;
    }

    public static final void access$setQuantity$p(ProductDetailDialog productDetailDialog, int quantity) {
        int i = stateB + 25;
        stateA = i % 128;
        productDetailDialog.quantity = quantity;
        int j = stateA + 39;
        stateB = j % 128;
    }

    public static final int access$getQuantity$p(ProductDetailDialog productDetailDialog) {
        int i = stateB + 71;
        stateA = i % 128;
        int quantity = productDetailDialog.quantity;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return quantity;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        int i = stateA + 121;
        stateB = i % 128;
        if (i % 2 != 0) {
            super.onCreate(savedInstanceState);
            setStyle(0, R.style.full_screen_dialog_2);
        } else {
            super.onCreate(savedInstanceState);
            setStyle(1, R.style.full_screen_dialog_2);
        }
        int j = stateA + 75;
        stateB = j % 128;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = stateA + 85;
        stateB = i % 128;
        Intrinsics.checkNotNullParameter(inflater, decodeString(new char[0], new char[0], '\0', new char[0], 0).intern());
        View view = inflater.inflate(R.layout.flr_dialog_product_detail, container, false);
        int j = stateB + 33;
        stateA = j % 128;
        if (j % 2 == 0) {
            return view;
        }
        int zero = 4 / 0;
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int i = stateA + 99;
        stateB = i % 128;
        Intrinsics.checkNotNullParameter(view, decodeString(new char[0], new char[0], '\uaeeb', new char[0], 0).intern());
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        Spanned spanned = null;
        Product parcelable;
        if (arguments != null) {
            int j = stateB + 73;
            stateA = j % 128;
            parcelable = (Product) arguments.getParcelable(decodeString(new char[0], new char[0], '\0', new char[0], 188967708).intern());
            if (j % 2 != 0) {
                int zero = 63 / 0;
            }
        } else {
            parcelable = null;
        }
        this.product = parcelable;
        AppCompatImageView flrImvProduct = (AppCompatImageView) findCachedView(R.id.flrImvProduct);
        if (flrImvProduct != null) {
            Product product = this.product;
            LinkText.loadImage(flrImvProduct, product != null ? product.imgUrl : null);
        }
        AppTextView flrTvProductName = (AppTextView) findCachedView(R.id.flrTvProductName);
        if (flrTvProductName != null) {
            Product product2 = this.product;
            flrTvProductName.setText((CharSequence) (product2 != null ? product2.productName : null));
        }
        AppTextView flrTvProductCode = (AppTextView) findCachedView(R.id.flrTvProductCode);
        if (flrTvProductCode != null) {
            int j = stateB + 85;
            stateA = j % 128;
            Object[] formatArgs = new Object[1];
            Product product3 = this.product;
            Integer productCode;
            if (product3 == null) {
                productCode = null;
            } else {
                int k = stateA + 65;
                stateB = k % 128;
                productCode = product3.productId;
            }
            formatArgs[0] = String.valueOf(productCode);
            String string = getString(R.string.flr_product_code, formatArgs);
            flrTvProductCode.setText(string);
        }
        AppTextView flrTvProductContent = (AppTextView) findCachedView(R.id.flrTvProductContent);
        if (flrTvProductContent != null) {
            int j = stateA + 105;
            stateB = j % 128;
            Product product4 = this.product;
            if (j % 2 == 0) {
                int zero = 50 / 0;
            }
            if (product4 != null) {
                String content = product4.productContent;
                if (content != null) {
                    spanned = ViewUtils.htmlToSpanned(content);
                }
            }
            flrTvProductContent.setText((CharSequence) spanned);
            int k = stateA + 91;
            stateB = k % 128;
        }
        AppTextView flrTvNum = (AppTextView) findCachedView(R.id.flrTvNum);
        if (flrTvNum != null) {
            int j = stateB + 123;
            stateA = j % 128;
            String string2 = String.valueOf(this.quantity);
            flrTvNum.setText(string2);
        }
        AppCompatImageView flrImvPlus = (AppCompatImageView) findCachedView(R.id.flrImvPlus);
        if (flrImvPlus != null) {
            flrImvPlus.setOnClickListener(new PlusClickListener(this));
            int j = stateB + 27;
            stateA = j % 128;
        }
        AppCompatImageView flrImvMinus = (AppCompatImageView) findCachedView(R.id.flrImvMinus);
        if (flrImvMinus != null) {
            flrImvMinus.setOnClickListener(new MinusClickListener(this));
        }
        AppCompatImageView flrImvClose = (AppCompatImageView) findCachedView(R.id.flrImvClose);
        if (flrImvClose != null) {
            ViewUtils.setDebouncedClickListener(flrImvClose, new DismissAction(this));
        }
        AppButton flrBtnOrder = (AppButton) findCachedView(R.id.flrBtnOrder);
        if (flrBtnOrder != null) {
            ViewUtils.setDebouncedClickListener(flrBtnOrder, new OrderClickAction(this));
        }
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.flr_bg_dialog);
            }
        }
        int dialogHeight = getResources().getDimensionPixelSize(R.dimen.dp573);
        FontProvider.getInstance();
        int screenHeight = AppUtils3.getScreenHeight(getContext());
        if (screenHeight < dialogHeight) {
            int i = stateA + 83;
            stateB = i % 128;
            // Limit the dialog to 80% of the screen height.
            dialogHeight = (screenHeight << 3) / 10;
            int j = stateB + 117;
            stateA = j % 128;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                int i = stateB + 7;
                stateA = i % 128;
                window2.setLayout(-1, dialogHeight);
                if (i % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                int j = stateA + 125;
                stateB = j % 128;
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        int i = stateB + 19;
        stateA = i % 128;
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
        int j = stateB + 47;
        stateA = j % 128;
    }

    private static String decodeString(char[] encoded, char[] keyState, char seed, char[] keyBlock, int shift) {
        char[] block = keyBlock.clone();
        char[] state = keyState.clone();
        block[0] = (char) (seed ^ block[0]);
        state[2] += (char) shift;
        int length = encoded.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int i = stateB + 121;
            stateA = i % 128;
            if (i % 2 != 0) {
                KeyStream.advance(block, state, index);
                result[index] = (char) (int) (((encoded[index] ^ block[index + 4 >>> 3]) % cipherKey + cipherOffset) * cipherChar);
                index += 23;
                continue;
            }
            KeyStream.advance(block, state, index);
            result[index] = (char) (int) (encoded[index] ^ block[(index + 3) % 4] ^ cipherKey ^ cipherOffset ^ cipherChar);
            index++;
        }
        String decoded = new String(result);
        int j = stateA + 19;
        stateB = j % 128;
        return decoded;
    }

    static void initCipherKeys() {
        cipherChar = '\0';
        cipherKey = 6912354530606843037L;
        cipherOffset = 0;
    }

    public final View findCachedView(int id) {
        int i = stateA + 35;
        stateB = i % 128;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            int j = stateB + 21;
            stateA = j % 128;
            View root = getView();
            if (j % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
            return view;
        }
        return view;
    }

    public static final class ProductDetail {
        public String brand;
        public String description;
        public String name;
        public String unit;
        public ProductImage image;
        public String price;
        public String barcode;
        public String code;
        public int quantity;

        private ProductDetail() {
        }

        public ProductDetail(String brand, String description, String name, String unit, ProductImage image, String price, String barcode, String code, int quantity) {
            this.brand = brand;
            this.description = description;
            this.name = name;
            this.unit = unit;
            this.image = image;
            this.price = price;
            this.barcode = barcode;
            this.code = code;
            this.quantity = quantity;
        }
    }
}
