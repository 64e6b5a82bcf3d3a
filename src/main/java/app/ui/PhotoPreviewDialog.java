/*
 * Shows a full-screen photo preview dialog that slides up from the bottom when shown and slides
 * down before it closes. The constructor inflates the layout, picks a hotel or tour placeholder
 * image and wires the back icon to onBackPressed. show and dismiss animate the inflated content
 * using the host activity's display height. The static fields are shared by every instance and
 * change on each call.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

public final class PhotoPreviewDialog extends BaseDialog8 {
    private static long seed = 7086828082687376396L;
    static int factor;
    static int stateIndex = 1;

    BaseActivity5 host;

    public ViewPager pager;

    public TextView titleView;



    /**
     * m must be a BaseActivity5, because it is cast and kept as host for the display-height
     * lookups; isHotel picks the hotel placeholder when true and the tour placeholder when false.
     */
    public PhotoPreviewDialog(Context m, boolean isHotel) {
        super(m, android.R.style.Theme_Translucent_NoTitleBar);

        host = (BaseActivity5) m;

        showHolder = isHotel;

        contentContainer = getLayoutInflater().inflate(com.brarador.Agribank3g.R.layout.bh_dialog_preview_photo, null);

        // The content fills its parent in both directions, to match the translucent no-title theme
        // passed to super.
        setContentView(contentContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        pager = (ViewPager) contentContainer.findViewById(com.brarador.Agribank3g.R.id.viewPager);
        titleView = (TextView) contentContainer.findViewById(com.brarador.Agribank3g.R.id.tvTitle);
        ImageView holderView = (AppCompatImageView) contentContainer.findViewById(com.brarador.Agribank3g.R.id.ivHolder);
        int holderRes;
        if (showHolder) {
            holderRes = com.brarador.Agribank3g.R.drawable.bh_hotel_holder;
        } else {
            holderRes = com.brarador.Agribank3g.R.drawable.bh_tour_holder;
            stateIndex = (factor + 69) % 128;
        }
        holderView.setImageResource(holderRes);
        contentContainer.findViewById(com.brarador.Agribank3g.R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
        factor = (stateIndex + 3) % 128;
    }

    private boolean showHolder;
    private View contentContainer;

    @Override
    public final void show() {
        super.show();

        // This zero-duration step with fillAfter holds the content one display height below its
        // place, so it is off-screen before the slide begins.
        Animation animation = new TranslateAnimation(0, 0, DeviceUtils3.getDisplayHeight(host), DeviceUtils3.getDisplayHeight(host));
        animation.setDuration(0);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {

            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // Once the content is held off-screen, it slides from the display height back to 0
                // over 200 ms; on a 1920-pixel display it travels 1920 pixels up.
                Animation animation1 = new TranslateAnimation(0, 0, DeviceUtils3.getDisplayHeight(host), 0);
                animation1.setDuration(200);
                animation1.setFillAfter(true);
                animation1.setAnimationListener(null);
                contentContainer.startAnimation(animation1);
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {

            }
        });

        contentContainer.startAnimation(animation);

        int step = factor + 49;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((PhotoPreviewDialog) null).hashCode();
        }
    }

    /**
     * Builds a string from source one char at a time. On the even branch each char is XORed with i
     * * key and with seed, then cut to 16 bits by the char cast. The odd branch masks with AND
     * instead and jumps ahead 17 positions, so the skipped slots stay as zero chars.
     */
    public static String decodeString(char[] source, int key) {
        stateIndex = (factor + 35) % 128;
        char[] chars = new char[source.length];
        int i = 0;
        while (i < source.length) {
            int step = stateIndex + 29;
            factor = step % 128;
            if (step % 2 == 0) {
                chars[i] = (char) ((source[i] ^ (i * key)) ^ seed);
                i++;
            } else {
                chars[i] = (char) ((source[i] & (i << key)) & seed);
                i += 17;
            }
        }
        return new String(chars);
    }

    @Override
    public final void dismiss() {
        // The content slides from its place down by one display height over 200 ms, and fillAfter
        // keeps it off-screen until the window closes.
        Animation animation = new TranslateAnimation(0, 0, 0, DeviceUtils3.getDisplayHeight(host));
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {

            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // super.dismiss runs only after the 200 ms slide ends, so the window stays until
                // the content has left the screen; calling it directly would remove the window
                // before the slide could be seen.
                PhotoPreviewDialog.super.dismiss();
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(animation);

        int step = factor + 75;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int i = 35 / 0;
        }
    }


}
