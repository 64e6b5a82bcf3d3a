package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

final class PhotoPagerAdapter extends PagerAdapter
{
  private RoomDetailActivity activity;

  PhotoPagerAdapter(RoomDetailActivity paramRoomDetailActivity)
  {
    this.activity = paramRoomDetailActivity;
  }

  public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    paramViewGroup.removeView((View)paramObject);
  }

  public final int getCount()
  {
    return activity.roomEntity.images.length;
  }

  public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    ImageView photoView = new ImageView(this.activity);
    photoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    if (!StringUtils.isEmpty(this.activity.roomEntity.images[paramInt].url))
      Picasso.with(this.activity).load(this.activity.roomEntity.images[paramInt].url).into(photoView);
    paramViewGroup.addView(photoView);
    return photoView;
  }

  public final boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }
}
