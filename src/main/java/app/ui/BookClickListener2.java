package app.ui;

import android.view.View;

import com.ralleza.entity.respon.RoomResponEntity;

/**
 * Click handler that opens the room detail screen through ActivityNavigator.openRoomDetail from
 * the current foreground activity. It passes the held RoomDetailActivity's roomEntity and source,
 * plus one string extra read from that activity's launching intent under a name that
 * RoomDetailActivity.decodeText builds.
 */
final class BookClickListener2
        implements View.OnClickListener
{
    private RoomDetailActivity activity;

    public final void onClick(View paramView)
    {
        RoomDetailActivity roomDetailActivity = this.activity;
        RoomResponEntity entity = roomDetailActivity.roomEntity;
        ActivityNavigator.openRoomDetail(BaseActivity5.getCurrentActivity(), entity, roomDetailActivity.source, roomDetailActivity.getIntent().getStringExtra(RoomDetailActivity.decodeText(false,new int[]{},new byte[]{}).intern()));
    }

    BookClickListener2(RoomDetailActivity paramRoomDetailActivity)
    {
        this.activity = paramRoomDetailActivity;
    }
}
