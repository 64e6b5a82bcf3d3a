/*
 * Serializes a list of ChatMessage2 to JSON, encodes it with the PutBuilder from
 * NotificationHelper and writes it to the manager's cache file, then stores the message count
 * under a decoded key. The whole run holds the lock from PushMessageManager.getLock, so it does
 * not interleave with other holders of that lock. decode turns each pair of packed ints into four
 * chars through BlockCipher, using a copy of the static cipher key.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class ChatExportRunnable implements Runnable {
    private static int state;
    private static int seed = 1;
    private static int[] cipherKey = {};
    private PushMessageManager manager;
    private List<ChatMessage2> messages;

    ChatExportRunnable(PushMessageManager pushMessageManager, List<ChatMessage2> list) {
        this.manager = pushMessageManager;
        this.messages = list;
    }

    @Override
    public final void run() {
        synchronized (PushMessageManager.getLock(this.manager)) {
            try {
                NotificationHelper helper = NotificationHelper.getInstance();
                // The Gson instance is created once and reused by later exports.
                if (helper.serializer == null) {
                    helper.serializer = new Gson();
                }
                Gson serializer = helper.serializer;
                PutBuilder image = NotificationHelper.getInstance().getImage();
                List<ChatMessage2> list = this.messages;
                // A null list is written as the JSON literal null; otherwise the list's runtime
                // class is passed as the type.
                String encoded = image.encode(list == null ? serializer.toJson(JsonNull.INSTANCE) : serializer.toJson(list, list.getClass()));
                File file = PushMessageManager.getCacheFile(this.manager);
                // FileWriter truncates an existing file, so each export replaces the previous
                // cache content.
                Writer bufferedWriter = new BufferedWriter(new FileWriter(file));
                bufferedWriter.write(encoded);
                bufferedWriter.flush();
                bufferedWriter.close();
                // The count is stored only after the file is written, so a write failure skips it.
                NotificationHelper.getInstance().getImage()
                        .putInt(decode(new int[0], 11).intern(), this.messages.size());
            } catch (Exception e) {
                // Any exception ends the export without rethrowing, and the lock is still released
                // when the synchronized block exits.
                decode(new int[0], 7).intern();
            }
        }
    }

    // Decodes pairs of packed ints block by block with the cipher key
    private static String decode(int[] data, int len) {
        int step = seed + 35;
        state = step % 128;
        char[] buffer = new char[4];
        char[] textBuffer = new char[(data.length << 1)];
        // Cloned so changes made through key never reach cipherKey.
        int[] key = (int[]) cipherKey.clone();
        // data must have an even length, or data[i + 1] throws.
        for (int i = 0; i < data.length; i += 2) {
            int inner = seed + 61;
            state = inner % 128;
            // Each int packs two chars, high 16 bits first: 0x00410042 yields 0x0041 then 0x0042.
            buffer[0] = (char) (data[i] >> 16);
            buffer[1] = (char) data[i];
            buffer[2] = (char) (data[i + 1] >> 16);
            buffer[3] = (char) data[i + 1];
            BlockCipher.encryptBlock(buffer, key, false);
            int offset = i << 1;
            textBuffer[offset] = buffer[0];
            textBuffer[offset + 1] = buffer[1];
            textBuffer[offset + 2] = buffer[2];
            textBuffer[offset + 3] = buffer[3];
        }
        // len trims the output and must not exceed twice data.length, or the String constructor
        // throws.
        return new String(textBuffer, 0, len);
    }
}
