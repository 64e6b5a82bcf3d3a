/*
 * Keeps the Application given at construction and returns it as a Context or as an Application, or
 * wraps it in SecurePrefs.
 */
package com.brarador.agribank3g.di.module;

import android.app.Application;
import android.content.Context;

import app.ui.SecurePrefs;

public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    public Context getContext () {
        return this.application;
    }

    Application getApplication() {
        return this.application;
    }

    /**
     * Builds a new SecurePrefs on every call, so callers do not share one instance.
     */
    public SecurePrefs provideAppHelper() {
        return new SecurePrefs(this.application);
    }

}
