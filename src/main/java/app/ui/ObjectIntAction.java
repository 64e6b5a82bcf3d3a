package app.ui;

public interface ObjectIntAction {
    void accept(Object obj, int i) throws Exception;
}
