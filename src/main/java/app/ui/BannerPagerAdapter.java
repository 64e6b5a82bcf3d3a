package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.business.Banner;

import java.util.ArrayList;

public final class BannerPagerAdapter extends PagerAdapter {
    private static int stateValue = 1;
    private static int stateGuard = 0;
    private static long keySalt = 0;
    private static char keyChar = '\ue4e0';
    private static int cachedIndex = 0;
    private final Context context;
    private final ArrayList<Banner> banners;

    static Context contextOf(final BannerPagerAdapter adapter) {
        int next = stateValue + 89;
        stateGuard = next % 128;
        final Context adapterContext = adapter.context;
        int after = stateGuard + 3;
        stateValue = after % 128;
        return adapterContext;
    }

    static ArrayList<Banner> bannersOf(final BannerPagerAdapter adapter) {
        int next = stateValue + 55;
        stateGuard = next % 128;
        boolean odd = next % 2 != 0;
        final ArrayList<Banner> list = adapter.banners;
        if (odd) {
            ((Object) null).hashCode();
        }
        int after = stateGuard + 87;
        stateValue = after % 128;
        if (after % 2 == 0) {
            int trap = 51 / 0;
        }
        return list;
    }

    public BannerPagerAdapter(final Context context, final ArrayList<Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public final int getCount() {
        try {
            int guard = stateValue + 97;
            stateGuard = guard % 128;

            final int size = banners.size();

            try {
                int reset = stateGuard + 9;
                stateValue = reset % 128;
                if (reset % 2 != 0) return size;
                else {
                    int trap = 57 / 0;
                    return size;
                }
            } catch (final Exception e) {
                throw e;
            }
        } catch (final Exception e) {
            throw e;
        }
    }

    @Override
    public final boolean isViewFromObject(final View v, final Object object) {
        try {
            if (v == object) {
                int temp = stateValue + 55;
                stateGuard = temp % 128;
                int next = stateGuard + 71;
                stateValue = next % 128;
                return true;
            }
            return false;
        } catch (final Exception e) {
            throw e;
        }
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        try {
            final View view = ((LayoutInflater) context.getSystemService(decryptString(new char[]{}, new char[]{}, '\u4b28',
                    new char[]{}, 1471497906).intern()))
                    .inflate(R.layout.item_banner, container, false);

            final ImageView ivBanner = view.findViewById(R.id.ivbanner);
            final String url = banners.get(position).ImgUrl
                    .replaceFirst(decryptString(new char[]{}, new char[]{}, '\u3837',
                            new char[]{}, 0).intern(), "")
                    .replace(decryptString(new char[]{}, new char[]{}, '\u6907',
                                    new char[]{}, 1298747709).intern(),
                            decryptString(new char[]{}, new char[]{}, '\uac11',
                                    new char[]{}, 1562533528).intern());

            AppUtils.getInstance().getPicasso(context)
                    .load(url)
                    .into(ivBanner);

            view.setOnClickListener(new View.OnClickListener() {
                private static char gridSize = '\u0004';
                private static int clickGuard;
                private static int clickState = 1;
                private static char[] alphabet = {};

                @Override
                public final void onClick(final View v) {
                    if (!TextUtils.isEmpty(bannersOf(BannerPagerAdapter.this).get(position).HtmlUrl)
                            && bannersOf(BannerPagerAdapter.this).get(position).HtmlUrl
                            .startsWith(unscramble((byte) 66, new char[]{}, 4).intern())) {
                        int next = clickState + 27;
                        clickGuard = next % 128;
                        BrowserActivity.start(contextOf(BannerPagerAdapter.this),
                                contextOf(BannerPagerAdapter.this).getString(R.string.info_detail),
                                bannersOf(BannerPagerAdapter.this).get(position).HtmlUrl);
                        int after = clickGuard + 109;
                        clickState = after % 128;
                    }
                    ParamBuilder helper = ParamBuilder.getInstance();
                    String eventName = new StringBuilder()
                            .append(unscramble((byte) 15, new char[]{}, 11).intern())
                            .append(position).toString();
                    try {
                        FirebaseAnalytics tracker = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                        Bundle bundle = helper.bundle;
                        tracker.logEvent(eventName, bundle);
                    } catch (final Exception e) {
                        return;
                    }
                    int done = clickState + 19;
                    clickGuard = done % 128;
                }

                // Decodes a string constant by substituting character pairs through a lookup grid.
                private static String unscramble(final byte offset, final char[] source, int length) {
                    int next = clickState + 39;
                    clickGuard = next % 128;
                    final char[] table = alphabet;
                    final char size = gridSize;
                    final char[] result = new char[length];
                    if (next % 2 != 0 ? length >> 4 != 0 : length % 2 != 0) {
                        length--;
                        result[length] = (char) (source[length] - offset);
                    }
                    if (length > 1) {
                        int outer = clickGuard + 55;
                        clickState = outer % 128;
                        for (int index = 0; index < length; index += 2) {
                            int step = clickGuard + 7;
                            clickState = step % 128;
                            final char first = source[index];
                            final int pair = index + 1;
                            final char second = source[pair];
                            if (first == second) {
                                int same = clickGuard + 19;
                                clickState = same % 128;
                                if (same % 2 == 0) {
                                    result[index] = (char) (first >>> offset);
                                    result[index << 0] = (char) (second / offset);
                                } else {
                                    result[index] = (char) (first - offset);
                                    result[pair] = (char) (second - offset);
                                }
                            } else {
                                final int firstRow = GridCipher.rowOf(first, size);
                                final int firstColumn = GridCipher.columnOf(first, size);
                                final int secondRow = GridCipher.rowOf(second, size);
                                final int secondColumn = GridCipher.columnOf(second, size);
                                if (firstColumn == secondColumn) {
                                    final int shiftedFirst = GridCipher.wrap(firstRow, size);
                                    final int shiftedSecond = GridCipher.wrap(secondRow, size);
                                    final int firstCell = GridCipher.cellAt(shiftedFirst, firstColumn, size);
                                    final int secondCell = GridCipher.cellAt(shiftedSecond, secondColumn, size);
                                    result[index] = table[firstCell];
                                    result[pair] = table[secondCell];
                                } else if (firstRow == secondRow) {
                                    final int shiftedFirst = GridCipher.wrap(firstColumn, size);
                                    final int shiftedSecond = GridCipher.wrap(secondColumn, size);
                                    final int firstCell = GridCipher.cellAt(firstRow, shiftedFirst, size);
                                    final int secondCell = GridCipher.cellAt(secondRow, shiftedSecond, size);
                                    result[index] = table[firstCell];
                                    result[pair] = table[secondCell];
                                } else {
                                    final int firstCell = GridCipher.cellAt(firstRow, secondColumn, size);
                                    final int secondCell = GridCipher.cellAt(secondRow, firstColumn, size);
                                    result[index] = table[firstCell];
                                    result[pair] = table[secondCell];
                                }
                            }
                        }
                    }
                    return new String(result);
                }
            });
            container.addView(view);
            int next = stateGuard + 67;
            stateValue = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return view;
        } catch (final Exception e) {
            throw e;
        }
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        try {
            int guard = stateValue + 19;
            stateGuard = guard % 128;
            container.removeView((FrameLayout) object);
            if (guard % 2 != 0) {
                int trap = 75 / 0;
            }
            try {
                int next = stateValue + 67;
                stateGuard = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                ((Object) null).hashCode();
                return;
            } catch (final Exception e) {
                throw e;
            }
        } catch (final Exception e) {
            throw e;
        }
    }

    // Decodes a string constant by XOR with a key stream advanced by KeyScheduler.
    private static String decryptString(final char[] data, final char[] seed, final char key, final char[] state, final int offset) {
        int next = stateValue + 79;
        stateGuard = next % 128;
        final char[] keyState = state.clone();
        final char[] keySeed = seed.clone();
        keyState[0] = (char) (key ^ keyState[0]);
        keySeed[2] += (char) offset;
        final int length = data.length;
        final char[] result = new char[length];
        int after = stateGuard + 117;
        stateValue = after % 128;
        for (int index = 0; index < length; index++) {
            KeyScheduler.step(keyState, keySeed, index);
            result[index] = (char) (data[index] ^ keyState[(index + 3) % 4] ^ keySalt ^ cachedIndex ^ keyChar);
        }
        return new String(result);
    }
}
