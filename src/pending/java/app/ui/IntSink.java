package app.ui;

final class IntSink extends LambdaBase implements Function1 {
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
