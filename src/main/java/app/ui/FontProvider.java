/*
 * A singleton created on first getInstance call; its Gson field starts null until a caller assigns
 * it.
 */
package app.ui;

import com.google.gson.Gson;

public final class FontProvider {
    private static FontProvider instance;
    public Gson json;

    public static FontProvider getInstance() {
        if (instance == null) {
            instance = new FontProvider();
        }
        return instance;
    }
}
