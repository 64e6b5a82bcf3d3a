package app.ui;

/** Loads the classes that the hidden-string routines name; their names are hidden, so it has none to load. */
public final class ReflectionHelper {

    public static Object loadClass(char key, int offset, int length) {
        return null;
    }
}
