package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brarador.Agribank3g.R.drawable;
import com.brarador.Agribank3g.R.id;
import com.brarador.Agribank3g.R.layout;

import java.io.File;
import java.util.HashMap;

public final class ImageActivity extends BaseActivity {
    private static boolean sFlagA = true;
    private static int sOffset = 137;
    private static int sSeedB = 0;
    private static int sSeedC = 1;
    private static char[] sCharTable = {};
    private static boolean sFlagB = true;
    private HashMap mViewCache;
    private final int mLayoutId;

    public ImageActivity() {
        this.mLayoutId = layout.image_activity;
    }

    @Override
    public final int getLayoutId() {
        int seed = sSeedC;
        sSeedB = (seed + 17) % 128;
        sSeedC = (sSeedB + 55) % 128;
        return this.mLayoutId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Picasso picasso = Picasso.with((Context) this);
        File imageDir = new File(this.getFilesDir(),
                decodeString(this.getPackageName().length() + 107, (char[]) null, (int[]) null, new byte[0]).intern());
        File imageFile = new File(imageDir,
                this.getIntent().getStringExtra(decodeString(this.getPackageName().codePointAt(15) + 30,
                        (char[]) null, (int[]) null, new byte[0]).intern()));
        RequestCreator request = picasso.load(imageFile).placeholder(drawable.placeholder_image);
        AppCompatImageView imageView = (AppCompatImageView) this._$_findCachedViewById(id.image_full);
        request.into(imageView);
        PromoImageView closeButton = (PromoImageView) this._$_findCachedViewById(id.close_image);
        Intrinsics.checkNotNullExpressionValue(closeButton,
                decodeString(this.getPackageName().codePointAt(2) + 18, (char[]) null, (int[]) null, new byte[0])
                        .intern());
        AppUtils2.setDebouncedClickListener((View) closeButton, (Function1) (new CloseClickAction(this)));
        int seed = sSeedC + 43;
        sSeedB = seed % 128;
        if (seed % 2 != 0) {
            int trap = 57 / 0;
        }
    }

    private static String decodeString(int offset, char[] chars, int[] ints, byte[] bytes) {
        char[] table = sCharTable;
        int shift = sOffset;
        boolean byteMode = sFlagA;
        int index = 0;

        char[] result;
        if (!byteMode) {
            if ((sFlagB ? 53 : 71) != 53) {
                int length = ints.length;
                result = new char[length];
                int position = 0;

                while (position < length) {
                    int seed = sSeedC + 87;
                    sSeedB = seed % 128;
                    if (seed % 2 != 0) {
                        result[position] = (char) (table[ints[length % 1 + position] >>> offset] << shift);
                        position += 114;
                        continue;
                    }
                    result[position] = (char) (table[ints[length - 1 - position] - offset] - shift);
                    ++position;
                }

                return new String(result);
            } else {
                int seed = sSeedB + 73;
                sSeedC = seed % 128;
                int length = chars.length;
                result = new char[length];

                while ((index < length ? 98 : 45) == 98) {
                    int step = sSeedC + 1;
                    sSeedB = step % 128;

                    if (step % 2 != 0) {
                        result[index] = (char) (table[chars[(length << 0) / index] / offset] - shift);
                        index += 25;
                    } else {
                        result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                        ++index;
                    }
                }

                return new String(result);
            }
        } else {
            int length = bytes.length;
            result = new char[length];

            for (int position = 0; position < length; ++position) {
                int seed = sSeedC + 87;
                sSeedB = seed % 128;
                result[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
            }

            String decoded = new String(result);
            int seed = sSeedB + 103;
            sSeedC = seed % 128;
            return decoded;
        }
    }

    @Override
    public final View _$_findCachedViewById(int viewId) {
        int seed = sSeedC;
        sSeedB = (seed + 79) % 128;
        if (this.mViewCache == null) {
            this.mViewCache = new HashMap();
        }

        View view;
        if ((view = (View) this.mViewCache.get(viewId)) == null) {
            seed = sSeedC;
            sSeedB = (seed + 19) % 128;
            view = this.findViewById(viewId);
            this.mViewCache.put(viewId, view);
        }

        seed = sSeedC + 41;
        sSeedB = seed % 128;
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return view;
    }

    // Click action of the close button: goes back from the image screen.
    private static final class CloseClickAction extends Lambda implements Function1 {
        private static boolean sFlagA = true;
        private static int sOffset = 56;
        private static int sSeedB;
        private static int sSeedC = 1;
        private static char[] sCharTable = {'\u00a1', '\u00ac'};
        private static boolean sFlagB = true;
        private ImageActivity mActivity;

        CloseClickAction(ImageActivity activity) {
            super(1);
            this.mActivity = activity;
        }

        @Override
        public final Object invoke(Object view) {
            int seed = sSeedC + 81;
            sSeedB = seed % 128;
            Intrinsics.checkNotNullParameter((View) view, decodeString(127, null, null, new byte[]{}).intern());
            this.mActivity.onBackPressed();
            Unit result = Unit.INSTANCE;
            seed = sSeedC + 69;
            sSeedB = seed % 128;
            return result;
        }

        private static String decodeString(int offset, char[] chars, int[] ints, byte[] bytes) {
            char[] table = sCharTable;
            int shift = sOffset;
            int index = 0;

            if (sFlagA) {
                int seed = sSeedC + 71;
                sSeedB = seed % 128;
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int step = sSeedC + 55;
                    sSeedB = step % 128;
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }

            if ((sFlagB ? 8 : 86) != 8) {
                int length = ints.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
                }
                String decoded = new String(result);
                int seed = sSeedB + 27;
                sSeedC = seed % 128;
                return decoded;
            }

            int length = chars.length;
            char[] result = new char[length];
            for (int position = 0; position < length; position++) {
                result[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
            }
            String decoded = new String(result);
            int seed = sSeedB + 27;
            sSeedC = seed % 128;
            if (seed % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return decoded;
        }
    }
}
