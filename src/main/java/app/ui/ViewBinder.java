package app.ui;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ViewBinder {
    public static ViewBinder instance;

    public final void inject(Activity activity) {
        List<Field> fields = Arrays.asList(activity.getClass().getDeclaredFields());
        List<Method> methodList = new ArrayList<>(Arrays.asList(activity.getClass().getDeclaredMethods()));
        // Members of an intermediate superclass are bound as well
        if (activity.getClass().getSuperclass() != Activity.class) {
            List<Field> fields2 = Arrays.asList(activity.getClass().getSuperclass().getDeclaredFields());
            List<Method> methods = Arrays.asList(activity.getClass().getSuperclass().getDeclaredMethods());
            bindFields(activity, fields2, methodList);
            registerClicks(activity, methods);
        }
        bindFields(activity, fields, methodList);
        registerClicks(activity, methodList);
    }

    private void registerClicks(Activity activity, List<Method> methodList) {
        try {
            for (Method method : methodList) {
                method.setAccessible(true);
                MethodValues methodValue = (MethodValues) method.getAnnotation(MethodValues.class);
                if (methodValue != null) {
                    int[] args = methodValue.values();
                    for (int id : args) {
                        View v1 = activity.findViewById(id);
                        if (v1 != null) {
                            try {
                                v1.setOnClickListener(new ThrottledClickListener(method, activity));
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void bindFields(Activity activity, List<Field> fields, List<Method> methods) {
        if (fields != null) {
            try {
                for (Field field : fields) {
                    field.setAccessible(true);
                    FieldValue fieldValue = (FieldValue) field.getAnnotation(FieldValue.class);
                    if (fieldValue != null) {
                        try {
                            View view = activity.findViewById(fieldValue.value());
                            field.set(activity, field.getType().cast(view));
                            linkField(methods, activity, view, fieldValue.value());
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public final void injectObject(Object target, View root) {
        List<Field> targetFields = Arrays.asList(target.getClass().getDeclaredFields());
        List<Method> methodsBase = new ArrayList<>(Arrays.asList(target.getClass().getDeclaredMethods()));
        for (Field field : targetFields) {
            field.setAccessible(true);
            FieldValue field_name = (FieldValue) field.getAnnotation(FieldValue.class);
            if (field_name != null) {
                try {
                    View fieldOfView = root.findViewById(field_name.value());
                    field.set(target, field.getType().cast(fieldOfView));
                    linkField(methodsBase, target, fieldOfView, field_name.value());
                } catch (Exception e) {
                }
            }
        }
        for (Method method : methodsBase) {
            MethodValues clickMethodValues = (MethodValues) method.getAnnotation(MethodValues.class);
            if (clickMethodValues != null) {
                for (int fieldResId : clickMethodValues.values()) {
                    View fieldResView = root.findViewById(fieldResId);
                    if (fieldResView != null) {
                        try {
                            fieldResView.setOnClickListener(new MethodClickListener(method, target));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    public final void bind(Activity activity) {
        inject(activity);
    }

    public final void bindView(Activity activity) {
        inject(activity);
    }

    public final void bindViews(Activity activity) {
        inject(activity);
    }

    public final void binding(Activity activity) {
        inject(activity);
    }

    public final void init(Activity activity) {
        inject(activity);
    }

    public final void bind(Object target, View root) {
        injectObject(target, root);
    }

    public final void bindHolder(Object target, View root) {
        injectObject(target, root);
    }

    public final void bindAllViewsForObject(Object target, View root) {
        injectObject(target, root);
    }

    // Attaches the first method bound to resId directly to the field's view and takes it off the list
    private void linkField(List<Method> methodList, Object target, View fieldView, int resId) {
        Iterator<Method> iterator = methodList.iterator();
        Method item = null;
        search:
        while (iterator.hasNext()) {
            Method method = iterator.next();
            method.setAccessible(true);
            MethodValues clickMethodValues = (MethodValues) method.getAnnotation(MethodValues.class);
            if (clickMethodValues != null) {
                for (int methodResId : clickMethodValues.values()) {
                    if (methodResId == resId) {
                        item = method;
                        break search;
                    }
                }
            }
        }
        if (item != null) {
            MethodValues itemValues = (MethodValues) item.getAnnotation(MethodValues.class);
            if (itemValues == null || itemValues.values().length <= 1) {
                if (fieldView != null) {
                    try {
                        fieldView.setOnClickListener(new MethodClickListener(item, target));
                    } catch (Exception e) {
                    }
                }
                if (methodList.contains(item)) {
                    methodList.remove(item);
                }
            }
        }
    }
}
