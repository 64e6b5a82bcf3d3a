/*
 * Instantiates the ViewBehavior class named by a styled attribute through its no-argument
 * constructor; a missing name or any failure leaves behavior null.
 */
package app.ui;

import android.content.res.TypedArray;

public final class ComponentLoader {
    public ViewBehavior behavior = null;

    public ComponentLoader(TypedArray ta) {
        String loaderClassName = ta.getString(ResIds.Styleable.behaviorClass);
        if (loaderClassName == null) return;
        try {
            ViewBehavior loader = (ViewBehavior) Class.forName(loaderClassName).newInstance();
            behavior = loader;
        } catch (Exception ignore) {
            // do nothing
        }
    }
}
