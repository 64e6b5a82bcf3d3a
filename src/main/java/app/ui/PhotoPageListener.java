package app.ui;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;

final class PhotoPageListener
        implements ViewPager.OnPageChangeListener
{
    private RoomDetailActivity activity;

    PhotoPageListener(RoomDetailActivity paramRoomDetailActivity)
    {
        this.activity = paramRoomDetailActivity;
    }

    public final void onPageScrollStateChanged(int paramInt)
    {
    }

    public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
    {
    }

    public final void onPageSelected(int paramInt)
    {
        RoomDetailActivity roomDetailActivity = this.activity;
        TextView indexView = this.activity.photoIndexView;
        Object[] countArgs = new Object[2];
        countArgs[0] = Integer.valueOf(1 + paramInt);
        countArgs[1] = Integer.valueOf(this.activity.roomEntity.images.length);
        String countText = roomDetailActivity.getString(R.string.bh_image_count, countArgs);
        indexView.setText(countText);
    }
}
