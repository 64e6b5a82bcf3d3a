package app.ui;

import android.app.Activity;
import android.content.Intent;

// The transfer-to-contact screen, opened by ContactListActivity; its own code is not in the sources.
public class TransferContactActivity extends MainActivity2 {

    // The id's extra key is not in the sources: the screen opens without it.
    public static void startWithId(Activity activity, String id) {
        activity.startActivity(new Intent(activity, TransferContactActivity.class));
    }
}
