package app.ui;

public final class StateHolder {
    static StateHolder instance;
}
