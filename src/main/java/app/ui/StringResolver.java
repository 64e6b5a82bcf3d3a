package app.ui;

public interface StringResolver {
    String resolve(String key);
}
