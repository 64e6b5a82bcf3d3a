/*
 * Shows the result of an identity check. onCreate hands the launching intent to the view model,
 * builds one row per reported error, marks up to three status icons by each error's type, and
 * loads the front, back and face images from the cache directory. Tapping an image calls
 * openImageWithTransition with that view and a file taken from the view model. The submit button
 * finishes with result 2549 or 2548, depending on the error types, and the back icon finishes with
 * 0. View model calls go through reflection, and decoded strings supply the extra keys, file names
 * and type codes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Reaches the view model only through viewModelHolder.getValue(), which is inherited rather than
 * declared here, and looks up every view through findCachedView.
 */
public final class EkycErrorActivity extends BaseActivity {
    /**
     * Subtracted from every char in decodeShifted after the shift is added, so the net change per
     * char is shift minus 116, wrapping modulo 65536.
     */
    private static int charOffset = 116;
    /**
     * Passed to XorDecoder and mixed into each char from index 4 onward in decodeXor.
     */
    private static long xorKey = -5908832066974562890L;

    // Views already looked up by id
    private HashMap<Integer, View> viewCache;
    private final int layoutResId = R.layout.acitivty_ekyc_errors;

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_ekyc_errors;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            try {
                // The view model gets the intent and this activity first. The response read next
                // comes from the same holder.
                Object holder = viewModelHolder.getValue();
                Intent intent = getIntent();
                Context context = this;
                // The view model methods are resolved at runtime through a hidden class
                try {
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", Intent.class, Context.class)
                            .invoke(holder, intent, context);
                } catch (Throwable t) {
                    // Reflective invoke wraps the target's exception, so its cause is thrown to
                    // surface the view model's own error. A throwable with no cause is rethrown as
                    // it is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object responseHolder = viewModelHolder.getValue();
                CodedDescription response;
                try {
                    response = (CodedDescription) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null)
                            .invoke(responseHolder, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (response == null) {
                    // A null response, a null data field or a null list throws a
                    // NullPointerException. The catch below logs it and skips the whole error
                    // list.
                    Intrinsics.throwNpe();
                }
                final List<ErrorInfo> errors = response.data.errorDetails;
                if (errors == null) {
                    Intrinsics.throwNpe();
                }
                // Each error inflates its own row. The row is added only when show is null or
                // parses to 1: "1" and "1.0" add it, while "0" inflates it but leaves it out. A
                // non-numeric show throws NumberFormatException, which stops the loop and leaves
                // the later errors unshown.
                for (ErrorInfo info : errors) {
                    View errorLayout = LayoutInflater.from(this).inflate(R.layout.ekyc_layout_error, null);
                    TextView errorText = (TextView) errorLayout.findViewById(R.id.error_text);
                    errorText.setText(info.message);
                    if (info.show == null || Float.parseFloat(info.show) == 1)
                        ((LinearLayout) findCachedView(R.id.container_error)).addView(errorLayout);
                    // A null or empty type selects all three icons. Each decoded code selects the
                    // first two, the first only, the second only, or the third only. Icons are
                    // only ever set to selected, so across several errors the marks add up.
                    if (info.type == null || info.type.length() == 0) {
                        ((AppCompatImageView) findCachedView(R.id.status_1)).setSelected(true);
                        ((AppCompatImageView) findCachedView(R.id.status_2)).setSelected(true);
                        ((AppCompatImageView) findCachedView(R.id.status_3)).setSelected(true);
                    } else if (Intrinsics.areEqual(info.type, decodeShifted(new char[]{}, false,
                            getPackageName().codePointAt(11) - 99, getPackageName().length() + 198,
                            getResources().getString(R.string.vt_tat_ca_loai_cho).substring(3, 4).length() + 1)
                            .intern())) {
                        ((AppCompatImageView) findCachedView(R.id.status_1)).setSelected(true);
                        ((AppCompatImageView) findCachedView(R.id.status_2)).setSelected(true);
                    } else if (Intrinsics.areEqual(info.type,
                            decodeXor(new char[]{}, getPackageName().length() - 20).intern()))
                        ((AppCompatImageView) findCachedView(R.id.status_1)).setSelected(true);
                    else if (Intrinsics.areEqual(info.type, decodeShifted(new char[]{}, false,
                            getPackageName().length() - 15, getPackageName().length() + 207,
                            getPackageName().length() - 16).intern()))
                        ((AppCompatImageView) findCachedView(R.id.status_2)).setSelected(true);
                    else if (Intrinsics.areEqual(info.type, decodeShifted(new char[]{}, false,
                            getPackageName().codePointAt(15) - 93, getPackageName().codePointAt(13) + 110,
                            getPackageName().length() - 17).intern()))
                        ((AppCompatImageView) findCachedView(R.id.status_3)).setSelected(true);
                }

            } catch (Exception e) {
                // Only a logged failure: the buttons and images below are still set up even when
                // the error list could not be read.
                ViewUtils2.logException(e);
            }

            StyledTextView submit = (StyledTextView) findCachedView(R.id.submit);
            ViewUtils2.setClickAction(submit, new SubmitClickListener(this));
            AppCompatImageView backIc = (AppCompatImageView) findCachedView(R.id.back_ic);
            ViewUtils2.setClickAction(backIc, new BackButtonClickListener(this));

            // When this view model value is null, onCreate returns here. All three images then
            // stay unloaded and get no click handlers.
            Object frontHolder = viewModelHolder.getValue();
            Object frontFile;
            try {
                frontFile = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(frontHolder, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (frontFile == null) return;
            // A second read of the same kind; a null result also returns early, with the same
            // effect.
            Object frontHolderAgain = viewModelHolder.getValue();
            Object frontFileAgain;
            try {
                frontFileAgain = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null)
                        .invoke(frontHolderAgain, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (frontFileAgain == null) return;

            // Loads the front image from a file in the cache directory whose name is decoded.
            // NO_CACHE skips the memory-cache lookup, so the current contents of the file are
            // read, and fit() scales the image to the view's measured size.
            Picasso
                    .with(this)
                    .load(new File(getCacheDir(), decodeShifted(new char[]{}, true,
                            getPackageName().codePointAt(15) - 88, getPackageName().length() + 198,
                            getResources().getString(R.string.laisuattindung).substring(0, 1).length() + 8)
                            .intern()))
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_CACHE)
                    .fit()
                    .into((AppCompatImageView) findCachedView(R.id.image_front));

            Object backHolder = viewModelHolder.getValue();
            Object backFile;
            try {
                backFile = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(backHolder, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // A non-null back value loads the back image. Otherwise the image_2 card is removed
            // from the layout with GONE, so it takes no space.
            if (backFile != null)
                Picasso
                        .with(this)
                        .load(new File(getCacheDir(), decodeXor(new char[]{}, getPackageName().length() - 20).intern()))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_CACHE)
                        .fit()
                        .into((AppCompatImageView) findCachedView(R.id.image_back));
            else ((CardView) findCachedView(R.id.image_2)).setVisibility(View.GONE);

            // The face image fills its view with centerCrop, and the overflow is cropped. It uses
            // the default memory policy, so a cached copy may be shown.
            Picasso
                    .with(this)
                    .load(new File(getCacheDir(), decodeXor(new char[]{}, getPackageName().length() - 20).intern()))
                    .fit()
                    .centerCrop()
                    .into((AppCompatImageView) findCachedView(R.id.image_face));
            // getStringExtra returns null when the extra is absent. areEqual then compares null
            // with the decoded value, which is false, so the else branch runs.
            final String type = getIntent().getStringExtra(decodeShifted(new char[]{}, false,
                    getResources().getString(R.string.mocua_den).substring(10, 11).length() + 3,
                    getPackageName().codePointAt(6) + 84, getPackageName().length() - 18).intern());
            // A matching type hides the back-side block and titles the front image with the info
            // title. Any other type, or none, shows the back side with the front-side title.
            if (Intrinsics.areEqual(type, decodeXor(new char[]{},
                    getResources().getString(R.string.error_empty_card).substring(1, 2).length() - 1).intern())) {
                ((LinearLayout) findCachedView(R.id.wrap_back)).setVisibility(View.GONE);
                ((StyledTextView) findCachedView(R.id.title_front)).setText(getString(R.string.ekyc_title_info));
            } else {
                ((LinearLayout) findCachedView(R.id.wrap_back)).setVisibility(View.VISIBLE);
                ((StyledTextView) findCachedView(R.id.title_front)).setText(getString(R.string.side_front));
            }
            // Click handlers are attached last, so they exist only when both front-file checks
            // above found a value.
            ViewUtils2.setClickAction((AppCompatImageView) findCachedView(R.id.image_front), new FrontImageClickListener(this));
            ViewUtils2.setClickAction((AppCompatImageView) findCachedView(R.id.image_back), new BackImageClickListener(this));
            ViewUtils2.setClickAction((AppCompatImageView) findCachedView(R.id.image_face), new FaceImageClickListener(this));
        } catch (Throwable t) {
            // Any throwable from onCreate escapes unchanged; none is wrapped or declared.
            throw rethrowUnchecked(t);
        }

    }

    /**
     * The activity is the source of the shared-element transition from the tapped image, and only
     * the file's name goes into the extra, not its directory.
     */
    public static void openImageWithTransition(EkycErrorActivity act, AppCompatImageView image, File file) {
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(act,
                (View) image, decodeShifted(new char[]{}, true, act.getPackageName().length() - 15,
                        act.getPackageName().codePointAt(6) + 107, act.getPackageName().length() - 16).intern());
        // View.setTransitionName exists only from API 21 on, so older devices start ImageActivity
        // without naming the shared view.
        if (Build.VERSION.SDK_INT >= 21)
            image.setTransitionName(decodeShifted(new char[]{}, true, act.getPackageName().length() - 15,
                    act.getPackageName().length() + 199, act.getPackageName().length() - 16).intern());
        Intent intent = new Intent(act, ImageActivity.class);
        intent.putExtra(decodeXor(new char[]{},
                act.getResources().getString(R.string.des_intro_ott).substring(1, 2).length() - 1).intern(),
                file.getName());
        ActivityCompat.startActivity(act, intent, activityOptionsCompat.toBundle());
    }

    // Shifts every char, rotates the result left by the given amount and optionally reverses it
    private static String decodeShifted(char[] data, boolean reverse, int length, int shift, int rotation) {
        // Needs data.length >= length and rotation <= length, or indexing and arraycopy throw.
        // Example with chars "abcd", shift 116 (a net change of zero) and rotation 1: rest is 3,
        // copy[0] moves to index 3 and copy[1..3] moves to 0..2, giving "bcda". With reverse set,
        // the result is "adcb". A rotation of zero or below leaves the order as it is.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[i] + shift);
            chars[i] -= charOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    // The first four decoded chars only seed the XOR mask of the rest
    private static String decodeXor(char[] data, int seed) {
        char[] chars = XorDecoder.decode(xorKey, data, seed);
        for (int i = 4; i < chars.length; i++) {
            // The key term is a long, so the XOR happens in 64 bits; the casts keep its low 16
            // bits. At i = 4 the key term is 0, so chars[4] is XORed with chars[0] alone. At i = 5
            // it is XORed with chars[1] and the low bits of the key.
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * xorKey);
        }
        // Drops the four seed chars. A result shorter than four chars makes the count negative and
        // throws.
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * The map is created on first use and keyed by id; the caller casts the view. A null lookup is
     * stored but reads back as null, so that id is searched again on the next call.
     */
    public final View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Finishes the activity with a result code that depends on the error types the view model
     * reports.
     */
    private static final class SubmitClickListener extends Lambda implements Function1 {
        private static long key = -6397009854905653436L;
        private EkycErrorActivity activity;

        SubmitClickListener(EkycErrorActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object obj) {
            try {
                // Stays 2549 only while every error has the expected type
                int result_code = 2549;
                try {
                    Object holder = activity.viewModelHolder.getValue();
                    CodedDescription response;
                    try {
                        response = (CodedDescription) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null)
                                .invoke(holder, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    if (response == null) {
                        Intrinsics.throwNpe();
                    }
                    List<ErrorInfo> errors = response.data.errorDetails;
                    if (errors == null) {
                        Intrinsics.throwNpe();
                    }

                    // Only a type that hashes to 3135069 and also equals its decoded string skips
                    // to the next error. Any other type, including null, sets 2548, which then
                    // stays 2548. An empty list keeps 2549.
                    for (ErrorInfo info : errors) {
                        String type = info.type;
                        if (type != null) {
                            switch (type.hashCode()) {
                                case 0:
                                    type.equals("");
                                    break;
                                case 3135069:
                                    if (type.equals(decodeChars(new char[]{}, 0).intern())) {
                                        continue;
                                    }
                                    break;
                                case 108389131:
                                    type.equals(decodeChars(new char[]{}, 0).intern());
                                    break;
                                case 112097599:
                                    type.equals(decodeChars(new char[]{}, 0).intern());
                                    break;
                            }
                        }
                        result_code = 2548;
                    }
                } catch (Exception e) {
                    // After a logged failure, result_code keeps the value it had at that point. A
                    // failure before the loop therefore still returns 2549.
                    ViewUtils2.logException(e);
                }
                // The result has to be set before finish so the calling activity receives it.
                activity.setResult(result_code);
                activity.finish();

                return Unit.INSTANCE;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static String decodeChars(char[] data, int seed) {
            char[] chars = XorDecoder.decode(key, data, seed);
            for (int i = 4; i < chars.length; i++) {
                // Works like decodeXor but uses this class's own key.
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    private static final class BackButtonClickListener extends Lambda implements Function1 {
        private EkycErrorActivity activity;

        @Override
        public Object invoke(Object obj) {
            // 0 equals Activity.RESULT_CANCELED, the same code a caller gets when no result is
            // set.
            activity.setResult(0);
            activity.finish();
            return Unit.INSTANCE;
        }

        BackButtonClickListener(EkycErrorActivity activity) {
            super(1);
            this.activity = activity;
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
