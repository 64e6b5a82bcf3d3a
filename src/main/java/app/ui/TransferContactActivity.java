package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.brarador.agribank3g.entity.business.ContactManageEntity;

// The transfer-to-contact screen, opened by ContactListActivity; its own code is not in the sources.
public class TransferContactActivity extends MainActivity2 {

    // The extra key that hands over the contact is hidden in the sources: the screen opens without it.
    public static void start(Activity activity, ContactManageEntity entity) {
        activity.startActivity(new Intent(activity, TransferContactActivity.class));
    }

    // The id's extra key is not in the sources: the screen opens without it.
    public static void startWithId(Activity activity, String id) {
        activity.startActivity(new Intent(activity, TransferContactActivity.class));
    }
}
