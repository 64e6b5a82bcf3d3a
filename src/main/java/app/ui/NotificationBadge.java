package app.ui;

// The unread-count badge on the app icon, refreshed when the notification list is read. The launcher calls that set
// it are not in the sources: update() leaves the badge as it is.
final class NotificationBadge {

    static void update() {
    }
}
