/*
 * A zero-argument Kotlin function given to the resolver's Lazy; each invoke returns the resolver
 * held by DrawableResolver.InstanceHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceInitializer extends Lambda implements Function0
{

    public final static InstanceInitializer INSTANCE;

    InstanceInitializer() { super(0); }


    @Override
    public final Object invoke()
    {
        return DrawableResolver.InstanceHolder.getInstance();
    }

    static
    {
        INSTANCE = new InstanceInitializer();
    }

}
