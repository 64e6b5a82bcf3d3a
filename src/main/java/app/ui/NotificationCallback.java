package app.ui;

import java.util.List;

/**
 * Callback that receives a list of loaded notification items.
 */
public interface NotificationCallback {
    void onItemsLoaded(List<NotificationResponse.NotificationItem> items);
}
