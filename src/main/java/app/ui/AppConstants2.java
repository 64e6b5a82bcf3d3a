package app.ui;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// The event bus of the hotel and tour screens (written from its callers): screens register while shown, and a posted
// event goes to their @EventSubscriber methods that take its type.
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
        for (Object subscriber : new ArrayList<>(subscribers)) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventSubscriber.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
