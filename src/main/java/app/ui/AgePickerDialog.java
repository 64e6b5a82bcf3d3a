package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brarador.Agribank3g.R;

public class AgePickerDialog extends BottomSheetDialogFragment {
    AgePickerView.OnAgeSelectedListener pickerListener;
    AgePickerView picker;

    // Counters that steer the junk branches below.
    static int roundCount = 1;
    static int stepCount;

    // Key for decoding the argument name.
    private static long decodeKey = -857017613828966707L;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            roundCount = (stepCount + 95) % 128;
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            roundCount = (stepCount + 53) % 128;
        }
        View inflate = layoutInflater.inflate(R.layout.bh_dialog_age_picker, viewGroup, false);
        AgePickerView agePicker = this.picker = (AgePickerView) inflate.findViewById(R.id.wgpAgePicker);
        int age = getArguments().getInt(decode(new char[]{}, 15791).intern());
        agePicker.setDefault(age <= 0 ? getString(R.string.bh_duoi_mot_tuoi) : String.format(getString(R.string.bh_value_tuoi), Integer.valueOf(age)));
        inflate.setOnClickListener(new CancelClickListener13(this));
        inflate.findViewById(R.id.btnApply).setOnClickListener(new ApplyClickListener2(this));
        int step = roundCount + 121;
        stepCount = step % 128;
        if (step % 2 != 0) {
            int trap = 35 / 0;
        }
        return inflate;
    }

    // Decodes a key by XOR with the position and the decode key.
    private static String decode(char[] chars, int factor) {
        stepCount = (roundCount + 31) % 128;
        char[] result = new char[chars.length];
        int i3 = 0;
        roundCount = (stepCount + 105) % 128;
        while (i3 < chars.length) {
            result[i3] = (char) (int) (chars[i3] ^ i3 * factor ^ decodeKey);
            i3++;
            stepCount = (roundCount + 11) % 128;
        }
        return new String(result);
    }

    static AgePickerView.OnAgeSelectedListener accessPickerListener(AgePickerDialog dialog) {
        roundCount = (stepCount + 69) % 128;
        AgePickerView.OnAgeSelectedListener listener = dialog.pickerListener;
        int step = roundCount + 115;
        stepCount = step % 128;
        if (step % 2 != 0) {
            ((AgePickerDialog) null).superHashCode();
        }
        return listener;
    }

    public static AgePickerDialog newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt(decode(new char[]{}, 15791).intern(), i);
        AgePickerDialog em = new AgePickerDialog();
        em.setArguments(bundle);
        int i2 = stepCount + 119;
        roundCount = i2 % 128;
        if (i2 % 2 == 0) {
            ((AgePickerDialog) null).superHashCode();
        }
        return em;
    }

    static AgePickerView accessPicker(AgePickerDialog dialog) {
        int step = stepCount + 49;
        roundCount = step % 128;
        AgePickerView result = dialog.picker;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        roundCount = (stepCount + 55) % 128;
        return result;
    }

    public final void showPicker(FragmentManager fragmentManager, AgePickerView.OnAgeSelectedListener onAgeSelectedListener) {
        int i = roundCount + 31;
        stepCount = i % 128;
        boolean z = i % 2 != 0;
        super.show(fragmentManager, null);
        this.pickerListener = onAgeSelectedListener;
        if (z) {
            int i2 = 61 / 0;
        }
        stepCount = (roundCount + 77) % 128;
    }

    @Override
    public void onCreate(Bundle bundle) {
        roundCount = (stepCount + 35) % 128;
        super.onCreate(bundle);
        int step = roundCount + 45;
        stepCount = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
