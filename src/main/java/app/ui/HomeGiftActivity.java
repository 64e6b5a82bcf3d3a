/*
 * Gift home screen: binds its annotated views and click handlers, refreshes a counter of type-26
 * notifications in state 1 on every resume, and opens the send-gift or gift-history screen on top
 * of itself.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.util.List;

/**
 * The type Home gift activity.
 */
public class HomeGiftActivity extends MainActivity2 {
    /*
     * The Counter.
     */
    @FieldValue(R.id.counter)
    protected TextView counter;

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_gift);

        // The binder is created lazily and run after setContentView, so the annotated ids can be
        // found in the inflated layout.
        if (ViewBinder.instance == null)
            ViewBinder.instance = new ViewBinder();
        ViewBinder.instance.inject(this);
    }

    @Override
    public void onResume() {
        // Counting in onResume refreshes the number whenever the user comes back from the screens
        // opened below.
        super.onResume();

        NotificationHub.getInstance();
        List<ChatMessage2> gfitNotis = NotificationHub.getItemsByType(26);
        int readCount = gfitNotis.size();
        // Starts from the total and subtracts each item whose state is not 1, leaving the count of
        // state-1 items; for example 5 items with 2 in state 1 give 5 - 3 = 2.
        for (int i = gfitNotis.size() - 1; i >= 0; --i) {
            if (gfitNotis.get(i).getState() != 1)
                --readCount;
        }

        AppUtils.getInstance();
        counter.setText(AppUtils.padNumber(readCount));
    }

    /**
     * Tapback.
     */
    @MethodValues(values = R.id.gotoBack)
    protected void Tapback() {
        onBackPressed();
    }

    /**
     * Tap new gift.
     */
    @MethodValues(values = R.id.newGift)
    protected void TapNewGift() {
        // No finish() follows, so this screen stays in the back stack and recounts on return.
        Intent intent = new Intent(this, SendGiftActivity.class);
        startActivity(intent);
    }

    /**
     * Tap history.
     */
    @MethodValues(values = R.id.history)
    protected void TapHistory() {
        Intent intent = new Intent(this, MyGiftsActivity.class);
        startActivity(intent);
    }
}
