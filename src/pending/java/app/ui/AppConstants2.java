package app.ui;

import java.util.ArrayList;
import java.util.List;

// The event bus of the hotel and tour screens (written from its callers): screens register while shown, the sort and
// search sheets post their picks. No receiving method is in the code, so a post reaches no one.
public final class AppConstants2 {
    private static final AppConstants2 instance = new AppConstants2();
    private final List<Object> subscribers = new ArrayList<>();

    public static AppConstants2 getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(Object event) {
    }
}
