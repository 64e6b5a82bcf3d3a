/*
 * Holds push-client state in one lazily built instance and a few statics: the app key that
 * hasAppKey checks, a shared message list, and the licence pair that decryptConfig stores. topic
 * and userId are never assigned in this class, so their getters return null. countUnread returns 0
 * unless other code sets the public unreadCount.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The push-message client that AppSettings2 sets up at start: device label, cache folder, app key (the push token)
 * and the push licence. The push server's own calls are not in the sources, so the calls that would reach it do nothing.
 */
public final class PushMessageManager {
    private static PushMessageManager instance;
    private static String appKey;

    public String emptyText;
    public File cacheDir;
    public String deviceLabel;
    public String lastAccount;
    public int unreadCount;
    String keyLicense;
    String license;
    private String topic;
    private String userId;
    private static List<ChatMessage2> messageList = new ArrayList<>();

    /**
     * Built on first call and reused afterwards; the null check and the creation are not
     * synchronized.
     */
    public static PushMessageManager getInstance() {
        if (instance == null) {
            instance = new PushMessageManager();
        }
        return instance;
    }

    /**
     * Builds the string from the whole array; length does not limit it.
     */
    public static String decodeChars(char[] data, int length) {
        return new String(data);
    }

    public static String decodeString(int position, int key, short ignore, int staticLength, byte length) {
        return "";
    }

    /**
     * Returns false when the user has blocked this app's notifications in system settings.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    /**
     * Only a null key counts as missing; an empty key counts as set.
     */
    public static boolean hasAppKey() {
        return appKey != null;
    }

    /**
     * Only stores the two strings on the instance as given; nothing here transforms them.
     */
    public final void decryptConfig(String keyLicense, String license) {
        this.keyLicense = keyLicense;
        this.license = license;
    }

    public final void syncMessages() {
    }

    public final void registerTopics() {
    }

    public final void handleNotificationIntent(Intent intent) {
    }

    public final void cacheNotificationImage(Context context, Bitmap bitmap) {
    }

    public final String getTopic() {
        return topic;
    }

    public final String getUserId() {
        return userId;
    }

    public final int countUnread() {
        return unreadCount;
    }

    /**
     * The list is static and shared, so every caller sees the same list and its changes.
     */
    public static List<ChatMessage2> getMessageList() {
        return messageList;
    }

    /**
     * Returns the shared static list whatever type and unreadOnly hold, so no filtering happens
     * here.
     */
    public final List<ChatMessage2> listMessages(int type, boolean unreadOnly) {
        return messageList;
    }

    public final void updateValue(String id) {
    }

    public final void markMessageRead(String id) {
    }

    public final void deleteMessage(String id) {
    }

    public final void acknowledgeMessages(int... ids) {
    }

    public final void sendUnreadQuery(int... ids) {
    }

    public final void sendHeartbeat() {
    }

    public final void queueDeleteIds(List<ChatMessage2> messages) {
    }
}
