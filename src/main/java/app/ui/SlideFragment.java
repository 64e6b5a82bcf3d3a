package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.brarador.Agribank3g.R;

import java.util.HashMap;

public final class SlideFragment extends Fragment {
    private static boolean decodeFromChars;
    private static int charShift;
    private static boolean decodeFromBytes;
    private static char[] charTable;
    private static int branchState;
    private static int branchSeed;
    private HashMap _$_findViewCache;

    static {
        branchSeed = 1;
        initDecoder();
        int i = branchState + 27;
        branchSeed = i % 128;
        // Some counter states deliberately fail here.
        if (i % 2 == 0) {
            ((SlideFragment) null).superHashCode();
        }
    }

    public static final class TaskResultListener implements ResultCallback5 {
        private TaskCompletionSource<String> taskSource;

        private TaskResultListener() {
        }

        public TaskResultListener(TaskCompletionSource<String> taskCompletionSource) {
            this.taskSource = taskCompletionSource;
        }

        @Override
        public final boolean onSuccess(TaskResult taskResult) {
            if (!taskResult.isSuccessful()) {
                if (!taskResult.isCompleted()) {
                    if (!taskResult.isCached()) {
                        return false;
                    }
                }
            }
            this.taskSource.trySetResult(taskResult.getResult());
            return true;
        }

        @Override
        public final boolean onFailure(Exception exc) {
            return false;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchSeed + 5;
        branchState = i % 128;
        Intrinsics.checkParameterIsNotNull(layoutInflater, decode(127, null, null, new byte[]{}).intern());
        View inflate = layoutInflater.inflate(R.layout.flr_fragment_slide, viewGroup, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.flrImvSlideFlower);
        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, decode(127, null, null, new byte[]{}).intern());
        AppCompatImageView appCompatImageView2 = appCompatImageView;
        AppTextView appTextView = (AppTextView) inflate.findViewById(R.id.flrTvTitleSlide);
        Intrinsics.checkExpressionValueIsNotNull(appTextView, decode(127, null, null, new byte[]{}).intern());
        TextView appTextView2 = appTextView;
        ExpandableTextView expandableTextView = (ExpandableTextView) inflate.findViewById(R.id.flrTvContent);
        Intrinsics.checkExpressionValueIsNotNull(expandableTextView, decode(127, null, null, new byte[]{}).intern());
        ExpandableTextView expandableTextView2 = expandableTextView;
        Bundle arguments = getArguments();
        Category2 category = null;
        if (arguments != null) {
            int i2 = branchState + 3;
            branchSeed = i2 % 128;
            category = (Category2) arguments.getParcelable(decode(127, null, null, new byte[]{}).intern());
        }
        String imgUrl = null;
        if (category != null) {
            int i2 = branchState + 83;
            branchSeed = i2 % 128;
            imgUrl = category.imgUrl;
            if (i2 % 2 == 0) {
                int trap = 44 / 0;
            }
        }
        LinkText.loadImage(appCompatImageView2, imgUrl);
        String catName = null;
        if (category != null) {
            catName = category.catName;
        } else {
            int i2 = branchSeed + 83;
            branchState = i2 % 128;
        }
        appTextView2.setText(catName);
        expandableTextView2.setText(category != null ? category.description : null);
        expandableTextView2.setShowingLine(4);
        expandableTextView2.setShowLessTextColor(-7829368);
        expandableTextView2.setShowMoreTextColor(-7829368);
        String string = expandableTextView2.getContext().getString(R.string.flr_show_less);
        Intrinsics.checkExpressionValueIsNotNull(string, decode(127, null, null, new byte[]{}).intern());
        Intrinsics.checkParameterIsNotNull(string, ExpandableTextView.decodeString(1807247636, 113958965, (short) -74, -98, (byte) 0).intern());
        expandableTextView2.showLessText = string;
        String string2 = expandableTextView2.getContext().getString(R.string.flr_show_more);
        Intrinsics.checkExpressionValueIsNotNull(string2, decode(127, null, null, new byte[]{}).intern());
        Intrinsics.checkParameterIsNotNull(string2, ExpandableTextView.decodeString(1807247636, 113958965, (short) -74, -98, (byte) 0).intern());
        expandableTextView2.showMoreText = string2;
        int i3 = branchState + 19;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            int i = branchState + 107;
            branchSeed = i % 128;
            hashMap.clear();
            if (i % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }
        int i2 = branchState + 25;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((SlideFragment) null).superHashCode();
        }
    }

    // Builds a string by looking up each code (read back to front) in the character table.
    private static String decode(int offset, char[] chars, int[] codes, byte[] bytes) {
        char[] table = charTable;
        int shift = charShift;
        int index = 0;
        if (decodeFromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            String decoded = new String(result);
            int i = branchSeed + 115;
            branchState = i % 128;
            if (i % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return decoded;
        }
        if (!decodeFromChars) {
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = chars.length;
        char[] result = new char[length];
        while (index < length) {
            int i = branchSeed + 121;
            branchState = i % 128;
            if (i % 2 == 0) {
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                index++;
            } else {
                result[index] = (char) (table[chars[length / index] * offset] + shift);
                index += 56;
            }
        }
        return new String(result);
    }

    static void initDecoder() {
        decodeFromBytes = true;
        charShift = 236;
        charTable = new char[]{};
        decodeFromChars = true;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
