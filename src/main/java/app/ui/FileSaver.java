package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a picture's bytes to a file and tells the callback. */
public final class FileSaver {

    public static void save(byte[] image, File file, FileCallback callback) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        } catch (IOException e) {
            file = null;
        }
        callback.onFileReady(file);
    }
}
