package app.ui;

/**
 * Listener that receives progress values as Long and then a single completion notice.
 */
interface Callback2 {
    void onProgress(Long progress);

    void onComplete();
}
