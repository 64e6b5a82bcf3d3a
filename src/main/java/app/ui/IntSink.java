package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IntSink extends Lambda implements Function1 {
    public static final IntSink INSTANCE;

    static {
        INSTANCE = new IntSink();
    }

    @Override
    public final Object invoke(Object obj) {
        return (Unit) Unit.INSTANCE;
    }

    IntSink() {
        super(1);
    }
}
