package app.ui;

final class InstanceFactory extends LambdaBase implements Initializer {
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
