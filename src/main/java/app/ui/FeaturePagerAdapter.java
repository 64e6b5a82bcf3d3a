package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ItemCommon;

import java.util.ArrayList;

public final class FeaturePagerAdapter extends PagerAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int sCounter;
    private static int sPhase;
    private final ArrayList<ItemCommon> items;

    private final HomeActivity host;
    private static int[] sKeyTable;
    static {
        sPhase = 0;
        sCounter = 1;
        try {
            sKeyTable = new int[]{};
        } catch (Exception e) {
            throw e;
        }
    }

    public FeaturePagerAdapter(HomeActivity host) {
        this.items = new ArrayList<>();
        this.host = host;
        this.items.add(new ItemCommon(host.getString(R.string.label_taikhoan), R.drawable.bankbigwhite));
        this.items.add(new ItemCommon(host.getString(R.string.lable_QrPay), R.drawable.qrpaybig));
        this.items.add(new ItemCommon(host.getString(R.string.lable_DichVuThe), R.drawable.chucnangthebig));
        this.items.add(new ItemCommon(host.getString(R.string.lable_DatVeMayBay), R.drawable.filghtwhite));
        this.items.add(new ItemCommon(host.getString(R.string.lable_DatPhongKS), R.drawable.hotelwhite));
        this.items.add(new ItemCommon(host.getString(R.string.lable_DatVeTau), R.drawable.trainwhite));
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        boolean even = true;
        int counter = sCounter + 105;
        sPhase = counter % 128;
        if (counter % 2 != 0) {
            even = false;
        }

        container.removeView((FrameLayout) object);
        if (!even) {
            int length = ((Object[]) null).length;
        }

        counter = sCounter + 43;
        sPhase = counter % 128;
        if (counter % 2 != 0)
            ((FeaturePagerAdapter) null).hashCode();

    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int counter = sPhase + 95;
        sCounter = counter % 128;
        counter = counter % 2;
        View view = ((LayoutInflater) this.host.getSystemService(decodeText(new int[]{}, 15).intern()))
                .inflate(R.layout.item_feature, container, false);
        byte branch;
        if (position != 0) {
            branch = 16;
        } else {
            branch = 50;
        }

        if (branch != 50) {
            if (position == 1) {
                ItemCommon item = this.items.get(3);
                AppCompatTextView label = (AppCompatTextView) view.findViewById(R.id.tvFeature1);
                label.setText(item.str);
                label.setCompoundDrawablesWithIntrinsicBounds(0, item.resId, 0, 0);
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ScreenNavigator.startVerificationFlow(host);
                    }
                });
                item = this.items.get(4);
                label = (AppCompatTextView) view.findViewById(R.id.tvFeature2);
                label.setText(item.str);
                label.setCompoundDrawablesWithIntrinsicBounds(0, item.resId, 0, 0);
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ScreenNavigator.startOttPayment(host);
                    }
                });
                item = this.items.get(5);
                label = (AppCompatTextView) view.findViewById(R.id.tvFeature3);
                label.setText(item.str);
                label.setCompoundDrawablesWithIntrinsicBounds(0, item.resId, 0, 0);
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ScreenNavigator.startZtPayment(host);
                    }
                });
            }
        } else {
            FeaturePagerAdapter adapter = this;
            ItemCommon item = this.items.get(0);
            AppCompatTextView label = (AppCompatTextView) view.findViewById(R.id.tvFeature1);
            label.setText(item.str);
            label.setCompoundDrawablesWithIntrinsicBounds(0, item.resId, 0, 0);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ScreenNavigator.openHistoryScreen(adapter.host, ActionType.ActionKind.CallBack);
                }
            });
            item = this.items.get(1);
            label = (AppCompatTextView) view.findViewById(R.id.tvFeature2);
            label.setText(item.str);
            label.setCompoundDrawablesWithIntrinsicBounds(0, item.resId, 0, 0);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ScreenNavigator.openDkScreen(adapter.host);
                }
            });
            item = this.items.get(2);
            label = (AppCompatTextView) view.findViewById(R.id.tvFeature3);
            label.setText(item.str);
            label.setCompoundDrawablesWithIntrinsicBounds(0, item.resId, 0, 0);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ScreenNavigator.openBalanceScreen(adapter.host, ActionType.ActionKind.CallBack);
                }
            });
            counter = sCounter + 9;
            sPhase = counter % 128;
            counter = counter % 2;
        }

        container.addView(view);
        return view;
    }

    // Decodes an obfuscated string packed as pairs of ints.
    private static String decodeText(int[] keys, int resultLength) {
        int counter;
        char[] output = null;
        try {
            counter = sPhase + 73;
            sCounter = counter % 128;
            char[] block = null;
            if (counter % 2 != 0) {
                block = new char[4];
                output = new char[keys.length << 1];
            } else {
                block = new char[4];
                output = new char[keys.length - 1];
            }

            int[] key = sKeyTable.clone();
            int index = 0;
            while (index < keys.length) {
                block[0] = (char) (keys[index] >> 16);
                block[1] = (char) keys[index];
                block[2] = (char) (keys[index + 1] >> 16);
                block[3] = (char) keys[index + 1];
                BlockCipher.transform(block, key, false);
                output[index << 1] = block[0];
                output[(index << 1) + 1] = block[1];
                output[(index << 1) + 2] = block[2];
                output[(index << 1) + 3] = block[3];
                index += 2;
                counter = sCounter + 33;
                sPhase = counter % 128;
            }

            String result = new String(output, 0, resultLength);
            counter = sCounter + 57;
            sPhase = counter % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getCount() {
        int counter;
        try {
            counter = sCounter;
        } catch (Exception e) {
            throw e;
        }

        counter += 5;
        try {
            sPhase = counter % 128;
        } catch (Exception e) {
            throw e;
        }

        counter = sCounter + 15;
        sPhase = counter % 128;
        if (counter % 2 == 0) {
            return 2;
        }
        int length = ((Object[]) null).length;
        return 2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        boolean same;
        if (view == object) {
            same = true;
            try {
                int counter = sCounter + 63;
                sPhase = counter % 128;
            } catch (Exception e) {
                throw e;
            }
        } else {
            same = false;
            try {
                int counter = sCounter + 91;
                sPhase = counter % 128;
            } catch (Exception e) {
                throw e;
            }
        }

        return same;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
