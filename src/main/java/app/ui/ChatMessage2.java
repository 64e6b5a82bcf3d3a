/*
 * Gson model of one chat message, each field filled from the JSON key of the same name. Every
 * field but status has only a getter, and status has only a setter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ChatMessage2 {
    /**
     * No constructor sets these fields; Gson assigns them reflectively, so absent keys leave null,
     * 0 or false.
     */
    @SerializedName("messageId")
    private String messageId;
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;
    @SerializedName("urlImg")
    private String urlImg;
    @SerializedName("rawData")
    private String rawData;
    @SerializedName("chatTime")
    private long chatTime;
    @SerializedName("state")
    private int state;
    @SerializedName("status")
    private int status;
    @SerializedName("read")
    private boolean read;
    @SerializedName("deleted")
    private boolean deleted;

    public String getMessageId() {
        return messageId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public String getRawData() {
        return rawData;
    }

    public long getChatTime() {
        return chatTime;
    }

    public int getState() {
        return state;
    }

    /**
     * The only mutator, letting a caller change status after parsing; nothing here reads it back.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
