/*
 * Gives the same ordering as NotificationDataNoticeIdComparator: lexicographic by noticeId, and it
 * throws on null ids or non-item arguments.
 */
package app.ui;

import java.util.Comparator;

/**
 * Comparator for sorting notices by noticeId
 */
final class NotificationDataNoticeIdComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((NotificationResponse.NotificationItem) obj).noticeId.compareTo(((NotificationResponse.NotificationItem) obj2).noticeId);
    }
}
