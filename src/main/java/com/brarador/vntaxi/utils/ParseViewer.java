/*
 * Fills fields marked @FindViewer with views and turns methods marked @Tap into click listeners,
 * by turning each annotation's id name into a resource id at run time. bind walks the target's
 * class chain, sets fields first and then wires methods, all under one root view. A name that
 * matches no view leaves its field null or its method unwired, and reflection errors are
 * swallowed, so a typo fails silently.
 */
package com.brarador.vntaxi.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Binds @FindViewer fields and @Tap methods, resolving the id names with Resources.getIdentifier. */
public final class ParseViewer {
    /**
     * Created on the first getInstance call. The class keeps no other state, so one shared
     * instance serves every bind.
     */
    private static ParseViewer instance;

    public static ParseViewer getInstance() {
        if (instance == null) {
            instance = new ParseViewer();
        }
        return instance;
    }

    public void bind(Activity activity) {
        // The window's decor view is the root, so an id anywhere in the activity's layout can be
        // found.
        bind(activity, activity.getWindow().getDecorView());
    }

    public void bind(final Object target, View root) {
        Context context = root.getContext();
        // Superclasses are visited so annotated members of base classes are bound too. The walk
        // stops at the first class whose name starts with "android", such as Activity, so
        // framework classes are never scanned.
        for (Class<?> type = target.getClass(); type != null && !type.getName().startsWith("android"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                FindViewer findViewer = field.getAnnotation(FindViewer.class);
                if (findViewer != null) {
                    try {
                        field.setAccessible(true);
                        // An unknown name gives id 0 from getIdentifier, findViewById then finds
                        // nothing and the field is set to null. Any exception is dropped and
                        // leaves the field unchanged.
                        field.set(target, root.findViewById(idOf(context, findViewer.value())));
                    } catch (Exception e) {
                    }
                }
            }
            for (final Method method : type.getDeclaredMethods()) {
                Tap tap = method.getAnnotation(Tap.class);
                if (tap == null) {
                    continue;
                }
                method.setAccessible(true);
                for (String name : tap.value()) {
                    View view = root.findViewById(idOf(context, name));
                    // Names with no matching view are skipped, so one @Tap method can list ids
                    // that exist in only some layouts.
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // A method with no parameters is called bare, and any other
                                    // method gets the clicked view as its one argument. Exceptions
                                    // thrown by the call are dropped.
                                    if (method.getParameterTypes().length == 0) {
                                        method.invoke(target);
                                    } else {
                                        method.invoke(target, v);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Looks the name up among the "id" resources of the context's own package.
     */
    private static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
