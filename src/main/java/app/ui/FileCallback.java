package app.ui;

import java.io.File;

/** Told when FileSaver has written a picture to its file (null when the write failed). */
public interface FileCallback {
    void onFileReady(File file);
}
