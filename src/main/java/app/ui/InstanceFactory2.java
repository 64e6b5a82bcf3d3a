/*
 * A zero-argument Kotlin function with one shared instance; invoking it returns
 * DeviceHelper.InstanceHolder.getInstance(), for callers that expect a supplier of that object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceFactory2 extends Lambda implements Function0 {
    public static final InstanceFactory2 instance = new InstanceFactory2();

    @Override
    public final Object invoke() {
        DeviceHelper.InstanceHolder instanceHolder = DeviceHelper.InstanceHolder.instance;
        return DeviceHelper.InstanceHolder.getInstance();
    }

    InstanceFactory2() {
        // Arity 0 tells Kotlin's Lambda that this function takes no arguments.
        super(0);
    }
}
