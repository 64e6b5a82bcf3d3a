package app.ui;

public interface Meter extends SessionApi {
    float getValue();
}
