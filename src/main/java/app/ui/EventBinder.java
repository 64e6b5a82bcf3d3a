/*
 * Connects Activity views to annotated fields and methods by reflection. bindViews walks the
 * annotated fields and assigns each one the view found under its id. It then attaches the first
 * method whose id list contains that id as a click handler, or otherwise an editor-action handler
 * from a method whose single view id matches. bindMethods attaches handlers from methods alone,
 * either by id list or by single view id. A static instance slot is exposed only through
 * setInstance and getInstance, and exceptions are caught and swallowed throughout.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class EventBinder {
    /**
     * offset, key, seed, byteData and shortData are the table and parameters that decodeString
     * reads; initFields sets them.
     */
    private static int offset;
    private static int key;
    /**
     * state and counter are rewritten with values in 0..127 on most calls, and the branches in
     * this class test their parity.
     */
    private static int state = 1;
    private static byte[] byteData;
    /**
     * Nothing in this class creates the instance, so getInstance returns null until setInstance
     * has run.
     */
    private static EventBinder instance;
    private static int counter;
    public static final Sentinel marker;
    private static int seed;
    private static short[] shortData;

    static {
        // initFields runs first in the static block so that the values decodeString reads are set
        // before any other static code runs.
        initFields();
        marker = new Sentinel((byte) 0);
        int i = counter + 79;
        state = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Empty marker type published as the constant marker; the byte constructor only delegates to
     * the private one.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(byte b) {
            this();
        }
    }

    /**
     * A plain read of the static slot, with no lazy creation.
     */
    public static final EventBinder getInstance() {
        EventBinder eventBinder;
        int i = state + 47;
        counter = i % 128;
        eventBinder = instance;
        int i2 = counter + 125;
        state = i2 % 128;
        return eventBinder;
    }

    public static final void setInstance(EventBinder eventBinder) {
        int i = counter + 69;
        state = i % 128;
        if (i % 2 != 0) {
            instance = eventBinder;
        } else {
            instance = eventBinder;
            int length = ((Object[]) null).length;
        }
    }

    /**
     * A method that lists several ids in MethodKeys gets a handler on every id that resolves to a
     * view, and ids with no view are skipped. MethodKeys takes precedence, so ClickId is checked
     * only when a method has no MethodKeys.
     */
    public static void bindMethods(Activity activity, List<Method> methods) {
        try {
            Iterator<Method> iterator = methods.iterator();
            while (iterator.hasNext()) {
                int i = counter + 77;
                state = i % 128;
                Method next = iterator.next();
                next.setAccessible(true);
                MethodKeys methodKeys = next.getAnnotation(MethodKeys.class);
                if (methodKeys != null) {
                    for (int viewId : methodKeys.ids()) {
                        View findViewById = activity.findViewById(viewId);
                        if (findViewById != null) {
                            // A failure while attaching to one view is swallowed and the loop
                            // moves on to the next id, whereas an exception outside this block
                            // ends the whole method.
                            try {
                                ViewUtils2.setClickAction(findViewById, new ActivityClickListener2(next, activity));
                            } catch (Exception e) {
                                decodeString(65659265, -855907879, (short) 2, -91, (byte) 0).intern();
                                continue;
                            }
                            int i2 = state + 121;
                            counter = i2 % 128;
                        }
                    }
                } else {
                    ClickId clickId = next.getAnnotation(ClickId.class);
                    if (clickId != null) {
                        View view = activity.findViewById(clickId.viewId());
                        // Only EditText views get an editor-action handler; other views and
                        // missing views are skipped silently.
                        if (view instanceof EditText) {
                            ((EditText) view).setOnEditorActionListener(new EditorActionListener2(next, activity));
                            int i2 = counter + 43;
                            state = i2 % 128;
                        }
                    }
                }
            }
        } catch (Exception e) {
            decodeString(65659265, -855907879, (short) 2, -91, (byte) 0).intern();
        }
    }

    /**
     * A null field list skips everything, and fields without FieldKey are ignored.
     */
    public final void bindViews(Activity activity, List<Field> fields, List<Method> methods) {
        if (fields != null) {
            try {
                Iterator<Field> iterator = fields.iterator();
                while (iterator.hasNext()) {
                    int i = state + 29;
                    counter = i % 128;
                    Field field = iterator.next();
                    field.setAccessible(true);
                    FieldKey fieldKey = field.getAnnotation(FieldKey.class);
                    if (fieldKey == null) {
                        continue;
                    }
                    try {
                        View view = activity.findViewById(fieldKey.index());
                        // Class.cast rejects a view of the wrong type with ClassCastException,
                        // which the per-field catch absorbs so the remaining fields still bind. A
                        // missing view casts to null, and the field is then set to null.
                        field.set(activity, field.getType().cast(view));
                        int id = fieldKey.index();
                        Iterator<Method> iterator2 = methods.iterator();
                        // first method whose MethodKeys ids contain this field's view id
                        Method method = null;
                        search:
                        while (iterator2.hasNext()) {
                            Method next = iterator2.next();
                            next.setAccessible(true);
                            MethodKeys methodKeys = next.getAnnotation(MethodKeys.class);
                            if (methodKeys != null) {
                                int[] ids = methodKeys.ids();
                                int i4 = counter + 5;
                                state = i4 % 128;
                                for (int i3 : ids) {
                                    if (i3 == id) {
                                        method = next;
                                        break search;
                                    }
                                }
                            }
                        }
                        if (method != null) {
                            int i5 = counter + 121;
                            state = i5 % 128;
                            MethodKeys methodKeys2 = method.getAnnotation(MethodKeys.class);
                            // Only methods that list at most one id are bound here and then
                            // removed from the list. A method shared by several ids stays in the
                            // list for a pass that handles every id, as bindMethods does. For
                            // example, a method with ids {5} matched by a field with id 5 is bound
                            // and removed, while one with ids {5, 7} is left untouched.
                            if (!(methodKeys2 != null && methodKeys2.ids().length > 1)) {
                                if (view != null) {
                                    try {
                                        ViewUtils2.setClickAction(view, new ClickListener(method, activity));
                                    } catch (Exception e) {
                                        decodeString(65659265, -855907879, (short) 2, -91, (byte) 0).intern();
                                    }
                                }
                                if (methods.contains(method)) {
                                    int i6 = state + 55;
                                    counter = i6 % 128;
                                    methods.remove(method);
                                }
                            }
                            // A method that carries both annotations also gets the editor-action
                            // handler, whether or not the click binding above ran.
                            if (method.getAnnotation(ClickId.class) != null) {
                                int i7 = state + 3;
                                counter = i7 % 128;
                                if (view instanceof EditText) {
                                    ((EditText) view).setOnEditorActionListener(new EditorActionListener2(method, activity));
                                }
                            }
                            // Once a MethodKeys match is found, the ClickId search below is
                            // skipped for this field.
                            continue;
                        }
                        // no MethodKeys match: look for a ClickId method with the same id
                        Iterator<Method> iterator3 = methods.iterator();
                        Method method1 = null;
                        while (iterator3.hasNext()) {
                            Method next2 = iterator3.next();
                            ClickId clickId = next2.getAnnotation(ClickId.class);
                            if (clickId == null) {
                                continue;
                            }
                            int i8 = counter + 61;
                            state = i8 % 128;
                            if (id != clickId.viewId()) {
                                continue;
                            }
                            int i9 = state + 1;
                            counter = i9 % 128;
                            if (i9 % 2 != 0) {
                                ((Object) null).hashCode();
                            }
                            method1 = next2;
                            break;
                        }
                        // With no matching handler, the field keeps its assigned view but no
                        // listener is attached.
                        if (method1 == null) {
                            continue;
                        }
                        int i10 = counter + 21;
                        state = i10 % 128;
                        if (view instanceof EditText) {
                            ((EditText) view).setOnEditorActionListener(new EditorActionListener2(method1, activity));
                        }
                    } catch (Exception e) {
                        decodeString(65659265, -855907879, (short) 2, -91, (byte) 0).intern();
                    }
                }
            } catch (Exception e) {
                decodeString(65659265, -855907879, (short) 2, -91, (byte) 0).intern();
            }
        }
    }

    // decodes an obfuscated string from the byte or short table
    public static String decodeString(int i, int i1, short s, int i2, byte b) {
        // Builds the result one char at a time. The length is i2 plus offset, or, when that sum is
        // -1, a value read from the table at key + i or i / key. The first char is i1 plus seed,
        // and each later char adds (table entry + s) xor b to the previous one. The table index
        // walks downward, starting from i + length - 2 + key, with one added in the table-read
        // case.
        StringBuilder sb = new StringBuilder();
        int i3 = i2 + offset;
        int i4 = 0;
        boolean z = i3 == -1;
        if (z) {
            int i5 = state + 67;
            counter = i5 % 128;
            if (byteData != null) {
                int i6 = counter + 45;
                state = i6 % 128;
                i3 = (byte) (i6 % 2 == 0 ? byteData[i / key] - offset : byteData[key + i] + offset);
            } else {
                i3 = (short) (shortData[key + i] + offset);
            }
        }
        // A computed length of zero or less returns an empty string.
        if (i3 > 0) {
            int i7 = i + i3 - 2 + key;
            if (z) {
                int i8 = counter + 67;
                state = i8 % 128;
                i4 = 1;
            }
            int i9 = i7 + i4;
            char c2 = (char) (i1 + seed);
            sb.append(c2);
            for (int i10 = 1; i10 < i3; i10++) {
                int i11 = counter + 75;
                state = i11 % 128;
                if (byteData != null) {
                    c2 += (byte) (byteData[i9] + s) ^ b;
                    int i12 = state + 61;
                    counter = i12 % 128;
                } else {
                    c2 += (short) (shortData[i9] + s) ^ b;
                }
                i9--;
                sb.append(c2);
            }
        }
        return sb.toString();
    }

    /**
     * Sets the decode parameters once; offset and key feed every index that decodeString computes.
     */
    static void initFields() {
        seed = 855907948;
        byteData = new byte[]{};
        key = -65659265;
        offset = 90;
    }
}
