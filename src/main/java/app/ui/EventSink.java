package app.ui;

public interface EventSink {
    void dispatch(Event event);
}
