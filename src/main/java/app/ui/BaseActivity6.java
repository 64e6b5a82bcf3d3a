/*
 * Subclass of MainActivity2 that adds alias methods: five getters all return the Gson from
 * getSettings(), and three title setters all pass the title to showSnackbar instead of setting any
 * toolbar.
 */
package app.ui;

import com.google.gson.Gson;

public class BaseActivity6 extends MainActivity2 {
    public Gson configModel = getSettings();

    public Gson getJsonConverter() {
        return getSettings();
    }

    public Gson getGson() {
        return getSettings();
    }

    public Gson getJsonMapper() {
        return getSettings();
    }

    public Gson jsonParser() {
        return getSettings();
    }

    public Gson jsonConverter() {
        return getSettings();
    }

    public void setToolbarTitle(String title) {
        showSnackbar(title);
    }

    public void setHeaderTitle(String title) {
        showSnackbar(title);
    }

    public void setTitleText(String title) {
        showSnackbar(title);
    }
}
