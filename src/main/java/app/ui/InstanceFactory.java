/*
 * Zero-argument Kotlin function given to LazyKt.lazy by DrawableHelper; each invoke returns the
 * single instance that SingletonHolder holds.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceFactory extends Lambda implements Function0 {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    InstanceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DrawableHelper.SingletonHolder holder = DrawableHelper.SingletonHolder.INSTANCE;
        return DrawableHelper.SingletonHolder.getInstance();
    }
}
