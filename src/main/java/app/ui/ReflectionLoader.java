package app.ui;

/** Looks up the class its callers name through hidden tables; the tables are not decoded here, so nothing is found. */
final class ReflectionLoader {

    static Object loadClass(char key, int offset, int length) {
        return null;
    }
}
