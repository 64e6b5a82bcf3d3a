package app.ui;

import android.view.View;

import com.ralleza.entity.respon.RoomResponEntity;

import java.util.ArrayList;

final class PhotosClickListener
        implements View.OnClickListener
{
    private RoomDetailActivity activity;

    PhotosClickListener(RoomDetailActivity paramRoomDetailActivity)
    {
        this.activity = paramRoomDetailActivity;
    }

    public final void onClick(View paramView)
    {
        ArrayList<String> photoUrls = new ArrayList<>();

        RoomResponEntity.RoomPhoto[] photos = this.activity.roomEntity.images;
        int count = photos.length;
        for (int index = 0; index < count; index++)
            photoUrls.add(photos[index].url);
        ActivityNavigator.openStringListFlag(BaseActivity5.getCurrentActivity(), photoUrls, true);
    }
}
