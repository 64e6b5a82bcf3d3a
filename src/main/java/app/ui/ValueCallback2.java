package app.ui;

public interface ValueCallback2<T> {
    public void onValue(T value);
}
