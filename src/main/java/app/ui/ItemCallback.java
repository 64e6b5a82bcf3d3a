package app.ui;

public interface ItemCallback {
    void accept(int i, Object obj);
}
